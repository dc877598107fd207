/*
 * Builds OtherCreditReportViewModel instances for Dagger. The factory keeps one provider per
 * constructor argument, and each get() asks both providers for a value and passes them to
 * newInstance, repository first, which calls the constructor. create wraps two providers in a new
 * factory, and newInstance lets a caller that already holds both values build the view model
 * directly.
 */
package com.renrafen.vending.ui.automatic_reports.other_report;

import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository;
import com.renrafen.vending.ui.automatic_reports.OnlineRechargeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherCreditReportViewModel_Factory implements Factory<OtherCreditReportViewModel> {
  private final Provider<AutomaticReportsRepository> repositoryProvider;

  private final Provider<OnlineRechargeUtils> onlineRechargeUtilsProvider;

  public OtherCreditReportViewModel_Factory(
      Provider<AutomaticReportsRepository> repositoryProvider,
      Provider<OnlineRechargeUtils> onlineRechargeUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.onlineRechargeUtilsProvider = onlineRechargeUtilsProvider;
  }

  @Override
  public OtherCreditReportViewModel get() {
    // Both providers are asked on every call, so whether two view models share an instance depends
    // on how those providers are scoped.
    return newInstance(repositoryProvider.get(), onlineRechargeUtilsProvider.get());
  }

  public static OtherCreditReportViewModel_Factory create(
      Provider<AutomaticReportsRepository> repositoryProvider,
      Provider<OnlineRechargeUtils> onlineRechargeUtilsProvider) {
    return new OtherCreditReportViewModel_Factory(repositoryProvider, onlineRechargeUtilsProvider);
  }

  public static OtherCreditReportViewModel newInstance(AutomaticReportsRepository repository,
      OnlineRechargeUtils onlineRechargeUtils) {
    return new OtherCreditReportViewModel(repository, onlineRechargeUtils);
  }
}
