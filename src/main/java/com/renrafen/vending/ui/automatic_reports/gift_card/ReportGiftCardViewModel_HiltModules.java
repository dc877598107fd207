/*
 * Registers ReportGiftCardViewModel with Hilt's view model lookup. KeyModule, in the singleton
 * component, adds the class name to the key set. BindsModule, in the view model component, maps
 * that same name to the view model instance. The two literal strings have to match exactly for the
 * lookup to resolve.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card;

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

public final class ReportGiftCardViewModel_HiltModules {
  /**
   * Private so the outer class is never instantiated; it only groups the nested modules.
   */
  private ReportGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay identical to the @StringKey value on binds.
      return "com.renrafen.vending.ui.automatic_reports.gift_card.ReportGiftCardViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares no body: the map value is the injected ReportGiftCardViewModel itself, exposed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.gift_card.ReportGiftCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportGiftCardViewModel vm);
  }
}
