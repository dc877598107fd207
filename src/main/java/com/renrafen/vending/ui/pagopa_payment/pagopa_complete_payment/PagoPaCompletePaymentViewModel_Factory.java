/*
 * Dagger factory for the complete payment view model. It keeps providers for the pagoPA
 * repository, the shared payment model and the survey utilities. Each get asks every provider for
 * an instance and builds a new view model with them.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_complete_payment;

import com.renrafen.vending.ui.pagopa_payment.PagoPaRepository;
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel;
import com.renrafen.vending.ui.survey.model.SurveyUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagoPaCompletePaymentViewModel_Factory implements Factory<PagoPaCompletePaymentViewModel> {
  private final Provider<PagoPaRepository> repositoryProvider;

  private final Provider<PagoPaPaymentModel> modelProvider;

  private final Provider<SurveyUtils> surveyUtilProvider;

  public PagoPaCompletePaymentViewModel_Factory(Provider<PagoPaRepository> repositoryProvider,
      Provider<PagoPaPaymentModel> modelProvider,
      Provider<SurveyUtils> surveyUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.surveyUtilProvider = surveyUtilProvider;
  }

  @Override
  public PagoPaCompletePaymentViewModel get() {
    // Arguments go in the constructor's order: repository, model, survey utilities. Any change to
    // the view model's constructor must be matched here and in newInstance.
    return newInstance(repositoryProvider.get(), modelProvider.get(), surveyUtilProvider.get());
  }

  public static PagoPaCompletePaymentViewModel_Factory create(Provider<PagoPaRepository> repositoryProvider,
      Provider<PagoPaPaymentModel> modelProvider,
      Provider<SurveyUtils> surveyUtilProvider) {
    return new PagoPaCompletePaymentViewModel_Factory(repositoryProvider, modelProvider, surveyUtilProvider);
  }

  /**
   * Static, so a caller already holding the three values can build the view model without
   * providers.
   */
  public static PagoPaCompletePaymentViewModel newInstance(PagoPaRepository repository, PagoPaPaymentModel model, SurveyUtils surveyUtil) {
    return new PagoPaCompletePaymentViewModel(repository, model, surveyUtil);
  }
}
