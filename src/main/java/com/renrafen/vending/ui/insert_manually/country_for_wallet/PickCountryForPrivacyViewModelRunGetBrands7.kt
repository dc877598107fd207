package com.renrafen.vending.ui.insert_manually.country_for_wallet

import com.renrafen.vending.ui.utils.Event

/**
 * Posts a one-time close event through closeNavigation.
 */
fun PickCountryForPrivacyViewModel.runGetBrands7() {
    closeNavigation.postValue(Event(Unit))
}
