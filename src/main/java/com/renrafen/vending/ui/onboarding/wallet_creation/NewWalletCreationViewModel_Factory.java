/*
 * Dagger factory for the wallet creation view model, which takes no dependencies. create hands out
 * one shared factory, and every get builds a new view model.
 */
package com.renrafen.vending.ui.onboarding.wallet_creation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewWalletCreationViewModel_Factory implements Factory<NewWalletCreationViewModel> {
  @Override
  public NewWalletCreationViewModel get() {
    return newInstance();
  }

  public static NewWalletCreationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewWalletCreationViewModel newInstance() {
    return new NewWalletCreationViewModel();
  }

  // The holder builds that factory on the first use of create.
  private static final class InstanceHolder {
    private static final NewWalletCreationViewModel_Factory INSTANCE = new NewWalletCreationViewModel_Factory();
  }
}
