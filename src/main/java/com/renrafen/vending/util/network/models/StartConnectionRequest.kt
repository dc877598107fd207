package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName

/** Body of the start-connection call: the machine read from the QR code and the user's wallet. */
class StartConnectionRequest(
    brand: String,
    appVersion: String,
    appKey: String,
    appCrc: String,
    language: String,
    deviceId: String,
    clientTimestamp: String,
    @SerializedName("vmIdentifier")
    val vmIdentifier: String?,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("userId")
    val userId: String?,
) : BaseRequest(
    appVersion = appVersion,
    appKey = appKey,
    appCrc = appCrc,
    language = language,
    deviceId = deviceId,
    brand = brand,
    clientTimestamp = clientTimestamp
)
