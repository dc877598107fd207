package com.renrafen.vending.ui.device_id_check.device_id_verification

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_DeviceIDVerificationFragment : BaseFragment()
