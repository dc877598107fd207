package com.renrafen.vending.ui.automatic_reports.meal_vouchers

import com.renrafen.vending.R
import com.renrafen.vending.ui.automatic_reports.ReportFlowActivity

/** Host of the meal-voucher report (its starter is not in this code). */
class MealVoucherReportActivity : ReportFlowActivity(R.id.mealVoucherReportFragment)
