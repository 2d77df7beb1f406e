/*
 * Produces an AuthManager by handing a Context and a ConfigAuthModule to
 * CentralAuthModule.provideAuthManager. Its config input has the type that
 * CentralAuthModule_ProvideAuthConfigFactory outputs, and its output is the type the interceptor
 * factories take, so the bindings can chain from SharedPreferences to config to AuthManager to
 * SimpleAuthInterceptor.
 */
package com.zenribex.central_auth;

import android.content.Context;

import com.selvevan.auth.ConfigAuthModule;
import com.selvevan.auth.core.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CentralAuthModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final CentralAuthModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ConfigAuthModule> authConfigAuthModuleProvider;

  public CentralAuthModule_ProvideAuthManagerFactory(CentralAuthModule module,
      Provider<Context> applicationContextProvider,
      Provider<ConfigAuthModule> authConfigAuthModuleProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.authConfigAuthModuleProvider = authConfigAuthModuleProvider;
  }

  @Override
  public AuthManager get() {
    // Both providers are resolved on every call, so unless the binding is scoped each get() asks
    // the module for a new AuthManager built from whatever config the provider returns at that
    // moment.
    return provideAuthManager(module, applicationContextProvider.get(), authConfigAuthModuleProvider.get());
  }

  public static CentralAuthModule_ProvideAuthManagerFactory create(CentralAuthModule module,
      Provider<Context> applicationContextProvider,
      Provider<ConfigAuthModule> authConfigAuthModuleProvider) {
    return new CentralAuthModule_ProvideAuthManagerFactory(module, applicationContextProvider, authConfigAuthModuleProvider);
  }

  public static AuthManager provideAuthManager(CentralAuthModule instance, Context context,
      ConfigAuthModule authConfig) {
    // A null from provideAuthManager is rejected with an exception here rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager(context, authConfig));
  }
}
