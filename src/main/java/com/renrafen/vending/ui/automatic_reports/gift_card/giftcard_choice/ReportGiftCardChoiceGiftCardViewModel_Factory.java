package com.renrafen.vending.ui.automatic_reports.gift_card.giftcard_choice;

import com.renrafen.vending.repository.GiftCardRepository;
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
public final class ReportGiftCardChoiceGiftCardViewModel_Factory implements Factory<ReportGiftCardChoiceGiftCardViewModel> {
  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  private final Provider<ReportsModel> utilProvider;

  public ReportGiftCardChoiceGiftCardViewModel_Factory(
      Provider<GiftCardRepository> giftCardRepositoryProvider, Provider<ReportsModel> utilProvider) {
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ReportGiftCardChoiceGiftCardViewModel get() {
    return newInstance(giftCardRepositoryProvider.get(), utilProvider.get());
  }

  public static ReportGiftCardChoiceGiftCardViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepositoryProvider, Provider<ReportsModel> utilProvider) {
    return new ReportGiftCardChoiceGiftCardViewModel_Factory(giftCardRepositoryProvider, utilProvider);
  }

  public static ReportGiftCardChoiceGiftCardViewModel newInstance(
      GiftCardRepository giftCardRepository, ReportsModel util) {
    return new ReportGiftCardChoiceGiftCardViewModel(giftCardRepository, util);
  }
}
