package com.zenribex.util;

import com.zenribex.concierge.SubscriptionConciergeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideSubscriptionConciergeServiceFactory implements Factory<SubscriptionConciergeService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideSubscriptionConciergeServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionConciergeService get() {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionConciergeService(retrofitProvider.get()));
  }

  public static HsModule_ProvideSubscriptionConciergeServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideSubscriptionConciergeServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionConciergeService provideSubscriptionConciergeService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionConciergeService(retrofit));
  }
}
