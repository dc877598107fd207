/*
 * Registers PickCountryForPrivacyViewModel with Hilt's view model lookup in two parts. A map
 * binding in the view-model component is keyed by the class's full name, and the singleton
 * component adds that same name to a key set. The two strings are identical, and keeping them
 * equal keeps the key-set entry tied to the map entry for this view model.
 */
package com.renrafen.vending.ui.insert_manually.country_for_wallet;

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

public final class PickCountryForPrivacyViewModel_HiltModules {
  private PickCountryForPrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel in the map, keyed by its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.insert_manually.country_for_wallet.PickCountryForPrivacyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PickCountryForPrivacyViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.renrafen.vending.ui.insert_manually.country_for_wallet.PickCountryForPrivacyViewModel";
    }
  }
}
