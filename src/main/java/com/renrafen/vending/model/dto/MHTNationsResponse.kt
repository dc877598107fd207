/*
 * Gson fills this class from JSON by the serialized names, giving response status strings plus a
 * list of nation names.
 */
package com.renrafen.vending.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its field null.
 */
data class MHTNationsResponse(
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
    @SerializedName("nations")
    val nations: List<String>?
)
