/*
 * Gson maps one service entry here.
 */
package com.renrafen.vending.model.dto

import com.google.gson.annotations.SerializedName
import com.renrafen.vending.model.type.ServiceListType

data class SingleService(
    @SerializedName("type")
    val type: ServiceListType?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("banner")
    val banner: Boolean?,
)
