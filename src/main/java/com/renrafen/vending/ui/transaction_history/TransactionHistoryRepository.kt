package com.renrafen.vending.ui.transaction_history

import com.renrafen.vending.model.dto.NotificationDetailResponse
import com.renrafen.vending.model.dto.PayRemainingRequest
import com.renrafen.vending.model.dto.PayRemainingResponse
import com.renrafen.vending.model.dto.TransactionHistoryResponse
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.repository.BaseRepository
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.models.ResultWrapper
import java.math.BigDecimal
import javax.inject.Inject

/** The server calls of the transaction history and of the fridge purchase notifications. */
class TransactionHistoryRepository @Inject constructor() : BaseRepository() {

    suspend fun getTransactionHistory(): ResultWrapper<TransactionHistoryResponse?> = safeApiCall {
        HttpClientSelector.getSmartVendingApi().getTransactionHistory(UserWalletDAO.getCurrentWalletBrand())
    }

    suspend fun getNotificationDetail(notificationId: Long): ResultWrapper<NotificationDetailResponse?> = safeApiCall {
        HttpClientSelector.getSmartVendingApi().getNotificationDetail(notificationId)
    }

    /** Tells the server that the card payment of [transactionCode] paid what was left of the notification. */
    suspend fun payRemaining(notificationId: Long, amount: BigDecimal, transactionCode: String): ResultWrapper<PayRemainingResponse?> =
        safeApiCall {
            HttpClientSelector.getSmartVendingApi().payRemaining(PayRemainingRequest(notificationId, amount, transactionCode))
        }
}
