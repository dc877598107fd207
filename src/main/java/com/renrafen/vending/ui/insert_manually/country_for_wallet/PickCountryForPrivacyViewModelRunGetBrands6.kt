package com.renrafen.vending.ui.insert_manually.country_for_wallet

/**
 * Forwards to getBrands and suspends until it returns.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands6(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}
