/*
 * Lets a Hilt component inject fields into a ReportPagoPaActivity through one method.
 */
package com.renrafen.vending.ui.automatic_reports.pagopa;

public interface ReportPagoPaActivity_GeneratedInjector {
  void injectReportPagoPaActivity(ReportPagoPaActivity reportPagoPaActivity);
}
