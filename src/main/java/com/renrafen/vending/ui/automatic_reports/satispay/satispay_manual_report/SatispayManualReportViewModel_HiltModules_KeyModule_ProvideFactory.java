/*
 * Offers KeyModule's class-name string as a Dagger Factory through a single shared instance. get()
 * and provide() both return the string once a null check passes.
 */
package com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SatispayManualReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SatispayManualReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module yields null, so consumers can rely on a non-null key.
    return Preconditions.checkNotNullFromProvides(SatispayManualReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SatispayManualReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SatispayManualReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
