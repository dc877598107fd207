/*
 * Collects an optional order date and time, a note and an amount for a product-dispensing report,
 * and sends them to the repository as a clustered ticket. initialize must run first: it seeds both
 * calendars and stores the formats used to build orderDateText. The date picker replaces
 * orderDate, and the time picker stamps hour and minute onto it. A separate orderTime is kept only
 * when the result is not in the future. handleSendReportClicked validates the input, then
 * callTicketClustered merges the two calendars into epoch millis and calls the API while loading
 * is shown. It maps the response to success, a continue prompt for an already-open ticket, or a
 * full-screen error.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.manager.network.http.errors.ErrorCodes
import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.support_requests_history.SupportHistoryManager
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.NetworkConnectionMonitor.Network
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OcsProductDispensingViewModel @Inject constructor(val repository: AutomaticReportsRepository) :
    BaseViewModel() {

    /**
     * Holds the chosen day; each time selection also overwrites its hour and minute, even one that
     * is then rejected.
     */
    private var orderDate: Calendar? = null
    /**
     * Only hour and minute are read from this; it is null after a future time is rejected.
     */
    private var orderTime: Calendar? = null

    val orderDateText by lazy { MutableLiveData<String>() }
    /**
     * Posted once per successful send, wrapped in Event so an observer handles it a single time.
     */
    val successfullySent by lazy { MutableLiveData<Event<Unit>>() }
    private lateinit var dateFormat: DateFormat
    private lateinit var timeFormat: DateFormat

    fun initialize(dateFormat: DateFormat, timeFormat: DateFormat) {
        orderDate = Calendar.getInstance()
        orderTime = Calendar.getInstance()
        this.dateFormat = dateFormat
        this.timeFormat = timeFormat
    }

    /**
     * Builds a fresh calendar from now, so hour, minute and seconds stay at the current values
     * until a time is picked; MONTH is zero-based, so 0 is January.
     */
    fun onDateOrderSelected(year: Int, month: Int, dayOfMonth: Int) {
        orderDate = null
        orderDate = Calendar.getInstance().also {
            it.set(YEAR, year)
            it.set(MONTH, month)
            it.set(DAY_OF_MONTH, dayOfMonth)
        }
    }

    fun onTimeOrderSelected(hourOfDay: Int, minute: Int) {
        orderTime = null
        // Mutates orderDate in place so the full moment can be compared with now; it is null when
        // no date exists, which skips the check.
        val date = orderDate?.also {
            it.set(HOUR_OF_DAY, hourOfDay)
            it.set(MINUTE, minute)
        }?.time?.time
        // A selected date and time later than now is rejected; orderTime stays null and the text
        // is cleared, so the user must pick again.
        if (date != null && date > System.currentTimeMillis()) {
            showSimpleAlert(title = R.string.notice_dialog_title, message = R.string.no_valid_date_selected_message)
            orderDateText.postValue("")
            return
        }
        // Kept apart from orderDate so the send step can copy hour and minute on their own.
        orderTime = Calendar.getInstance().also {
            it.set(HOUR_OF_DAY, hourOfDay)
            it.set(MINUTE, minute)
        }
        // Text is the date and the time joined by a space, built from the two formats given to
        // initialize.
        orderDateText.postValue("${dateFormat.format(orderDate!!.time)} ${timeFormat.format(orderTime!!.time)}")
    }

    fun handleSendReportClicked(
        activity: Activity,
        note: String?,
        amount: Double?,
        orderDateEmpty: Boolean
    ) {
        // A null amount passes and only an explicit 0.0 is rejected: note "x" with amount null is
        // sent, while amount 0.0 shows the mandatory-fields alert.
        if (note.isNullOrEmpty() || (amount != null && amount == 0.0)) { //null.isNullorEmpty() = true
            showSimpleAlert(R.string.notice_dialog_title, R.string.mandatory_fields_alert, null)
            return
        }
        viewModelScope.launch {
            // orderId is always null from this entry point.
            callTicketClustered(activity, null, note, amount, orderDateEmpty)
        }
    }

    /**
     * Suspends for the API call; it runs again with the same arguments when the user chooses to
     * continue past an already-open ticket.
     */
    private suspend fun callTicketClustered(
        activity: Activity,
        orderId: String?,
        note: String?,
        amount: Double?,
        orderDateEmpty: Boolean
    ) {
        if (!Network.isConnected()) {
            return showSimpleAlert(R.string.notice_dialog_title, R.string.error_no_internet_connection)
        }
        // Starts from now, so the seconds and milliseconds of the sent timestamp come from the
        // send moment, not from the picker.
        val calendar = Calendar.getInstance()
        var orderDateInMillis: Long? = null
        // When orderDateEmpty is false, both orderDate and orderTime must be non-null; a failed
        // time selection leaves orderTime null but also clears the text, so the date is empty.
        if (!orderDateEmpty) {
            calendar[YEAR] = orderDate!![YEAR]
            calendar[MONTH] = orderDate!![MONTH]
            calendar[DAY_OF_MONTH] = orderDate!![DAY_OF_MONTH]
            calendar[HOUR_OF_DAY] = orderTime!![HOUR_OF_DAY]
            calendar[MINUTE] = orderTime!![MINUTE]
            orderDateInMillis = calendar.timeInMillis
        }
        showLoading.postValue(Event(true))
        val result =
            wrapApiCall {
                repository.openTicketClusteredForOcsProductDispensing(
                    orderId,
                    orderDateInMillis,
                    amount,
                    note
                )
            }
        // Loading is hidden as soon as wrapApiCall returns, before any branch runs.
        showLoading.postValue(Event(false))
        // Branches are checked in order; a Success with an error status falls through to its code,
        // and any code other than 400 ends in the generic error.
        when {
            result is ResultWrapper.Error -> {
                showGenericErrorFullScreen()
            }

            result is ResultWrapper.Success && result.response.isSuccessful -> {
                // Records that a ticket history exists before notifying the screen.
                SupportHistoryManager.updateWalletHasTicketHistory()
                successfullySent.postValue(Event(Unit))
            }

            result is ResultWrapper.Success && result.response.code() == 400 -> {
                if (result.response.errorBody() == null) {
                    showGenericErrorFullScreen()
                } else {
                    // The whole error body is read as text and compared with the error code's
                    // string form.
                    val errorMsg: String? = result.response.errorBody()?.charStream()?.readText()
                    if (errorMsg == ErrorCodes.TICKET_ALREADY_OPENED.toString()) {
                        // The dialog takes the activity directly, which is why it is passed down
                        // from the click handler.
                        AlertDialogManager.showNewAlertDialog(
                            activity,
                            Alert.SimpleWithMessage(
                                title = R.string.notice_dialog_title,
                                message = activity.getString(R.string.ticket_already_opened),
                                firstButtonText = R.string.registration_cancel_button,
                                firstButtonAction = { activity.finish() },
                                secondButtonText = R.string.continue_btn,
                                secondButtonAction = {
                                    viewModelScope.launch {
                                        // Continue resends the same request in a new coroutine and
                                        // goes through the same response handling.
                                        callTicketClustered(activity, orderId, note, amount, orderDateEmpty)
                                    }
                                }
                            )
                        )
                    } else {
                        showGenericErrorFullScreen()
                    }
                }
            }

            result is ResultWrapper.Success && result.response.code() == 404 -> {
                showGenericErrorFullScreen()
            }

            else -> {
                showGenericErrorFullScreen()
            }
        }
    }
}
