/*
 * Declares the single method Dagger calls to inject dependencies into a DeviceIDActivity.
 */
package com.renrafen.vending.ui.device_id_check;

public interface DeviceIDActivity_GeneratedInjector {
  void injectDeviceIDActivity(DeviceIDActivity deviceIDActivity);
}
