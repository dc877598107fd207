/*
 * Registers the meal vouchers tutorial view model with Hilt in two halves. The view model
 * component gets a map entry keyed by the class name, and the singleton component gets that same
 * name added to a key set. The StringKey value and the string returned by provide must match
 * exactly, because both the map and the set are looked up by that name.
 */
package com.renrafen.vending.ui.new_support_tab.meal_vouchers_tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealVouchersTutorialViewModel_HiltModules {
  private MealVouchersTutorialViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic. It exposes the concrete view model as a plain ViewModel
     * under its class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.new_support_tab.meal_vouchers_tutorial.MealVouchersTutorialViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MealVouchersTutorialViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's key to the singleton-level set that lists the registered view
     * model names.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.new_support_tab.meal_vouchers_tutorial.MealVouchersTutorialViewModel";
    }
  }
}
