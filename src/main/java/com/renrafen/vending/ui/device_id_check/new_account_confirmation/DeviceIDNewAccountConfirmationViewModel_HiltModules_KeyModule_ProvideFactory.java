/*
 * Adapts KeyModule.provide() to Dagger's Factory interface so the key-set string can be injected
 * like any binding. It keeps no state, and one shared factory instance is used for every request.
 */
package com.renrafen.vending.ui.device_id_check.new_account_confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceIDNewAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceIDNewAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single lazily created instance rather than a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method yields null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(DeviceIDNewAccountConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceIDNewAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceIDNewAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
