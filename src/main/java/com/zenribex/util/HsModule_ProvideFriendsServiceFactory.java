package com.zenribex.util;

import com.zenribex.friends.api.FriendsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideFriendsServiceFactory implements Factory<FriendsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideFriendsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideFriendsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideFriendsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideFriendsServiceFactory(module, retrofitProvider);
  }

  public static FriendsService provideFriendsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFriendsService(retrofit));
  }
}
