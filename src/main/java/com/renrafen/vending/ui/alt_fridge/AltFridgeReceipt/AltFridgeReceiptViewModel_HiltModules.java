package com.renrafen.vending.ui.alt_fridge.AltFridgeReceipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs a key set with a key-to-instance map so Hilt can look up this view model by class name.
 */
public final class AltFridgeReceiptViewModel_HiltModules {
  private AltFridgeReceiptViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be identical to the map key in BindsModule, or the view model is listed but cannot be
      // created.
      return "com.renrafen.vending.ui.alt_fridge.AltFridgeReceipt.AltFridgeReceiptViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key equals the fully qualified class name; renaming or moving the class requires
     * updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.alt_fridge.AltFridgeReceipt.AltFridgeReceiptViewModel")
    public abstract ViewModel binds(AltFridgeReceiptViewModel vm);
  }
}
