/*
 * Declares the Hilt entry point through which the fragment-level component injects
 * OcsReportChoiceFragment.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.choice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OcsReportChoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcsReportChoiceFragment_GeneratedInjector {
  /**
   * The component implements this method, and passing the fragment fills its members that are
   * marked for injection.
   */
  void injectOcsReportChoiceFragment(OcsReportChoiceFragment ocsReportChoiceFragment);
}
