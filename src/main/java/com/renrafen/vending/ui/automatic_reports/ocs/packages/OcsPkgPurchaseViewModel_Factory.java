package com.renrafen.vending.ui.automatic_reports.ocs.packages;

import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OcsPkgPurchaseViewModel_Factory implements Factory<OcsPkgPurchaseViewModel> {
  private final Provider<AutomaticReportsRepository> repositoryProvider;

  public OcsPkgPurchaseViewModel_Factory(Provider<AutomaticReportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OcsPkgPurchaseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OcsPkgPurchaseViewModel_Factory create(
      Provider<AutomaticReportsRepository> repositoryProvider) {
    return new OcsPkgPurchaseViewModel_Factory(repositoryProvider);
  }

  public static OcsPkgPurchaseViewModel newInstance(AutomaticReportsRepository repository) {
    return new OcsPkgPurchaseViewModel(repository);
  }
}
