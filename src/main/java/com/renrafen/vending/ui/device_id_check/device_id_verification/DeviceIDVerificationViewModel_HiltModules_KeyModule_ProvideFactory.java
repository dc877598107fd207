/*
 * Wraps KeyModule.provide() as a Dagger Factory so the key-set string can be requested like any
 * other binding. The factory is stateless, so one shared instance answers every request.
 */
package com.renrafen.vending.ui.device_id_check.device_id_verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceIDVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceIDVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily created shared instance; no new factory is made per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key can
    // never enter the set.
    return Preconditions.checkNotNullFromProvides(DeviceIDVerificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceIDVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceIDVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
