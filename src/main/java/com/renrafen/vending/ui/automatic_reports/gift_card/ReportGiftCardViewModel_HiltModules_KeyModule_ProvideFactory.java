/*
 * Turns KeyModule's key string into a Factory. One shared instance comes from a lazily loaded
 * holder class, and provide() refuses a null from the module method.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same object; this is possible because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ReportGiftCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
