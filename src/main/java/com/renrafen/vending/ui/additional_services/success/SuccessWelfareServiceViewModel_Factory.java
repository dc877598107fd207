/*
 * Dagger factory for SuccessWelfareServiceViewModel. The view model takes no dependencies, so
 * get() and newInstance() each return a new instance.
 */
package com.renrafen.vending.ui.additional_services.success;

import dagger.internal.Factory;

public final class SuccessWelfareServiceViewModel_Factory implements Factory<SuccessWelfareServiceViewModel> {
  @Override
  public SuccessWelfareServiceViewModel get() {
    return newInstance();
  }

  public static SuccessWelfareServiceViewModel_Factory create() {
    return new SuccessWelfareServiceViewModel_Factory();
  }

  public static SuccessWelfareServiceViewModel newInstance() {
    return new SuccessWelfareServiceViewModel();
  }
}
