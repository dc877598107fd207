/*
 * Shows the closing receipt for an alternative fridge purchase. The view fills a fixed summary
 * with the total held by the shared utility, the current wallet's currency symbol and the current
 * time, and hides sections that do not apply. Back presses are swallowed, so the close button is
 * the exit; it calls the utility's resetAll and then finishes the activity.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeReceipt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.renrafen.vending.R
import com.renrafen.vending.databinding.AltFridgeReceiptFragmentBinding
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.base.BaseFragment
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.WidgetUtil
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AltFridgeReceiptFragment: BaseFragment() {
    private var _binding: AltFridgeReceiptFragmentBinding? = null
    /**
     * Non-null only after onCreateView assigns _binding; reading it before then throws.
     */
    private val binding: AltFridgeReceiptFragmentBinding
        get() = _binding!!
    private val viewModel: AltFridgeReceiptViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An enabled callback with an empty body, registered with this fragment as lifecycle
        // owner, so a system back press does nothing while the fragment is started.
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callBack)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AltFridgeReceiptFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()
        setUpUi()
    }

    private fun setupListeners() = with(binding) {
        closeBtn.setOnClickListener {
            viewModel.utils.resetAll()
            requireActivity().finish()
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.apply {

        }
    }

    private fun setUpUi() = with(binding) {
        requireActivity().window.apply {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        }

        endConnectionLayout.visibility = View.GONE
        useTxt.visibility = View.GONE
        mainAppImage.setImageResource(R.drawable.mp_splash_logo)
        vmTypeImg.setImageResource(R.drawable.arg_frigo_big_icon)
        // The Realm instance is opened only for this lookup, and use closes it even if formatting
        // throws. The amount is formatted to two decimals in the default locale and the symbol is
        // appended: 12.5 with € gives 12.50€, or 12,50€ under an Italian locale.
        val totalAmountTxt: String = Realm.getDefaultInstance().use { realmInstance ->
            val userWallet = UserWalletDAO.getCurrentWallet(realmInstance)
            WidgetUtil.getCurrencySymbolAsString(userWallet.walletCurrencyCode).let { currency ->
                java.lang.String.format(
                    "%.2f",
                    viewModel.utils.totalAmount
                ) + currency
            }
        }
        totalPayedTxt.text = totalAmountTxt
        modeTxt.text = getString(R.string.mode_wallet_title)
        vmTitleTxt.text = getString(R.string.vm_type_fridge)
        vmSubtitleTxt.text =
            FormatUtil.dateFromTimeInMillis(System.currentTimeMillis(), requireContext())
        footerBalance.visibility = View.GONE

        // No navigation icon means no back arrow, in line with the disabled back press.
        toolbar.navigationIcon = null
        checkReceiptFridge.visibility = View.GONE
        receiptBtn.visibility = View.GONE
    }
}
