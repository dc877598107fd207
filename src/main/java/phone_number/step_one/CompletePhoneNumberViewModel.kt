/*
 * Drives the number-entry step. confirmPhoneNumber runs the repository call in viewModelScope and
 * brackets it with showLoading true and then false. It then reports the outcome through exactly
 * one channel: the error text, the navigation triple, the service-unavailable event, or a
 * fullscreen alert that offers a retry.
 */
package phone_number.step_one

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.model.dto.UserPrivacyAndTermsModel
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CompletePhoneNumberViewModel @Inject constructor(
    private val repository: CompletePhoneNumberRepository
) : BaseViewModel() {

    /** (reCAPTCHA token, request id, recovery customer id) of the verification to go on with. */
    val confirmPinNavigation = MutableLiveData<Event<Triple<String?, String?, String?>>>()
    /**
     * Set only for ServiceUnavailableError, apart from the generic retry alert used for the other
     * failures.
     */
    val serviceUnavailable = MutableLiveData<Event<Unit>>()
    /**
     * The text under the field: the server's message, or a generic one, on a refusal. It is reset
     * to null once the number is accepted.
     */
    val setError = MutableLiveData<String?>()

    /**
     * Asks the server to send a verification code to the number. A refusal ("ko") shows its
     * message under the field; a failed call offers to retry.
     */
    fun confirmPhoneNumber(
        context: Context,
        phoneNumberWithPrefix: String,
        regionCode: String?,
        userPrivacy: UserPrivacyAndTermsModel?,
        recaptchaToken: String?
    ) {
        viewModelScope.launch {
            showLoading.postValue(Event(true))
            // wrapApiCall comes from BaseViewModel. Its ResultWrapper is matched below only after
            // loading has been switched off.
            val result = wrapApiCall { repository.confirmPhoneNumber(phoneNumberWithPrefix, regionCode, userPrivacy, recaptchaToken) }
            showLoading.postValue(Event(false))
            when (result) {
                is ResultWrapper.Success -> if (result.response.result == "ko") {
                    setError.postValue(result.response.message ?: context.getString(R.string.generic_something_went_wrong_error))
                } else {
                    setError.postValue(null)
                    confirmPinNavigation.postValue(Event(Triple(recaptchaToken, result.response.reqId, result.response.recoveryCustomerID)))
                }
                // ServiceUnavailableError has its own event. The else branch covers Error,
                // SSLPinningError and UnauthorizedError with an alert whose retry calls this
                // method again with the same arguments.
                ResultWrapper.ServiceUnavailableError -> serviceUnavailable.postValue(Event(Unit))
                else -> alertDialog.postValue(
                    Event(
                        Alert.Fullscreen(
                            R.string.generic_something_went_wrong_error,
                            R.string.generic_temporary_error_retry,
                            R.string.retry,
                            { confirmPhoneNumber(context, phoneNumberWithPrefix, regionCode, userPrivacy, recaptchaToken) },
                            R.string.generic_close
                        )
                    )
                )
            }
        }
    }
}
