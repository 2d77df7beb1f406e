/*
 * Builds FacebookManager instances for the dependency graph. It holds one Provider per constructor
 * argument, and each get() asks every provider for a value and passes the six values to the
 * constructor in order. create wraps a set of providers, and newInstance builds directly from
 * ready values. The factory caches nothing, so any single-instance behavior comes from how the
 * graph scopes it.
 */
package com.zenribex.user;

import android.content.Context;

import com.google.gson.Gson;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.FacebookService;
import com.zenribex.core.api.UrlBuilder;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookManager_Factory implements Factory<FacebookManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public FacebookManager_Factory(Provider<Context> contextProvider, Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<Gson> gsonProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<FacebookService> facebookServiceProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.gsonProvider = gsonProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public FacebookManager get() {
    // Providers are queried here rather than in the constructor, so each get() sees the providers'
    // current values. The argument order must match the FacebookManager constructor.
    return newInstance(contextProvider.get(), busProvider.get(), apiFacadeProvider.get(), gsonProvider.get(), urlBuilderProvider.get(), facebookServiceProvider.get());
  }

  public static FacebookManager_Factory create(Provider<Context> contextProvider,
      Provider<Bus> busProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<Gson> gsonProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new FacebookManager_Factory(contextProvider, busProvider, apiFacadeProvider, gsonProvider, urlBuilderProvider, facebookServiceProvider);
  }

  public static FacebookManager newInstance(Context context, Bus bus, APIFacade apiFacade,
      Gson gson, UrlBuilder urlBuilder, FacebookService facebookService) {
    return new FacebookManager(context, bus, apiFacade, gson, urlBuilder, facebookService);
  }
}
