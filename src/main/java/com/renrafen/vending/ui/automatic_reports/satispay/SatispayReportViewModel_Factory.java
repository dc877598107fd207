/*
 * Builds SatispayReportViewModel instances for Dagger. get() takes a repository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.renrafen.vending.ui.automatic_reports.satispay;

import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SatispayReportViewModel_Factory implements Factory<SatispayReportViewModel> {
  /**
   * Holds the provider rather than a repository, so lookup is deferred until get().
   */
  private final Provider<AutomaticReportsRepository> repositoryProvider;

  public SatispayReportViewModel_Factory(
      Provider<AutomaticReportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SatispayReportViewModel get() {
    // A new view model results from every call; repository sharing is decided by the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static SatispayReportViewModel_Factory create(
      Provider<AutomaticReportsRepository> repositoryProvider) {
    return new SatispayReportViewModel_Factory(repositoryProvider);
  }

  public static SatispayReportViewModel newInstance(AutomaticReportsRepository repository) {
    return new SatispayReportViewModel(repository);
  }
}
