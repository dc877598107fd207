/*
 * Interface whose single method injects dependencies into an AltFridgeConnectedFragment.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeConnected;

public interface AltFridgeConnectedFragment_GeneratedInjector {
  void injectAltFridgeConnectedFragment(AltFridgeConnectedFragment altFridgeConnectedFragment);
}
