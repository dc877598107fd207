/*
 * Supplies a UserAgentInterceptor for Dagger by calling providesUserAgentInterceptor on the module
 * given to create or to the constructor. Each get() call invokes the module method anew, and this
 * factory keeps no instance of its own.
 */
package ru.quasavia.sdk.dagger2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasavia.sdk.api.UserAgentInterceptor;

public final class QuasaviaNetModule_ProvidesUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final QuasaviaNetModule module;

  public QuasaviaNetModule_ProvidesUserAgentInterceptorFactory(QuasaviaNetModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    return providesUserAgentInterceptor(module);
  }

  public static QuasaviaNetModule_ProvidesUserAgentInterceptorFactory create(
      QuasaviaNetModule module) {
    return new QuasaviaNetModule_ProvidesUserAgentInterceptorFactory(module);
  }

  public static UserAgentInterceptor providesUserAgentInterceptor(QuasaviaNetModule instance) {
    // A null from the module method throws here rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor());
  }
}
