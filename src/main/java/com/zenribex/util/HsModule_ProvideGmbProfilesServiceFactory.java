package com.zenribex.util;

import com.zenribex.ads.gmb.api.SubscriptionProPlusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideGmbProfilesServiceFactory implements Factory<SubscriptionProPlusService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideGmbProfilesServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionProPlusService get() {
    return Preconditions.checkNotNullFromProvides(module.provideGmbProfilesService(retrofitProvider.get()));
  }

  public static HsModule_ProvideGmbProfilesServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideGmbProfilesServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionProPlusService provideGmbProfilesService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGmbProfilesService(retrofit));
  }
}
