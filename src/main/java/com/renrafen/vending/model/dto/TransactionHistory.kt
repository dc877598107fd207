package com.renrafen.vending.model.dto

import android.os.Parcelable
import com.renrafen.vending.model.singlerow.NotificationDetail
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * One entry of the user's history, shown by the credit (GIFT, DONATION) or the purchase detail.
 * Absent JSON keys stay null.
 */
@Parcelize
data class Transaction(
    val title: String?,
    val subtitle: String?,
    val time: Long?,
    val type: String?,
    val amount: Double,
    val amountCharged: Double?,
    val method: String?,
    val status: String?,
    val chip: String?,
    val microcredit: Boolean?,
    val from: String?,
    val to: String?,
    val preAuth: Boolean?,
    val preAuthMessage: String?,
    val paymentExpireTime: Long?,
    val purchases: List<TransactionPurchase>?,
    val discount: Boolean?,
    val welfareServiceId: Int?,
    val hasReversal: Boolean?,
    val welfareServiceType: String?,
    val message: String?,
    val isMicromarket: Boolean?
) : Parcelable

/** One product bought, one entry per unit. */
@Parcelize
data class TransactionPurchase(val productName: String?, val price: Double?) : Parcelable

/** A line of a purchase list: the product, how many and what they cost together. */
data class PurchaseItem(val name: String?, val quantity: Int, val amount: BigDecimal?)

data class TransactionHistoryResponse(val result: String?, val message: String?, val transactions: List<Transaction>?)

data class NotificationDetailResponse(
    val result: String?,
    val message: String?,
    val notification: NotificationDetail?,
    val payInfo: PayInfo?,
    val items: List<PurchaseItem>?
)

/** How a fridge purchase was paid: the card (null when none is stored), the amount paid and what is left. */
data class PayInfo(val paymentMethod: PaymentMethod, val remainingAmount: BigDecimal?, val totalAmount: BigDecimal)

data class PaymentMethod(val paymentMethodIdentifier: String?)

data class PayRemainingRequest(val notificationId: Long, val amount: BigDecimal, val transactionCode: String)

data class PayRemainingResponse(val result: String?, val message: String?)
