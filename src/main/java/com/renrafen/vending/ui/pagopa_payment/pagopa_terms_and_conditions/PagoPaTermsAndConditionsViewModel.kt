/*
 * Pages through a list of terms and privacy URLs, showing one in a web view at a time, and signals
 * the screen through one-shot LiveData events. If the injected model already holds the URL list,
 * initialize shows it right away. Otherwise the list is fetched from the repository, and failures
 * become dialogs. The paging position lives in currentPage and totalPages, while the list itself
 * lives in model.termsUrl. initialize or a successful fetch must set totalPages before
 * checkNextStep is called, and resetModel clears the model so that the next initialize fetches
 * again.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_terms_and_conditions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.pagopa_payment.PagoPaRepository
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PagoPaTermsAndConditionsViewModel @Inject constructor(val model : PagoPaPaymentModel, val repository: PagoPaRepository) : BaseViewModel(){
    companion object{
        /**
         * These are compared against the response errorLevel. LOW is ignored, MEDIUM has its own
         * branch, and HIGH or any other value falls into the else branch.
         */
        const val LOW="LOW"
        const val MEDIUM="MEDIUM"
        const val HIGH="HIGH"
    }
    /**
     * This is a zero-based index into model.termsUrl. The event sent to the view carries
     * currentPage + 1 as the page number.
     */
    private var currentPage=0
    private var totalPages=0

    val closeNavigation : MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * The triple holds the URL to load, the one-based page number and the total page count.
     */
    val fillWebView : MutableLiveData<Event<Triple<String?,Int,Int>>> by lazy {
        MutableLiveData()
    }

    val navigate : MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    /**
     * Carries only the server message, for a MEDIUM error that has a non-empty message. The view
     * decides how to show it.
     */
    val errorDialogMedium: MutableLiveData<Event<String>> by lazy {
        MutableLiveData()
    }

    /**
     * Carries a dialog already built with the given activity, rather than a description of one.
     */
    val errorDialog: MutableLiveData<Event<AlertDialog>> by lazy {
        MutableLiveData()
    }

    fun initialize(activity: Activity){
        if(model.termsUrl!=null){
            totalPages= model.termsUrl!!.size
            // If the user already went past the last page, showing starts again from the first.
            // For example, with 3 URLs and currentPage 3, it resets to 0.
            if(currentPage>=totalPages){
                currentPage=0
            }
            fillWebView.postValue(Event(Triple(model.termsUrl?.getOrNull(currentPage)?.url,currentPage+1,totalPages)))
        }else{
            // With no list in the model, the list is fetched instead, and the web view is filled
            // from the fetch result.
            viewModelScope.launch {
                getPrivacyAndTerms(activity)
            }
        }
    }
    /**
     * Returns whatever target the model stores for after the terms are accepted. This ViewModel
     * never sets it; resetModel only clears it.
     */
    fun getNavigation() = model.navigationAfterPrivacy

    fun checkNextStep() {
        // The index is advanced before the bounds check. With totalPages 2 and currentPage 0, one
        // call posts (url1, 2, 2) and the next call reaches 2 and posts navigate. If totalPages is
        // still 0, the first call navigates.
        currentPage++
        if (currentPage >= totalPages) {
            navigate.postValue(Event(Unit))
        } else {
            fillWebView.postValue(Event(Triple(model.termsUrl?.get(currentPage)?.url,currentPage+1,totalPages)))
        }
    }
    suspend fun getPrivacyAndTerms(activity: Activity) {
        // The offline check comes before the loading indicator, so no spinner is shown. Retry
        // relaunches this whole function.
        if (!NetworkConnectionMonitor.Network.isConnected()) {
            alertDialog.postValue(
                Event(
                    Alert.Fullscreen(
                        title = R.string.generic_something_went_wrong_error,
                        description = R.string.generic_error_retry_no_connection,
                        textBtn1 = R.string.retry,
                        callbackClick = {
                            viewModelScope.launch {
                                getPrivacyAndTerms(activity)
                            }
                        },
                        textBtn2 = R.string.generic_close,
                        callbackClick2 = { },
                    )
                )
            )
            return
        }

        // The loading indicator is hidden again after the call returns, whatever the result.
        showLoading.postValue(Event(true))

        val result = wrapApiCall {
            repository.pagoPaGetTerms()
        }

        showLoading.postValue(Event(false))

        // Only Success and Error are handled, so any other result posts nothing after the loading
        // indicator is hidden.
        if (result is ResultWrapper.Success) {
            // A successful HTTP call can still carry a "ko" result. In that case errorLevel
            // chooses how the error is shown, and the terms list is left untouched.
            if(result.response.result=="ko") {
                when(result.response.errorLevel){
                    // A MEDIUM error with no message gets a full-screen dialog with a generic
                    // description. With a message, only the text is posted.
                    MEDIUM->{ if (result.response.message.isNullOrEmpty()){
                        errorDialog.postValue(
                            Event(
                                AlertDialogManager.showFullScreenErrorDialog(
                                    activity = activity,
                                    title = R.string.warning,
                                    description = activity.getText(R.string.ppa_transaction_error_desc),
                                    textBtn1 = R.string.retry,
                                    callbackClick1 = {
                                        viewModelScope.launch {
                                            getPrivacyAndTerms(activity)
                                        }
                                    },
                                    textBtn2 = R.string.generic_close,
                                    callbackClick2 = { closeNavigation.postValue(Event(Unit)) },
                                    errorCode = result.response.errorCode
                                )
                            )
                        )
                    }else{
                        errorDialogMedium.postValue(Event(result.response.message))
                    }}
                    // For LOW, nothing is shown and no terms are loaded, so the web view is not
                    // filled by this call.
                    LOW->{ /*do nothing*/ }
                    else->{  if (result.response.message.isNullOrEmpty())
                        errorDialog.postValue(
                        Event(
                            AlertDialogManager.showFullScreenErrorDialog(
                                activity = activity,
                                title = R.string.warning,
                                description = activity.getText(R.string.ppa_transaction_error_desc),
                                textBtn1 = R.string.retry,
                                callbackClick1 = {
                                    viewModelScope.launch {
                                        getPrivacyAndTerms(activity)
                                    }
                                },
                                textBtn2 = R.string.generic_close,
                                callbackClick2 = { closeNavigation.postValue(Event(Unit)) },
                                errorCode = result.response.errorCode
                            )
                        )
                    ) else
                        errorDialog.postValue(
                            Event(
                                AlertDialogManager.showFullScreenErrorDialog(
                                    activity = activity,
                                    title = R.string.warning,
                                    description = result.response.message,
                                    textBtn1 = R.string.retry,
                                    callbackClick1 = {
                                        viewModelScope.launch {
                                            getPrivacyAndTerms(activity)
                                        }
                                    },
                                    textBtn2 = R.string.generic_close,
                                    callbackClick2 = { closeNavigation.postValue(Event(Unit)) },
                                    errorCode = result.response.errorCode
                                )
                            )
                        )
                    } }
            }else {
                // This replaces any earlier list and restarts at page 0. If privacy is null,
                // totalPages keeps its previous value.
                model.termsUrl = result.response.privacy
                if(model.termsUrl!=null) totalPages= model.termsUrl!!.size
                currentPage=0
                fillWebView.postValue(Event(Triple(model.termsUrl?.getOrNull(currentPage)?.url,currentPage+1,totalPages)))
            }
        } else if (result is ResultWrapper.Error) {

            // A failed call shows the same alert as the offline case, but here Close also posts
            // closeNavigation.
            alertDialog.postValue(
                Event(
                    Alert.Fullscreen(
                        title = R.string.generic_something_went_wrong_error,
                        description = R.string.generic_error_retry_no_connection,
                        textBtn1 = R.string.retry,
                        callbackClick = {
                            viewModelScope.launch {
                                getPrivacyAndTerms(activity)
                            }
                        },
                        textBtn2 = R.string.generic_close,
                        callbackClick2 = {
                            viewModelScope.launch {
                                closeNavigation.postValue(Event(Unit))
                            }
                        },
                    )
                )
            )
        }
    }
    /**
     * Clears every listed model field, not only the terms. Because termsUrl becomes null, the next
     * initialize fetches the terms again, and currentPage is left as it is.
     */
    fun resetModel(){
        model.initResponse=null
        model.completePaymentResponse=null
        model.historyListResponse=null
        model.historyClick=null
        model.fiscalCode=null
        model.warningCode=null
        model.vmNumber=null
        model.isFromHistory=false
        model.termsUrl=null
        model.fromPagoPaActivity=false
        model.canAccessPagoPa=false
        model.navigationAfterPrivacy=null
    }
}
