/*
 * Provides PropertiesService by handing the Retrofit from its provider to
 * HsModule.providePropertiesService. get() reads the provider on each call. The static
 * providePropertiesService calls the module with a Retrofit the caller passes in.
 */
package com.zenribex.util;

import com.zenribex.explore.api.PropertiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvidePropertiesServiceFactory implements Factory<PropertiesService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvidePropertiesServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertiesService get() {
    // The Retrofit lookup happens first, then the module call. A null PropertiesService is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providePropertiesService(retrofitProvider.get()));
  }

  public static HsModule_ProvidePropertiesServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvidePropertiesServiceFactory(module, retrofitProvider);
  }

  public static PropertiesService providePropertiesService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesService(retrofit));
  }
}
