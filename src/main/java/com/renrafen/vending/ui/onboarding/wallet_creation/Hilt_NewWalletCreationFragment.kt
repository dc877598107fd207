package com.renrafen.vending.ui.onboarding.wallet_creation

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_NewWalletCreationFragment : BaseFragment()
