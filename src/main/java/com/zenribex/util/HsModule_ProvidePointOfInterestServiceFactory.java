/*
 * Supplies PointOfInterestService by passing a Retrofit from the injected provider to
 * HsModule.providePointOfInterestService. Both get() and the static providePointOfInterestService
 * refuse a null result. Only get() reads the provider.
 */
package com.zenribex.util;

import com.zenribex.pointofinterest.service.PointOfInterestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvidePointOfInterestServiceFactory
    implements Factory<PointOfInterestService> {
  /**
   * Module instance whose providePointOfInterestService method performs the actual construction.
   */
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvidePointOfInterestServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointOfInterestService get() {
    // The Retrofit is resolved when get() is called, not at construction. The module's return
    // value then passes the null check before it is handed out.
    return Preconditions.checkNotNullFromProvides(
        module.providePointOfInterestService(retrofitProvider.get()));
  }

  public static HsModule_ProvidePointOfInterestServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvidePointOfInterestServiceFactory(module, retrofitProvider);
  }

  public static PointOfInterestService providePointOfInterestService(
      HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePointOfInterestService(retrofit));
  }
}
