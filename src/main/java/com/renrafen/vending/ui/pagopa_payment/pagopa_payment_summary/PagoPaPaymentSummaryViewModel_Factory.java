/*
 * Dagger factory for the payment summary view model. It keeps providers for the pagoPA repository,
 * the shared payment model and the survey utilities. Each get draws one of each and builds a new
 * view model with them, in the constructor's order.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_payment_summary;

import com.renrafen.vending.ui.pagopa_payment.PagoPaRepository;
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel;
import com.renrafen.vending.ui.survey.model.SurveyUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagoPaPaymentSummaryViewModel_Factory implements Factory<PagoPaPaymentSummaryViewModel> {
  private final Provider<PagoPaRepository> repositoryProvider;

  private final Provider<PagoPaPaymentModel> modelProvider;

  private final Provider<SurveyUtils> surveyUtilProvider;

  public PagoPaPaymentSummaryViewModel_Factory(Provider<PagoPaRepository> repositoryProvider,
      Provider<PagoPaPaymentModel> modelProvider,
      Provider<SurveyUtils> surveyUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
    this.surveyUtilProvider = surveyUtilProvider;
  }

  @Override
  public PagoPaPaymentSummaryViewModel get() {
    // The model drawn here must be the one the history screen wrote to. Otherwise isFromHistory
    // reads false and the summary looks the notice up instead of using the picked payment.
    return newInstance(repositoryProvider.get(), modelProvider.get(), surveyUtilProvider.get());
  }

  public static PagoPaPaymentSummaryViewModel_Factory create(Provider<PagoPaRepository> repositoryProvider,
      Provider<PagoPaPaymentModel> modelProvider,
      Provider<SurveyUtils> surveyUtilProvider) {
    return new PagoPaPaymentSummaryViewModel_Factory(repositoryProvider, modelProvider, surveyUtilProvider);
  }

  /**
   * Lets a caller with the three values already in hand build the view model without providers.
   */
  public static PagoPaPaymentSummaryViewModel newInstance(PagoPaRepository repository, PagoPaPaymentModel model, SurveyUtils surveyUtil) {
    return new PagoPaPaymentSummaryViewModel(repository, model, surveyUtil);
  }
}
