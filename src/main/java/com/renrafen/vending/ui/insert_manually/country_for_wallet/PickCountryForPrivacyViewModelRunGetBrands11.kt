package com.renrafen.vending.ui.insert_manually.country_for_wallet

import com.renrafen.vending.ui.utils.Event

/**
 * Posts rather than sets, so it may be called from any thread; observers get the value on the main
 * thread.
 */
fun PickCountryForPrivacyViewModel.runGetBrands11() {
    // Wrapping Unit in Event lets the close be handled once, so a re-subscribing observer does not
    // close again.
    closeNavigation.postValue(Event(Unit))
}
