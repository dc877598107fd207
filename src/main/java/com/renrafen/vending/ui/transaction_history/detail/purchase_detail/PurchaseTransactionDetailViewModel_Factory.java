/*
 * Dagger factory for PurchaseTransactionDetailViewModel, whose constructor takes nothing. create
 * always returns the one factory held in InstanceHolder, while each get still builds a new view
 * model.
 */
package com.renrafen.vending.ui.transaction_history.detail.purchase_detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseTransactionDetailViewModel_Factory implements Factory<PurchaseTransactionDetailViewModel> {
  @Override
  public PurchaseTransactionDetailViewModel get() {
    return newInstance();
  }

  public static PurchaseTransactionDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseTransactionDetailViewModel newInstance() {
    return new PurchaseTransactionDetailViewModel();
  }

  // The holder class is loaded on the first call to create, so the shared factory is made once and
  // only when needed.
  private static final class InstanceHolder {
    private static final PurchaseTransactionDetailViewModel_Factory INSTANCE = new PurchaseTransactionDetailViewModel_Factory();
  }
}
