/*
 * Shows the summary of a PagoPa payment and lets the user either go on to complete it or close the
 * flow. The fragment observes one-shot events from PagoPaPaymentSummaryViewModel, which is
 * initialized on every resume. It fills the page from a PagoPaPayment, hiding each row whose field
 * is null. Back, the close icon and the view model's close event all reset the model before
 * leaving. A Screens.PagoPaSummary tracker counts closes and proceed clicks and reports them, with
 * time on page, whenever the fragment stops.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_payment_summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.R
import com.renrafen.vending.databinding.PagoPaPaymentSummaryFragmentBinding
import com.renrafen.vending.model.dto.PagoPaPayment
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.pagopa_payment.PagoPaServiceActivity
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.Screens
import com.renrafen.vending.util.ViewUtil
import com.renrafen.vending.util.WidgetUtil
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class PagoPaPaymentSummaryFragment : Hilt_PagoPaPaymentSummaryFragment() {


    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                // Counts as a close. Inside PagoPaServiceActivity it pops back to the previous
                // destination; in any other host it finishes the activity. The model is reset in
                // both branches.
                override fun handleOnBackPressed() {
                    summaryTracking.closeCount++
                    if(requireActivity() is PagoPaServiceActivity) {
                        viewModel.resetModel()
                        findNavController().popBackStack()
                    } else {
                        viewModel.resetModel()
                        requireActivity().finish()
                    }
                }
            }
        // Registered with the fragment as lifecycle owner, so it only intercepts back while the
        // fragment is at least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
    private var _binding: PagoPaPaymentSummaryFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() =_binding!!
    private val viewModel: PagoPaPaymentSummaryViewModel by viewModels()
    /**
     * The counters are changed in place on whatever Screens.PagoPaSummary refers to, from the back
     * callback, the close icon, the close event and the proceed button.
     */
    private var summaryTracking = Screens.PagoPaSummary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PagoPaPaymentSummaryFragmentBinding.inflate(inflater, container, false)
        ViewUtil.enableDisableTouchInView(requireActivity(), true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The shown error dialog belongs to this activity; the view model no longer holds it.
        viewModel.errorDialog.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        summaryTracking.track()
        observeViewModel()
        setupListeners()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when proceeding to the next screen, so the tracker reports
        // once per stop rather than once per visit.
        summaryTracking.trackTimeElapsedOnPage()
        summaryTracking.trackProceedClickCount()
        summaryTracking.trackCloseCount()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the next screen or from the background
        // initializes the view model again and can emit fresh data.
        init()
    }

    private fun init(){
        viewModel.initialize(requireActivity())
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // getContentIfNotHandledOrReturnNull lets each event act only once, even if the observer
        // re-subscribes after the view is recreated.
        viewModel.closeNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                summaryTracking.closeCount++
                viewModel.resetModel()
                requireActivity().finish()
            }
        }

        viewModel.completeData.observe(viewLifecycleOwner) { event ->
            val data = event?.getContentIfNotHandledOrReturnNull()
            fillPage(data)

        }

        viewModel.errorDialog.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandledOrReturnNull()?.show()
        }

        // The event carries the message that is shown in a warning alert with a single close
        // button and no-op callbacks.
        viewModel.errorDialogMedium.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                AlertDialogManager.showNewAlertDialog(
                    requireActivity(),
                    Alert.SimpleWithMessage(
                        R.string.warning,
                        it,
                        R.string.generic_close,
                        { },
                        null,
                        { }
                    )
                )
            }
        }
    }

    private fun setupListeners(){
        binding.iconClose.setOnClickListener {
            summaryTracking.closeCount++
            viewModel.resetModel()
            // The survey cancel is recorded only from the close icon, not from back or the close
            // event.
            viewModel.setPagoPaSurveyCancel()
            // The result code is set before finish so the launching activity receives it.
            requireActivity().setResult(14)
            requireActivity().finish()
        }

        binding.proceedBtn.setOnClickListener {
            summaryTracking.proceedClickCount++
            findNavController().navigate(PagoPaPaymentSummaryFragmentDirections.goToCompletePayment())
        }
    }

    /**
     * Each field controls its own rows independently, so a partly filled payment shows only the
     * rows that have values.
     */
    private fun fillPage(payData: PagoPaPayment?){
        if(payData?.id != null ){
            binding.PageDescription.text = String.format(getString(R.string.ppa_payment_num), payData.id)
            binding.PageDescription.visibility = View.VISIBLE
        } else {
            binding.PageDescription.visibility = View.GONE
        }

        if(payData?.companyName != null){
            binding.CreditorText.text = payData.companyName
            binding.CreditorTitle.visibility = View.VISIBLE
            binding.CreditorText.visibility = View.VISIBLE
        } else {
            binding.CreditorTitle.visibility = View.GONE
            binding.CreditorText.visibility = View.GONE
        }

        if(payData?.description  != null){
            binding.PaymentDescriptionText.text = payData.description
            binding.PaymentDescriptionTitle.visibility = View.VISIBLE
            binding.PaymentDescriptionText.visibility = View.VISIBLE
        } else {
            binding.PaymentDescriptionTitle.visibility = View.GONE
            binding.PaymentDescriptionText.visibility = View.GONE
        }

        if(payData?.noticeNumber  != null){
            binding.PaymentModuleText.text = payData.noticeNumber
            binding.PaymentModuleTitle.visibility = View.VISIBLE
            binding.PaymentModuleText.visibility = View.VISIBLE
        } else {
            binding.PaymentModuleTitle.visibility = View.GONE
            binding.PaymentModuleText.visibility = View.GONE
        }

        if(payData?.dueDate != null){
            // The long is read as epoch milliseconds and formatted in the device's default time
            // zone.
            binding.DateText.text = convertLongToTime(payData.dueDate!!)
            binding.DateText.visibility = View.VISIBLE
            binding.DateTitle.visibility = View.VISIBLE
        } else {
            binding.DateText.visibility = View.GONE
            binding.DateTitle.visibility = View.GONE
        }

        if(payData?.amount != null) {
            // Each amount block opens its own default Realm, which use closes afterwards, and
            // reads the currency symbol from the current wallet's currency code.
            Realm.getDefaultInstance().use { realm ->
                val currency = WidgetUtil.getCurrencySymbolAsString(
                    UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode
                )
                // Formatting uses the default locale. For example, an amount of 12.5 becomes
                // "12.50", or "12,50" in a locale with a decimal comma, before the symbol is
                // appended.
                val formattedAmount = "%.2f".format(payData.amount)
                binding.amountNoFeeToPay.text = "$formattedAmount $currency"
                binding.amountNoFeeToPay.visibility = View.VISIBLE
            }
        } else {
            binding.amountNoFeeToPay.visibility = View.GONE
        }

        if(payData?.fee != null) {
            Realm.getDefaultInstance().use { realm ->
                val currency = WidgetUtil.getCurrencySymbolAsString(
                    UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode
                )
                val formattedFee = "%.2f".format(payData.fee)
                binding.feeToPay.text = "$formattedFee $currency"
                // For fee and total, the container is shown or hidden, not the text view.
                binding.feeTextContainer.visibility = View.VISIBLE
            }
        } else {
            binding.feeTextContainer.visibility = View.GONE
        }

        if(payData?.total != null) {
            Realm.getDefaultInstance().use { realm ->
                val currency = WidgetUtil.getCurrencySymbolAsString(
                    UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode
                )
                val formattedTotal = "%.2f".format(payData.total)
                binding.AmountToPay.text = "$formattedTotal $currency"
                binding.priceTextContainer.visibility = View.VISIBLE
            }
        } else {
            binding.priceTextContainer.visibility = View.GONE
        }
    }

    /**
     * Builds a new dd/MM/yyyy formatter on each call with the default locale, so 31 March of a
     * year prints as 31/03/ followed by that year.
     */
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        return sdf.format(date)
    }
}
