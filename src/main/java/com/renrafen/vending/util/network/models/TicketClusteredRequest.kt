package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName
import com.renrafen.vending.util.network.RequestHelper

/**
 * Body of a ticket of one kind (a ServiceListType.TICKET_* name) with its own fields in details;
 * force asks the server to open it even when one of that kind is already open.
 */
class TicketClusteredRequest(
    helper: RequestHelper,
    @SerializedName("type")
    val type: String,
    @SerializedName("force")
    val force: Boolean,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("details")
    val details: Map<String, Any?>
) : BaseRequest(
    appVersion = helper.composeAppVersionParam(),
    appKey = helper.composeAppKeyParam(),
    appCrc = helper.composeAppCrcParam(),
    language = helper.composeLanguageParam(),
    deviceId = helper.composeDeviceIdParam(),
    brand = helper.composeBrandParam(),
    clientTimestamp = helper.composeClientTimestampParam()
)
