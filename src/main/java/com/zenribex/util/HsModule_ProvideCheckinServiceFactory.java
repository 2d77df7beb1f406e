package com.zenribex.util;

import com.zenribex.snap.api.CheckinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideCheckinServiceFactory implements Factory<CheckinService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideCheckinServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckinService get() {
    return Preconditions.checkNotNullFromProvides(module.provideCheckinService(retrofitProvider.get()));
  }

  public static HsModule_ProvideCheckinServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideCheckinServiceFactory(module, retrofitProvider);
  }

  public static CheckinService provideCheckinService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckinService(retrofit));
  }
}
