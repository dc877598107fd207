package com.renrafen.vending.ui.insert_manually.country_for_wallet

/**
 * Forwards the three strings to getBrands unchanged.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands8(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}
