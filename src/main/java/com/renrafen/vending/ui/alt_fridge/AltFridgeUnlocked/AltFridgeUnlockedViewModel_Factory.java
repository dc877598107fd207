/*
 * Builds AltFridgeUnlockedViewModel instances from a util provider and a repository provider. The
 * order here is utils first, then repository, which is the reverse of the receipt view model's
 * factory. get() resolves both providers per call and hands the results to newInstance.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeUnlocked;

import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeRepository;
import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltFridgeUnlockedViewModel_Factory implements Factory<AltFridgeUnlockedViewModel> {
  private final Provider<AltFridgeUtil> utilsProvider;

  private final Provider<AltFridgeRepository> repositoryProvider;

  public AltFridgeUnlockedViewModel_Factory(Provider<AltFridgeUtil> utilsProvider,
      Provider<AltFridgeRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AltFridgeUnlockedViewModel get() {
    // Providers are queried in constructor order on each call, and a new view model is constructed
    // every time.
    return newInstance(utilsProvider.get(), repositoryProvider.get());
  }

  public static AltFridgeUnlockedViewModel_Factory create(Provider<AltFridgeUtil> utilsProvider,
      Provider<AltFridgeRepository> repositoryProvider) {
    return new AltFridgeUnlockedViewModel_Factory(utilsProvider, repositoryProvider);
  }

  /**
   * The argument order follows the view model constructor. The two parameter types differ, so a
   * swapped call would not compile.
   */
  public static AltFridgeUnlockedViewModel newInstance(AltFridgeUtil utils,
      AltFridgeRepository repository) {
    return new AltFridgeUnlockedViewModel(utils, repository);
  }
}
