/*
 * The server's answer to starting a connection with a machine: a result string plus a title,
 * message, error code and error level, all nullable.
 */
package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName

data class StartConnectionResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("errorLevel")
    val errorLevel: String?
)
