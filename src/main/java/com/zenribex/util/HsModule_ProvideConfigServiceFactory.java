package com.zenribex.util;

import com.zenribex.data.config.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideConfigServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return Preconditions.checkNotNullFromProvides(module.provideConfigService(retrofitProvider.get()));
  }

  public static HsModule_ProvideConfigServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideConfigServiceFactory(module, retrofitProvider);
  }

  public static ConfigService provideConfigService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigService(retrofit));
  }
}
