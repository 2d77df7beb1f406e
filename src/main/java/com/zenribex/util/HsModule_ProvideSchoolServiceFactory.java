package com.zenribex.util;

import com.zenribex.snap.SchoolService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideSchoolServiceFactory implements Factory<SchoolService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideSchoolServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SchoolService get() {
    return Preconditions.checkNotNullFromProvides(module.provideSchoolService(retrofitProvider.get()));
  }

  public static HsModule_ProvideSchoolServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideSchoolServiceFactory(module, retrofitProvider);
  }

  public static SchoolService provideSchoolService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolService(retrofit));
  }
}
