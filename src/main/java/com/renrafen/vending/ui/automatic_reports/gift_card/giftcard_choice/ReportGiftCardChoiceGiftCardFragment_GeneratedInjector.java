/*
 * Declares the Hilt entry point through which the fragment-level component injects
 * ReportGiftCardChoiceGiftCardFragment.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card.giftcard_choice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportGiftCardChoiceGiftCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportGiftCardChoiceGiftCardFragment_GeneratedInjector {
  /**
   * The installed component implements this method, and passing the fragment fills its members
   * that are marked for injection.
   */
  void injectReportGiftCardChoiceGiftCardFragment(
      ReportGiftCardChoiceGiftCardFragment reportGiftCardChoiceGiftCardFragment);
}
