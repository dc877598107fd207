package com.renrafen.vending.ui.automatic_reports

/**
 * Holds the online recharge that a credit report is about, while the report screens are open;
 * they clear it when they close or once the report is sent.
 */
class OnlineRechargeUtils {

    private var fromOnlineRechargeReport: Any? = null

    fun setFromOnlineRechargeReport(report: Any?) {
        fromOnlineRechargeReport = report
    }
}
