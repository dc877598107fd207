package com.renrafen.vending.model.singlerow

/** One row of a bottom-sheet list: the text it shows. */
interface RowItem {
    val sheetText: String
}
