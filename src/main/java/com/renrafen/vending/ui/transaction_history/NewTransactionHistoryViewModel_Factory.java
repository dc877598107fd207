/*
 * Dagger factory for NewTransactionHistoryViewModel. Each get takes a TransactionHistoryRepository
 * from the provider and builds a new view model with it. create wraps a provider, and newInstance
 * takes a repository that is already built.
 */
package com.renrafen.vending.ui.transaction_history;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewTransactionHistoryViewModel_Factory implements Factory<NewTransactionHistoryViewModel> {
  private final Provider<TransactionHistoryRepository> repositoryProvider;

  public NewTransactionHistoryViewModel_Factory(Provider<TransactionHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewTransactionHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewTransactionHistoryViewModel_Factory create(
      Provider<TransactionHistoryRepository> repositoryProvider) {
    return new NewTransactionHistoryViewModel_Factory(repositoryProvider);
  }

  public static NewTransactionHistoryViewModel newInstance(TransactionHistoryRepository repository) {
    return new NewTransactionHistoryViewModel(repository);
  }
}
