/*
 * Builds UrlBuilderRepository instances for Dagger from four providers: a cached HsConfig
 * repository, an app coroutine scope, an IO dispatcher and a CrashlyticsUtil. create wraps the
 * providers in a new factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.zenribex.core.api;

import com.zenribex.common.CrashlyticsUtil;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.data.CacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UrlBuilderRepository_Factory implements Factory<UrlBuilderRepository> {
  private final Provider<CacheRepository<HsConfig>> config2RepositoryProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider;

  private final Provider<CrashlyticsUtil> crashlyticsUtilProvider;

  public UrlBuilderRepository_Factory(
      Provider<CacheRepository<HsConfig>> config2RepositoryProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider,
      Provider<CrashlyticsUtil> crashlyticsUtilProvider) {
    // The providers are only stored here, so none of the dependencies is created until get is
    // called.
    this.config2RepositoryProvider = config2RepositoryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
    this.crashlyticsUtilProvider = crashlyticsUtilProvider;
  }

  @Override
  public UrlBuilderRepository get() {
    // Each call resolves all four providers afresh and builds a new repository; reuse, if any,
    // comes from the providers, not from this method.
    return newInstance(config2RepositoryProvider.get(), appCoroutineScopeProvider.get(), ioCoroutineDispatcherProvider.get(), crashlyticsUtilProvider.get());
  }

  public static UrlBuilderRepository_Factory create(
      Provider<CacheRepository<HsConfig>> config2RepositoryProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider,
      Provider<CrashlyticsUtil> crashlyticsUtilProvider) {
    return new UrlBuilderRepository_Factory(config2RepositoryProvider, appCoroutineScopeProvider, ioCoroutineDispatcherProvider, crashlyticsUtilProvider);
  }

  /**
   * Parameters follow the repository constructor's order, and get passes provider values in this
   * same order, so a reordering must be made in all three places.
   */
  public static UrlBuilderRepository newInstance(CacheRepository<HsConfig> config2Repository,
      CoroutineScope appCoroutineScope, CoroutineDispatcher ioCoroutineDispatcher,
      CrashlyticsUtil crashlyticsUtil) {
    return new UrlBuilderRepository(config2Repository, appCoroutineScope, ioCoroutineDispatcher, crashlyticsUtil);
  }
}
