package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName

/** The fields every request body carries: which app, device and language are asking. */
open class BaseRequest(
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("appKey") val appKey: String,
    @SerializedName("appCrc") val appCrc: String,
    @SerializedName("language") val language: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("clientTimestamp") val clientTimestamp: String
)
