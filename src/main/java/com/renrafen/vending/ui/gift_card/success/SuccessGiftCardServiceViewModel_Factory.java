/*
 * Creates SuccessGiftCardServiceViewModel for Dagger. With no dependencies, get() and the static
 * newInstance both just call the constructor, and create returns a new factory.
 */
package com.renrafen.vending.ui.gift_card.success;

import dagger.internal.Factory;

public final class SuccessGiftCardServiceViewModel_Factory implements Factory<SuccessGiftCardServiceViewModel> {
  @Override
  public SuccessGiftCardServiceViewModel get() {
    return newInstance();
  }

  public static SuccessGiftCardServiceViewModel_Factory create() {
    return new SuccessGiftCardServiceViewModel_Factory();
  }

  public static SuccessGiftCardServiceViewModel newInstance() {
    return new SuccessGiftCardServiceViewModel();
  }
}
