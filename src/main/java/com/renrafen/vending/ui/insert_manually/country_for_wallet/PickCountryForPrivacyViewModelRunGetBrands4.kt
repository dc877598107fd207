package com.renrafen.vending.ui.insert_manually.country_for_wallet

/**
 * Same forwarding as the other variants; it adds no checks on empty strings.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands4(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}
