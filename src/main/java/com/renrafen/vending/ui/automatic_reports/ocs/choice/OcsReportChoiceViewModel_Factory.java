package com.renrafen.vending.ui.automatic_reports.ocs.choice;

import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel;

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
public final class OcsReportChoiceViewModel_Factory implements Factory<OcsReportChoiceViewModel> {
  private final Provider<ReportsModel> utilProvider;

  public OcsReportChoiceViewModel_Factory(Provider<ReportsModel> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public OcsReportChoiceViewModel get() {
    return newInstance(utilProvider.get());
  }

  public static OcsReportChoiceViewModel_Factory create(Provider<ReportsModel> utilProvider) {
    return new OcsReportChoiceViewModel_Factory(utilProvider);
  }

  public static OcsReportChoiceViewModel newInstance(ReportsModel util) {
    return new OcsReportChoiceViewModel(util);
  }
}
