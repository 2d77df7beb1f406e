package com.zenribex.util;

import com.zenribex.cma.api.CmaReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideCmaReportsServiceFactory implements Factory<CmaReportService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideCmaReportsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmaReportService get() {
    return Preconditions.checkNotNullFromProvides(module.provideCmaReportsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideCmaReportsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideCmaReportsServiceFactory(module, retrofitProvider);
  }

  public static CmaReportService provideCmaReportsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmaReportsService(retrofit));
  }
}
