/*
 * Declares one hook that injects dependencies into the pane bottom sheet fragment.
 */
package com.renrafen.vending.ui.pane_bottom_sheet;

public interface PaneBottomSheetFragment_GeneratedInjector {
  void injectPaneBottomSheetFragment(PaneBottomSheetFragment paneBottomSheetFragment);
}
