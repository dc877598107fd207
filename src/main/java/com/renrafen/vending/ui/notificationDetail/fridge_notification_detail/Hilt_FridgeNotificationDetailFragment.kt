package com.renrafen.vending.ui.notificationDetail.fridge_notification_detail

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_FridgeNotificationDetailFragment : BaseFragment()
