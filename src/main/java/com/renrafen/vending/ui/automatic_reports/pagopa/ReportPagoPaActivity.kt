/*
 * A ReportFlowActivity given the pagoPA fragment's id; the annotation lets Hilt inject into it.
 */
package com.renrafen.vending.ui.automatic_reports.pagopa

import com.renrafen.vending.R
import com.renrafen.vending.ui.automatic_reports.ReportFlowActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportPagoPaActivity : ReportFlowActivity(R.id.reportPagoPaFragment)
