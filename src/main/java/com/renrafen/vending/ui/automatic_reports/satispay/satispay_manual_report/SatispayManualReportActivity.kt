package com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report

import com.renrafen.vending.R
import com.renrafen.vending.ui.automatic_reports.ReportFlowActivity

/** Host of the manual Satispay credit report (its starter is not in this code). */
class SatispayManualReportActivity : ReportFlowActivity(R.id.satispayManualReportFragment)
