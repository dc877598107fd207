package com.renrafen.vending.ui.alt_fridge.AltFridgeConnected

import com.renrafen.vending.ui.base.BaseFragment

/** Base of the screens that follow a machine connection; observeViewModel comes from BaseFragment. */
open class BaseConnectedFragment : BaseFragment()
