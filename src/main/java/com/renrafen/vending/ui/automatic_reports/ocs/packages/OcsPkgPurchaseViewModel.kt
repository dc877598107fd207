/*
 * Collects an order moment and a delivery moment from date and time picker callbacks, shows each
 * as formatted text, and on send opens a ticket through the repository with the order id, both
 * timestamps, the note and the amount. Each moment is held as two Calendars: one whose year, month
 * and day are used and one whose hour and minute are used. A time callback checks the picked
 * moment against the current clock before it stores the time and posts the text. initialize must
 * run before any time callback, because it sets the formats those callbacks read. Sending first
 * checks connectivity and shows loading around the call, then turns the response into a success
 * event, an already-opened dialog or a generic error screen.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.packages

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
import com.renrafen.vending.util.network.models.TicketClusteredResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class OcsPkgPurchaseViewModel @Inject constructor(val repository: AutomaticReportsRepository):
    BaseViewModel(){

    /**
     * Year, month and day of the order. Only these fields are read when the timestamp is built.
     */
    private var orderDate: Calendar? = null
    /**
     * Hour and minute of the order. It is set to null at the start of each time pick and stays
     * null if that pick is rejected.
     */
    private var orderTime: Calendar? = null

    /**
     * Holds the formatted date and time of the order, or an empty string after a rejected pick. It
     * is written with postValue, so any thread may set it.
     */
    val orderDateText: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private var deliveryDate: Calendar? = null
    private var deliveryTime: Calendar? = null

    val deliveryDateText: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Both formats are set only by initialize, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeFormat: DateFormat
    private lateinit var dateFormat: DateFormat

    /**
     * Fires once for each ticket the server accepts, after the history flag has been updated.
     */
    val successfullySent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    /**
     * Resets all four Calendars to the current moment, so a send with no picks at all uses the
     * current date and time.
     */
    fun initialize(dateFormat: DateFormat, timeFormat: DateFormat) {
        deliveryDate = Calendar.getInstance()
        deliveryTime = Calendar.getInstance()
        orderDate = Calendar.getInstance()
        orderTime = Calendar.getInstance()
        this.dateFormat = dateFormat
        this.timeFormat = timeFormat
    }

    fun onDateDeliverySelected(year: Int, month: Int, dayOfMonth: Int) {
        deliveryDate = null
        // Only the date fields are set, so the time of day stays at the moment of selection until
        // onTimeDeliverySelected sets the picked one. MONTH is zero-based, as Calendar defines it.
        deliveryDate = Calendar.getInstance().apply {
            this[Calendar.YEAR] = year
            this[Calendar.MONTH] = month
            this[Calendar.DAY_OF_MONTH] = dayOfMonth
        }
    }

    fun onTimeDeliverySelected(hourOfDay: Int, minute: Int) {
        deliveryTime = null

        // A selected date and time lying in the future is rejected, and the shown text cleared
        if (deliveryDate?.apply {
                // This changes deliveryDate in place, so the stored date now carries the picked
                // hour and minute, with seconds and milliseconds kept from when the date was
                // picked. If there is no date, the elvis yields 0L, which is never later than now,
                // so the check passes. For example, with the clock at 10:00 on the picked day,
                // 11:30 is rejected and 09:15 is accepted.
                this[Calendar.HOUR_OF_DAY] = hourOfDay
                this[Calendar.MINUTE] = minute
            }?.time?.time ?: 0L > System.currentTimeMillis()) {
            showSimpleAlert(
                R.string.notice_dialog_title,
                R.string.no_valid_date_selected_message)
            deliveryDateText.postValue("")
            return
        }
        // Later code reads only the hour and minute of this fresh Calendar, both for the text and
        // for deliveryAt.
        deliveryTime = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = hourOfDay
            this[Calendar.MINUTE] = minute
        }

        // The shown text is the date format's output and the time format's output joined by a
        // single space.
        deliveryDateText.postValue("${dateFormat.format(deliveryDate!!.time)} ${timeFormat.format(deliveryTime!!.time)}")
    }

    fun onDateOrderSelected(year: Int, month: Int, dayOfMonth: Int) {
        orderDate = null
        orderDate = Calendar.getInstance().apply {
            this[Calendar.YEAR] = year
            this[Calendar.MONTH] = month
            this[Calendar.DAY_OF_MONTH] = dayOfMonth
        }
    }

    /**
     * Uses the same check and the same text handling as onTimeDeliverySelected, applied to the
     * order fields.
     */
    fun onTimeOrderSelected(hourOfDay: Int, minute: Int) {
        orderTime = null

        // A selected date and time lying in the future is rejected, and the shown text cleared
        if (orderDate?.apply {
                // Here too orderDate is changed in place by the hour and minute being checked.
                this[Calendar.HOUR_OF_DAY] = hourOfDay
                this[Calendar.MINUTE] = minute
            }?.time?.time ?: 0L > System.currentTimeMillis()) {
            showSimpleAlert(
                R.string.notice_dialog_title,
                R.string.no_valid_date_selected_message)
            orderDateText.postValue("")
            return
        }
        orderTime = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = hourOfDay
            this[Calendar.MINUTE] = minute
        }

        orderDateText.postValue("${dateFormat.format(orderDate!!.time)} ${timeFormat.format(orderTime!!.time)}")
    }

    /**
     * The two flags say whether each date was left empty. Only a null or empty orderId is refused
     * here, while the note and the amount may be null.
     */
    fun handleSendReportClicked(activity: Activity, orderId: String?, note: String?, amount: Double?, dateOrderEmpty: Boolean, dateDeliveryEmpty: Boolean) {
        when {
            orderId.isNullOrEmpty() -> showSimpleAlert(
                R.string.notice_dialog_title,
                R.string.mandatory_fields_alert
            )
            else -> {
                // The request runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch {
                    callTicketClustered(activity, orderId, note, amount, dateOrderEmpty, dateDeliveryEmpty)
                }
            }
        }
    }

    private suspend fun callTicketClustered(activity: Activity, orderId: String?, note: String?, amount: Double?, dateOrderEmpty: Boolean, dateDeliveryEmpty: Boolean) {
        if (NetworkConnectionMonitor.Network.isConnected()) {
            // The moment is rebuilt on a fresh Calendar: the date fields come from orderDate, the
            // hour and minute from orderTime, and the seconds and milliseconds from the time of
            // sending. For example, a picked day with orderTime at 14:05 gives that day at 14:05
            // plus the current seconds, in epoch milliseconds. An empty date sends null instead.
            val orderAt: Long? = if (!dateOrderEmpty) {
                Calendar.getInstance().apply {
                    this[Calendar.YEAR] = orderDate!!.get(Calendar.YEAR)
                    this[Calendar.MONTH] = orderDate!!.get(Calendar.MONTH)
                    this[Calendar.DAY_OF_MONTH] = orderDate!!.get(Calendar.DAY_OF_MONTH)
                    this[Calendar.HOUR_OF_DAY] = orderTime!!.get(Calendar.HOUR_OF_DAY)
                    this[Calendar.MINUTE] = orderTime!!.get(Calendar.MINUTE)
                }.timeInMillis
            } else null

            // The delivery moment is built the same way, from deliveryDate and deliveryTime.
            val deliveryAt: Long? = if (!dateDeliveryEmpty) {
                Calendar.getInstance().apply {
                    this[Calendar.YEAR] = deliveryDate!!.get(Calendar.YEAR)
                    this[Calendar.MONTH] = deliveryDate!!.get(Calendar.MONTH)
                    this[Calendar.DAY_OF_MONTH] = deliveryDate!!.get(Calendar.DAY_OF_MONTH)
                    this[Calendar.HOUR_OF_DAY] = deliveryTime!!.get(Calendar.HOUR_OF_DAY)
                    this[Calendar.MINUTE] = deliveryTime!!.get(Calendar.MINUTE)
                }.timeInMillis
            } else null

            // The loading indicator is switched off before the result is examined, whatever that
            // result is.
            showLoading.postValue(Event(true))
            val result = wrapApiCall {
                repository.openTicketClusteredForOcsPkgPurchase(orderId, orderAt, deliveryAt, note, amount)
            }
            showLoading.postValue(Event(false))

            when (result) {
                is ResultWrapper.Error -> showGenericErrorFullScreen()
                is ResultWrapper.Success -> {
                    val response: Response<TicketClusteredResponse> = result.response

                    if (response.isSuccessful) {
                        // The history flag is updated before the success event is posted.
                        SupportHistoryManager.updateWalletHasTicketHistory()
                        successfullySent.postValue(Event(Unit))
                    } else if (response.code() == 400) {
                        if (response.errorBody() != null) {
                            // The whole error body is read as text and compared with the string
                            // form of the error code. This read consumes the body stream.
                            val errorMessage = response.errorBody()?.charStream()?.readText()
                            if (errorMessage == ErrorCodes.TICKET_ALREADY_OPENED.toString()) {
                                AlertDialogManager.showNewAlertDialog(
                                    activity,
                                    Alert.SimpleWithMessage(
                                        title = R.string.notice_dialog_title,
                                        message = activity.getString(R.string.ticket_already_opened),
                                        firstButtonText = R.string.registration_cancel_button,
                                        firstButtonAction = { activity.finish() },
                                        secondButtonText = R.string.continue_btn,
                                        secondButtonAction = {
                                            // Retry the same request
                                            viewModelScope.launch {
                                                // Continue repeats the call with the same arguments,
                                                // so both timestamps are rebuilt from the current
                                                // fields. Cancel finishes the activity instead.
                                                callTicketClustered(activity, orderId, note, amount, dateOrderEmpty, dateDeliveryEmpty)
                                            }
                                        },
                                    )
                                )

                            } else {
                                showGenericErrorFullScreen()
                            }
                        } else {
                            showGenericErrorFullScreen()
                        }
                    } else if (response.code() == 404) {
                        // A 404, any other failing status, or a 400 with a different body all end
                        // on the same generic error screen.
                        showGenericErrorFullScreen()
                    } else {
                        showGenericErrorFullScreen()
                    }
                }
                else -> showGenericErrorFullScreen()
            }
        } else {
            // When offline, nothing is sent and the loading indicator is never shown.
            showSimpleAlert(R.string.notice_dialog_title, R.string.error_no_internet_connection)
        }
    }

}
