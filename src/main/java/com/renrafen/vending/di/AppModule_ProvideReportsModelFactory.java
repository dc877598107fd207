/*
 * Supplies a ReportsModel from AppModule.INSTANCE without caching it. Both get and the static
 * provideReportsModel call AppModule on each use, and checkNotNullFromProvides throws if AppModule
 * returns null.
 */
package com.renrafen.vending.di;

import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReportsModelFactory implements Factory<ReportsModel> {
  @Override
  public ReportsModel get() {
    return provideReportsModel();
  }

  public static AppModule_ProvideReportsModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsModel provideReportsModel() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReportsModel());
  }

  /**
   * Holds the single factory that create returns; it is built when this holder class is first
   * initialised.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideReportsModelFactory INSTANCE = new AppModule_ProvideReportsModelFactory();
  }
}
