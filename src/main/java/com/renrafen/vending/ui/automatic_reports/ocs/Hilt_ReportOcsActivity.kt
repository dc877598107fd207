package com.renrafen.vending.ui.automatic_reports.ocs

import com.renrafen.vending.ui.activity.BaseMvvmActivity

/** Stands where Hilt's generated base would: the app's base activity. */
abstract class Hilt_ReportOcsActivity : BaseMvvmActivity()
