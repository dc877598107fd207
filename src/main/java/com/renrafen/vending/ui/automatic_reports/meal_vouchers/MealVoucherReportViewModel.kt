/*
 * Collects a meal voucher report's date, time, amount and notes from the screen and sends it
 * through AutomaticReportsRepository as a clustered ticket. initialize must run first, because it
 * sets the formatters and starts both calendars at now. The date and time pickers then fill
 * currentDate and currentTime, and onTimeSelected rejects any moment in the future.
 * handleSendReportClicked checks the required fields and asks the user to confirm. On confirm,
 * callTicketClustered merges the two calendars into one timestamp, calls the repository and
 * reports the outcome through LiveData events and alert dialogs.
 */
package com.renrafen.vending.ui.automatic_reports.meal_vouchers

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
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MealVoucherReportViewModel @Inject constructor(
    val repository: AutomaticReportsRepository
): BaseViewModel() {
    /**
     * Only the year, month and day of currentDate are read when sending; its hour and minute are
     * overwritten by onTimeSelected for the future check.
     */
    private var currentDate: Calendar? = null
    /**
     * Only the hour and minute of currentTime are read when sending.
     */
    private var currentTime: Calendar? = null

    /**
     * These are lateinit, so onTimeSelected throws if it runs before initialize has set them.
     */
    private lateinit var dateFormat: DateFormat
    private lateinit var timeFormat: DateFormat

    val dateDialog by lazy { MutableLiveData<Event<Calendar>>() }
    val timeDialog by lazy { MutableLiveData<Event<Calendar>>() }
    val closeNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val dateTimeText by lazy { MutableLiveData<String>() }
    val successfullySent by lazy { MutableLiveData<Event<Unit>>() }
    val resetAmountEditField by lazy { MutableLiveData<Event<Unit>>() }

    fun initialize(dateFormat: DateFormat, timeFormat: DateFormat) {
        currentDate = Calendar.getInstance()
        currentTime = Calendar.getInstance()
        this.dateFormat = dateFormat
        this.timeFormat = timeFormat
    }

    /**
     * A fresh instance replaces the old date, so its hour, minute and seconds start at the moment
     * of selection until onTimeSelected sets hour and minute. The month is zero-based, as Calendar
     * expects, so 0 means January.
     */
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        currentDate = null
        currentDate = Calendar.getInstance()

        currentDate!!.set(Calendar.YEAR, year)
        currentDate!!.set(Calendar.MONTH, month)
        currentDate!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    fun onTimeSelected(hourOfDay: Int, minute: Int) {
        // Clearing first leaves currentTime null when the date is rejected, and the shown text is
        // cleared too, so a rejected choice cannot be sent with an earlier valid time.
        currentTime = null
        // The check compares the picked day, at the picked hour and minute, with now.
        val dateSelected = currentDate?.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }?.time?.time
        // A date in the future cannot be reported
        if (dateSelected != null && dateSelected > System.currentTimeMillis()) {
            showSimpleAlert(R.string.notice_dialog_title, R.string.no_valid_date_selected_message)
            dateTimeText.postValue("")
            return
        }

        // A fresh instance is used, so only its hour and minute matter; the date part is taken
        // from currentDate when sending.
        currentTime = Calendar.getInstance()
        currentTime!!.set(Calendar.HOUR_OF_DAY, hourOfDay)
        currentTime!!.set(Calendar.MINUTE, minute)

        // The text joins both parts with a space, for example the formatted day followed by
        // "14:30".
        dateTimeText.postValue("${dateFormat.format(currentDate!!.time)} ${timeFormat.format(currentTime!!.time)}")
    }

    fun handleSendReportClicked(
        notes: String?, amount: String?, quantity: Int?,
        identifier: String?, emettitor: String?, amountToSend: Double?, dateOrderEmpty: Boolean, activity: Activity
    ) {
        // amount is the text from the screen and is checked here; amountToSend is the number
        // actually sent.
        if (notes.isNullOrBlank() || amount.isNullOrBlank() || quantity == null || dateOrderEmpty) {
            showSimpleAlert(R.string.notice_dialog_title, R.string.mandatory_fields_alert, null)
            return
        }

        // The confirmation shows the amount text inside the confirm_report_amount_desc template.
        // Confirming starts the send in viewModelScope, and the second button only posts an event
        // that clears the amount field.
        AlertDialogManager.showNewAlertDialog(
            activity, Alert.AnimatedWithMessage(
                title = R.string.notice_dialog_title,
                message = String.format(activity.getString(R.string.confirm_report_amount_desc), amount),
                animation = R.raw.alert_dark,
                firstButtonText = R.string.generic_confirm_button,
                firstButtonAction = {
                    viewModelScope.launch {
                        callTicketClustered(activity, notes, amountToSend!!, quantity, identifier, emettitor)
                    }
                },
                secondButtonText = R.string.edit_profile,
                secondButtonAction = {
                    resetAmountEditField.postValue(Event(Unit))
                }
            )
        )
    }

    /**
     * Sends the report and handles every outcome. It relies on currentDate and currentTime being
     * set, which initialize and the pickers do.
     */
    private suspend fun callTicketClustered(
        activity: Activity, notes: String, amount: Double,
        quantity: Int, identifier: String?, emettitor: String?
    ) {
        if (!NetworkConnectionMonitor.Network.isConnected()) {
            showSimpleAlert(R.string.notice_dialog_title, R.string.error_no_internet_connection)
        } else {
            // Seconds and milliseconds stay at the moment of sending, because only year, month,
            // day, hour and minute are copied from the two calendars.
            val date = Calendar.getInstance()
            date.set(Calendar.YEAR, currentDate!!.get(Calendar.YEAR))
            date.set(Calendar.MONTH, currentDate!!.get(Calendar.MONTH))
            date.set(Calendar.DAY_OF_MONTH, currentDate!!.get(Calendar.DAY_OF_MONTH))
            date.set(Calendar.HOUR_OF_DAY, currentTime!!.get(Calendar.HOUR_OF_DAY))
            date.set(Calendar.MINUTE, currentTime!!.get(Calendar.MINUTE))

            // Loading is shown before the call and hidden after it on every result, so no branch
            // below needs to hide it.
            showLoading.postValue(Event(true))

            val response = wrapApiCall {
                // The timestamp goes as epoch milliseconds in decimal string form.
                repository.openTicketClusteredForMealVoucher(date.timeInMillis.toString(),
                    notes, amount, quantity, identifier, emettitor)
            }

            showLoading.postValue(Event(false))
            when(response) {
                is ResultWrapper.Error -> {
                    showGenericErrorFullScreen()
                }
                is ResultWrapper.Success -> {
                    when {
                        response.response.isSuccessful -> {
                            // Marks that the wallet has ticket history, then signals the screen
                            // that the report was sent.
                            SupportHistoryManager.updateWalletHasTicketHistory()
                            successfullySent.postValue(Event(Unit))
                        }
                        response.response.code() == 400 -> {
                            if (response.response.errorBody() == null) {
                                showGenericErrorFullScreen()
                            } else {
                                // The error body is read as text and compared with the string form
                                // of TICKET_ALREADY_OPENED. Reading the stream consumes it, so the
                                // body cannot be read a second time.
                                if (response.response.errorBody()?.charStream()?.readText() == ErrorCodes.TICKET_ALREADY_OPENED.toString()) {
                                    // Cancel finishes the activity. Continue repeats the same
                                    // request with the same arguments, and that request can land
                                    // here again if the server answers the same way.
                                    AlertDialogManager.showNewAlertDialog(
                                        activity, Alert.SimpleWithMessage(
                                            title = R.string.notice_dialog_title,
                                            message = activity.getString(R.string.ticket_already_opened),
                                            firstButtonText = R.string.registration_cancel_button,
                                            firstButtonAction = {
                                                activity.finish()
                                            },
                                            secondButtonText = R.string.continue_btn,
                                            secondButtonAction = {
                                                viewModelScope.launch {
                                                    callTicketClustered(activity, notes, amount, quantity, identifier, emettitor)
                                                }
                                            },
                                        )
                                    )
                                } else {
                                    showGenericErrorFullScreen()
                                }
                            }
                        }
                        // A 404 goes to the same generic error as any other status.
                        response.response.code() == 404 -> {
                            showGenericErrorFullScreen()
                        }
                        else -> {
                            showGenericErrorFullScreen()
                        }
                    }
                }
                else -> {
                    // Any other wrapper result also shows the generic error.
                    showGenericErrorFullScreen()
                }
            }
        }
    }
}
