/*
 * Supplies AgentsService for Dagger. Each get call takes Retrofit from its provider and passes it
 * to the module's provideAgentsSerice. Both get and the static proxy pass the result through
 * checkNotNullFromProvides, so a null from the module throws instead of being injected.
 */
package com.zenribex.util;

import com.zenribex.network.agents.AgentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideAgentsSericeFactory implements Factory<AgentsService> {
  private final HsModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideAgentsSericeFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgentsService get() {
    // The provider is consulted on each call, so whatever Retrofit it returns at that moment is
    // the one used to create the service.
    return Preconditions.checkNotNullFromProvides(module.provideAgentsSerice(retrofitProvider.get()));
  }

  public static HsModule_ProvideAgentsSericeFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideAgentsSericeFactory(module, retrofitProvider);
  }

  /** Proxies {@link HsModule#provideAgentsSerice(Retrofit)}. */
  public static AgentsService provideAgentsSerice(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgentsSerice(retrofit));
  }
}
