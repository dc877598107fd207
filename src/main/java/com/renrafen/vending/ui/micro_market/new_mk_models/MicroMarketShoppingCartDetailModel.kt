package com.renrafen.vending.ui.micro_market.new_mk_models

/** One line of a micro-market (totem) shopping cart. */
data class MicroMarketShoppingCartDetailModel(
    val microMarketProdDes: String?,
    val microMarketProdQuantity: Int?,
    val microMarketProdImgUrl: String?,
    val microMarketProdLocation: String?,
    val microMarketProdSelection: String?
)
