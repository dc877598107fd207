/*
 * Collects a gift card report's purchase moment, note, amount and quantity, and opens a support
 * ticket through the repository, reporting progress and outcome to the screen through LiveData
 * events and dialogs. initialize must run first, since the formatters and the two calendars it
 * sets are read by the time picker and the send path. The date picker stores the day, then the
 * time picker checks the combined moment against the current clock and, if accepted, stores the
 * hour and minute and publishes the text to show. Sending checks the note, may ask the user to
 * confirm the amount, then checks connectivity, builds the purchase timestamp and interprets the
 * HTTP reply.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card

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
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The repository performs the ticket request and the injected ReportsModel is reset once a ticket
 * is created.
 */
@HiltViewModel
class ReportGiftCardViewModel @Inject constructor(
    val repository: AutomaticReportsRepository,
    val util: ReportsModel
): BaseViewModel() {
    /**
     * Holds the selected day; after a time pick it also carries that hour and minute, because the
     * time picker edits this same instance in place.
     */
    private var purchaseDate: Calendar? = null
    /**
     * Only its hour and minute are read when sending; it is null before initialize and after a
     * rejected time pick.
     */
    private var purchaseTime: Calendar? = null
    /**
     * Both formatters are lateinit, so formatting before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateFormat: DateFormat
    private lateinit var timeFormat: DateFormat

    /**
     * Receives "date time" text after an accepted pick and an empty string after a rejected one.
     */
    val purchaseDateText: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    val successfullySent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    /**
     * Posted when the user chooses not to confirm the amount, so the screen can clear that field.
     */
    val resetAmountEditField: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * Seeds both calendars with the current moment, so a send made before any pick uses that
     * moment, and calling it again discards earlier picks.
     */
    fun initialize(
        dateFormat: DateFormat,
        timeFormat: DateFormat
    ){
        purchaseDate = Calendar.getInstance()
        purchaseTime = Calendar.getInstance()

        this.dateFormat = dateFormat
        this.timeFormat = timeFormat
    }

    fun handleSendReportClicked(
        activity: Activity,
        cardId: String?,
        datePurchaseEmpty: Boolean,
        note: String?,
        amount: Double?,
        quantity: Int?,
        amountString: String
    ) {
        // A null or empty note stops the flow with the mandatory-fields alert and no request.
        if (!note.isNullOrEmpty()) {
            // amountString is used only for the confirmation text, while the numeric amount is
            // what gets sent; an empty string skips the dialog.
            if(amountString.isEmpty())
                viewModelScope.launch {
                    callTicketClustered(
                        activity,
                        cardId,
                        note,
                        datePurchaseEmpty,
                        amount,
                        quantity
                    )
                }
            else
                AlertDialogManager.showNewAlertDialog(
                    activity,
                    Alert.AnimatedWithMessage(R.string.notice_dialog_title,
                        String.format(activity.getString(R.string.confirm_report_amount_desc), amountString),
                        R.raw.alert_dark,
                        R.string.generic_confirm_button,
                        firstButtonAction = {
                            viewModelScope.launch {
                                // Confirming reuses exactly the arguments captured when the button
                                // was tapped.
                                callTicketClustered(
                                    activity,
                                    cardId,
                                    note,
                                    datePurchaseEmpty,
                                    amount,
                                    quantity
                                )
                            }
                        },
                        R.string.edit_profile,
                        secondButtonAction = {
                            resetAmountEditField.postValue(Event(Unit))
                        })
                    )
        } else {
            showSimpleAlert(
                title = R.string.notice_dialog_title,
                message = R.string.mandatory_fields_alert,
                null
            )
        }
    }

    /**
     * Suspends on the network call; every outcome ends either in a dialog, a full-screen error or
     * the success event.
     */
    private suspend fun callTicketClustered(
        activity: Activity,
        cardId: String?,
        note: String,
        datePurchaseEmpty: Boolean,
        amount: Double?,
        quantity: Int?
    ) {
        // Offline, no timestamp is built and no request is sent, only the no-connection alert.
        if (NetworkConnectionMonitor.Network.isConnected()) {
            // Starts from the current moment, so seconds and milliseconds are not overwritten:
            // with a 09:30 pick made while the clock reads 10:15:42.500, the sent value is
            // 09:30:42.500 on the chosen day.
            val purchaseCalendar = Calendar.getInstance()
            var purchaseDateInMillis: Long? = null
            // When the UI reports the date as empty, the timestamp stays null and is sent as null.
            if (!datePurchaseEmpty) {
                // Day from the selected purchase date, falling back to today
                val selectedDay = purchaseDate ?: purchaseCalendar
                purchaseCalendar.set(Calendar.YEAR, selectedDay.get(Calendar.YEAR))
                purchaseCalendar.set(Calendar.MONTH, selectedDay.get(Calendar.MONTH))
                purchaseCalendar.set(Calendar.DAY_OF_MONTH, selectedDay.get(Calendar.DAY_OF_MONTH))
                // This throws if purchaseTime is null, which happens before initialize runs; a
                // rejected pick also clears the shown date, so it is sent as empty.
                purchaseCalendar.set(Calendar.HOUR_OF_DAY, purchaseTime!!.get(Calendar.HOUR_OF_DAY))
                purchaseCalendar.set(Calendar.MINUTE, purchaseTime!!.get(Calendar.MINUTE))
                purchaseDateInMillis = purchaseCalendar.timeInMillis
            }
            // Loading is shown only around the request itself and is hidden as soon as the call
            // returns, before any branch runs.
            showLoading.postValue(Event(true))
            val result =
                wrapApiCall {
                    repository.openTicketClusteredForGiftCard(
                        cardId,
                        purchaseDateInMillis,
                        note,
                        amount,
                        quantity
                    )
                }
            showLoading.postValue(Event(false))
            when (result) {
                is ResultWrapper.Error -> {
                    showGenericErrorFullScreen()
                }
                is ResultWrapper.Success -> {
                    val response = result.response
                    // Any 2xx reply refreshes the ticket history flag, notifies the screen and
                    // clears the shared report model.
                    if (response.isSuccessful) {
                        // Refresh history
                        SupportHistoryManager.updateWalletHasTicketHistory()
                        successfullySent.postValue(Event(Unit))
                        util.resetModel()
                    } else if (response.code() == 400) {
                        // Bad Request case: can be already opened ticket
                        val errorBody: ResponseBody? = response.errorBody()
                        // A 400 reply with no error body falls through to the generic error.
                        if (errorBody != null) {
                            val errorBodyString = errorBody.charStream().readText()
                            // The whole body text must equal the error code's string form exactly;
                            // any other 400 body gets the generic error.
                            if (errorBodyString == ErrorCodes.TICKET_ALREADY_OPENED.toString()) {
                                val message =
                                    activity.getString(R.string.ticket_already_opened)
                                AlertDialogManager.showNewAlertDialog(
                                    activity,
                                    Alert.SimpleWithMessage(R.string.notice_dialog_title,
                                        message,
                                        R.string.registration_cancel_button,
                                        firstButtonAction = {
                                            activity.finish()
                                        },
                                        R.string.continue_btn,
                                        secondButtonAction = {
                                            viewModelScope.launch {
                                                // Continuing repeats the same request with the same
                                                // arguments, including the timestamp inputs as they
                                                // stand at that time.
                                                callTicketClustered(
                                                    activity,
                                                    cardId,
                                                    note,
                                                    datePurchaseEmpty,
                                                    amount,
                                                    quantity
                                                )
                                            }
                                        })
                                    )
                            } else {
                                showGenericErrorFullScreen()
                            }
                        } else {
                            showGenericErrorFullScreen()
                        }
                    } else if (response.code() == 404) {
                        showGenericErrorFullScreen()
                    } else {
                        showGenericErrorFullScreen()
                    }
                }
                else -> {
                    // Catches any other ResultWrapper outcome.
                    showGenericErrorFullScreen()
                }
            }
        } else {
            // This overload passes no third argument, unlike the mandatory-fields alert.
            showSimpleAlert(
                title = R.string.notice_dialog_title,
                message = R.string.error_no_internet_connection
            )
        }
    }

    /**
     * month goes straight into Calendar.MONTH, which is zero-based, so 0 means January; hour and
     * minute stay those of the moment of the pick until a time is chosen.
     */
    fun onDatePurchaseSelected(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        purchaseDate = null
        purchaseDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
    }

    /**
     * Must run after initialize and after a date is set, since it formats with both formatters and
     * dereferences purchaseDate.
     */
    fun onTimePurchaseSelected(hourOfDay: Int, minute: Int) {
        // purchaseTime and the shown text are cleared on rejection, so no stale time is left behind.
        purchaseTime = null
        val timeInMilliseconds = purchaseDate?.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }?.time?.time
        // With no date stored, the future check is skipped.
        if (timeInMilliseconds != null) {
            // The check uses the selected day with the picked hour and minute, so today at a time
            // later than now fails as well as tomorrow.
            if (timeInMilliseconds > System.currentTimeMillis()) {
                showSimpleAlert(
                    title = R.string.notice_dialog_title,
                    message = R.string.no_valid_date_selected_message
                )
                purchaseDateText.postValue("")
                return
            }
        }
        // Stored as a fresh calendar holding only the accepted hour and minute; its own day is
        // today and is never read.
        purchaseTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
        // Shows the stored day through dateFormat and the accepted time through timeFormat,
        // separated by one space.
        purchaseDateText.postValue("${this.dateFormat.format(this.purchaseDate!!.time)} ${this.timeFormat.format(this.purchaseTime!!.time)}")
    }
}
