package com.zenribex.util;

import com.zenribex.showings.listings.reporting.backend.ShowingsReportingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideShowingsReportingServiceFactory implements Factory<ShowingsReportingService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideShowingsReportingServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowingsReportingService get() {
    return Preconditions.checkNotNullFromProvides(module.provideShowingsReportingService(retrofitProvider.get()));
  }

  public static HsModule_ProvideShowingsReportingServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideShowingsReportingServiceFactory(module, retrofitProvider);
  }

  public static ShowingsReportingService provideShowingsReportingService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowingsReportingService(retrofit));
  }
}
