package com.renrafen.vending.di;

import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no inputs; every call to get asks AppModule for its AltFridgeUtil and does not
 * cache it.
 */
public final class AppModule_ProvideAltFridgeUtilFactory implements Factory<AltFridgeUtil> {
  @Override
  public AltFridgeUtil get() {
    return provideAltFridgeUtil();
  }

  public static AppModule_ProvideAltFridgeUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AltFridgeUtil provideAltFridgeUtil() {
    // Fails with an exception if the module method returns null, because the binding is declared
    // non-null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAltFridgeUtil());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAltFridgeUtilFactory INSTANCE = new AppModule_ProvideAltFridgeUtilFactory();
  }
}
