/*
 * Registers ReportGiftCardChoiceGiftCardViewModel with Hilt through two modules that must agree.
 * BindsModule maps the view model's class-name key to its instance inside the view-model
 * component. KeyModule adds the same key to a set held by the singleton component. Hilt's
 * view-model factory uses that set to treat the class as Hilt-managed, then builds the instance
 * from the map.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card.giftcard_choice;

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
    topLevelClass = ReportGiftCardChoiceGiftCardViewModel.class
)
public final class ReportGiftCardChoiceGiftCardViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being created; it only groups the two nested
   * modules.
   */
  private ReportGiftCardChoiceGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = ReportGiftCardChoiceGiftCardViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.gift_card.giftcard_choice.ReportGiftCardChoiceGiftCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportGiftCardChoiceGiftCardViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = ReportGiftCardChoiceGiftCardViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.automatic_reports.gift_card.giftcard_choice.ReportGiftCardChoiceGiftCardViewModel";
    }
  }
}
