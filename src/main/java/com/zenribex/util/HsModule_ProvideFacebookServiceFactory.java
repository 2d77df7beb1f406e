package com.zenribex.util;

import com.zenribex.core.api.FacebookService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideFacebookServiceFactory implements Factory<FacebookService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideFacebookServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacebookService get() {
    return Preconditions.checkNotNullFromProvides(module.provideFacebookService(retrofitProvider.get()));
  }

  public static HsModule_ProvideFacebookServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideFacebookServiceFactory(module, retrofitProvider);
  }

  public static FacebookService provideFacebookService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookService(retrofit));
  }
}
