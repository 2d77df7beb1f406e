package com.zenribex.util;

import com.zenribex.showings.backend.service.ShowingAvailabilityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideShowingAvailabilityServiceFactory implements Factory<ShowingAvailabilityService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideShowingAvailabilityServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowingAvailabilityService get() {
    return Preconditions.checkNotNullFromProvides(module.provideShowingAvailabilityService(retrofitProvider.get()));
  }

  public static HsModule_ProvideShowingAvailabilityServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideShowingAvailabilityServiceFactory(module, retrofitProvider);
  }

  public static ShowingAvailabilityService provideShowingAvailabilityService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowingAvailabilityService(retrofit));
  }
}
