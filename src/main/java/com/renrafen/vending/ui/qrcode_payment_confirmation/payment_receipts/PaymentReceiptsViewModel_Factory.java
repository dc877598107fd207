/*
 * Dagger factory for PaymentReceiptsViewModel. get asks its provider for a TotemPaymentModel, a
 * @Singleton class, and passes it to a new view model. newInstance does the same with a model the
 * caller already holds.
 */
package com.renrafen.vending.ui.qrcode_payment_confirmation.payment_receipts;

import com.renrafen.vending.ui.qrcode_payment_confirmation.TotemPaymentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReceiptsViewModel_Factory implements Factory<PaymentReceiptsViewModel> {
  private final Provider<TotemPaymentModel> totemModelProvider;

  public PaymentReceiptsViewModel_Factory(Provider<TotemPaymentModel> totemModelProvider) {
    this.totemModelProvider = totemModelProvider;
  }

  @Override
  public PaymentReceiptsViewModel get() {
    return newInstance(totemModelProvider.get());
  }

  public static PaymentReceiptsViewModel_Factory create(
      Provider<TotemPaymentModel> totemModelProvider) {
    return new PaymentReceiptsViewModel_Factory(totemModelProvider);
  }

  public static PaymentReceiptsViewModel newInstance(TotemPaymentModel totemModel) {
    return new PaymentReceiptsViewModel(totemModel);
  }
}
