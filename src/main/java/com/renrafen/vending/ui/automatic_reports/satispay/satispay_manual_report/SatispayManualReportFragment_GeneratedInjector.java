/*
 * Lets a Hilt component inject fields into a SatispayManualReportFragment through one method.
 */
package com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report;

public interface SatispayManualReportFragment_GeneratedInjector {
  void injectSatispayManualReportFragment(SatispayManualReportFragment satispayManualReportFragment);
}
