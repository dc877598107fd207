/*
 * Maps the JSON reply of a machine's brand lookup with Gson. It holds the status fields (result,
 * errorCode, errorLevel, title, message) and the list of wallet brands the machine takes.
 */
package com.renrafen.vending.model.dto

import com.google.gson.annotations.SerializedName

/**
 * The wallet brands that can be used on a machine (by its identifier, country and city).
 */
data class MHTBrandsResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("errorLevel")
    val errorLevel: String?,
    @SerializedName("brands")
    val brands: List<WalletBrand>
) {
    /**
     * Every field is nullable, so a brand entry that lacks any key still parses, with that field
     * null.
     */
    data class WalletBrand(
        @SerializedName("walletName")
        val walletName: String?,
        @SerializedName("walletBrand")
        val walletBrand: String?,
        @SerializedName("bleAddress")
        val bleAddress: String?,
        @SerializedName("bleName")
        val bleName: String?
    )
}
