package com.renrafen.vending.ui.insert_manually.country_for_wallet

import com.renrafen.vending.ui.utils.Event

/**
 * Posts the close request; several posts before the main thread runs may leave only the last
 * value.
 */
fun PickCountryForPrivacyViewModel.runGetBrands13() {
    closeNavigation.postValue(Event(Unit))
}
