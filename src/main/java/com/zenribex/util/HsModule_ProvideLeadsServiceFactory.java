package com.zenribex.util;

import com.zenribex.concierge.leadcenter.api.LeadsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideLeadsServiceFactory implements Factory<LeadsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideLeadsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideLeadsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideLeadsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideLeadsServiceFactory(module, retrofitProvider);
  }

  public static LeadsService provideLeadsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeadsService(retrofit));
  }
}
