/*
 * Builds the e-commerce tutorial view model for Dagger. Each get call pulls a repository from the
 * stored provider and passes it to the constructor, so every call returns a new view model.
 */
package com.renrafen.vending.ui.new_support_tab.ecommerce_tutorial;

import com.renrafen.vending.ui.new_support_tab.NewSupportTabRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcommerceTutorialViewModel_Factory implements Factory<EcommerceTutorialViewModel> {
  /**
   * The provider is kept rather than a repository, so the repository is resolved only when a view
   * model is requested.
   */
  private final Provider<NewSupportTabRepository> repositoryProvider;

  public EcommerceTutorialViewModel_Factory(
      Provider<NewSupportTabRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EcommerceTutorialViewModel get() {
    // The repository is fetched on every call, so whether view models share one repository depends
    // on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static EcommerceTutorialViewModel_Factory create(
      Provider<NewSupportTabRepository> repositoryProvider) {
    return new EcommerceTutorialViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold a repository.
   */
  public static EcommerceTutorialViewModel newInstance(NewSupportTabRepository repository) {
    return new EcommerceTutorialViewModel(repository);
  }
}
