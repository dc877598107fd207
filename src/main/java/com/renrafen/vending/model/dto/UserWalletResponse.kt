package com.renrafen.vending.model.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** The user's wallet of one brand, as the server keeps it. */
data class UserWalletResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("errorLevel")
    val errorLevel: String?,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("walletName")
    val walletName: String?,
    @SerializedName("walletCurrencyCode")
    val walletCurrencyCode: String?,
    @SerializedName("walletCredit")
    val walletCredit: BigDecimal?,
    @SerializedName("walletMaxAmount")
    val walletMaxAmount: Double?
)
