package com.renrafen.vending.ui.automatic_reports.gift_card

import com.renrafen.vending.ui.activity.BaseMvvmActivity

/** Stands where Hilt's generated base would: the app's base activity. */
abstract class Hilt_ReportGiftCardActivity : BaseMvvmActivity()
