/*
 * Presents KeyModule's class-name string as a Dagger Factory with one shared instance. get()
 * delegates to the static provide(), which null-checks the module's result.
 */
package com.renrafen.vending.ui.automatic_reports.satispay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SatispayReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SatispayReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module would throw here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SatispayReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class so the single instance is built only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final SatispayReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SatispayReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
