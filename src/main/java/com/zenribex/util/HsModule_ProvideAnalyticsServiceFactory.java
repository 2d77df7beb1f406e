/*
 * Supplies AnalyticsService for Dagger by giving the module's provideAnalyticsService the Retrofit
 * instance from its provider each time get runs. The static proxy applies the same null check to
 * an explicitly supplied module and Retrofit, which allows construction without the provider.
 */
package com.zenribex.util;

import com.zenribex.analytics.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final HsModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideAnalyticsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsService get() {
    // checkNotNullFromProvides throws if the module returns null, so callers of get never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideAnalyticsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideAnalyticsServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link HsModule#provideAnalyticsService(Retrofit)}. */
  public static AnalyticsService provideAnalyticsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(retrofit));
  }
}
