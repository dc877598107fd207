package com.renrafen.vending.ui.insert_manually.country_for_wallet

/**
 * Suspends until getBrands returns; arguments are passed through unchanged and in the same order.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands10(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}
