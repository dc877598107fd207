/*
 * Declares the single method Dagger calls to inject dependencies into a
 * DeviceIDNewAccountConfirmation instance.
 */
package com.renrafen.vending.ui.device_id_check.new_account_confirmation;

public interface DeviceIDNewAccountConfirmation_GeneratedInjector {
  void injectDeviceIDNewAccountConfirmation(
      DeviceIDNewAccountConfirmation deviceIDNewAccountConfirmation);
}
