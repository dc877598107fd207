package com.renrafen.vending.ui.insert_manually.country_for_wallet

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_PickCountryForPrivacyFragment : BaseFragment()
