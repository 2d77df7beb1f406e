package com.zenribex.util;

import com.zenribex.ads.subscriptionAd.api.services.SubscriptionAdsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideSubscriptionAdsServiceFactory implements Factory<SubscriptionAdsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideSubscriptionAdsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionAdsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionAdsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideSubscriptionAdsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideSubscriptionAdsServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionAdsService provideSubscriptionAdsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionAdsService(retrofit));
  }
}
