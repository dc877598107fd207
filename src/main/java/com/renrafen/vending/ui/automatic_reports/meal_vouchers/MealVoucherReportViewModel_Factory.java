package com.renrafen.vending.ui.automatic_reports.meal_vouchers;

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
public final class MealVoucherReportViewModel_Factory implements Factory<MealVoucherReportViewModel> {
  private final Provider<AutomaticReportsRepository> repositoryProvider;

  public MealVoucherReportViewModel_Factory(
      Provider<AutomaticReportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MealVoucherReportViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MealVoucherReportViewModel_Factory create(
      Provider<AutomaticReportsRepository> repositoryProvider) {
    return new MealVoucherReportViewModel_Factory(repositoryProvider);
  }

  public static MealVoucherReportViewModel newInstance(AutomaticReportsRepository repository) {
    return new MealVoucherReportViewModel(repository);
  }
}
