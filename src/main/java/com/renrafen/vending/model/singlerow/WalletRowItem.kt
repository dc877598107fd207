package com.renrafen.vending.model.singlerow

/** A wallet row: shows (and is chosen by) the wallet's name. */
data class WalletRowItem(val walletBrand: String, val walletName: String) : RowItem {
    override val sheetText: String get() = walletName
}
