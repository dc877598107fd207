/*
 * Shows the last step of a bill payment: it checks the payment total against the user's local
 * credit, then either lets the user confirm or offers ways to top up. Each resume calls the view
 * model's initialize. A fillData event then passes the payment to initialize, which sets up the
 * layout. Other view-model events drive navigation, closing and error dialogs. Clicks raise
 * counters on the screen tracker, which are reported in onStop. Both top-up cards log a top-up
 * method event and then leave the screen in their own way.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_complete_payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.R
import com.renrafen.vending.SmartVendingApplication
import com.renrafen.vending.databinding.PagoPaCompletePaymentFragmentBinding
import com.renrafen.vending.model.dto.PagoPaPayment
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.activity.CreditRechargeActivity
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.Screens
import com.renrafen.vending.util.ViewUtil
import com.renrafen.vending.util.WidgetUtil
import com.renrafen.vending.util.logger.EventsLog
import com.renrafen.vending.util.logger.LoggableEvents
import com.renrafen.vending.util.logger.logdatamodel.TopUpMethod
import com.renrafen.vending.util.network.SmartVendingClient
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PagoPaCompletePaymentFragment : Hilt_PagoPaCompletePaymentFragment() {
    private var _binding: PagoPaCompletePaymentFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    internal val viewModel: PagoPaCompletePaymentViewModel by viewModels()
    /**
     * Counters on this tracker are raised by clicks and close events, and all of them are reported
     * together in onStop.
     */
    private var completeTracking = Screens.PagoPaComplete
    /**
     * Holds the last value taken from a fillData event; an event whose content was already handled
     * sets it to null.
     */
    var payment: PagoPaPayment? = null

    companion object{
        /**
         * Labels for the method field of TopUpMethod events, one for each top-up card.
         */
        private const val WALLET = "WALLET"
        private const val ONLINE = "ONLINE"
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start and registered with this fragment as lifecycle
        // owner, so it stays active for as long as the fragment does.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is disabled on this screen
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PagoPaCompletePaymentFragmentBinding.inflate(inflater, container, false)
        ViewUtil.enableDisableTouchInView(requireActivity(), true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy when the view is destroyed; the fragment itself may outlive
        // it. The shown error dialog belongs to this activity, so the view model lets go of it.
        _binding = null
        viewModel.errorDialog.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts timing the page; onStop reports the elapsed time together with the click counts.
        completeTracking.track()
        setupListeners()
        observeViewModel()

    }

    override fun onStop() {
        super.onStop()
        completeTracking.apply {
            trackTimeElapsedOnPage()
            trackCloseCount()
            trackConfirmClickCount()
            trackRechargeClickCount()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from CreditRechargeActivity, so the screen
        // can be refreshed after a top-up.
        viewModel.initialize()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.closeNavigation.observe(viewLifecycleOwner) {
            // Counted for every emission, before the handled check, so a re-delivered event also
            // raises the close count.
            completeTracking.closeCount++
            it.getContentIfNotHandledOrReturnNull()?.let {
                // The model is reset before the activity finishes, just as in the close button
                // handler.
                viewModel.resetModel()
                requireActivity().finish()
            }
        }

        viewModel.paymentCompletedNavigation.observe(viewLifecycleOwner) {
            (it.getContentIfNotHandledOrReturnNull())?.let {
                val action =
                    PagoPaCompletePaymentFragmentDirections.goToPaymentCompleted()
                // The event content is consumed first, so navigation happens only once per event.
                findNavController().navigate(action)
            }
        }

        viewModel.fillData.observe(viewLifecycleOwner) {
            payment = it.getContentIfNotHandledOrReturnNull()
            // Called even when payment is null, which hides the id, amount and shortfall fields.
            initialize(payment)
        }

        viewModel.errorDialogMedium.observe(viewLifecycleOwner) {
            // Shows a warning with the given message; its close and extra callbacks are empty, so
            // the dialog is simply dismissed.
            it.getContentIfNotHandledOrReturnNull()?.let { message ->
                AlertDialogManager.showNewAlertDialog(
                    requireActivity(), Alert.SimpleWithMessage(
                        R.string.warning, message, R.string.generic_close, {}, null, {}
                    )
                )
            }
        }

        viewModel.errorDialog.observe(viewLifecycleOwner) {
            // These events carry ready-built dialogs, which are shown as they are; null is the
            // value left when the last view let go of its dialog.
            it?.getContentIfNotHandledOrReturnNull()?.show()
        }
    }

    private fun initialize(payment: PagoPaPayment?) {
        val remainingMoney = UserDAO.getCurrentLocalCredit()
        // Credit counts as enough when the total is known and credit is at least the total;
        // equality passes. Example: credit 12.50, total 12.50 → proceed enabled. A null total
        // takes the else branch and disables proceed.
        if ( payment?.total != null && remainingMoney >= payment.total.toBigDecimal()) {
            binding.creditTopUpLayout.visibility = View.GONE
            binding.statusLayout.setBackgroundColor(resources.getColor(R.color.green_success))
            binding.remainingTxt.visibility = View.GONE
            binding.proceedBtn.isEnabled = true
            binding.recharge.visibility = View.GONE
        }
        else {
            binding.proceedBtn.isEnabled = false
            binding.recharge.visibility = View.VISIBLE
            binding.creditTopUpLayout.visibility = View.VISIBLE
            binding.statusLayout.setBackgroundColor(resources.getColor(R.color.red_error))
            binding.remainingTxt.visibility = View.VISIBLE
            // The shortfall is shown only when the total is known; otherwise the text is hidden
            // but proceed stays disabled.
            if(payment?.total != null)
                Realm.getDefaultInstance().use {
                    var valueHint = WidgetUtil.getCurrencySymbolAsString(UserWalletDAO.getCurrentWallet(it).walletCurrencyCode)
                    // Example: total 12.5, credit 10 → "2.50" followed by a space and the wallet's
                    // currency symbol; %.2f follows the default locale, so the separator may be a
                    // comma.
                    valueHint ="${"%.2f".format(payment.total - remainingMoney.toDouble())} $valueHint"
                    binding.remainingTxt.text = String.format(getString(R.string.pago_pa_remaining_amount_value) ,valueHint)
                }
            else binding.remainingTxt.visibility = View.GONE
        }

        // The payment number line is hidden when the id is null, and shown again otherwise.
        if(payment?.id != null) {
            binding.modeTxt.text = String.format( getString(R.string.ppa_payment_num), payment.id)
            binding.modeTxt.visibility = View.VISIBLE
        } else
            binding.modeTxt.visibility = View.GONE
        if(payment?.total != null) {
            // The Realm instance serves only the currency lookup and is closed by use when the
            // block ends.
            Realm.getDefaultInstance().use {
                var valueHint = WidgetUtil.getCurrencySymbolAsString(UserWalletDAO.getCurrentWallet(it).walletCurrencyCode)
                valueHint ="${"%.2f".format(payment.total)} $valueHint"
                binding.creditValue.text = valueHint
            }
            binding.amountTxt.visibility = View.VISIBLE
            binding.creditValue.visibility = View.VISIBLE
        } else{
            // With no total, both the amount label and its value are hidden.
            binding.amountTxt.visibility = View.GONE
            binding.creditValue.visibility = View.GONE
        }
    }

    private fun setupListeners() {
        // Closing counts the click, resets the model, records the survey cancel, sets result code
        // 14 and finishes the activity.
        binding.iconClose.setOnClickListener {
            completeTracking.closeCount++
            viewModel.resetModel()
            viewModel.setPagoPaSurveyCancel()
            requireActivity().setResult(14)
            requireActivity().finish()
        }

        binding.proceedBtn.setOnClickListener {
            // Started in lifecycleScope, so the suspending call is cancelled if the fragment's
            // lifecycle ends first.
            completeTracking.confirmClickCount++
            lifecycleScope.launch {
                viewModel.pagoPaCompletePayment(requireActivity())
            }
        }

        // Logs an ONLINE top-up event and then opens the recharge activity.
        binding.creditCardCard.setOnClickListener {
            completeTracking.rechargeClickCount++
            EventsLog.sessionEvents.add(
                EventsLog.eventModelSessionAdapter(
                    LoggableEvents.Events.TOP_UP_METHOD.toString(),
                    TopUpMethod(ONLINE, payment?.id, UserWalletDAO.currentWalletBrand)
                )
            )
            // Each click creates a new container that holds only this upload subscription.
            val disposable = CompositeDisposable()
            // The event is always added to the session events first. When online, the whole list
            // is sent and cleared on success. On failure, or when offline, the same event is also
            // written through EventsLog.logEvent.
            if (NetworkConnectionMonitor.Network.isConnected()) {
                // The work runs on the io scheduler, and both result callbacks run on the main
                // thread.
                disposable.add(SmartVendingClient
                    .sendLogEvents(
                        SmartVendingApplication.appContext,
                        EventsLog.sessionEvents, false
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {}
                    .subscribe(
                        { EventsLog.sessionEvents.clear() },
                        // On failure the event is kept in the local log
                        {
                            EventsLog.logEvent(
                                LoggableEvents.Events.TOP_UP_METHOD,
                                TopUpMethod(ONLINE, payment?.id, UserWalletDAO.currentWalletBrand)
                            )
                        }
                    )
                )
            } else {
                EventsLog.logEvent(
                    LoggableEvents.Events.TOP_UP_METHOD,
                    TopUpMethod(ONLINE, payment?.id, UserWalletDAO.currentWalletBrand)
                )
            }
            // The activity starts at once, without waiting for the upload to finish.
            val intent =
                Intent(requireContext(), CreditRechargeActivity::class.java)
            // Carries the payment id, or null when the payment or its id is missing.
            intent.putExtra(
                "PAGOPA_ID",
                payment?.id
            )
            startActivity(intent)
        }

        // Logs a WALLET top-up event in the same way as the credit card, then shows a full-screen
        // dialog stating the wallet's maximum amount.
        binding.walletCard.setOnClickListener {
            // The Realm instance stays open for the whole handler, including the wallet reads, and
            // closes once the dialog call returns.
            Realm.getDefaultInstance().use { realm ->
                EventsLog.sessionEvents.add(
                    EventsLog.eventModelSessionAdapter(
                        LoggableEvents.Events.TOP_UP_METHOD.toString(),
                        TopUpMethod(WALLET, payment?.id, UserWalletDAO.currentWalletBrand)
                    )
                )
                val disposable = CompositeDisposable()
                if (NetworkConnectionMonitor.Network.isConnected()) {
                    disposable.add(SmartVendingClient
                        .sendLogEvents(
                            SmartVendingApplication.appContext,
                            EventsLog.sessionEvents, false
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {}
                        .subscribe(
                            { EventsLog.sessionEvents.clear() },
                            // On failure the event is kept in the local log
                            {
                                EventsLog.logEvent(
                                    LoggableEvents.Events.TOP_UP_METHOD,
                                    TopUpMethod(WALLET, payment?.id, UserWalletDAO.currentWalletBrand)
                                )
                            }
                        )
                    )
                } else {
                    EventsLog.logEvent(
                        LoggableEvents.Events.TOP_UP_METHOD,
                        TopUpMethod(WALLET, payment?.id, UserWalletDAO.currentWalletBrand)
                    )
                }
                // The current wallet is read twice from the same Realm, once for the max amount
                // and once for the currency code.
                val maxCredit = UserWalletDAO.getCurrentWallet(realm).walletMaxAmount
                val currencySymbol =
                    WidgetUtil.getCurrencySymbolAsString(
                        UserWalletDAO.getCurrentWallet(
                            realm
                        ).walletCurrencyCode
                    )

                // No space is put between amount and symbol here. Example: 50 → "50.00" followed
                // directly by the symbol.
                val formattedMaxAmount = "%.2f".format(maxCredit) + currencySymbol
                // Result code 14 is set before the dialog, so it holds however the activity
                // finishes.
                requireActivity().setResult(14)
                // The formatted max amount is put into both the title and the description; the
                // call-to-action finishes the activity.
                AlertDialogManager.showFullScreenErrorDialog(
                    requireActivity(),
                    R.string.no_connection_alert_title,
                    String.format(getString(R.string.pago_pa_connect_descr), formattedMaxAmount),
                    R.string.pago_pa_connect_cta,
                    { requireActivity().finish() },
                    titleText = String.format(getString(R.string.pago_pa_connect_title), formattedMaxAmount)
                )
            }
        }

    }
}
