/*
 * Builds the request body for the fridge connection check. The common client fields go to
 * BaseRequest, and the wallet brand, user id and session token are added as nullable, Gson-named
 * fields.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeRepository

import com.google.gson.annotations.SerializedName
import com.renrafen.vending.util.network.models.BaseRequest

/**
 * Argument order matters: AltFridgeRepository passes all ten values by position, brand first.
 */
class AltFridgeCheckConnectionRequest(
    brand: String,
    appVersion: String,
    appKey: String,
    appCrc: String,
    language: String,
    deviceId: String,
    clientTimestamp: String,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("sessionToken")
    val sessionToken: Long?,
) : BaseRequest(
    appVersion = appVersion,
    appKey = appKey,
    appCrc = appCrc,
    language = language,
    deviceId = deviceId,
    brand = brand,
    clientTimestamp = clientTimestamp
)
