/*
 * Supplies DeviceIDVerificationViewModel instances to Dagger through the Factory interface. The
 * view model takes no dependencies, so the factory holds no state, and one shared factory instance
 * serves every request.
 */
package com.renrafen.vending.ui.device_id_check.device_id_verification;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceIDVerificationViewModel_Factory implements Factory<DeviceIDVerificationViewModel> {
  @Override
  public DeviceIDVerificationViewModel get() {
    // Each call builds a new view model; Dagger's scoping, not this factory, decides whether one
    // is reused.
    return newInstance();
  }

  public static DeviceIDVerificationViewModel_Factory create() {
    // Returns the same shared instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceIDVerificationViewModel newInstance() {
    return new DeviceIDVerificationViewModel();
  }

  // Holder idiom: the JVM creates INSTANCE once, on first access to this class, and class
  // initialization makes it visible to all threads.
  private static final class InstanceHolder {
    private static final DeviceIDVerificationViewModel_Factory INSTANCE = new DeviceIDVerificationViewModel_Factory();
  }
}
