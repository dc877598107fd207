/*
 * Collects a delivery date and time for a PagoPa report, checks the form and opens a clustered
 * ticket through the repository. initialize must run first, because it creates the calendars and
 * sets the lateinit formats that the pickers and the send path read. A date pick only stores the
 * day. A time pick combines that day with the hour and minute, rejects a future moment and
 * publishes the combined text. Sending checks the mandatory fields and the network, then calls the
 * repository with the loading indicator shown. The result becomes successfullySent, an
 * already-opened dialog that offers a retry, or a generic error screen.
 */
package com.renrafen.vending.ui.automatic_reports.pagopa

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrafen.vending.R
import com.renrafen.vending.manager.network.http.errors.ErrorCodes
import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel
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
class ReportPagoPaViewModel @Inject constructor(
    val repository: AutomaticReportsRepository,
    val util: ReportsModel
) : BaseViewModel() {

    /*****************************************************************************************
     * Private
     ****************************************************************************************/
    private var deliveryDate: Calendar? = null

    /**
     * Only the hour and minute are read from this calendar; the day always comes from
     * deliveryDate.
     */
    private var deliveryTime: Calendar? = null

    /**
     * Set to the current moment in initialize and never changed afterwards by this class.
     */
    private var orderDate: Calendar? = null

    private var orderTime: Calendar? = null

    /**
     * lateinit, so formatting a picked time before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateFormat: DateFormat

    private lateinit var timeFormat: DateFormat

    /*****************************************************************************************
     * Exposed
     ****************************************************************************************/
    val deliveryDateText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val orderDateText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Posted only after a successful response, once the ticket history flag has been updated.
     */
    val successfullySent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    /*****************************************************************************************
     * Init
     ****************************************************************************************/

    fun initialize(dateFormat: DateFormat, timeFormat: DateFormat) {
        // Every calendar starts at the current moment, so a second call discards earlier picks.
        this.deliveryDate = Calendar.getInstance()
        this.deliveryTime = Calendar.getInstance()
        this.orderDate = Calendar.getInstance()
        this.orderTime = Calendar.getInstance()
        this.dateFormat = dateFormat
        this.timeFormat = timeFormat
    }

    /*****************************************************************************************
     * Methods public
     ****************************************************************************************/

    fun handleSendReportClicked(
        activity: Activity,
        orderId: String?,
        note: String?,
        amount: Double?,
        dateDeliveryEmpty: Boolean
    ) {
        // The amount is not checked and may reach the repository as null; the delivery field is
        // judged by the caller's flag, not by deliveryTime.
        if (note.isNullOrEmpty() || orderId.isNullOrEmpty() || dateDeliveryEmpty) {
            showSimpleAlert(
                R.string.notice_dialog_title,
                R.string.mandatory_fields_alert,
                null
            )
        } else {
            // viewModelScope cancels the request if the view model is cleared while the call is
            // running.
            viewModelScope.launch {
                callTicketClustered(activity, orderId, note, amount)
            }
        }
    }

    /*****************************************************************************************
     * Methods private
     ****************************************************************************************/

    private suspend fun callTicketClustered(
        activity: Activity,
        orderNumber: String?,
        note: String?,
        amount: Double?
    ) {

        // check network connection
        if (!NetworkConnectionMonitor.Network.isConnected()) {
            showSimpleAlert(
                R.string.notice_dialog_title,
                R.string.error_no_internet_connection
            )
            return
        }
        // Inside apply the names resolve to the fields, because the local is not in scope until
        // its own declaration ends. The day comes from the date field and the hour and minute from
        // the time field, while the seconds and milliseconds stay those of now.
        val orderDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, orderDate!!.get(Calendar.YEAR))
            set(Calendar.MONTH, orderDate!!.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, orderDate!!.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, orderTime!!.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, orderTime!!.get(Calendar.MINUTE))
        }
        // The same merge as above; !! throws if initialize has not run or if the last time pick
        // was rejected.
        val deliveryDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, deliveryDate!!.get(Calendar.YEAR))
            set(Calendar.MONTH, deliveryDate!!.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, deliveryDate!!.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, deliveryTime!!.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, deliveryTime!!.get(Calendar.MINUTE))
        }

        // The indicator is hidden again after the call whatever the outcome, so a new branch below
        // must not return before that line.
        showLoading.postValue(Event(true))
        val result = wrapApiCall {
            repository.openTicketClusteredForPagoPa(
                orderNumber,
                deliveryDate.timeInMillis,
                amount,
                note
            )
        }
        showLoading.postValue(Event(false))
        when (result) {
            is ResultWrapper.Error -> showGenericErrorFullScreen()
            is ResultWrapper.Success<Response<TicketClusteredResponse>> -> {
                if (result.response.isSuccessful) {
                    SupportHistoryManager.updateWalletHasTicketHistory()
                    successfullySent.postValue(Event(Unit))
                } else {
                    // Only a 400 whose body text exactly equals the TICKET_ALREADY_OPENED code
                    // leads to the dialog; every other failure shows the generic screen.
                    if (result.response.code() == 400) {
                        if (result.response.errorBody() != null) {
                            val jsonResponseBody =
                                result.response.errorBody()?.charStream()?.readText()
                            val errorCode = ErrorCodes.TICKET_ALREADY_OPENED.toString()
                            if (jsonResponseBody == errorCode) {
                                // Cancel closes the activity. Continue reruns the whole call,
                                // including the network check, with the same arguments and with
                                // calendars rebuilt from the current fields.
                                AlertDialogManager.showNewAlertDialog(
                                    activity,
                                    Alert.SimpleWithMessage(
                                        R.string.notice_dialog_title,
                                        activity.getString(R.string.ticket_already_opened),
                                        R.string.registration_cancel_button,
                                        firstButtonAction = {
                                            activity.finish()
                                        },
                                        secondButtonText = R.string.continue_btn,
                                        secondButtonAction = {
                                            viewModelScope.launch {
                                                callTicketClustered(
                                                    activity,
                                                    orderNumber,
                                                    note,
                                                    amount
                                                )
                                            }
                                        }
                                    )
                                )
                            } else {
                                showGenericErrorFullScreen()
                            }
                        } else {
                            showGenericErrorFullScreen()
                        }
                    } else if (result.response.code() == 404) {
                        showGenericErrorFullScreen()
                    } else {
                        showGenericErrorFullScreen()
                    }
                }
            }
            else -> {
                // Covers any other ResultWrapper subtype.
                showGenericErrorFullScreen()
            }
        }
    }


    /**
     * A fresh calendar replaces the old one, so its hour and minute are those of now until a time
     * pick sets them. MONTH is zero-based, as Calendar expects. No text is posted here; the field
     * shows only after a time pick.
     */
    fun onDateDeliverySelected(year: Int, month: Int, dayOfMonth: Int) {
        deliveryDate = null
        deliveryDate = Calendar.getInstance()
        deliveryDate!!.set(Calendar.YEAR, year)
        deliveryDate!!.set(Calendar.MONTH, month)
        deliveryDate!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    fun onTimeDeliverySelected(hourOfDay: Int, minute: Int) {
        // Clearing first means a rejected pick leaves no stale time behind, and the shown text is
        // cleared with it, so the date must be picked again before sending.
        deliveryTime = null
        // The future check runs here rather than in onDateDeliverySelected, on the picked day with
        // the picked hour and minute; deliveryTime stays null until a valid pick.
        val date = deliveryDate?.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }?.time?.time
        // apply changes deliveryDate itself, so the picked hour and minute stay on it even when
        // the pick is rejected. Example: today's date with an hour one hour ahead is later than
        // now, so the alert shows and the text empties.
        if (date != null && date > System.currentTimeMillis()) {
            showSimpleAlert(
                R.string.notice_dialog_title,
                R.string.no_valid_date_selected_message
            )
            deliveryDateText.postValue("")
        } else {
            deliveryTime = Calendar.getInstance()
            deliveryTime!!.set(Calendar.HOUR_OF_DAY, hourOfDay)
            deliveryTime!!.set(Calendar.MINUTE, minute)

            // The text is the formatted date, a space, then the formatted time, using the formats
            // given to initialize.
            deliveryDateText.postValue("${dateFormat.format(deliveryDate!!.time)} ${timeFormat.format(deliveryTime!!.time)}")
        }
    }

}
