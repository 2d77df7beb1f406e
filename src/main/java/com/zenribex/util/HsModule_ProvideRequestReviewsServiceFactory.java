/*
 * Provides RequestReviewsService by passing a Retrofit from the injected provider to
 * HsModule.provideRequestReviewsService. create only stores its two arguments. The static
 * provideRequestReviewsService skips the provider and takes the Retrofit directly.
 */
package com.zenribex.util;

import com.zenribex.backend.service.RequestReviewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideRequestReviewsServiceFactory
    implements Factory<RequestReviewsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideRequestReviewsServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestReviewsService get() {
    // The Retrofit is requested on each get() call before the module runs. A null
    // RequestReviewsService is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRequestReviewsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideRequestReviewsServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideRequestReviewsServiceFactory(module, retrofitProvider);
  }

  public static RequestReviewsService provideRequestReviewsService(
      HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRequestReviewsService(retrofit));
  }
}
