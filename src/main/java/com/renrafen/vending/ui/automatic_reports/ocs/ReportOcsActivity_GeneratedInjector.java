/*
 * Declares the Hilt entry point through which the activity-level component injects
 * ReportOcsActivity.
 */
package com.renrafen.vending.ui.automatic_reports.ocs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportOcsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportOcsActivity_GeneratedInjector {
  /**
   * The activity component implements this, and the call fills the activity's members that are
   * marked for injection.
   */
  void injectReportOcsActivity(ReportOcsActivity reportOcsActivity);
}
