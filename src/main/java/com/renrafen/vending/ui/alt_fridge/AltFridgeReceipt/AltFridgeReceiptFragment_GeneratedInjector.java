/*
 * Declares the method a component calls to inject dependencies into an AltFridgeReceiptFragment.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeReceipt;

public interface AltFridgeReceiptFragment_GeneratedInjector {
  void injectAltFridgeReceiptFragment(AltFridgeReceiptFragment altFridgeReceiptFragment);
}
