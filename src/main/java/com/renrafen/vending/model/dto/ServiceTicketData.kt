/*
 * Gson binds a ticket's id and description here, and either may be null.
 */
package com.renrafen.vending.model.dto

import com.google.gson.annotations.SerializedName

data class ServiceTicketData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("description")
    val description: String?
)
