/*
 * Registers AltFridgeConnectedViewModel with Hilt under its fully qualified class name.
 * BindsModule is installed in the ViewModelComponent and puts the view model into the
 * HiltViewModelMap under that string key. KeyModule is installed in the SingletonComponent and
 * adds the same string to the key set. The two literals are identical, so renaming or moving the
 * class means changing both.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeConnected;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AltFridgeConnectedViewModel_HiltModules {
  private AltFridgeConnectedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.alt_fridge.AltFridgeConnected.AltFridgeConnectedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AltFridgeConnectedViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.alt_fridge.AltFridgeConnected.AltFridgeConnectedViewModel";
    }
  }
}
