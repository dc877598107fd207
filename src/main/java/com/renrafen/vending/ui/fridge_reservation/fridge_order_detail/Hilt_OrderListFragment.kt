package com.renrafen.vending.ui.fridge_reservation.fridge_order_detail

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_OrderListFragment : BaseFragment()
