/*
 * Dagger factory for the fridge notification detail view model. It holds a provider of the
 * transaction history repository, and each get asks that provider for a repository and builds a
 * new view model with it.
 */
package com.renrafen.vending.ui.notificationDetail.fridge_notification_detail;

import com.renrafen.vending.ui.transaction_history.TransactionHistoryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FridgeNotificationDetailViewModel_Factory implements Factory<FridgeNotificationDetailViewModel> {
  private final Provider<TransactionHistoryRepository> repositoryProvider;

  public FridgeNotificationDetailViewModel_Factory(Provider<TransactionHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FridgeNotificationDetailViewModel get() {
    // The provider is queried on each call, not at construction, so a repository is obtained only
    // when a view model is made.
    return newInstance(repositoryProvider.get());
  }

  public static FridgeNotificationDetailViewModel_Factory create(
      Provider<TransactionHistoryRepository> repositoryProvider) {
    return new FridgeNotificationDetailViewModel_Factory(repositoryProvider);
  }

  public static FridgeNotificationDetailViewModel newInstance(TransactionHistoryRepository repository) {
    return new FridgeNotificationDetailViewModel(repository);
  }
}
