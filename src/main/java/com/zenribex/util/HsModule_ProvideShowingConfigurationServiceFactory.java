package com.zenribex.util;

import com.zenribex.showings.backend.service.ShowingConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideShowingConfigurationServiceFactory implements Factory<ShowingConfigurationService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideShowingConfigurationServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowingConfigurationService get() {
    return Preconditions.checkNotNullFromProvides(module.provideShowingConfigurationService(retrofitProvider.get()));
  }

  public static HsModule_ProvideShowingConfigurationServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideShowingConfigurationServiceFactory(module, retrofitProvider);
  }

  public static ShowingConfigurationService provideShowingConfigurationService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowingConfigurationService(retrofit));
  }
}
