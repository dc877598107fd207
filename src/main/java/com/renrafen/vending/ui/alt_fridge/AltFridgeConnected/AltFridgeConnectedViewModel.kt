/*
 * Drives the connected-fridge screen by polling the server for the session's connection status and
 * turning each reply into LiveData that the view observes. Polling starts from init.
 * checkConnection makes one call, maps the status string to a CheckConnectionStatus, and for
 * LOGOUT, DISCONNECTED or ERROR also writes the returned wallet credit to Realm and posts
 * navigation events or alerts. updateState turns each state change into animation, text,
 * visibility and colour values, and keeps the last state in currentState so that an equal state
 * posts nothing. Polling stops at the first status that is not Connected, Connecting or Unlocked.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeConnected

import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrafen.vending.R
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeRepository
import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.ui.vm_qr_connection.CheckConnectionStatus
import com.renrafen.vending.util.WidgetUtil
import com.renrafen.vending.util.network.models.ResultWrapper

import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gets the fridge repository and the shared AltFridgeUtil through Hilt. The util supplies the
 * session token for every status call and receives the transaction total before the receipt event
 * is posted.
 */
@HiltViewModel
class AltFridgeConnectedViewModel @Inject constructor(
    val repository: AltFridgeRepository,
    val utils: AltFridgeUtil
) : BaseViewModel() {
    /**
     * All view state is exposed as lazily created MutableLiveData and set with postValue, so
     * writes from any thread are delivered to observers on the main thread.
     */
    val animationRepeat: MutableLiveData<Int> by lazy { MutableLiveData() }
    val animationSpeed: MutableLiveData<Float> by lazy { MutableLiveData() }
    val animationRaw: MutableLiveData<Int> by lazy { MutableLiveData() }
    val statusText: MutableLiveData<Int> by lazy { MutableLiveData() }
    val closeVisible by lazy { MutableLiveData<Boolean>() }
    val disconnectVisible by lazy { MutableLiveData<Boolean>() }
    val cardAlpha: MutableLiveData<Float> by lazy { MutableLiveData() }
    val selectNewVmVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val retryVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val cardHeaderBackground by lazy { MutableLiveData<Pair<Int?,Int>>() }
    /**
     * Navigation is wrapped in Event so that each request can be consumed once by the observer.
     */
    val closeNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val logoutNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val receiptNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    /**
     * These three are set only by initialize, not by the polling states.
     */
    val vmTypeIcon by lazy { MutableLiveData<Int>() }
    val modeIcon by lazy { MutableLiveData<Int>() }
    val modeLabelRes by lazy { MutableLiveData<Int>() }
    val currencyCredit by lazy { MutableLiveData<String>() }

    /**
     * The unlock, spinner, success and description flags are driven by the Connecting, Connected,
     * Unlocked and terminal branches of updateState.
     */
    val unlockAnimationVisibile by lazy { MutableLiveData<Boolean>() }
    val startUnlockSpinner by lazy { MutableLiveData<Boolean>() }
    val successAnimationVisible by lazy { MutableLiveData<Boolean>() }
    val titleSerialText by lazy { MutableLiveData<Pair<Int,String>>() }
    val descriptionVisible by lazy { MutableLiveData<Boolean>() }

    /**
     * Starts as Disconnected, so a first updateState(Disconnected) returns early and posts
     * nothing. The first real transition takes its header colour from this value, which gives
     * red_error.
     */
    private var currentState: CheckConnectionStatus = CheckConnectionStatus.Disconnected



    /**
     * Polling begins as soon as the ViewModel is created and is cancelled with viewModelScope when
     * the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            poll()
        }
    }

    // Keeps checking the connection while the session is active, waiting the server-provided period between calls.
    private suspend fun poll() {
        // The first check runs at once with no delay. Each later check waits for the period
        // returned by the one before it.
        viewModelScope.launch {
            var response = checkConnection()
            while (true) {
                // Only the three live states carry a period. Logout, Disconnected and
                // ErrorOnConnection give null here.
                val connectedDelay = when (response) {
                    is CheckConnectionStatus.Connected -> response.nextCallPeriod
                    is CheckConnectionStatus.Connecting -> response.nextCallPeriod
                    is CheckConnectionStatus.Unlocked -> response.nextCallPeriod
                    else -> null
                }
                // delay takes milliseconds. A reply of Connected(2000) waits two seconds, and a
                // missing period, stored as 0, leads to an immediate re-check.
                connectedDelay?.let { delay(it) }
                if (response is CheckConnectionStatus.Connected
                    || response is CheckConnectionStatus.Connecting
                    || response is CheckConnectionStatus.Unlocked
                ) {
                    // The returned status replaces response, so the next loop pass uses the newest
                    // period and the newest state.
                    response = checkConnection()
                } else {
                    // Any terminal status ends the polling coroutine. Nothing in this file starts
                    // it again.
                    return@launch
                }
            }
        }
    }

    /**
     * Makes one status request and returns the mapped state. Along the way it calls updateState
     * and posts any alerts or navigation that the reply calls for.
     */
    private suspend fun checkConnection(): CheckConnectionStatus {
        return when (
            val response = wrapApiCall {
                // If the util holds no session token, 0L is sent in its place.
                repository.altFridgeCheckConnection(
                    sessionToken = utils.sessionToken ?: 0L
                )
            }
        ) {
            is ResultWrapper.Success -> {
                // Only a result of "ok" is mapped by connectionStatus. A result of "ko" shows an
                // alert, and any other result falls through to ErrorOnConnection without one.
                if (response.response.result == "ok") {
                    when (response.response.connectionStatus) {
                        "CONNECTED" -> {
                            updateState(CheckConnectionStatus.Connected())
                            // updateState is given a Connected built without a period, while the
                            // caller receives one that carries the server's period, defaulting to
                            // 0.
                            return CheckConnectionStatus.Connected(response.response.nextCallPeriod?:0)
                        }

                        "LOGOUT" -> {
                            // A credit is written only when the server sends one. The logout
                            // navigation and the Logout state are posted either way.
                            response.response.walletCredit?.let { newCredit->
                                Realm.getDefaultInstance().use { realm ->
                                    val userWallet = UserWalletDAO.getCurrentWallet(realm)
                                    // The credit passes through the Double's decimal string before
                                    // becoming a BigDecimal, so 12.5 is stored as exactly 12.5
                                    // rather than a binary expansion. The timestamp records when
                                    // it was refreshed.
                                    realm.executeTransaction { realm ->
                                        userWallet.walletCredit = BigDecimal(newCredit.toDouble().toString())
                                        userWallet.walletLastUpdate = System.currentTimeMillis()
                                        realm.copyToRealm(userWallet)
                                    }
                                    // The credit is formatted with two decimals in the default
                                    // locale and followed by the wallet's currency symbol. For
                                    // example, 12.5 becomes "12.50" plus the symbol.
                                    currencyCredit.postValue(String.format("%.2f", newCredit) + WidgetUtil.getCurrencySymbolAsString(userWallet.walletCurrencyCode))
                                }
                            }
                            // The logout event is posted before the state change, so an observer
                            // may receive it before the Logout visuals.
                            logoutNavigation.postValue(Event(Unit))
                            updateState(CheckConnectionStatus.Logout)

                            return CheckConnectionStatus.Logout
                        }
                        "UNLOCKED" -> {
                            updateState(CheckConnectionStatus.Unlocked())

                            // As with Connected, the returned instance carries the server's period
                            // so that polling keeps going.
                            return CheckConnectionStatus.Unlocked(response.response.nextCallPeriod?:0)
                        }

                        "DISCONNECTED",
                        "ERROR",
                        -> {
                            // Refresh the stored credit, then show the receipt if something was charged
                            viewModelScope.launch {

                                // This is the same Realm credit update as in the LOGOUT branch. It
                                // runs in a separate coroutine, so checkConnection returns
                                // Disconnected without waiting for it.
                                response.response.walletCredit?.let { newCredit->
                                    Realm.getDefaultInstance().use { realm ->
                                        val userWallet = UserWalletDAO.getCurrentWallet(realm)
                                        realm.executeTransaction { realm ->
                                            userWallet.walletCredit = BigDecimal(newCredit.toDouble().toString())
                                            userWallet.walletLastUpdate = System.currentTimeMillis()
                                            realm.copyToRealm(userWallet)
                                        }
                                        currencyCredit.postValue(String.format("%.2f", newCredit) + WidgetUtil.getCurrencySymbolAsString(userWallet.walletCurrencyCode))
                                    }
                                }

                                // A positive amount, such as 1.20, is stored in utils.totalAmount
                                // and opens the receipt. Zero, a negative value or a missing
                                // amount posts closeNavigation instead.
                                response.response.transactionAmount?.let{totalTransactionAmount->
                                    if(totalTransactionAmount>0.0){

                                        utils.totalAmount = totalTransactionAmount
                                        receiptNavigation.postValue(Event(Unit))
                                    }else{
                                        closeNavigation.postValue(Event(Unit))
                                    }
                                }?:closeNavigation.postValue(Event(Unit))
                            }

                            // The state changes right away, while the wallet update and navigation
                            // above run in their own coroutine.
                            updateState(CheckConnectionStatus.Disconnected)
                            // A server message also shows an alert whose Close button posts
                            // closeNavigation. That can be in addition to the close or receipt
                            // event posted above.
                            response.response.message?.let {
                                alertDialog.postValue(
                                    Event(
                                        Alert.SimpleWithMessage(
                                            title = R.string.connect_vm_state_not_connected,
                                            message = it,
                                            firstButtonText = R.string.generic_close,
                                            firstButtonAction = { closeNavigation.postValue(Event(Unit)) },
                                        )
                                    )
                                )
                            }
                            updateState(CheckConnectionStatus.Disconnected)
                            return CheckConnectionStatus.Disconnected
                        }

                        else -> {
                            // An unknown connectionStatus string is treated as a connection error,
                            // which also ends polling.
                            updateState(CheckConnectionStatus.ErrorOnConnection)

                            return CheckConnectionStatus.ErrorOnConnection
                        }
                    }
                } else if (response.response.result == "ko") {
                    // A "ko" reply with no message gets the generic retry text, and one with a
                    // message shows that message.
                    if (response.response.message.isNullOrEmpty()) {
                        alertDialog.postValue(
                            Event(
                                Alert.Fullscreen(
                                    R.string.generic_something_went_wrong_error,
                                    R.string.generic_error_retry_no_connection,
                                    R.string.generic_close,
                                    { closeNavigation.postValue(Event(Unit)) },

                                    )
                            )
                        )
                    } else {
                        alertDialog.postValue(
                            Event(
                                Alert.FullscreenWithMessage(
                                    R.string.generic_something_went_wrong_error,
                                    response.response.message,
                                    R.string.generic_close,
                                    { closeNavigation.postValue(Event(Unit)) },

                                    )
                            )
                        )
                    }
                }
                // This is reached by "ko" and by any result other than "ok", so both end polling
                // as ErrorOnConnection.
                updateState(CheckConnectionStatus.ErrorOnConnection)


                return CheckConnectionStatus.ErrorOnConnection
            }
            is ResultWrapper.Error -> {

                        // A failed call shows the generic full-screen error, whose Close button
                        // posts closeNavigation.
                        alertDialog.postValue(
                            Event(
                                Alert.Fullscreen(
                                    R.string.generic_something_went_wrong_error,
                                    R.string.generic_error_retry_no_connection,
                                    R.string.generic_close,
                                    { closeNavigation.postValue(Event(Unit)) },

                                    )
                            )
                        )

                updateState(CheckConnectionStatus.ErrorOnConnection)

                return CheckConnectionStatus.ErrorOnConnection
            }

            else -> {
                // Any other ResultWrapper outcome ends polling as an error without showing an
                // alert.
                updateState(CheckConnectionStatus.ErrorOnConnection)

                return CheckConnectionStatus.ErrorOnConnection
            }
        }
    }

    /**
     * Sets the fixed icons and label for wallet mode. It is separate from the polling states, so
     * the caller must invoke it.
     */
    fun initialize() {
        vmTypeIcon.postValue(R.drawable.arg_frigo_big_icon_white)
        modeLabelRes.postValue(R.string.mode_wallet_title)
        modeIcon.postValue(R.drawable.arg_option_wallet)
    }

    /**
     * Compares the new state with currentState, posts the LiveData values for the new state, and
     * then records it.
     */
    private fun updateState(state: CheckConnectionStatus) {
        // Equality decides whether anything is posted, so a repeated equal state leaves the UI
        // untouched.
        if(currentState==state) return
        val previousState = currentState
        // The header colour comes from the previous state. For example, going from Connecting to
        // Connected posts Pair(yellow, green_success), and a previous Unlocked or Logout gives
        // null.
        val headerColor =
            if(previousState is CheckConnectionStatus.Connecting)R.color.yellow
            else if(previousState is  CheckConnectionStatus.Connected)R.color.green_success
            else if(previousState is  CheckConnectionStatus.Disconnected)R.color.red_error
            else null
        // The card colour comes from the new state and defaults to red_error, which stays for the
        // terminal states.
        var cardLayoutColor =  R.color.red_error
        when (state) {
            is CheckConnectionStatus.Connecting -> {
                unlockAnimationVisibile.postValue(true)
                startUnlockSpinner.postValue(true)
                successAnimationVisible.postValue(false)
                animationRepeat.postValue(ValueAnimator.INFINITE)
                animationSpeed.postValue(1f)
                animationRaw.postValue(
                        R.raw.icn_loader_white
                )
                statusText.postValue(R.string.connect_vm_state_connecting)
                disconnectVisible.postValue(false)
                retryVisible.postValue(false)
                selectNewVmVisible.postValue(false)
                cardAlpha.postValue(0.45f)
                cardLayoutColor=R.color.yellow

            }

            is CheckConnectionStatus.Connected -> {
                unlockAnimationVisibile.postValue(false)
                successAnimationVisible.postValue(false)
                startUnlockSpinner.postValue(false)
                animationRepeat.postValue(0)
                animationSpeed.postValue(2f)
                animationRaw.postValue(
                        R.raw.icn_success_white
                )
                statusText.postValue(R.string.connect_vm_state_connected)
                disconnectVisible.postValue(false)
                retryVisible.postValue(false)
                selectNewVmVisible.postValue(false)
                cardAlpha.postValue(1f)
                cardLayoutColor=R.color.green_success
            }

            is CheckConnectionStatus.Disconnected, is CheckConnectionStatus.ErrorOnConnection, is CheckConnectionStatus.Logout -> {
                animationRepeat.postValue(0)
                animationSpeed.postValue(2f)
                animationRaw.postValue(
                        R.raw.icn_failed_white
                )
                statusText.postValue(R.string.connect_vm_state_not_connected)
                disconnectVisible.postValue(false)
                retryVisible.postValue(false)
                selectNewVmVisible.postValue(false)
                cardAlpha.postValue(0.45f)
                // Of the three terminal states, only ErrorOnConnection shows the close button.
                closeVisible.postValue(state is CheckConnectionStatus.ErrorOnConnection)
                successAnimationVisible.postValue(false)
                unlockAnimationVisibile.postValue(false)
                successAnimationVisible.postValue(false)
                startUnlockSpinner.postValue(false)
            }

            is CheckConnectionStatus.Unlocked -> {

                // Unlocked changes only the success, spinner, description and title values.
                // statusText, the animation fields and cardAlpha keep their earlier values.
                descriptionVisible.postValue(true)
                startUnlockSpinner.postValue(false)
                titleSerialText.postValue(Pair(R.string.micro_market_scan_unlocked_title, ""))

                successAnimationVisible.postValue(true)
                cardLayoutColor= R.color.transparent
            }

            else -> {
                // Any other state shows a transparent card but posts nothing else.
                cardLayoutColor= R.color.transparent
            }
        }
        // The header and card colours are posted together as one (previous, new) pair.
        cardHeaderBackground.postValue(Pair(headerColor, cardLayoutColor))
        // The state is recorded last, after headerColor has already read the old value.
        currentState=state

    }
}
