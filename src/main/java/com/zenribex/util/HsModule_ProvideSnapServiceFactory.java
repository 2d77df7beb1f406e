package com.zenribex.util;

import com.zenribex.snap.api.SnapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideSnapServiceFactory implements Factory<SnapService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideSnapServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SnapService get() {
    return Preconditions.checkNotNullFromProvides(module.provideSnapService(retrofitProvider.get()));
  }

  public static HsModule_ProvideSnapServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideSnapServiceFactory(module, retrofitProvider);
  }

  public static SnapService provideSnapService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnapService(retrofit));
  }
}
