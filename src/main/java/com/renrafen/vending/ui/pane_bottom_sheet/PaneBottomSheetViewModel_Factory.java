/*
 * Builds the pane bottom sheet view model for Dagger. Each get call pulls a ScanQrCodeUtils from
 * the stored provider and passes it to the constructor, so every call returns a new view model.
 */
package com.renrafen.vending.ui.pane_bottom_sheet;

import com.renrafen.vending.ui.scan_vending_point.scan_qrcode.ScanQrCodeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaneBottomSheetViewModel_Factory implements Factory<PaneBottomSheetViewModel> {
  private final Provider<ScanQrCodeUtils> utilsProvider;

  public PaneBottomSheetViewModel_Factory(Provider<ScanQrCodeUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PaneBottomSheetViewModel get() {
    // The utilities object is fetched on every call, so provider scoping decides whether view
    // models share one instance.
    return newInstance(utilsProvider.get());
  }

  public static PaneBottomSheetViewModel_Factory create(
      Provider<ScanQrCodeUtils> utilsProvider) {
    return new PaneBottomSheetViewModel_Factory(utilsProvider);
  }

  /**
   * Skips providers, for callers that already hold the utilities object.
   */
  public static PaneBottomSheetViewModel newInstance(ScanQrCodeUtils utils) {
    return new PaneBottomSheetViewModel(utils);
  }
}
