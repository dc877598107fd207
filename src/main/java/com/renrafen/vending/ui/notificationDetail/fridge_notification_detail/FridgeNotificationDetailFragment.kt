/*
 * Shows the detail of a fridge purchase notification and lets the user pay the remaining amount or
 * add a card. The screen is filled from one of two sources, the notification passed in the
 * navigation arguments or one fetched by id, and both end in the view model's setLayoutInfo
 * triple, which drives every field and the purchase list. The other view model streams are
 * one-shot events for loading, the add-card sheet, payment errors and leaving the screen. The
 * toolbar back button and the event handlers set the host activity's result codes before closing
 * it.
 */
package com.renrafen.vending.ui.notificationDetail.fridge_notification_detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.renrafen.vending.R
import com.renrafen.vending.databinding.NewNotificationDetailFragmentBinding
import com.renrafen.vending.model.singlerow.NotificationDetail
import com.renrafen.vending.persistence.realm.RealmManager
import com.renrafen.vending.ui.activity.BaseMvvmActivity
import com.renrafen.vending.ui.notificationDetail.NewNotificationDetailActivity
import com.renrafen.vending.ui.transaction_history.NewTransactionHistoryActivity
import com.renrafen.vending.ui.transaction_history.adapter.PurchaseAdapter
import com.renrafen.vending.ui.widget.bottomsheet.ShoppingAddCardBottomSheet
import com.renrafen.vending.ui.widget.dialogs.XPayErrorDialog
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.VmUtil
import com.renrafen.vending.util.toFormattedAmount
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FridgeNotificationDetailFragment : Hilt_FridgeNotificationDetailFragment(), XPayErrorDialog.XPayErrorDialogListener {

    private var _binding: NewNotificationDetailFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set when the pay-remaining button is pressed; the toolbar back handler reads it to decide
     * whether to return the notification id.
     */
    private var isListToBeUpdated = false
    /**
     * One adapter instance lives as long as the fragment, so it outlasts a recreated view and is
     * reattached in setupListeners.
     */
    private val adapter: PurchaseAdapter by lazy {
        return@lazy PurchaseAdapter()
    }

    private val viewModel: FridgeNotificationDetailViewModel by viewModels()
    private val args: FridgeNotificationDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewNotificationDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A full notification object skips the fetch; with only an id, getDetailInfo loads the
        // details instead.
        args.notification?.let {
            lifecycleScope.launch {
                viewModel.initNotification(args.notification!!)
            }
        }
            ?: lifecycleScope.launch {
                viewModel.getDetailInfo(args.notificationId, requireActivity())
            }
        binding.toolbar.run {
            setNavigationOnClickListener {
                // The back button does nothing unless the host is NewNotificationDetailActivity.
                if (requireActivity() is NewNotificationDetailActivity) {
                    args.notification?.let {
                        if (isListToBeUpdated) {
                            val data = Intent()
                            data.putExtra("NOTIFICATION_ID", args.notification!!.notificationId)
                            // Result code 5 with NOTIFICATION_ID is returned only if a payment was
                            // started on this screen.
                            requireActivity().setResult(5, data)
                        }
                        requireActivity().onBackPressed()
                    }
                        ?: requireActivity().finish()
                }
            }
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // first is the NotificationDetail, second holds the payment method and amounts, third is
        // the item list for the adapter.
        viewModel.setLayoutInfo.observe(viewLifecycleOwner) {
            setupListeners(it.first)
            Realm.getDefaultInstance().use { realm ->
                val vmScanned = RealmManager.getVmScannedByAddress(it.first.bleAddress!!, realm)
                if (vmScanned != null) {
                    // A known machine gets a title built from its device-type string and
                    // nameToShow; otherwise vmDescription is used.
                    val typeVm = FormatUtil.getTypeVM(vmScanned.bleName)
                    val typeDevice = VmUtil.getDeviceTypeStringRes(typeVm!!)
                    binding.fridgeTitle.text = getString(typeDevice) + " " + vmScanned.nameToShow
                } else {
                    binding.fridgeTitle.text = it.first.vmDescription
                }
            }
            val paymentMethodIdentifier = it.second.paymentMethod.paymentMethodIdentifier
            if (paymentMethodIdentifier != null) {
                // Masked card: only the part after the first 12 characters is shown
                binding.cardWalletText.text = "**" + paymentMethodIdentifier.substring(12)
                binding.creditCardImg.setImageResource(R.drawable.arg_option_card)
            } else {
                binding.creditCardImg.visibility = View.GONE
                binding.cardWalletText.text = it.first.paymentMethodType ?: ""
            }
            binding.toolbarTitleTxt.text = it.first.textTitle

            // With a remaining amount, the total is paid plus remaining: 3.00 paid and 1.50
            // remaining show 3.00 paid and 4.50 total, and the button label includes 1.50.
            it.second.remainingAmount?.let { remainingAmount ->
                binding.cardButton.text = getString(R.string.fridge_balance_pre_auth_btn1) + " " + toFormattedAmount(remainingAmount) + " "
                binding.amountPaid.text = toFormattedAmount(it.second.totalAmount)
                binding.amountQuantity.text = toFormattedAmount(it.second.totalAmount.add(remainingAmount))

            }
            ?: run {
                binding.amountPaid.text = toFormattedAmount(it.second.totalAmount)
                binding.amountQuantity.text = toFormattedAmount(it.second.totalAmount)
            }
            adapter.submitItems(it.third)
            // The whole list is redrawn after the items are replaced.
            adapter.notifyDataSetChanged()
        }

        // The event wrapper delivers its content once, so re-observing after the view is recreated
        // does not replay it.
        viewModel.showLoading.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                (activity as? BaseMvvmActivity)?.showLoading(it)
            }
        }

        // Each emission sets the sheet's title and icon before showing it.
        viewModel.addCardRequiredData.observe(viewLifecycleOwner) {
            addCreditCardBottomSheet.setTitle(getString(R.string.gift_card_add_card_title), R.drawable.arg_option_card)
            addCreditCardBottomSheet.show()
        }

        viewModel.addCardSheetVisible.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // true shows the sheet; false or any other value dismisses it.
                when (it) {
                    true -> addCreditCardBottomSheet.show()
                    else -> addCreditCardBottomSheet.dismiss()
                }
            }
        }

        viewModel.backNavigation.observe(viewLifecycleOwner){ event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Result code 2 is set before the host activity closes.
                requireActivity().setResult(2)
                requireActivity().finish()
            }
        }

        viewModel.goToNewTransactionActivity.observe(viewLifecycleOwner) {event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // Opens the transaction history and then closes the host activity.
                startActivityForResult(Intent(requireActivity(), NewTransactionHistoryActivity::class.java), 136)
                requireActivity().finish()
            }
        }

        // Pairs of title and message values become an XPayErrorDialog with this fragment as its
        // listener, and it is not shown again while the looked-up dialog is present.
        viewModel.xpayError.observe(viewLifecycleOwner){
            if (childFragmentManager.findFragmentByTag(XPAY_ERROR_DIALOG) == null) {
                XPayErrorDialog.getInstance(this, it.first, it.second)
                    .show(childFragmentManager, XPAY_ERROR_DIALOG)
            }
        }

    }
    /**
     * Built on first use, since it needs a context, and wired to this fragment's add-card and
     * not-now callbacks.
     */
    private val addCreditCardBottomSheet by lazy {
        ShoppingAddCardBottomSheet(requireContext(), ::onAddCardClick, ::onNotNowClick)
    }

    /**
     * Called on every layout update: sets the date, attaches the adapter and binds the pay button
     * to the current detail.
     */
    private fun setupListeners(notificationDetail: NotificationDetail) {
        binding.notificationDate.text =
            FormatUtil.getFormatStringForNotificationDetail(notificationDetail.regTime)
        binding.cardButton.setOnClickListener {
            // The flag is set before the payment runs, so back navigation reports the id even if
            // the payment fails.
            isListToBeUpdated = true
            lifecycleScope.launch {
                viewModel.purchasePayRemaining(notificationDetail, requireActivity())
            }
        }
        binding.amountPaid.text = "${notificationDetail.creditAmount}"
        binding.cardButton.visibility = View.VISIBLE
        binding.transactionCardRecycler.adapter = adapter

    }

    override fun onDestroyView() {
        // Drops the view references so the destroyed view is not kept alive by the fragment.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The bottom sheet's not-now callback, which only closes the sheet.
     */
    fun onNotNowClick() {
        addCreditCardBottomSheet.dismiss()
    }

    private val XPAY_ERROR_DIALOG = "XPAY_ERROR_DIALOG"


    /**
     * The bottom sheet's add-card callback; the view model runs the flow with the activity as
     * context.
     */
    fun onAddCardClick() {
        lifecycleScope.launch {
            viewModel.addCardClick(requireActivity())
        }
    }

    /**
     * Cancelling the payment error dialog needs no action on this screen.
     */
    override fun onCancel() {

    }
}
