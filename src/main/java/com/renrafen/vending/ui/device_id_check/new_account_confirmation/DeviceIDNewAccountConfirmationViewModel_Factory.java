/*
 * Supplies DeviceIDNewAccountConfirmationViewModel instances to Dagger through the Factory
 * interface. The view model has a no-argument constructor, so the factory carries no state, and
 * one shared factory instance is handed out for every request.
 */
package com.renrafen.vending.ui.device_id_check.new_account_confirmation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceIDNewAccountConfirmationViewModel_Factory implements Factory<DeviceIDNewAccountConfirmationViewModel> {
  @Override
  public DeviceIDNewAccountConfirmationViewModel get() {
    // Builds a fresh view model on each call; any reuse comes from Dagger's scoping.
    return newInstance();
  }

  public static DeviceIDNewAccountConfirmationViewModel_Factory create() {
    // Always returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceIDNewAccountConfirmationViewModel newInstance() {
    return new DeviceIDNewAccountConfirmationViewModel();
  }

  // Holder idiom: class initialization creates INSTANCE once, on first use, and publishes it to
  // all threads.
  private static final class InstanceHolder {
    private static final DeviceIDNewAccountConfirmationViewModel_Factory INSTANCE = new DeviceIDNewAccountConfirmationViewModel_Factory();
  }
}
