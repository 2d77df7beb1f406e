package com.zenribex.util;

import com.zenribex.surveys.service.SurveysService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideSurveysServiceFactory implements Factory<SurveysService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideSurveysServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveysService get() {
    return Preconditions.checkNotNullFromProvides(module.provideSurveysService(retrofitProvider.get()));
  }

  public static HsModule_ProvideSurveysServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideSurveysServiceFactory(module, retrofitProvider);
  }

  public static SurveysService provideSurveysService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveysService(retrofit));
  }
}
