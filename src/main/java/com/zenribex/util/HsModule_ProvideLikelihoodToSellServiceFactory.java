package com.zenribex.util;

import com.zenribex.likelihoodtosell.backendapi.LikelihoodToSellService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideLikelihoodToSellServiceFactory implements Factory<LikelihoodToSellService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideLikelihoodToSellServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LikelihoodToSellService get() {
    return Preconditions.checkNotNullFromProvides(module.provideLikelihoodToSellService(retrofitProvider.get()));
  }

  public static HsModule_ProvideLikelihoodToSellServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideLikelihoodToSellServiceFactory(module, retrofitProvider);
  }

  public static LikelihoodToSellService provideLikelihoodToSellService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLikelihoodToSellService(retrofit));
  }
}
