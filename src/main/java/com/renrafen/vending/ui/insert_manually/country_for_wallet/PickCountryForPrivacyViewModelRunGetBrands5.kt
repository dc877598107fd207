package com.renrafen.vending.ui.insert_manually.country_for_wallet

/**
 * Has no receiver and no body, so calling it does nothing.
 */
suspend fun runGetBrands5(){
}
