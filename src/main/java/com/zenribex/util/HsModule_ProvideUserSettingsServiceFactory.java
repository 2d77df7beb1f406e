package com.zenribex.util;

import com.zenribex.user.api.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideUserSettingsServiceFactory implements Factory<UserSettingsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideUserSettingsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSettingsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideUserSettingsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideUserSettingsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideUserSettingsServiceFactory(module, retrofitProvider);
  }

  public static UserSettingsService provideUserSettingsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsService(retrofit));
  }
}
