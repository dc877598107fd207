package com.renrafen.vending.ui.insert_manually.country_for_wallet

/**
 * Plain pass-through to getBrands; cancellation of the caller's coroutine reaches getBrands too.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands2(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}
