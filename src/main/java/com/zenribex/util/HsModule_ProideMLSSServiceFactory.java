/*
 * Supplies MLSSService for Dagger by passing the Retrofit instance from its provider to the
 * module's proideMLSSService on every get call. Both get and the static proxy pass the module's
 * result through checkNotNullFromProvides, which throws rather than letting a null through.
 */
package com.zenribex.util;

import com.zenribex.agent.api.MLSSService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProideMLSSServiceFactory implements Factory<MLSSService> {
  private final HsModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProideMLSSServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MLSSService get() {
    // Retrofit is fetched at call time, so the factory holds no Retrofit and builds nothing until
    // it is asked.
    return Preconditions.checkNotNullFromProvides(module.proideMLSSService(retrofitProvider.get()));
  }

  public static HsModule_ProideMLSSServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProideMLSSServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link HsModule#proideMLSSService(Retrofit)}. */
  public static MLSSService proideMLSSService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.proideMLSSService(retrofit));
  }
}
