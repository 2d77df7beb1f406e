/*
 * Creates SimpleAuthInterceptor instances straight from the constructor, taking the AuthManager
 * from its provider, as opposed to the module route in
 * CentralAuthModule_ProvideSimpleAuthInterceptorFactory.
 */
package com.zenribex.central_auth;

import com.selvevan.auth.core.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleAuthInterceptor_Factory implements Factory<SimpleAuthInterceptor> {
  private final Provider<AuthManager> authManagerProvider;

  public SimpleAuthInterceptor_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SimpleAuthInterceptor get() {
    return newInstance(authManagerProvider.get());
  }

  public static SimpleAuthInterceptor_Factory create(Provider<AuthManager> authManagerProvider) {
    return new SimpleAuthInterceptor_Factory(authManagerProvider);
  }

  // No null check is applied because a constructor call cannot return null; only the module route
  // wraps its result in checkNotNullFromProvides.
  public static SimpleAuthInterceptor newInstance(AuthManager authManager) {
    return new SimpleAuthInterceptor(authManager);
  }
}
