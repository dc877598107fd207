/*
 * Registers DeviceIDVerificationViewModel with Hilt's view model lookup in two halves. One half is
 * a map entry in the view-model component, keyed by the class's full name. The other adds that
 * same name to a key set in the singleton component. The two strings are identical, and they must
 * stay in step so that the key-set entry and the map entry refer to the same view model.
 */
package com.renrafen.vending.ui.device_id_check.device_id_verification;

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

public final class DeviceIDVerificationViewModel_HiltModules {
  private DeviceIDVerificationViewModel_HiltModules() {
  }

  /**
   * Installed per view model scope, so the binding resolves wherever Hilt builds view models.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a plain ViewModel in a map keyed by its fully qualified
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.device_id_check.device_id_verification.DeviceIDVerificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceIDVerificationViewModel vm);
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
      return "com.renrafen.vending.ui.device_id_check.device_id_verification.DeviceIDVerificationViewModel";
    }
  }
}
