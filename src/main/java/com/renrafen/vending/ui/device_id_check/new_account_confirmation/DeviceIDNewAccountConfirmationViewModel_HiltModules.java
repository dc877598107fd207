/*
 * Registers DeviceIDNewAccountConfirmationViewModel with Hilt's view model lookup. A map binding
 * in the view-model component is keyed by the class's full name, and the singleton component adds
 * that same name to a key set. Both strings are identical, and renaming or moving the class means
 * both must change together, or the key-set entry and the map entry will stop referring to the
 * same view model.
 */
package com.renrafen.vending.ui.device_id_check.new_account_confirmation;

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

public final class DeviceIDNewAccountConfirmationViewModel_HiltModules {
  private DeviceIDNewAccountConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model, typed as ViewModel, into the map under its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.device_id_check.new_account_confirmation.DeviceIDNewAccountConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceIDNewAccountConfirmationViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.renrafen.vending.ui.device_id_check.new_account_confirmation.DeviceIDNewAccountConfirmationViewModel";
    }
  }
}
