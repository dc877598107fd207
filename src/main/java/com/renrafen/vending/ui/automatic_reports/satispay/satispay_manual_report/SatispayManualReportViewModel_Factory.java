/*
 * Builds SatispayManualReportViewModel instances for Dagger from two providers, a repository and
 * an OnlineRechargeUtils. get() requests one value from each and passes both to newInstance, which
 * calls the constructor.
 */
package com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report;

import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository;
import com.renrafen.vending.ui.automatic_reports.OnlineRechargeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SatispayManualReportViewModel_Factory implements Factory<SatispayManualReportViewModel> {
  private final Provider<AutomaticReportsRepository> repositoryProvider;

  /**
   * Provides the second constructor argument; like the repository provider, it is read only inside
   * get().
   */
  private final Provider<OnlineRechargeUtils> onlineRechargeUtilsProvider;

  public SatispayManualReportViewModel_Factory(
      Provider<AutomaticReportsRepository> repositoryProvider,
      Provider<OnlineRechargeUtils> onlineRechargeUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.onlineRechargeUtilsProvider = onlineRechargeUtilsProvider;
  }

  @Override
  public SatispayManualReportViewModel get() {
    // Argument order matters: repository first, then OnlineRechargeUtils, matching newInstance and
    // the constructor. Each call produces a new view model.
    return newInstance(repositoryProvider.get(), onlineRechargeUtilsProvider.get());
  }

  public static SatispayManualReportViewModel_Factory create(
      Provider<AutomaticReportsRepository> repositoryProvider,
      Provider<OnlineRechargeUtils> onlineRechargeUtilsProvider) {
    return new SatispayManualReportViewModel_Factory(repositoryProvider, onlineRechargeUtilsProvider);
  }

  /**
   * Lets callers build the view model from ready-made arguments without going through providers.
   */
  public static SatispayManualReportViewModel newInstance(AutomaticReportsRepository repository,
      OnlineRechargeUtils onlineRechargeUtils) {
    return new SatispayManualReportViewModel(repository, onlineRechargeUtils);
  }
}
