package com.zenribex.util;

import com.zenribex.ads.gmb.api.GmbPostsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideGmbPostsServiceFactory implements Factory<GmbPostsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideGmbPostsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GmbPostsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideGmbPostsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideGmbPostsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideGmbPostsServiceFactory(module, retrofitProvider);
  }

  public static GmbPostsService provideGmbPostsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGmbPostsService(retrofit));
  }
}
