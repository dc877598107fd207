package com.renrafen.vending.model.dto

import com.google.gson.annotations.SerializedName

/** A gift-card retailer of the shopping catalogue. */
data class ShoppingCatalogRetailerCard(
    @SerializedName("retailerId")
    val retailerId: String?,
    @SerializedName("retailerName")
    val retailerName: String,
    @SerializedName("logoUrl")
    val logoUrl: String?
)
