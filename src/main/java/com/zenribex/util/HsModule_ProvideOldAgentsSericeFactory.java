/*
 * Supplies AgentsService through HsModule.provideOldAgentsSerice, with a Retrofit obtained from
 * the stored provider. get() and the static provideOldAgentsSerice share the same null check. Only
 * get() goes through the provider.
 */
package com.zenribex.util;

import com.zenribex.agent.api.AgentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideOldAgentsSericeFactory implements Factory<AgentsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideOldAgentsSericeFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgentsService get() {
    // Each call asks the provider for a Retrofit and then calls the module. A null result becomes
    // a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        module.provideOldAgentsSerice(retrofitProvider.get()));
  }

  public static HsModule_ProvideOldAgentsSericeFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideOldAgentsSericeFactory(module, retrofitProvider);
  }

  public static AgentsService provideOldAgentsSerice(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOldAgentsSerice(retrofit));
  }
}
