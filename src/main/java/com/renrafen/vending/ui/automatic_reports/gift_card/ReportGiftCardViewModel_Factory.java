/*
 * Builds ReportGiftCardViewModel instances from an AutomaticReportsRepository provider and a
 * ReportsModel provider. Each get() resolves the repository, then the model, and passes both to
 * the constructor. The ReportsModel type comes from the ecommerce reports package, although it is
 * held here in a field named util.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card;

import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository;
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportGiftCardViewModel_Factory implements Factory<ReportGiftCardViewModel> {
  private final Provider<AutomaticReportsRepository> repositoryProvider;

  private final Provider<ReportsModel> utilProvider;

  public ReportGiftCardViewModel_Factory(Provider<AutomaticReportsRepository> repositoryProvider,
      Provider<ReportsModel> utilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ReportGiftCardViewModel get() {
    // Both providers are asked again on every call, and a new view model is always constructed.
    return newInstance(repositoryProvider.get(), utilProvider.get());
  }

  public static ReportGiftCardViewModel_Factory create(
      Provider<AutomaticReportsRepository> repositoryProvider, Provider<ReportsModel> utilProvider) {
    return new ReportGiftCardViewModel_Factory(repositoryProvider, utilProvider);
  }

  /**
   * Direct construction path for callers holding both dependencies; the order is repository, then
   * util, as the constructor expects.
   */
  public static ReportGiftCardViewModel newInstance(AutomaticReportsRepository repository,
      ReportsModel util) {
    return new ReportGiftCardViewModel(repository, util);
  }
}
