/*
 * Builds AltFridgeReceiptViewModel instances from two providers, one for the repository and one
 * for the util. Each get() asks both providers at that moment and passes the results to the
 * constructor in its declared order: repository first, then utils.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeReceipt;

import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeRepository;
import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltFridgeReceiptViewModel_Factory implements Factory<AltFridgeReceiptViewModel> {
  private final Provider<AltFridgeRepository> repositoryProvider;

  private final Provider<AltFridgeUtil> utilsProvider;

  public AltFridgeReceiptViewModel_Factory(Provider<AltFridgeRepository> repositoryProvider,
      Provider<AltFridgeUtil> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AltFridgeReceiptViewModel get() {
    // The repository provider is queried before the utils provider on every call, and newInstance
    // always calls new, so each get() returns a fresh view model even when the providers hand back
    // shared objects.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static AltFridgeReceiptViewModel_Factory create(
      Provider<AltFridgeRepository> repositoryProvider, Provider<AltFridgeUtil> utilsProvider) {
    return new AltFridgeReceiptViewModel_Factory(repositoryProvider, utilsProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies; the argument order must
   * match the view model constructor.
   */
  public static AltFridgeReceiptViewModel newInstance(AltFridgeRepository repository,
      AltFridgeUtil utils) {
    return new AltFridgeReceiptViewModel(repository, utils);
  }
}
