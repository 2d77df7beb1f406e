package com.zenribex.util;

import com.zenribex.searchbycommute.CommuteTimesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideCommuteTimesServiceFactory implements Factory<CommuteTimesService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideCommuteTimesServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommuteTimesService get() {
    return Preconditions.checkNotNullFromProvides(module.provideCommuteTimesService(retrofitProvider.get()));
  }

  public static HsModule_ProvideCommuteTimesServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideCommuteTimesServiceFactory(module, retrofitProvider);
  }

  public static CommuteTimesService provideCommuteTimesService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommuteTimesService(retrofit));
  }
}
