package com.renrafen.vending.model.dto

import com.google.gson.annotations.SerializedName

/** The gift-card catalogue; result is "ok" when retailersCatalog holds it. */
data class ShoppingCatalogResponse(
    @SerializedName("result")
    val result: String?,
    @SerializedName("retailersCatalog")
    val retailersCatalog: List<ShoppingCatalogRetailerCard>?
)
