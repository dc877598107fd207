/*
 * Supplies the pagoPA summary screen through LiveData with four things: the payment to show, a
 * close request, and error dialogs of two severities. initialize either reuses the payment picked
 * from the history or looks up the notice through the repository. The lookup checks connectivity
 * first and turns each failure into an alert that can retry the lookup or close the screen. The
 * view model also clears the shared payment model for a fresh flow and records a survey
 * cancellation.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_payment_summary

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.model.dto.PagoPaPayment
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.pagopa_payment.PagoPaRepository
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel
import com.renrafen.vending.ui.survey.model.SurveyUtils
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gives the summary screen the payment to show: the one picked from the history, else the notice
 * that model.fiscalCode and model.warningCode name, looked up on each call and kept in
 * model.initResponse for the next step.
 */
@HiltViewModel
class PagoPaPaymentSummaryViewModel @Inject constructor(
    val repository: PagoPaRepository,
    val model: PagoPaPaymentModel,
    val surveyUtil: SurveyUtils
) : BaseViewModel() {

    /**
     * The errorLevel values handled specially. Any other level, HIGH included, and a missing level
     * get the full-screen dialog.
     */
    companion object {
        const val LOW = "LOW"
        const val MEDIUM = "MEDIUM"
    }

    val closeNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val completeData by lazy { MutableLiveData<Event<PagoPaPayment?>>() }
    val errorDialog by lazy { MutableLiveData<Event<AlertDialog>>() }
    val errorDialogMedium by lazy { MutableLiveData<Event<String>>() }

    fun initialize(activity: Activity) {
        // From the history no request is made; historyClick may be null and is posted as it is.
        if (model.isFromHistory) completeData.postValue(Event(model.historyClick))
        else viewModelScope.launch { getPayment(activity) }
    }

    private suspend fun getPayment(activity: Activity) {
        // retry relaunches this method in viewModelScope, so a retry started from a dialog ends
        // with the view model. The trailing Unit gives the lambda the Unit result the dialog
        // callbacks take.
        val retry = { viewModelScope.launch { getPayment(activity) }; Unit }
        val close = { closeNavigation.postValue(Event(Unit)) }
        if (!NetworkConnectionMonitor.Network.isConnected()) {
            alertDialog.postValue(Event(Alert.Fullscreen(R.string.generic_something_went_wrong_error,
                R.string.generic_error_retry_no_connection, R.string.retry, retry, R.string.generic_close, close)))
            return
        }
        showLoading.postValue(Event(true))
        val result = wrapApiCall { repository.pagoPaInit(model.fiscalCode, model.warningCode) }
        showLoading.postValue(Event(false))
        // Order matters. A failed call is checked first, and then any result other than "ko"
        // counts as a success, null included. For "ko", LOW shows nothing, and MEDIUM with a
        // message posts only that message. Every other case gets the full-screen dialog; for
        // example, MEDIUM with an empty message falls back to the generic description.
        when {
            result !is ResultWrapper.Success -> alertDialog.postValue(Event(Alert.Fullscreen(R.string.generic_something_went_wrong_error,
                R.string.ppa_transaction_error_desc, R.string.retry, retry, R.string.generic_close, close)))
            result.response.result != "ko" -> {
                model.initResponse = result.response
                completeData.postValue(Event(result.response.pagopaPayment))
            }
            result.response.errorLevel == LOW -> {}
            result.response.errorLevel == MEDIUM && !result.response.message.isNullOrEmpty() ->
                errorDialogMedium.postValue(Event(result.response.message))
            else -> errorDialog.postValue(Event(AlertDialogManager.showFullScreenErrorDialog(
                activity = activity,
                title = R.string.warning,
                description = result.response.message.takeUnless { it.isNullOrEmpty() }
                    ?: activity.getText(R.string.ppa_transaction_error_desc),
                textBtn1 = R.string.retry,
                callbackClick1 = retry,
                textBtn2 = R.string.generic_close,
                callbackClick2 = close,
                errorCode = result.response.errorCode
            )))
        }
    }

    /**
     * Clears every field of the shared model, so a later flow starts with no stale notice, history
     * pick or terms.
     */
    fun resetModel() {
        model.run {
            initResponse = null
            completePaymentResponse = null
            historyListResponse = null
            historyClick = null
            fiscalCode = null
            warningCode = null
            vmNumber = null
            isFromHistory = false
            termsUrl = null
            fromPagoPaActivity = false
            canAccessPagoPa = false
            navigationAfterPrivacy = null
        }
    }

    fun setPagoPaSurveyCancel() {
        surveyUtil.setCancelPagoPa(true)
    }
}
