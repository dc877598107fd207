/*
 * Registers OcsPkgPurchaseViewModel with Hilt. BindsModule, in the view-model component, places
 * the instance in a ViewModel map keyed by the class's full name. KeyModule, in the singleton
 * component, adds the same name to the key set that Hilt's factory checks before it builds from
 * that map.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.packages;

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
    topLevelClass = OcsPkgPurchaseViewModel.class
)
public final class OcsPkgPurchaseViewModel_HiltModules {
  private OcsPkgPurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = OcsPkgPurchaseViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.ocs.packages.OcsPkgPurchaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OcsPkgPurchaseViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = OcsPkgPurchaseViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.automatic_reports.ocs.packages.OcsPkgPurchaseViewModel";
    }
  }
}
