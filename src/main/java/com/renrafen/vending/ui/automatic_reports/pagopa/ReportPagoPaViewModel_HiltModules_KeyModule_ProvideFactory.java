/*
 * Wraps KeyModule's class-name string in a Dagger Factory backed by one shared instance. Both
 * get() and provide() return the string after a null check.
 */
package com.renrafen.vending.ui.automatic_reports.pagopa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportPagoPaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportPagoPaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never gains a null entry.
    return Preconditions.checkNotNullFromProvides(ReportPagoPaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created lazily, the first time create() loads this holder.
   */
  private static final class InstanceHolder {
    private static final ReportPagoPaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportPagoPaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
