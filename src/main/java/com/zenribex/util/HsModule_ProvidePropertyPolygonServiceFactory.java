/*
 * Produces PropertyPolygonService by giving the Retrofit from its provider to
 * HsModule.providePropertyPolygonService. get() defers the Retrofit lookup until it runs. The
 * static providePropertyPolygonService calls the module with a Retrofit supplied by the caller.
 */
package com.zenribex.util;

import com.zenribex.snap.api.PropertyPolygonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvidePropertyPolygonServiceFactory
    implements Factory<PropertyPolygonService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvidePropertyPolygonServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyPolygonService get() {
    // Provider first, then the module. A null service from the module throws a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(
        module.providePropertyPolygonService(retrofitProvider.get()));
  }

  public static HsModule_ProvidePropertyPolygonServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvidePropertyPolygonServiceFactory(module, retrofitProvider);
  }

  public static PropertyPolygonService providePropertyPolygonService(
      HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePropertyPolygonService(retrofit));
  }
}
