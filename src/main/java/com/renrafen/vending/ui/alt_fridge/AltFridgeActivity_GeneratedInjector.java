/*
 * Interface whose single method injects dependencies into an AltFridgeActivity.
 */
package com.renrafen.vending.ui.alt_fridge;

public interface AltFridgeActivity_GeneratedInjector {
  void injectAltFridgeActivity(AltFridgeActivity altFridgeActivity);
}
