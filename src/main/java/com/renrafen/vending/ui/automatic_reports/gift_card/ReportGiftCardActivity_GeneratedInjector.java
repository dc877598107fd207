/*
 * Declares the method a component calls to inject dependencies into a ReportGiftCardActivity.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card;

public interface ReportGiftCardActivity_GeneratedInjector {
  void injectReportGiftCardActivity(ReportGiftCardActivity reportGiftCardActivity);
}
