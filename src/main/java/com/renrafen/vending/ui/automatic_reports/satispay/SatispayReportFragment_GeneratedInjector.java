/*
 * Lets a Hilt component inject fields into a SatispayReportFragment through one method.
 */
package com.renrafen.vending.ui.automatic_reports.satispay;

public interface SatispayReportFragment_GeneratedInjector {
  void injectSatispayReportFragment(SatispayReportFragment satispayReportFragment);
}
