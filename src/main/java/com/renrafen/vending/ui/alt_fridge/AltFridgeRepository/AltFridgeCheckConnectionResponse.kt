/*
 * Holds the parsed reply to the connection check. Every field is nullable, so a key missing from
 * the JSON stays null and callers must check each field before use.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeRepository

import com.google.gson.annotations.SerializedName

data class AltFridgeCheckConnectionResponse(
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

 @SerializedName("connectionStatus")
 val connectionStatus: String?,

 @SerializedName("nextCallPeriod")
 val nextCallPeriod: Long?,

 @SerializedName("walletCredit")
 val walletCredit: Double?,

 @SerializedName("transactionAmount")
 val transactionAmount: Double?
)
