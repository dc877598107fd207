/*
 * Builds ReportPagoPaViewModel instances for Dagger from two providers, a repository and a
 * ReportsModel. get() asks each provider for a value and passes both to newInstance, which calls
 * the constructor.
 */
package com.renrafen.vending.ui.automatic_reports.pagopa;

import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository;
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPagoPaViewModel_Factory implements Factory<ReportPagoPaViewModel> {
  private final Provider<AutomaticReportsRepository> repositoryProvider;

  /**
   * Supplies the second constructor argument, a ReportsModel.
   */
  private final Provider<ReportsModel> utilProvider;

  public ReportPagoPaViewModel_Factory(Provider<AutomaticReportsRepository> repositoryProvider,
      Provider<ReportsModel> utilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ReportPagoPaViewModel get() {
    // Both providers are asked on every call, repository first, so each get() yields a new view
    // model with freshly requested arguments.
    return newInstance(repositoryProvider.get(), utilProvider.get());
  }

  public static ReportPagoPaViewModel_Factory create(
      Provider<AutomaticReportsRepository> repositoryProvider,
      Provider<ReportsModel> utilProvider) {
    return new ReportPagoPaViewModel_Factory(repositoryProvider, utilProvider);
  }

  /**
   * Static entry point that skips the providers; the argument order matches the view model's
   * constructor.
   */
  public static ReportPagoPaViewModel newInstance(AutomaticReportsRepository repository,
      ReportsModel util) {
    return new ReportPagoPaViewModel(repository, util);
  }
}
