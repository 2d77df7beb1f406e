/*
 * Assembles a CentralAuthClient from five injected values: a Context, an HsConfigAuthModule and
 * three strings for the screen-res header, the BFF user-agent header and the version code. get()
 * resolves each provider once per call and hands the results to newInstance, which calls the
 * constructor directly, so every get() builds a new client. The static create and newInstance
 * mirror the constructor's parameter order.
 */
package com.zenribex.central_auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CentralAuthClient_Factory implements Factory<CentralAuthClient> {
  private final Provider<Context> contextProvider;

  private final Provider<HsConfigAuthModule> configProvider;

  // The three String providers share one type, so only their position tells them apart; keep the
  // order identical in the constructor, create, newInstance and the CentralAuthClient constructor,
  // or the headers and version code get swapped without a compile error.
  private final Provider<String> screenResHeaderProvider;

  private final Provider<String> bffUserAgentHeaderProvider;

  private final Provider<String> versionCodeProvider;

  public CentralAuthClient_Factory(Provider<Context> contextProvider,
      Provider<HsConfigAuthModule> configProvider,
      Provider<String> screenResHeaderProvider,
      Provider<String> bffUserAgentHeaderProvider,
      Provider<String> versionCodeProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.screenResHeaderProvider = screenResHeaderProvider;
    this.bffUserAgentHeaderProvider = bffUserAgentHeaderProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public CentralAuthClient get() {
    // Providers are read left to right in constructor order, and an exception from any of them
    // stops the call before a client is built.
    return newInstance(contextProvider.get(), configProvider.get(), screenResHeaderProvider.get(), bffUserAgentHeaderProvider.get(), versionCodeProvider.get());
  }

  public static CentralAuthClient_Factory create(Provider<Context> contextProvider,
      Provider<HsConfigAuthModule> configProvider,
      Provider<String> screenResHeaderProvider,
      Provider<String> bffUserAgentHeaderProvider,
      Provider<String> versionCodeProvider) {
    return new CentralAuthClient_Factory(contextProvider, configProvider, screenResHeaderProvider, bffUserAgentHeaderProvider, versionCodeProvider);
  }

  public static CentralAuthClient newInstance(Context context, HsConfigAuthModule config,
      String screenResHeader, String bffUserAgentHeader, String versionCode) {
    return new CentralAuthClient(context, config, screenResHeader, bffUserAgentHeader, versionCode);
  }
}
