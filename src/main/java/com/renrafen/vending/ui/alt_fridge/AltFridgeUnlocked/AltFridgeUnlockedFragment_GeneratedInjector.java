/*
 * Declares the method a component calls to inject dependencies into an AltFridgeUnlockedFragment.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeUnlocked;

public interface AltFridgeUnlockedFragment_GeneratedInjector {
  void injectAltFridgeUnlockedFragment(AltFridgeUnlockedFragment altFridgeUnlockedFragment);
}
