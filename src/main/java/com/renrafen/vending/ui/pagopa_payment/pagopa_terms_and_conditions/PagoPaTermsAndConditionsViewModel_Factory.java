/*
 * Dagger factory for PagoPaTermsAndConditionsViewModel. It keeps providers for the payment model
 * and the repository and passes their instances to the constructor in that order. create wraps the
 * two providers, and newInstance builds the view model from instances the caller already has.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_terms_and_conditions;

import com.renrafen.vending.ui.pagopa_payment.PagoPaRepository;
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagoPaTermsAndConditionsViewModel_Factory implements Factory<PagoPaTermsAndConditionsViewModel> {
  private final Provider<PagoPaPaymentModel> modelProvider;

  private final Provider<PagoPaRepository> repositoryProvider;

  public PagoPaTermsAndConditionsViewModel_Factory(Provider<PagoPaPaymentModel> modelProvider,
      Provider<PagoPaRepository> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PagoPaTermsAndConditionsViewModel get() {
    // Each call builds a new view model; whether the model and repository are shared depends on
    // their providers.
    return newInstance(modelProvider.get(), repositoryProvider.get());
  }

  public static PagoPaTermsAndConditionsViewModel_Factory create(Provider<PagoPaPaymentModel> modelProvider,
      Provider<PagoPaRepository> repositoryProvider) {
    return new PagoPaTermsAndConditionsViewModel_Factory(modelProvider, repositoryProvider);
  }

  public static PagoPaTermsAndConditionsViewModel newInstance(PagoPaPaymentModel model, PagoPaRepository repository) {
    return new PagoPaTermsAndConditionsViewModel(model, repository);
  }
}
