/*
 * Yields PropertyAddressesService by passing a Retrofit from the injected provider to
 * HsModule.providePropertyAddressesService. create builds the factory, and the static
 * providePropertyAddressesService bypasses the provider. Both paths apply the same null check.
 */
package com.zenribex.util;

import com.zenribex.snap.api.PropertyAddressesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvidePropertyAddressesServiceFactory
    implements Factory<PropertyAddressesService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvidePropertyAddressesServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyAddressesService get() {
    // Each get() call resolves the Retrofit again before calling the module. A null result
    // surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.providePropertyAddressesService(retrofitProvider.get()));
  }

  public static HsModule_ProvidePropertyAddressesServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvidePropertyAddressesServiceFactory(module, retrofitProvider);
  }

  public static PropertyAddressesService providePropertyAddressesService(
      HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePropertyAddressesService(retrofit));
  }
}
