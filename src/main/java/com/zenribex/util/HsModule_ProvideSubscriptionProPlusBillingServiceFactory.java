package com.zenribex.util;

import com.zenribex.resubscribe.SubscriptionProPlusBillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideSubscriptionProPlusBillingServiceFactory implements Factory<SubscriptionProPlusBillingService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideSubscriptionProPlusBillingServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionProPlusBillingService get() {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionProPlusBillingService(retrofitProvider.get()));
  }

  public static HsModule_ProvideSubscriptionProPlusBillingServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideSubscriptionProPlusBillingServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionProPlusBillingService provideSubscriptionProPlusBillingService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionProPlusBillingService(retrofit));
  }
}
