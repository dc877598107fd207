package com.renrafen.vending.ui.notificationDetail.fridge_notification_detail

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.renrafen.vending.model.dto.PayInfo
import com.renrafen.vending.model.dto.PaymentMethod
import com.renrafen.vending.model.dto.PurchaseItem
import com.renrafen.vending.model.singlerow.NotificationDetail
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.transaction_history.TransactionHistoryRepository
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import it.evroza.xpay.XPay
import java.math.BigDecimal
import javax.inject.Inject

/**
 * A fridge purchase notification: its detail from the server, and paying what is left of it by
 * card through XPay, then telling the server.
 */
@HiltViewModel
class FridgeNotificationDetailViewModel @Inject constructor(
    private val repository: TransactionHistoryRepository
) : BaseViewModel() {

    val setLayoutInfo = MutableLiveData<Triple<NotificationDetail, PayInfo, List<PurchaseItem>>>()
    val addCardRequiredData = MutableLiveData<Unit>()
    val addCardSheetVisible = MutableLiveData<Event<Boolean>>()
    val backNavigation = MutableLiveData<Event<Unit>>()
    val goToNewTransactionActivity = MutableLiveData<Event<Unit>>()
    /** The card payment's error: title and message. */
    val xpayError = MutableLiveData<Pair<String?, String?>>()

    suspend fun initNotification(notification: NotificationDetail) = loadDetail(notification.notificationId, notification)

    suspend fun getDetailInfo(notificationId: Long, activity: Activity) = loadDetail(notificationId, null)

    /** Posts the layout (the given notification, else the server's); an error alert closes the screen. */
    private suspend fun loadDetail(notificationId: Long, notification: NotificationDetail?) {
        showLoading.postValue(Event(true))
        val response = (wrapApiCall { repository.getNotificationDetail(notificationId) } as? ResultWrapper.Success)?.response
        showLoading.postValue(Event(false))
        val detail = notification ?: response?.notification
        if (response?.result == "ok" && detail != null && response.payInfo != null) {
            setLayoutInfo.postValue(Triple(detail, response.payInfo, response.items.orEmpty()))
        } else {
            showGenericErrorFullScreen { backNavigation.postValue(Event(Unit)) }
        }
    }

    /** Pays the remaining amount with the stored card; without one, the add-card sheet is asked for. */
    suspend fun purchasePayRemaining(notification: NotificationDetail, activity: Activity) {
        val payInfo = setLayoutInfo.value?.second ?: return
        val remainingAmount = payInfo.remainingAmount ?: return
        val card = payInfo.paymentMethod.paymentMethodIdentifier ?: return addCardRequiredData.postValue(Unit)
        showLoading.postValue(Event(true))
        val outcome = XPay.pay(card, remainingAmount, currencyCode())
        val result = if (outcome.paid) {
            wrapApiCall { repository.payRemaining(notification.notificationId, remainingAmount, outcome.code!!) }
        } else null
        showLoading.postValue(Event(false))
        when {
            !outcome.paid -> xpayError.postValue(outcome.errorTitle to outcome.errorMessage)
            result is ResultWrapper.Success && result.response.result == "ok" -> goToNewTransactionActivity.postValue(Event(Unit))
            else -> showGenericErrorFullScreen()
        }
    }

    /** Registers a card through XPay (a payment of zero); once it is added the screen shows it. */
    suspend fun addCardClick(activity: Activity) {
        addCardSheetVisible.postValue(Event(false))
        val (notification, payInfo, items) = setLayoutInfo.value ?: return
        val outcome = XPay.pay(null, BigDecimal.ZERO, currencyCode())
        if (outcome.paid) {
            setLayoutInfo.postValue(Triple(notification, payInfo.copy(paymentMethod = PaymentMethod(outcome.code)), items))
        } else {
            xpayError.postValue(outcome.errorTitle to outcome.errorMessage)
        }
    }

    private fun currencyCode() = Realm.getDefaultInstance().use { UserWalletDAO.getCurrentWallet(it).walletCurrencyCode }
}
