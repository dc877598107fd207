package com.renrafen.vending.ui.device_id_check

import com.renrafen.vending.ui.activity.BaseMvvmActivity

/** Stands where Hilt's generated base would: the app's base activity. */
abstract class Hilt_DeviceIDActivity : BaseMvvmActivity()
