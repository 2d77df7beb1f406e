package com.zenribex.util;

import com.zenribex.user.whoviewed.api.EntityViewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideEntityProfileServiceFactory implements Factory<EntityViewService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideEntityProfileServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntityViewService get() {
    return Preconditions.checkNotNullFromProvides(module.provideEntityProfileService(retrofitProvider.get()));
  }

  public static HsModule_ProvideEntityProfileServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideEntityProfileServiceFactory(module, retrofitProvider);
  }

  public static EntityViewService provideEntityProfileService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntityProfileService(retrofit));
  }
}
