/*
 * Produces PreferredAreasService by calling HsModule.providePreferredAreasService with a Retrofit
 * obtained from the stored provider. create wraps the module and provider in a new factory. The
 * static helper skips the provider.
 */
package com.zenribex.util;

import com.zenribex.agent.api.PreferredAreasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvidePreferredAreasServiceFactory
    implements Factory<PreferredAreasService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvidePreferredAreasServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreferredAreasService get() {
    // Every call fetches a Retrofit and then asks the module for the service. A null service
    // throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(
        module.providePreferredAreasService(retrofitProvider.get()));
  }

  public static HsModule_ProvidePreferredAreasServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvidePreferredAreasServiceFactory(module, retrofitProvider);
  }

  public static PreferredAreasService providePreferredAreasService(
      HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePreferredAreasService(retrofit));
  }
}
