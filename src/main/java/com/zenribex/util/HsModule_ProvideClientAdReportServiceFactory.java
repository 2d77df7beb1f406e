package com.zenribex.util;

import com.zenribex.ads.clientadreports.service.ClientAdReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideClientAdReportServiceFactory implements Factory<ClientAdReportService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideClientAdReportServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientAdReportService get() {
    return Preconditions.checkNotNullFromProvides(module.provideClientAdReportService(retrofitProvider.get()));
  }

  public static HsModule_ProvideClientAdReportServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideClientAdReportServiceFactory(module, retrofitProvider);
  }

  public static ClientAdReportService provideClientAdReportService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientAdReportService(retrofit));
  }
}
