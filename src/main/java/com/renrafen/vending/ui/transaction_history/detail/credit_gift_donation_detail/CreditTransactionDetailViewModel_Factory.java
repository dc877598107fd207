/*
 * Dagger factory for CreditTransactionDetailViewModel. Each get takes a SavedStateHandle from its
 * provider and builds a new view model. handleMicroCredit reads its transaction from that handle
 * under the key "transaction", the key that CreditTransactionDetailFragmentArgs writes.
 */
package com.renrafen.vending.ui.transaction_history.detail.credit_gift_donation_detail;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditTransactionDetailViewModel_Factory implements Factory<CreditTransactionDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreditTransactionDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreditTransactionDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreditTransactionDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreditTransactionDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static CreditTransactionDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CreditTransactionDetailViewModel(savedStateHandle);
  }
}
