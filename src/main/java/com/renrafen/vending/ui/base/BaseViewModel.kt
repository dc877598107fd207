/*
 * Base view model with two event streams, loading and alerts, which BaseFragment.observeViewModel
 * displays. The alert helpers post Simple or Fullscreen alerts with the generic error texts, and
 * postValue lets them be called from any thread. wrapApiCall turns a repository result whose body
 * may be null into one whose Success always carries a body.
 */
package com.renrafen.vending.ui.base

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrafen.vending.R
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.util.network.models.ResultWrapper

open class BaseViewModel : ViewModel() {

    val showLoading = MutableLiveData<Event<Boolean>>()
    val alertDialog = MutableLiveData<Event<Alert>>()

    fun showSimpleAlert(@StringRes title: Int, @StringRes message: Int, onClose: (() -> Unit)? = null) {
        alertDialog.postValue(Event(Alert.Simple(title, message, onClose)))
    }

    fun showGenericErrorAlert(onClose: (() -> Unit)? = null) {
        showSimpleAlert(R.string.generic_something_went_wrong_error, R.string.generic_temporary_error_retry, onClose)
    }

    fun showGenericErrorFullScreen(onClose: (() -> Unit)? = null) {
        // Unlike showGenericErrorAlert, this posts a Fullscreen alert with a close label, and it
        // wraps onClose so the alert always gets a non-null callback.
        alertDialog.postValue(
            Event(
                Alert.Fullscreen(
                    R.string.generic_something_went_wrong_error,
                    R.string.generic_temporary_error_retry,
                    R.string.generic_close,
                    { onClose?.invoke() }
                )
            )
        )
    }

    /**
     * Runs a repository call; a success without a body becomes an Error, so callers read the
     * response of a Success without null checks.
     */
    suspend fun <T : Any> wrapApiCall(call: suspend () -> ResultWrapper<T?>): ResultWrapper<T> =
        when (val result = call()) {
            is ResultWrapper.Success -> result.response?.let { ResultWrapper.Success(it) }
                ?: ResultWrapper.Error(IllegalStateException("empty response"))
            is ResultWrapper.Error -> result
            is ResultWrapper.SSLPinningError -> result
            // These two are objects and are returned unchanged; only the result's type parameter
            // narrows from T? to T.
            ResultWrapper.ServiceUnavailableError -> ResultWrapper.ServiceUnavailableError
            ResultWrapper.UnauthorizedError -> ResultWrapper.UnauthorizedError
        }
}
