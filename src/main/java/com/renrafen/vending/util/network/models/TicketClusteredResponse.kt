package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName

/** Answer to an opened ticket. */
data class TicketClusteredResponse(
    @SerializedName("result")
    val result: String?,
    @SerializedName("ticketId")
    val ticketId: String?
)
