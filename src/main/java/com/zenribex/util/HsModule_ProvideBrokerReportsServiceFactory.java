package com.zenribex.util;

import com.zenribex.broker.BrokerReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideBrokerReportsServiceFactory implements Factory<BrokerReportService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideBrokerReportsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrokerReportService get() {
    return Preconditions.checkNotNullFromProvides(module.provideBrokerReportsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideBrokerReportsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideBrokerReportsServiceFactory(module, retrofitProvider);
  }

  public static BrokerReportService provideBrokerReportsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrokerReportsService(retrofit));
  }
}
