/*
 * Registers OcsReportChoiceViewModel with Hilt in two parts. BindsModule lives in the view-model
 * component and binds the instance into a ViewModel map under the class's full name. KeyModule
 * lives in the singleton component and adds that same name to the key set. Hilt uses the set to
 * recognise the model and the map to create it.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.choice;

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
    topLevelClass = OcsReportChoiceViewModel.class
)
public final class OcsReportChoiceViewModel_HiltModules {
  private OcsReportChoiceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = OcsReportChoiceViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renrafen.vending.ui.automatic_reports.ocs.choice.OcsReportChoiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OcsReportChoiceViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = OcsReportChoiceViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because this method is static, Dagger can call it without creating the module, which is why
     * KeyModule's constructor can stay private.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renrafen.vending.ui.automatic_reports.ocs.choice.OcsReportChoiceViewModel";
    }
  }
}
