/*
 * Exposes KeyModule's key string as a Factory. One stateless instance is shared through a lazily
 * loaded holder class, and a null result from the module method is rejected.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeReceipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltFridgeReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AltFridgeReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, since a @Provides
    // method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(AltFridgeReceiptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() touches this class, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AltFridgeReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AltFridgeReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
