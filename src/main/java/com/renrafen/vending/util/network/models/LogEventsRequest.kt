/*
 * The body of the event upload that SmartVendingClient.sendLogEvents builds: BaseRequest's common
 * fields plus the user id, the events and whether their session ended.
 */
package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName

/**
 * Brand comes first here but is passed sixth to BaseRequest, to match that constructor's order.
 */
class LogEventsRequest(
    brand: String,
    appVersion: String,
    appKey: String,
    appCrc: String,
    language: String,
    deviceId: String,
    clientTimestamp: String,
    @SerializedName("userId") val userId: String?,
    @SerializedName("events") val events: List<EventModel>,
    @SerializedName("sessionEnded") val sessionEnded: Boolean
) : BaseRequest(appVersion, appKey, appCrc, language, deviceId, brand, clientTimestamp)
