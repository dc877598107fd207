/*
 * Requests the receipt for the current fridge session and turns the outcome into one-shot LiveData
 * events that the screen observes. init first checks connectivity, then sets a loading flag around
 * the repository call made through wrapApiCall. It then branches on the ResultWrapper. A success
 * whose result is "ko" opens an error dialog, and any other success navigates on. An HTTP 403 logs
 * a ban and signals it, and other errors show a retry alert. Every retry button relaunches init in
 * viewModelScope with the same activity, so the flow can repeat any number of times.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeUnlocked

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeRepository
import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.logger.EventsLog
import com.renrafen.vending.util.logger.LoggableEvents
import com.renrafen.vending.util.logger.logdatamodel.UserBannedData
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import retrofit2.HttpException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AltFridgeUnlockedViewModel @Inject constructor(
    var utils: AltFridgeUtil,
    private val repository: AltFridgeRepository
) : BaseViewModel() {

    /**
     * Set to true just before the receipt request and to false right after it returns, so whatever
     * the outcome, the loader is cleared.
     */
    val loadingVisible: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val navigateToConnectionScreen: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val userBanned: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val closeNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val errorDialog: MutableLiveData<Event<AlertDialog>> by lazy {
        MutableLiveData<Event<AlertDialog>>()
    }

    /**
     * The activity is kept by every retry callback, because each callback calls init with it again
     * and the error dialogs are built from it.
     */
    suspend fun init(activity: Activity) {
        // When offline, init stops here before the loading flag or the request, so nothing is sent
        // and only the retry alert is posted.
        if(!NetworkConnectionMonitor.Network.isConnected()) {
            alertDialog.postValue(
                Event(
                    Alert.Fullscreen(
                        title = R.string.generic_something_went_wrong_error,
                        description = R.string.generic_error_retry_no_connection,
                        textBtn1 = R.string.retry,
                        callbackClick = {
                            viewModelScope.launch {
                                // The button callback is not a suspend function, so the retry
                                // starts a new coroutine that runs init from the start, including
                                // the connectivity check.
                                init(activity)
                            }
                        },
                        textBtn2 = R.string.generic_close,
                        callbackClick2 = { }
                    )
                )
            )
            return
        }

        // postValue is used rather than setValue because a suspend call may resume off the main
        // thread, and postValue can be called from any thread.
        loadingVisible.postValue(Event(true))

        val response = wrapApiCall {
            repository.altFridgeGetReceipt(
                sessionToken = utils.sessionToken
            )
        }

        // Cleared before the branching so that each branch below, success or error, runs with the
        // loader already hidden.
        loadingVisible.postValue(Event(false))

        when (response) {
            is ResultWrapper.Success -> {
                // A transport success can still be a business failure. Only the exact string "ko"
                // counts as one, and any other result value goes on to navigation.
                if(response.response.result == "ko") { // the call succeeded but the returned result is ko
                    // The server's message is shown when present. If it is null or empty, the
                    // localized transaction error text is used instead. Both dialogs offer the
                    // same retry and close actions and carry the same errorCode.
                    if(!response.response.message.isNullOrEmpty())
                        errorDialog.postValue(
                            Event(
                                AlertDialogManager.showFullScreenErrorDialog(
                                    activity = activity,
                                    title = R.string.warning,
                                    description = response.response.message,
                                    textBtn1 = R.string.retry,
                                    callbackClick1 = {
                                        viewModelScope.launch {
                                            init(activity)
                                        }
                                    },
                                    textBtn2 = R.string.generic_close,
                                    callbackClick2 = {
                                        closeNavigation.postValue(Event(Unit))
                                    },
                                    errorCode = response.response.errorCode
                                )
                            )
                        )
                    else
                        errorDialog.postValue(
                            Event(
                                AlertDialogManager.showFullScreenErrorDialog(
                                    activity = activity,
                                    title = R.string.warning,
                                    description = activity.getText(R.string.ppa_transaction_error_desc),
                                    textBtn1 = R.string.retry,
                                    callbackClick1 = {
                                        viewModelScope.launch {
                                            init(activity)
                                        }
                                    },
                                    textBtn2 = R.string.generic_close,
                                    callbackClick2 = {
                                        closeNavigation.postValue(Event(Unit))
                                    },
                                    errorCode = response.response.errorCode
                                )
                            )
                        )
                    // Returning here keeps a failed transaction from reaching the navigation
                    // below.
                    return
                }

                // Reached only by a success whose result is not "ko".
                navigateToConnectionScreen.postValue(Event(Unit))
            }

            is ResultWrapper.Error -> {
                response.error.run {
                    when {
                        // A 403 from the HTTP layer is treated as a banned user. It is logged and
                        // signalled, and no retry is offered, unlike every other failure.
                        this is HttpException && this.code() == 403 -> {
                            // The log entry records the brand of the current wallet.
                            val model = UserBannedData(UserWalletDAO.getCurrentWalletBrand())
                            EventsLog.logEvent(LoggableEvents.Events.USER_BANNED, model)
                            userBanned.postValue(Event(Unit))
                        }

                        else -> {
                            // Any other error shows the same texts as the offline alert, but here
                            // the close button also posts closeNavigation.
                            alertDialog.postValue(
                                Event(
                                    Alert.Fullscreen(
                                        title = R.string.generic_something_went_wrong_error,
                                        description = R.string.generic_error_retry_no_connection,
                                        textBtn1 = R.string.retry,
                                        callbackClick = {
                                            viewModelScope.launch {
                                                init(activity)
                                            }
                                        },
                                        textBtn2 = R.string.generic_close,
                                        callbackClick2 = { viewModelScope.launch { closeNavigation.postValue(Event(Unit)) } }
                                    )
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                // Covers ResultWrapper outcomes that are neither Success nor Error. It shows the
                // generic full-screen error, whose action closes the navigation.
                showGenericErrorFullScreen {
                    closeNavigation.postValue(Event(Unit))
                }
            }
        }
    }
}
