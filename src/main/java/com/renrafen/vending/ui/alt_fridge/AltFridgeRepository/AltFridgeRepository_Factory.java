/*
 * Creates AltFridgeRepository objects from a RequestHelper provider. get() fetches a helper on
 * each call, and newInstance wraps the constructor for callers that already hold a helper.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeRepository;

import com.renrafen.vending.util.network.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltFridgeRepository_Factory implements Factory<AltFridgeRepository> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AltFridgeRepository_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AltFridgeRepository get() {
    // A new repository is built on every call; any reuse of a single repository has to come from
    // how this factory is scoped where it is bound.
    return newInstance(requestHelperProvider.get());
  }

  public static AltFridgeRepository_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new AltFridgeRepository_Factory(requestHelperProvider);
  }

  /**
   * Static path that bypasses the provider and passes the given helper straight to the
   * constructor.
   */
  public static AltFridgeRepository newInstance(RequestHelper requestHelper) {
    return new AltFridgeRepository(requestHelper);
  }
}
