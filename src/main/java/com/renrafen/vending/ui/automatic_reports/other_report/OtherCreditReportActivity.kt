package com.renrafen.vending.ui.automatic_reports.other_report

import com.renrafen.vending.R
import com.renrafen.vending.ui.automatic_reports.ReportFlowActivity

/**
 * Host of the other-credit report (its starter is not in this code); the Boolean extra "fromOtp"
 * opens the OTP-credit variant.
 */
class OtherCreditReportActivity : ReportFlowActivity(R.id.otherCreditReportFragment)
