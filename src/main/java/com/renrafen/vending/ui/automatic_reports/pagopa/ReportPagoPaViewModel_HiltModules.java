/*
 * Registers ReportPagoPaViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, maps the class-name string to the instance. KeyModule, in the singleton component,
 * adds that same string to the key set.
 */
package com.renrafen.vending.ui.automatic_reports.pagopa;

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

public final class ReportPagoPaViewModel_HiltModules {
  private ReportPagoPaViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the exact string KeyModule provides, so the two registrations refer to
     * one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.pagopa.ReportPagoPaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportPagoPaViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds only the name to the application-wide key set; no view model is created here.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.automatic_reports.pagopa.ReportPagoPaViewModel";
    }
  }
}
