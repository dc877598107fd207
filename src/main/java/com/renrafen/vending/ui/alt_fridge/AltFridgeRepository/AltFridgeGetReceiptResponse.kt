/*
 * Holds the reply to the receipt request: the title, message, error and result fields the
 * connection-check reply also has, all nullable.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeRepository

import com.google.gson.annotations.SerializedName

data class AltFridgeGetReceiptResponse(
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
)
