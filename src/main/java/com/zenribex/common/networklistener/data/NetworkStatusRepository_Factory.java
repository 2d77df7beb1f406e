/*
 * Builds a NetworkStatusRepository from an Android Context, an application CoroutineScope and a
 * main CoroutineDispatcher. get() resolves all three providers on every call and passes them to
 * newInstance in constructor order, so each call to get() constructs a new repository. create()
 * only wraps the three providers and resolves nothing.
 */
package com.zenribex.common.networklistener.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkStatusRepository_Factory implements Factory<NetworkStatusRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public NetworkStatusRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public NetworkStatusRepository get() {
    // Providers are read in the order context, scope, dispatcher, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), appScopeProvider.get(), mainDispatcherProvider.get());
  }

  public static NetworkStatusRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new NetworkStatusRepository_Factory(contextProvider, appScopeProvider, mainDispatcherProvider);
  }

  /**
   * Static route for callers that already hold the three values; it only forwards them to the
   * constructor.
   */
  public static NetworkStatusRepository newInstance(Context context, CoroutineScope appScope,
      CoroutineDispatcher mainDispatcher) {
    return new NetworkStatusRepository(context, appScope, mainDispatcher);
  }
}
