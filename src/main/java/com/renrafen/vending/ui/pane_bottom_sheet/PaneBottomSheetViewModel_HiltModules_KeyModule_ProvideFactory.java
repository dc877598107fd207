/*
 * Supplies the pane bottom sheet view model's key string as a Dagger factory. Both get and the
 * static provide delegate to KeyModule.provide, and create returns one shared, stateless instance.
 */
package com.renrafen.vending.ui.pane_bottom_sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaneBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaneBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key fails here instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(PaneBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first touches it, with
   * thread safety coming from Java class initialization.
   */
  private static final class InstanceHolder {
    private static final PaneBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaneBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
