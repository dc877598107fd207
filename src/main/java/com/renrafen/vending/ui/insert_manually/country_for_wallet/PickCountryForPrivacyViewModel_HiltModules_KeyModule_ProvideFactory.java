/*
 * Wraps KeyModule.provide() in Dagger's Factory interface so the key-set string can be requested
 * like any binding. The factory is stateless, so one shared instance serves every request.
 */
package com.renrafen.vending.ui.insert_manually.country_for_wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PickCountryForPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickCountryForPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared lazily created instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(PickCountryForPrivacyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickCountryForPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickCountryForPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
