package com.zenribex.util;

import com.zenribex.snap.likelihood.api.LikelihoodToListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideLikelihoodToListServiceFactory implements Factory<LikelihoodToListService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideLikelihoodToListServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LikelihoodToListService get() {
    return Preconditions.checkNotNullFromProvides(module.provideLikelihoodToListService(retrofitProvider.get()));
  }

  public static HsModule_ProvideLikelihoodToListServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideLikelihoodToListServiceFactory(module, retrofitProvider);
  }

  public static LikelihoodToListService provideLikelihoodToListService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLikelihoodToListService(retrofit));
  }
}
