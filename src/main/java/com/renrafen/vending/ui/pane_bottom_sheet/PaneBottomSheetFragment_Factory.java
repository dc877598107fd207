/*
 * Builds the pane bottom sheet fragment from four values, each pulled from its own provider: a
 * context, a list of products, and two no-argument callbacks. get resolves all four providers on
 * every call and returns a new fragment, while newInstance builds one directly from values the
 * caller already holds.
 */
package com.renrafen.vending.ui.pane_bottom_sheet;

import android.content.Context;

import com.renrafen.vending.util.network.models.StartConnectionResponse;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaneBottomSheetFragment_Factory implements Factory<PaneBottomSheetFragment> {
  private final Provider<Context> contextProvider;

  /**
   * The product list is handed to the fragment as it comes from the provider, and this factory
   * neither copies nor checks it.
   */
  private final Provider<List<StartConnectionResponse.ProductWithoutTag>> listProvider;

  /**
   * Both callbacks have the same type, Function0<Unit>, so only their constructor position tells
   * them apart. Swapping the dismiss and continue arguments would still compile but would invert
   * which action runs.
   */
  private final Provider<Function0<Unit>> dismissCallbackProvider;

  private final Provider<Function0<Unit>> continuePaymentProvider;

  public PaneBottomSheetFragment_Factory(Provider<Context> contextProvider,
      Provider<List<StartConnectionResponse.ProductWithoutTag>> listProvider,
      Provider<Function0<Unit>> dismissCallbackProvider,
      Provider<Function0<Unit>> continuePaymentProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
    this.dismissCallbackProvider = dismissCallbackProvider;
    this.continuePaymentProvider = continuePaymentProvider;
  }

  @Override
  public PaneBottomSheetFragment get() {
    // Arguments are resolved in constructor order: context, list, dismiss callback, then
    // continue-payment callback.
    return newInstance(contextProvider.get(), listProvider.get(), dismissCallbackProvider.get(), continuePaymentProvider.get());
  }

  public static PaneBottomSheetFragment_Factory create(Provider<Context> contextProvider,
      Provider<List<StartConnectionResponse.ProductWithoutTag>> listProvider,
      Provider<Function0<Unit>> dismissCallbackProvider,
      Provider<Function0<Unit>> continuePaymentProvider) {
    return new PaneBottomSheetFragment_Factory(contextProvider, listProvider, dismissCallbackProvider, continuePaymentProvider);
  }

  /**
   * Direct path for callers that already hold all four values.
   */
  public static PaneBottomSheetFragment newInstance(Context context,
      List<StartConnectionResponse.ProductWithoutTag> list, Function0<Unit> dismissCallback,
      Function0<Unit> continuePayment) {
    return new PaneBottomSheetFragment(context, list, dismissCallback, continuePayment);
  }
}
