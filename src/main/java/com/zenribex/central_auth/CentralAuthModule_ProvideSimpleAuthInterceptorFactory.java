/*
 * Yields a SimpleAuthInterceptor by passing the AuthManager from its provider to
 * CentralAuthModule.provideSimpleAuthInterceptor, with a null result rejected by
 * checkNotNullFromProvides. This is the module route for the type; SimpleAuthInterceptor_Factory
 * builds the same type through its constructor instead, so changes to how the interceptor is made
 * may need to touch both.
 */
package com.zenribex.central_auth;

import com.selvevan.auth.core.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CentralAuthModule_ProvideSimpleAuthInterceptorFactory implements Factory<SimpleAuthInterceptor> {
  private final CentralAuthModule module;

  private final Provider<AuthManager> authManagerProvider;

  public CentralAuthModule_ProvideSimpleAuthInterceptorFactory(CentralAuthModule module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SimpleAuthInterceptor get() {
    // The AuthManager provider is consulted on every call, so whether separate interceptors share
    // one manager depends on that provider's scoping.
    return provideSimpleAuthInterceptor(module, authManagerProvider.get());
  }

  public static CentralAuthModule_ProvideSimpleAuthInterceptorFactory create(
      CentralAuthModule module, Provider<AuthManager> authManagerProvider) {
    return new CentralAuthModule_ProvideSimpleAuthInterceptorFactory(module, authManagerProvider);
  }

  public static SimpleAuthInterceptor provideSimpleAuthInterceptor(CentralAuthModule instance,
      AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleAuthInterceptor(authManager));
  }
}
