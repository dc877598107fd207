/*
 * Declares the Hilt entry point through which the fragment-level component injects
 * MealVoucherReportFragment.
 */
package com.renrafen.vending.ui.automatic_reports.meal_vouchers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MealVoucherReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MealVoucherReportFragment_GeneratedInjector {
  /**
   * The component implements this method, and the call fills the fragment's members that are
   * marked for injection.
   */
  void injectMealVoucherReportFragment(MealVoucherReportFragment mealVoucherReportFragment);
}
