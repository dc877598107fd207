package com.renrafen.vending.ui.insert_manually.country_for_wallet

/**
 * Suspends until getBrands returns; identifier, isoCode and city go through unchanged.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands12(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}
