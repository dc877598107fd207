/*
 * Dagger factory for the pagoPA history view model. It keeps providers for the repository and the
 * shared payment model, and each get takes one of each to build a new view model.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_history_transactions;

import com.renrafen.vending.ui.pagopa_payment.PagoPaRepository;
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagoPaHistoryViewModel_Factory implements Factory<PagoPaHistoryViewModel> {
  private final Provider<PagoPaRepository> repositoryProvider;

  private final Provider<PagoPaPaymentModel> modelProvider;

  public PagoPaHistoryViewModel_Factory(Provider<PagoPaRepository> repositoryProvider,
      Provider<PagoPaPaymentModel> modelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PagoPaHistoryViewModel get() {
    // Whether each view model gets the same PagoPaPaymentModel depends on how that provider is
    // bound. The history and summary screens pass the picked payment through it.
    return newInstance(repositoryProvider.get(), modelProvider.get());
  }

  public static PagoPaHistoryViewModel_Factory create(Provider<PagoPaRepository> repositoryProvider,
      Provider<PagoPaPaymentModel> modelProvider) {
    return new PagoPaHistoryViewModel_Factory(repositoryProvider, modelProvider);
  }

  public static PagoPaHistoryViewModel newInstance(PagoPaRepository repository, PagoPaPaymentModel model) {
    return new PagoPaHistoryViewModel(repository, model);
  }
}
