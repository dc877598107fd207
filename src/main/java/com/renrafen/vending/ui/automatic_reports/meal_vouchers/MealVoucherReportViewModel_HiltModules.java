/*
 * Makes MealVoucherReportViewModel available to Hilt's view-model lookup. BindsModule, installed
 * in the view-model component, contributes the instance to a map keyed by class name. KeyModule,
 * installed in the singleton component, puts the same class-name string into a key set. Hilt
 * checks the set before it builds the model from the map.
 */
package com.renrafen.vending.ui.automatic_reports.meal_vouchers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MealVoucherReportViewModel.class
)
public final class MealVoucherReportViewModel_HiltModules {
  private MealVoucherReportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = MealVoucherReportViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key has to match the one returned by provide and the class's fully qualified
     * name. Otherwise the set and map entries no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.meal_vouchers.MealVoucherReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MealVoucherReportViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = MealVoucherReportViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same key as the @StringKey in BindsModule, so the two strings must be kept
      // identical.
      return "com.renrafen.vending.ui.automatic_reports.meal_vouchers.MealVoucherReportViewModel";
    }
  }
}
