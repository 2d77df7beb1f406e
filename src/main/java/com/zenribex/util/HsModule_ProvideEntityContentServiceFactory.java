package com.zenribex.util;

import com.zenribex.entitycontent.EntityContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideEntityContentServiceFactory implements Factory<EntityContentService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideEntityContentServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntityContentService get() {
    return Preconditions.checkNotNullFromProvides(module.provideEntityContentService(retrofitProvider.get()));
  }

  public static HsModule_ProvideEntityContentServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideEntityContentServiceFactory(module, retrofitProvider);
  }

  public static EntityContentService provideEntityContentService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntityContentService(retrofit));
  }
}
