/*
 * Lets a Hilt component inject fields into a ReportPagoPaFragment through one method.
 */
package com.renrafen.vending.ui.automatic_reports.pagopa;

public interface ReportPagoPaFragment_GeneratedInjector {
  void injectReportPagoPaFragment(ReportPagoPaFragment reportPagoPaFragment);
}
