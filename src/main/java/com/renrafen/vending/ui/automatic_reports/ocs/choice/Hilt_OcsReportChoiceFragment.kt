package com.renrafen.vending.ui.automatic_reports.ocs.choice

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_OcsReportChoiceFragment : BaseFragment()
