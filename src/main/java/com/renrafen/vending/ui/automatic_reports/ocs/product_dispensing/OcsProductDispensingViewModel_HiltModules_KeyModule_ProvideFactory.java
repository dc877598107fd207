/*
 * Exposes KeyModule's class-name string as a Dagger Factory through one shared instance. get() and
 * the static provide() both return that string after a null check.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OcsProductDispensingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OcsProductDispensingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null, so callers always receive a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(OcsProductDispensingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class defers creating the shared instance until create() is first called, using the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final OcsProductDispensingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OcsProductDispensingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
