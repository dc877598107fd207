/*
 * Supplies the view model's key string as a Dagger factory. Both get and the static provide
 * delegate to KeyModule.provide, and create hands out one shared, stateless instance.
 */
package com.renrafen.vending.ui.new_support_tab.ecommerce_tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcommerceTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcommerceTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key fails here instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(EcommerceTutorialViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first touches it, and Java
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EcommerceTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcommerceTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
