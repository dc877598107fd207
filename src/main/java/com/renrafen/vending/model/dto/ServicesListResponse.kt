/*
 * Gson maps a services reply here, with its status strings and a list of SingleService entries.
 */
package com.renrafen.vending.model.dto

import com.google.gson.annotations.SerializedName

data class ServicesListResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("services")
    val services: List<SingleService>?
)
