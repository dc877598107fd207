package com.renrafen.vending.ui.automatic_reports.pagopa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The string key and the key set entry must stay identical to the class name, or lookup of this
 * view model fails.
 */
public final class ReportPagoPaViewModel_HiltModules {
  private ReportPagoPaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the fully qualified class name that the Hilt view model factory looks up.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.pagopa.ReportPagoPaViewModel")
    public abstract ViewModel binds(ReportPagoPaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the class name in the key set consulted before the map is used.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.renrafen.vending.ui.automatic_reports.pagopa.ReportPagoPaViewModel";
    }
  }
}
