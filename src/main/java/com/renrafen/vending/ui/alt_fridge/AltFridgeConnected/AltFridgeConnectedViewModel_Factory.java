/*
 * Builds an AltFridgeConnectedViewModel from two providers. On every call, get asks the repository
 * provider and then the util provider for a value and passes both to newInstance, so each get
 * returns a new view model. Whether the repository and util objects are shared between view models
 * depends on the providers given to create.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeConnected;

import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeRepository;
import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltFridgeConnectedViewModel_Factory implements Factory<AltFridgeConnectedViewModel> {
  private final Provider<AltFridgeRepository> repositoryProvider;

  private final Provider<AltFridgeUtil> utilsProvider;

  public AltFridgeConnectedViewModel_Factory(Provider<AltFridgeRepository> repositoryProvider,
      Provider<AltFridgeUtil> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AltFridgeConnectedViewModel get() {
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static AltFridgeConnectedViewModel_Factory create(
      Provider<AltFridgeRepository> repositoryProvider, Provider<AltFridgeUtil> utilsProvider) {
    return new AltFridgeConnectedViewModel_Factory(repositoryProvider, utilsProvider);
  }

  /**
   * Takes values that are already resolved, for callers that hold the dependencies directly rather
   * than through providers.
   */
  public static AltFridgeConnectedViewModel newInstance(AltFridgeRepository repository,
      AltFridgeUtil utils) {
    return new AltFridgeConnectedViewModel(repository, utils);
  }
}
