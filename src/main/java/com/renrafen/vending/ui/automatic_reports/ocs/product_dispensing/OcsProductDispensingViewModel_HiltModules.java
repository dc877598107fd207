/*
 * Registers OcsProductDispensingViewModel with Hilt's view model lookup in two halves.
 * BindsModule, installed in the view model component, puts the instance into a map under its
 * class-name string. KeyModule, installed in the singleton component, adds the same string to the
 * key set.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing;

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

public final class OcsProductDispensingViewModel_HiltModules {
  private OcsProductDispensingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, since both entries name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing.OcsProductDispensingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OcsProductDispensingViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the application-wide set of view model keys; it holds no instance,
     * only the name.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing.OcsProductDispensingViewModel";
    }
  }
}
