/*
 * Shows the detail screen for one credit gift or donation transaction, taken from the navigation
 * arguments. setUpUi chooses the card layout from the transaction type and micro credit flag. The
 * two handle methods fill the same four text views in opposite order. For micro credit
 * transactions, the card button hands work to the view model. The view model answers through
 * LiveData observers, which show dialogs or finish the host activity with a result code.
 */
package com.renrafen.vending.ui.transaction_history.detail.credit_gift_donation_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.renrafen.vending.R
import com.renrafen.vending.databinding.CreditDetailsTransactionBinding
import com.renrafen.vending.manager.eventbus.BusManager
import com.renrafen.vending.manager.network.http.HttpManager
import com.renrafen.vending.ui.transaction_history.NewTransactionHistoryActivity
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.toFormattedAmount
import com.renrafen.vending.util.WidgetUtil
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlin.math.abs

@AndroidEntryPoint
class CreditTransactionDetailFragment : Hilt_CreditTransactionDetailFragment() {

    private var _binding: CreditDetailsTransactionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: CreditTransactionDetailViewModel by viewModels()

    val args: CreditTransactionDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreditDetailsTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is cleared to stop it holding
        // on to destroyed views.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus and HTTP registrations follow the fragment's own lifecycle, not the view's. They
        // are paired with the unregister calls in onDestroy.
        BusManager.getInstance().register(this)
        HttpManager.getInstance().registerHttpManager(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        BusManager.getInstance().unregister(this)
        HttpManager.getInstance().unregisterHttpManager(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()
        setUpUi()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // duplicated when it is recreated.
        viewModel.errorDialog.observe(viewLifecycleOwner) { pendingAmount ->
            AlertDialogManager.showNewAlertDialog(
                requireActivity(),
                Alert.FullscreenWithMessage(
                    title = R.string.notice_dialog_title,
                    message = getString(R.string.no_credit_to_send_gift_message).format(
                        WidgetUtil.formatCurrency(
                            BigDecimal(pendingAmount.first),
                            pendingAmount.second!!,
                            pendingAmount.third,
                            false
                        )
                    ),
                    textBtn1 = R.string.generic_cancel,
                    callbackClick = {}
                )
            )
        }

        // The hosting activity handles the micro credit flow based on the result code
        viewModel.openMicroCreditActivity.observe(viewLifecycleOwner) {
            requireActivity().setResult(145)
            requireActivity().finish()
        }

        viewModel.openMicroCreditErrorDialog.observe(viewLifecycleOwner) {
            // The dialog appears only when the event yields content. A null LiveData value or an
            // event that yields null does nothing.
            it?.let { event ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    // Cancel just closes the dialog. The settings button sets result code 150 on
                    // the host activity and finishes it.
                    AlertDialogManager.showNewAlertDialog(
                        requireActivity(),
                        Alert.SimpleWithMessage(
                            title = R.string.enable_send_micro_credit_title,
                            message = getString(R.string.enable_send_micro_credit_message).format(),
                            firstButtonText = R.string.settings,
                            firstButtonAction = {
                                requireActivity().setResult(150)
                                requireActivity().finish()
                            },
                            secondButtonText = R.string.generic_cancel,
                            secondButtonAction = null
                        )
                    )
                }
            }
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Back navigation is forwarded only when the host is NewTransactionHistoryActivity;
            // under any other host the click does nothing.
            if (requireActivity() is NewTransactionHistoryActivity) {
                requireActivity().onBackPressed()
            }
        }

        // microcredit is a nullable Boolean, so both null and false skip the listener. In those
        // cases setUpUi also hides the button.
        if (args.transaction.microcredit != null && args.transaction.microcredit == true) {
            binding.cardButton.setOnClickListener {
                viewModel.handleMicroCredit(requireActivity(), childFragmentManager)
            }
        }
    }

    private fun setUpUi() {
        val transaction = args.transaction
        binding.toolbarTitleTxt.text = transaction.title
        binding.transactionTitle.text = transaction.subtitle
        binding.transactionTimestamp.text =
            transaction.time?.let { FormatUtil.smallDateFromTimeInMillis(it, requireContext()) }

        // Types other than GIFT and DONATION leave the value fields, the button and the helper
        // view as the layout defines them.
        when (transaction.type) {
            "GIFT" -> {
                // A micro credit gift shows the action button and hides the helper view, any other
                // gift the reverse. Both are drawn as a received gift when a sender exists,
                // otherwise as a sent donation to the recipient.
                if (transaction.microcredit != null && transaction.microcredit == true) {
                    binding.cardButton.visibility = View.VISIBLE
                    binding.cardButton.text =
                        getString(R.string.donate_notification_detail_subtitle)
                    binding.helperView.visibility = View.GONE
                    if (transaction.from != null) {
                        handleGiftUi(transaction.from, transaction.amount)
                    } else {
                        handleDonationUi(transaction.amount, transaction.to)
                    }
                } else {
                    if (transaction.from != null) {
                        handleGiftUi(transaction.from, transaction.amount)
                    } else {
                        handleDonationUi(transaction.amount, transaction.to)
                    }
                    binding.helperView.visibility = View.VISIBLE
                    binding.cardButton.visibility = View.GONE
                }
            }
            "DONATION" -> {
                handleDonationUi(transaction.amount, transaction.to)
                binding.helperView.visibility = View.VISIBLE
                binding.cardButton.visibility = View.GONE
            }
        }
    }

    private fun handleGiftUi(from: String?, amount: Double) {
        // The sign is dropped, so a stored amount of -5.0 and one of 5.0 are both formatted from
        // BigDecimal 5.0.
        binding.upperValue.text = BigDecimal(abs(amount)).toFormattedAmount()
        binding.lowerValue.text = from.toString()
        binding.upperTitle.text = resources.getString(R.string.amount_title_text)
        binding.lowerTitle.text = resources.getString(R.string.received_from)
    }

    private fun handleDonationUi(amount: Double, to: String?) {
        // Compared with handleGiftUi, the rows are swapped: the counterpart goes in the upper row
        // and the absolute amount in the lower row.
        binding.upperValue.text = to.toString()
        binding.lowerValue.text = BigDecimal(abs(amount)).toFormattedAmount()
        binding.upperTitle.text = resources.getString(R.string.sent_to)
        binding.lowerTitle.text = resources.getString(R.string.amount_title_text)
    }
}
