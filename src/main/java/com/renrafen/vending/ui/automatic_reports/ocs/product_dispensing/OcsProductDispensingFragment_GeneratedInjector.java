/*
 * Lets a Hilt component inject fields into an OcsProductDispensingFragment through one method.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing;

public interface OcsProductDispensingFragment_GeneratedInjector {
  void injectOcsProductDispensingFragment(OcsProductDispensingFragment ocsProductDispensingFragment);
}
