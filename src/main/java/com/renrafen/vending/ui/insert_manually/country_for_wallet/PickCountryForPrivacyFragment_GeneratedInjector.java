/*
 * Declares the single method Dagger calls to inject dependencies into a
 * PickCountryForPrivacyFragment instance.
 */
package com.renrafen.vending.ui.insert_manually.country_for_wallet;

public interface PickCountryForPrivacyFragment_GeneratedInjector {
  void injectPickCountryForPrivacyFragment(PickCountryForPrivacyFragment pickCountryForPrivacyFragment);
}
