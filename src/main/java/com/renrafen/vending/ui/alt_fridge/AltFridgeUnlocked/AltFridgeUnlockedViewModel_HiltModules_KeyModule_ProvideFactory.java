/*
 * Wraps KeyModule's key string in a Factory. create() always returns the one shared instance held
 * by a lazy holder class, and provide() rejects a null from the module method.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeUnlocked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltFridgeUnlockedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same instance each time; sharing is fine because the factory holds no fields.
   */
  public static AltFridgeUnlockedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null instead of passing the null into the key set.
    return Preconditions.checkNotNullFromProvides(AltFridgeUnlockedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AltFridgeUnlockedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AltFridgeUnlockedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
