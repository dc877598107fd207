/*
 * Holds the picked date and time of an other-credit report and sends it as a ticket. The fragment
 * reports the date pick and then the time pick; the time is accepted only when the picked date is
 * not in the future. Sending needs an amount, a note and an accepted time, then a confirm dialog.
 * The confirmed call merges the picked day and time and opens the ticket, with fromOtp choosing
 * its kind; on a 400 TICKET_ALREADY_OPENED it offers to resend it forced. On success it updates
 * the ticket-history flag and clears the held online recharge.
 */
package com.renrafen.vending.ui.automatic_reports.other_report

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.manager.network.http.errors.ErrorCodes
import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository
import com.renrafen.vending.ui.automatic_reports.OnlineRechargeUtils
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.support_requests_history.SupportHistoryManager
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sends the credit report of OtherCreditReportFragment (an OTP credit report when opened from the
 * OTP flow), as SatispayManualReportViewModel does for Satispay.
 */
@HiltViewModel
class OtherCreditReportViewModel @Inject constructor(
    val repository: AutomaticReportsRepository,
    var onlineRechargeUtils: OnlineRechargeUtils
) : BaseViewModel() {

    val dateDialog: MutableLiveData<Event<Calendar>> by lazy { MutableLiveData() }
    val timeDialog: MutableLiveData<Event<Calendar>> by lazy { MutableLiveData() }
    /**
     * successfullySent is posted once per accepted ticket; resetAmountEditField is posted when the
     * user picks the second button of the confirm dialog.
     */
    val successfullySent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val resetAmountEditField: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    /**
     * currentDate contributes only its day fields and currentTime only its hour and minute; they
     * are merged in callTicketClustered.
     */
    private var currentDate: Calendar? = null
    private var currentTime: Calendar? = null
    /**
     * Passed to the repository, where true selects TICKET_CREDIT_OTP and false selects
     * TICKET_CREDIT_OTHER_ONLINE.
     */
    private var fromOtp = false

    fun initialize(dateFormat: DateFormat, timeFormat: DateFormat, openedFromOtp: Boolean) {
        // Called on every resume: the date and time stay as picked, unset until the user picks them.
        // The formats are not needed here: the fragment formats the picked values itself.
        this.fromOtp = openedFromOtp
    }

    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // Fields not set keep the values of the moment of the pick, so the picked day carries the
        // current clock time.
        currentDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
    }

    fun onTimeSelected(hourOfDay: Int, minute: Int) {
        // A date in the future cannot be reported; the time stays unset until a valid pick.
        currentTime = null
        // Only the date is compared, not the picked hour. For example, today picked at 10:00 with
        // a time of 23:00 passes, because currentDate holds today at about 10:00, which is not
        // after now. With no date picked the left side is 0 and the check passes.
        if ((currentDate?.timeInMillis ?: 0) > System.currentTimeMillis()) {
            // This call has no third argument, unlike the one in handleSendReportClicked.
            showSimpleAlert(R.string.notice_dialog_title, R.string.no_valid_date_selected_message)
            return
        }
        currentTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
    }

    /**
     * amount is the text shown in the confirm message and amountToSend is the number sent. A set
     * currentTime means the date check in onTimeSelected has already passed.
     */
    fun handleSendReportClicked(
        amount: String,
        notes: String,
        context: Context,
        isNfcAvailable: Boolean,
        amountToSend: Double,
        activity: Activity
    ) {
        // Only blank amount, blank note and a missing time are checked here; isNfcAvailable is
        // passed through unchecked.
        if (amount.isBlank() || notes.isBlank() || currentTime == null) {
            showSimpleAlert(R.string.notice_dialog_title, R.string.mandatory_fields_alert, null)
            return
        }
        // Nothing is sent until the first button; that button launches the call with forceSend
        // false. The second button only posts resetAmountEditField, so the form can clear the
        // amount for editing.
        AlertDialogManager.showNewAlertDialog(
            activity,
            Alert.AnimatedWithMessage(
                title = R.string.notice_dialog_title,
                message = String.format(context.getString(R.string.confirm_report_amount_desc), amount),
                animation = R.raw.alert_dark,
                firstButtonText = R.string.generic_confirm_button,
                firstButtonAction = {
                    viewModelScope.launch { callTicketClustered(activity, amountToSend, notes, isNfcAvailable, false) }
                },
                secondButtonText = R.string.edit_profile,
                secondButtonAction = { resetAmountEditField.postValue(Event(Unit)) }
            )
        )
    }

    /**
     * Also re-entered with forceSend true from the already-opened dialog, with the same amount,
     * note and nfc as the first attempt.
     */
    private suspend fun callTicketClustered(
        activity: Activity,
        amount: Double,
        note: String,
        nfc: Boolean,
        forceSend: Boolean
    ) {
        // The check comes before the loading indicator, so nothing is shown loading when there is
        // no connection.
        if (!NetworkConnectionMonitor.Network.isConnected()) {
            showSimpleAlert(R.string.notice_dialog_title, R.string.error_no_internet_connection)
            return
        }
        // The picked day with the picked hour and minute.
        val date = Calendar.getInstance().apply {
            set(Calendar.YEAR, currentDate!!.get(Calendar.YEAR))
            set(Calendar.MONTH, currentDate!!.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, currentDate!!.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, currentTime!!.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, currentTime!!.get(Calendar.MINUTE))
        }
        // Loading is shown around the call and hidden before the result is examined, whatever it
        // is.
        showLoading.postValue(Event(true))
        val result = wrapApiCall {
            repository.openTicketClusteredForOtherCredit(amount, date.timeInMillis, note, nfc, fromOtp, forceSend)
        }
        showLoading.postValue(Event(false))
        // A ticket counts as sent only for a Success wrapper holding a successful Response. Any
        // other wrapper, or an error status other than the already-opened case, shows the generic
        // full-screen error.
        when (result) {
            is ResultWrapper.Success -> {
                val response = result.response
                if (response.isSuccessful) {
                    // The ticket-history flag is updated before the sent event, and the held
                    // online recharge is cleared after it.
                    SupportHistoryManager.updateWalletHasTicketHistory()
                    successfullySent.postValue(Event(Unit))
                    onlineRechargeUtils.setFromOnlineRechargeReport(null)
                } else if (response.code() == 400 &&
                    response.errorBody()?.charStream()?.readText() == ErrorCodes.TICKET_ALREADY_OPENED.toString()
                ) {
                    // Continue sends the same report again, forced.
                    AlertDialogManager.showNewAlertDialog(
                        activity,
                        Alert.SimpleWithMessage(
                            title = R.string.notice_dialog_title,
                            message = activity.getString(R.string.ticket_already_opened),
                            firstButtonText = R.string.registration_cancel_button,
                            firstButtonAction = { activity.finish() },
                            secondButtonText = R.string.continue_btn,
                            secondButtonAction = {
                                viewModelScope.launch { callTicketClustered(activity, amount, note, nfc, true) }
                            }
                        )
                    )
                } else showGenericErrorFullScreen()
            }
            else -> showGenericErrorFullScreen()
        }
    }

    /**
     * Clears the held online recharge without sending anything.
     */
    fun resetUtils() {
        onlineRechargeUtils.setFromOnlineRechargeReport(null)
    }
}
