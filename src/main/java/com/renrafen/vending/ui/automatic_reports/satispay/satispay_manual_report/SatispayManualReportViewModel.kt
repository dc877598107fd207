/*
 * Holds the state of a manual Satispay report form and turns a confirmed submission into a ticket
 * request through the repository. initialize must run first, because the two formats are lateinit
 * and it sets both calendars to now; onDateSelected and onTimeSelected then replace them, and
 * callTicketClustered reads both to build the ticket date. The screen learns of results through
 * LiveData: dateTimeText carries the shown value, while successfullySent and resetAmountEditField
 * carry Event signals. When a 400 reply's body matches the already-opened error code, the user can
 * resend the same report with forceSend set.
 */
package com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report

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

@HiltViewModel
class SatispayManualReportViewModel @Inject constructor(
    val repository: AutomaticReportsRepository,
    var onlineRechargeUtils: OnlineRechargeUtils
) : BaseViewModel() {
    /**
     * Every LiveData here is created on first access, so observing before initialize is allowed.
     */
    val dateDialog: MutableLiveData<Event<Calendar>> by lazy {
        MutableLiveData()
    }

    val timeDialog: MutableLiveData<Event<Calendar>> by lazy {
        MutableLiveData()
    }

    val closeNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    val dateTimeText: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val successfullySent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    val resetAmountEditField: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * Both formats are lateinit, so onTimeSelected throws if it runs before initialize has
     * assigned them.
     */
    private lateinit var dateFormat: DateFormat
    private lateinit var timeFormat: DateFormat
    /**
     * Both calendars are null until initialize, and later code dereferences them with !!, so
     * initialize must come first.
     */
    private var currentDate: Calendar? = null
    private var currentTime: Calendar? = null
    private var fromOtp: Boolean? = null

    /**
     * Initialize the ViewModel.
     */
    fun initialize(
        dateFormat: DateFormat,
        timeFormat: DateFormat,
        openedFromOtp: Boolean?
    ) {
        this.fromOtp = openedFromOtp
        // Starting both calendars at now gives the ticket a date and time even if the user never
        // opens a picker.
        this.currentDate = Calendar.getInstance()
        this.currentTime = Calendar.getInstance()
        this.dateFormat = dateFormat
        this.timeFormat = timeFormat
    }

    /**
     * Called when user selects a date.
     */
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        currentDate = null
        // The fresh calendar keeps the current hour, minute and seconds until onTimeSelected sets
        // hour and minute on this same object.
        currentDate = Calendar.getInstance()

        currentDate!!.set(Calendar.YEAR, year)
        // Calendar months are zero-based, so month 0 is January.
        currentDate!!.set(Calendar.MONTH, month)
        currentDate!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    /**
     * Called when user selects a time.
     */
    fun onTimeSelected(hourOfDay: Int, minute: Int) {
        // currentTime and the shown text are cleared on rejection, so no time is set and the
        // report cannot be built from a stale time.
        currentTime = null
        // Date and time selected can't be in the future
        currentDate?.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }?.time?.time?.let { dateSelected ->
            if (dateSelected > System.currentTimeMillis()) {
                // apply has already written the hour and minute into currentDate. For example, if
                // the date is today, it is now 10:00 and 11:00 is picked, the millis exceed now,
                // so the alert shows, the text is cleared and currentTime stays null.
                showSimpleAlert(
                    title = R.string.notice_dialog_title,
                    message = R.string.no_valid_date_selected_message
                )
                dateTimeText.postValue("")
                return
            }
        }
        // This is reached when the time is valid, or when currentDate is null and let is skipped;
        // in that case the !! on the next lines' format call throws.
        currentTime = Calendar.getInstance()

        // Update text in UI
        currentTime!!.set(Calendar.HOUR_OF_DAY, hourOfDay)
        currentTime!!.set(Calendar.MINUTE, minute)
        // The shown text is the date and time formats joined by a single space, using the date
        // from currentDate and the time from currentTime.
        dateTimeText.postValue(dateFormat.format(currentDate!!.time) + " " + timeFormat.format(currentTime!!.time))
    }

    /**
     * Called when user clicks "Send report".
     */
    fun handleSendReportClicked(
        amount: String,
        notes: String,
        context: Context,
        amountToSend: Double,
        activity: Activity,
        orderId: String?,
        dateEmpty: Boolean
    ) {
        // isBlank is also true for an empty string, so each flag is true for empty or
        // whitespace-only input.
        val isNoAmountValue = amount.isEmpty() or amount.isBlank()
        val isNoNoteValue = notes.isEmpty() or notes.isBlank()
        // The alert shows if the amount is blank, the notes are blank or dateEmpty is true; the
        // confirmation appears only when all three pass.
        if ((isNoAmountValue && isNoNoteValue) || isNoAmountValue || isNoNoteValue || dateEmpty) {
            showSimpleAlert(R.string.notice_dialog_title, R.string.mandatory_fields_alert, null)
        } else {
            // The message uses the raw amount text as typed, while the request sends the parsed
            // amountToSend.
            val confirmMessage = String.format(
                context.getString(R.string.confirm_report_amount_desc),
                amount
            )
            AlertDialogManager.showNewAlertDialog(
                activity,
                Alert.AnimatedWithMessage(
                    title = R.string.notice_dialog_title,
                    message = confirmMessage,
                    animation = R.raw.alert_dark,
                    firstButtonText = R.string.generic_confirm_button,
                    firstButtonAction = {
                        viewModelScope.launch {
                            // Launching in viewModelScope cancels the request if the ViewModel is
                            // cleared while it is running.
                            callTicketClustered(
                                activity = activity,
                                amount = amountToSend,
                                note = notes,
                                forceSend = false,
                                orderId = orderId
                            )
                        }
                    },
                    secondButtonText = R.string.edit_profile,
                    secondButtonAction = {
                        resetAmountEditField.postValue(Event(Unit))
                    }
                )
            )
        }
    }

    /**
     * Call API to open a Satispay credit problem ticket.
     */
    private suspend fun callTicketClustered(
        activity: Activity,
        amount: Double,
        note: String,
        forceSend: Boolean,
        orderId: String?
    ) {
        // When offline, only the alert is shown: no loading indicator appears and no request is
        // made.
        if (!NetworkConnectionMonitor.Network.isConnected()) {
            showSimpleAlert(R.string.notice_dialog_title, R.string.error_no_internet_connection)
        } else {
            // The result starts from now, so its seconds and milliseconds are those of the send
            // moment. Year, month and day come from currentDate, and hour and minute from
            // currentTime, so both must be non-null here.
            val combinedDate = Calendar.getInstance()
            combinedDate.set(Calendar.YEAR, currentDate!!.get(Calendar.YEAR))
            combinedDate.set(Calendar.MONTH, currentDate!!.get(Calendar.MONTH))
            combinedDate.set(Calendar.DAY_OF_MONTH, currentDate!!.get(Calendar.DAY_OF_MONTH))
            combinedDate.set(Calendar.HOUR_OF_DAY, currentTime!!.get(Calendar.HOUR_OF_DAY))
            combinedDate.set(Calendar.MINUTE, currentTime!!.get(Calendar.MINUTE))
            // Loading is shown before the call and hidden right after it, before any result branch
            // runs, so a dialog shown afterward is never covered by it.
            showLoading.postValue(Event(true))
            // An empty orderId is turned into null, so an empty string is never sent.
            val ticketOrderId = if (!orderId.isNullOrEmpty()) {
                orderId
            } else {
                null
            }
            // A Success result only means a response arrived; its HTTP status is still checked
            // below.
            val result = wrapApiCall {
                repository.openSatispayCreditProblemTicket(
                    amount = amount,
                    date = combinedDate,
                    notes = note,
                    forceSend = forceSend,
                    orderId = ticketOrderId
                )
            }
            showLoading.postValue(Event(false))
            when (result) {
                is ResultWrapper.Error -> showGenericErrorFullScreen()
                is ResultWrapper.Success -> {
                    val response = result.response
                    if (response.isSuccessful) {
                        // On a 2xx status, the ticket history is marked, the screen gets its
                        // success event and the online recharge report is cleared.
                        SupportHistoryManager.updateWalletHasTicketHistory()
                        successfullySent.postValue(Event(Unit))
                        onlineRechargeUtils.setFromOnlineRechargeReport(null)
                    } else if (response.code() == 400) { // May mean the ticket is already opened
                        if (response.errorBody() != null) {
                            // The error body is read whole as text and must equal the string form
                            // of TICKET_ALREADY_OPENED; any other 400 body falls back to the
                            // generic error.
                            val responseError = response.errorBody()?.charStream()?.readText()
                            if (responseError == ErrorCodes.TICKET_ALREADY_OPENED.toString()) {
                                AlertDialogManager.showNewAlertDialog(
                                    activity,
                                    Alert.SimpleWithMessage(
                                        title = R.string.notice_dialog_title,
                                        message = activity.getString(R.string.ticket_already_opened),
                                        firstButtonText = R.string.registration_cancel_button,
                                        firstButtonAction = {
                                            activity.finish()
                                        },
                                        secondButtonText = R.string.continue_btn,
                                        secondButtonAction = {
                                            viewModelScope.launch {
                                                // Continue resends the same amount, note and
                                                // original orderId with forceSend true, and the date
                                                // is rebuilt from the current calendars. Cancel
                                                // finishes the activity instead.
                                                callTicketClustered(
                                                    activity = activity,
                                                    amount = amount,
                                                    note = note,
                                                    forceSend = true,
                                                    orderId = orderId
                                                )
                                            }
                                        }
                                    )
                                )
                            } else showGenericErrorFullScreen()
                        } else showGenericErrorFullScreen()
                    } else if (response.code() == 404) {
                        showGenericErrorFullScreen()
                    } else showGenericErrorFullScreen()
                }
                else -> showGenericErrorFullScreen()
            }
        }
    }

    /**
     * Reset the online recharge report of the utils.
     */
    fun resetUtils() {
        // This clears the same report state that a successful send clears.
        onlineRechargeUtils.setFromOnlineRechargeReport(null)
    }
}
