/*
 * One logged event sent inside LogEventsRequest's events: a name, a Long timestamp and a data
 * string.
 */
package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName

data class EventModel(
    @SerializedName("event") val event: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("data") val data: String
)
