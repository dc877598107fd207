/*
 * Declares the Hilt entry point through which the fragment-level component injects
 * OcsPkgPurchaseFragment.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.packages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OcsPkgPurchaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcsPkgPurchaseFragment_GeneratedInjector {
  /**
   * The component implements this method, and the call fills the fragment's members that are
   * marked for injection.
   */
  void injectOcsPkgPurchaseFragment(OcsPkgPurchaseFragment ocsPkgPurchaseFragment);
}
