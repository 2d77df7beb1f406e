package com.zenribex.util;

import com.zenribex.ads.subscriptionAd.api.services.CardsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideCardsServiceFactory implements Factory<CardsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideCardsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideCardsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideCardsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideCardsServiceFactory(module, retrofitProvider);
  }

  public static CardsService provideCardsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardsService(retrofit));
  }
}
