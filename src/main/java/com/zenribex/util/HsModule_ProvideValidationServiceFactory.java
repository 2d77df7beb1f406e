package com.zenribex.util;

import com.zenribex.mls.api.ValidationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideValidationServiceFactory implements Factory<ValidationService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideValidationServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValidationService get() {
    return Preconditions.checkNotNullFromProvides(module.provideValidationService(retrofitProvider.get()));
  }

  public static HsModule_ProvideValidationServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideValidationServiceFactory(module, retrofitProvider);
  }

  public static ValidationService provideValidationService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationService(retrofit));
  }
}
