/*
 * Exposes the String returned by CentralAuthModule.provideScreenResHeader(Context) as an
 * injectable value, resolving the Context from its provider on each get(). The module instance is
 * fixed at construction and reused for every call.
 */
package com.zenribex.central_auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CentralAuthModule_ProvideScreenResHeaderFactory implements Factory<String> {
  private final CentralAuthModule module;

  private final Provider<Context> contextProvider;

  public CentralAuthModule_ProvideScreenResHeaderFactory(CentralAuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideScreenResHeader(module, contextProvider.get());
  }

  public static CentralAuthModule_ProvideScreenResHeaderFactory create(CentralAuthModule module,
      Provider<Context> contextProvider) {
    return new CentralAuthModule_ProvideScreenResHeaderFactory(module, contextProvider);
  }

  public static String provideScreenResHeader(CentralAuthModule instance, Context context) {
    // A null result from the module throws here, so the screen-res header handed to consumers such
    // as CentralAuthClient is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenResHeader(context));
  }
}
