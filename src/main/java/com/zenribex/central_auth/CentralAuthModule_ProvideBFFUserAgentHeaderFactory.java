/*
 * Exposes the String returned by CentralAuthModule.provideBFFUserAgentHeader(Context) as an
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
public final class CentralAuthModule_ProvideBFFUserAgentHeaderFactory implements Factory<String> {
  private final CentralAuthModule module;

  private final Provider<Context> contextProvider;

  public CentralAuthModule_ProvideBFFUserAgentHeaderFactory(CentralAuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideBFFUserAgentHeader(module, contextProvider.get());
  }

  public static CentralAuthModule_ProvideBFFUserAgentHeaderFactory create(CentralAuthModule module,
      Provider<Context> contextProvider) {
    return new CentralAuthModule_ProvideBFFUserAgentHeaderFactory(module, contextProvider);
  }

  public static String provideBFFUserAgentHeader(CentralAuthModule instance, Context context) {
    // A null header string triggers an exception here instead of being injected, so consumers such
    // as CentralAuthClient can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideBFFUserAgentHeader(context));
  }
}
