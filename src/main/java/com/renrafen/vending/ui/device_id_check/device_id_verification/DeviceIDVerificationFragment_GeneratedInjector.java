/*
 * Declares the single method Dagger calls to inject dependencies into a
 * DeviceIDVerificationFragment instance.
 */
package com.renrafen.vending.ui.device_id_check.device_id_verification;

public interface DeviceIDVerificationFragment_GeneratedInjector {
  void injectDeviceIDVerificationFragment(DeviceIDVerificationFragment deviceIDVerificationFragment);
}
