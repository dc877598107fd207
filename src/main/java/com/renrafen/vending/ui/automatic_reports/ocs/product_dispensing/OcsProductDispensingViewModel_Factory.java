/*
 * Builds OcsProductDispensingViewModel instances for Dagger. get() pulls a repository from the
 * stored provider and hands it to newInstance, which calls the constructor directly.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing;

import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcsProductDispensingViewModel_Factory implements Factory<OcsProductDispensingViewModel> {
  /**
   * The provider is kept, not its value, so the repository is fetched only when a view model is
   * built.
   */
  private final Provider<AutomaticReportsRepository> repositoryProvider;

  public OcsProductDispensingViewModel_Factory(
      Provider<AutomaticReportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OcsProductDispensingViewModel get() {
    // Each call builds a new view model. Whether the repository is shared between them depends on
    // the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static OcsProductDispensingViewModel_Factory create(
      Provider<AutomaticReportsRepository> repositoryProvider) {
    return new OcsProductDispensingViewModel_Factory(repositoryProvider);
  }

  public static OcsProductDispensingViewModel newInstance(AutomaticReportsRepository repository) {
    return new OcsProductDispensingViewModel(repository);
  }
}
