/*
 * Declares the method a component calls to inject dependencies into a ReportGiftCardFragment.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card;

public interface ReportGiftCardFragment_GeneratedInjector {
  void injectReportGiftCardFragment(ReportGiftCardFragment reportGiftCardFragment);
}
