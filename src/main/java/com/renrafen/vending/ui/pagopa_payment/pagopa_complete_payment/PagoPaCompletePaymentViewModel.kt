/*
 * Confirms a pagoPA payment notice and turns the outcome into screen events. initialize posts the
 * notice to show, taken from a history entry or from the stored init response.
 * pagoPaCompletePayment checks connectivity, calls the repository's confirmation and branches on
 * the result. The view learns of every result only through the LiveData streams, so it must
 * observe them before these methods run. The injected PagoPaPaymentModel is shared state: a
 * successful response is written into it and resetModel clears it.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_complete_payment

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.model.dto.PagoPaPayment
import com.renrafen.vending.persistence.realm.RealmManager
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
import io.realm.Realm
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PagoPaCompletePaymentViewModel @Inject constructor(
    val repository: PagoPaRepository,
    val model: PagoPaPaymentModel,
    val surveyUtil: SurveyUtils
): BaseViewModel() {

    /**
     * These values are matched against the response's errorLevel; any other value, null included,
     * takes the generic dialog branch.
     */
    companion object {
        const val LOW = "LOW"
        const val MEDIUM = "MEDIUM"
        const val HIGH = "HIGH"
    }

    /**
     * Every error dialog's secondary action fires closeNavigation; paymentCompletedNavigation
     * fires only after a confirmed payment has been stored.
     */
    val closeNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val paymentCompletedNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val fillData by lazy { MutableLiveData<Event<PagoPaPayment?>>() }
    /**
     * errorDialog carries a dialog already built with the Activity passed in, while
     * errorDialogMedium carries only the server's message text for the view to present.
     */
    val errorDialog by lazy { MutableLiveData<Event<AlertDialog>>() }
    val errorDialogMedium by lazy { MutableLiveData<Event<String>>() }

    /**
     * The posted payment may be null when no init response is stored.
     */
    fun initialize() {
        if (model.isFromHistory == true) {
            fillData.postValue(Event(model.historyClick))
        } else {
            fillData.postValue(Event(model.initResponse?.pagopaPayment))
        }
    }

    /**
     * Suspends, so it must run in a coroutine; every retry callback launches a fresh call of this
     * function on viewModelScope and repeats the connectivity check.
     */
    suspend fun pagoPaCompletePayment(activity: Activity) {
        // When offline, no loading indicator is shown and no request is made; only the alert is
        // posted.
        if (!NetworkConnectionMonitor.Network.isConnected()) {
            alertDialog.postValue(
                Event(
                    Alert.Fullscreen(
                        title = R.string.generic_something_went_wrong_error,
                        description = R.string.generic_error_retry_no_connection,
                        textBtn1 = R.string.retry,
                        callbackClick = { viewModelScope.launch { pagoPaCompletePayment(activity) } },
                        textBtn2 = R.string.generic_close,
                        callbackClick2 = { closeNavigation.postValue(Event(Unit)) })
                )
            )
            return
        }
        // Loading is hidden right after the call returns and before any branch, so every outcome
        // leaves it hidden.
        showLoading.postValue(Event(true))
        val fiscalCode: String?
        val noticeNumber: String?
        if (model.isFromHistory == true && model.historyClick != null) {
            fiscalCode = model.historyClick?.fiscalCodePA
            noticeNumber = model.historyClick?.noticeNumber
        } else {
            fiscalCode = model.fiscalCode
            noticeNumber = model.warningCode
        }
        val paymentResponse = wrapApiCall {
            repository.pagoPaConfirmation(fiscalCode, noticeNumber, model.termsUrl)
        }
        showLoading.postValue(Event(false))
        when (paymentResponse) {
            is ResultWrapper.Success -> {
                // Only the exact lowercase "ko" counts as a failure; any other result goes on to
                // the success handling below.
                if (paymentResponse.response.result == "ko") {
                    when(paymentResponse.response.errorLevel) {
                        // A LOW error ends the flow silently: no dialog, no navigation, with
                        // loading already hidden.
                        LOW -> return
                        MEDIUM -> {
                            // A MEDIUM error with a non-empty message hands the text to the view;
                            // without one, a full-screen dialog with the stock description and
                            // retry is built instead.
                            if(!paymentResponse.response.message.isNullOrEmpty())
                                errorDialogMedium.postValue(Event(paymentResponse.response.message))
                            else {
                                errorDialog.postValue(
                                    Event (AlertDialogManager.showFullScreenErrorDialog(
                                        activity = activity,
                                        title = R.string.warning,
                                        description = activity.getText(R.string.ppa_transaction_error_desc),
                                        textBtn1 = R.string.retry,
                                        callbackClick1 = {
                                            viewModelScope.launch { pagoPaCompletePayment(activity) }
                                        },
                                        textBtn2 = R.string.generic_close,
                                        callbackClick2 = {
                                            closeNavigation.postValue(Event(Unit))
                                        },
                                        errorCode = paymentResponse.response.errorCode
                                    ))
                                )
                            }
                            return
                        }
                        else -> {
                            // Covers HIGH and any unknown or null level. It shows the server
                            // message when non-empty and otherwise the stock transaction error
                            // text.
                            errorDialog.postValue(
                                Event (AlertDialogManager.showFullScreenErrorDialog(
                                    activity = activity,
                                    title = R.string.warning,
                                    description = paymentResponse.response.message.takeUnless { it.isNullOrEmpty() }
                                        ?: activity.getText(R.string.ppa_transaction_error_desc),
                                    textBtn1 = R.string.retry,
                                    callbackClick1 = {
                                        viewModelScope.launch { pagoPaCompletePayment(activity) }
                                    },
                                    textBtn2 = R.string.generic_close,
                                    callbackClick2 = {
                                        closeNavigation.postValue(Event(Unit))
                                    },
                                    errorCode = paymentResponse.response.errorCode
                                ))
                            )
                            return
                        }
                    }

                }
                // use closes the Realm instance once the block ends. The response is stored in the
                // shared model before navigating, so the next screen can read it.
                Realm.getDefaultInstance().use { realm ->
                    model.completePaymentResponse = paymentResponse.response
                    paymentResponse.response.walletCredit?.let {
                        // Going through toString keeps the credit's decimal digits as printed
                        // rather than a binary double value. With no walletCredit, the local
                        // credit is left untouched.
                        RealmManager.suspendUpdateLocalCredit(BigDecimal(it.toString()),
                                System.currentTimeMillis(),
                                realm)
                    }
                    // Posted only after the suspending credit update has returned.
                    paymentCompletedNavigation.postValue(Event(Unit))
                }
            }
            is ResultWrapper.Error -> {
                // Any failed call gets the same generic alert, whatever its cause.
                alertDialog.postValue(
                    Event(
                        Alert.Fullscreen(
                            title = R.string.generic_something_went_wrong_error,
                            description = R.string.ppa_transaction_error_desc,
                            textBtn1 = R.string.retry,
                            callbackClick = { viewModelScope.launch { pagoPaCompletePayment(activity) } },
                            textBtn2 = R.string.generic_close,
                            callbackClick2 = { viewModelScope.launch { closeNavigation.postValue(Event(Unit)) } }
                        )
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Returns the shared model to an empty state.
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

    /**
     * Records through SurveyUtils that the pagoPA survey was cancelled.
     */
    fun setPagoPaSurveyCancel() {
        surveyUtil.setCancelPagoPa(true)
    }

}
