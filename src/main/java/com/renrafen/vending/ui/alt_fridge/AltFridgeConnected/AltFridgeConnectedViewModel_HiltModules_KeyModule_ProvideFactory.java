/*
 * Factory for the view model key string. get and provide both return KeyModule.provide after
 * checkNotNullFromProvides, which throws on null. create always returns the one instance kept in
 * InstanceHolder, which is built on first use.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeConnected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltFridgeConnectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AltFridgeConnectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AltFridgeConnectedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AltFridgeConnectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AltFridgeConnectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
