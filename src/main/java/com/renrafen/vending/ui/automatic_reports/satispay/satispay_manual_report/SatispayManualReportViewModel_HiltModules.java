/*
 * Registers SatispayManualReportViewModel with Hilt's view model lookup. BindsModule, in the view
 * model component, maps the class-name string to the instance. KeyModule, in the singleton
 * component, adds the identical string to the key set.
 */
package com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report;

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

public final class SatispayManualReportViewModel_HiltModules {
  private SatispayManualReportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key equals KeyModule's returned string, so the map entry and the key-set entry refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report.SatispayManualReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SatispayManualReportViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the application-wide key set; no view model instance is
     * involved.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report.SatispayManualReportViewModel";
    }
  }
}
