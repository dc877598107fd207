package com.renrafen.vending.ui.device_id_check.new_account_confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceIDNewAccountConfirmationViewModel_HiltModules {
  private DeviceIDNewAccountConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name; Hilt finds the view model by this string,
     * so a rename must update it.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.device_id_check.new_account_confirmation.DeviceIDNewAccountConfirmationViewModel")
    public abstract ViewModel binds(DeviceIDNewAccountConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to the key set; it must stay identical to the BindsModule key.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.renrafen.vending.ui.device_id_check.new_account_confirmation.DeviceIDNewAccountConfirmationViewModel";
    }
  }
}
