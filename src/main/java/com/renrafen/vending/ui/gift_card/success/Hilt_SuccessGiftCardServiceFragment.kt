package com.renrafen.vending.ui.gift_card.success

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_SuccessGiftCardServiceFragment : BaseFragment()
