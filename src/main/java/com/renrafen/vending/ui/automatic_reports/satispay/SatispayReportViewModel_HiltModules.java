/*
 * Registers SatispayReportViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, maps the class-name string to the instance. KeyModule, in the singleton component,
 * contributes the same string to the key set.
 */
package com.renrafen.vending.ui.automatic_reports.satispay;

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

public final class SatispayReportViewModel_HiltModules {
  private SatispayReportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to match KeyModule's string character for character, as both name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.satispay.SatispayReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SatispayReportViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies only the class name to the application-wide key set; the view model itself comes
     * from BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.automatic_reports.satispay.SatispayReportViewModel";
    }
  }
}
