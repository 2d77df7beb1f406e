/*
 * Supplies a PropertyIntelligenceService, obtained by calling
 * HsModule.providePropertyHistoryService with a Retrofit from the stored provider. The returned
 * type and the method name differ, so injection sites ask for PropertyIntelligenceService. The
 * static helper takes a resolved Retrofit.
 */
package com.zenribex.util;

import com.zenribex.snap.history.api.PropertyIntelligenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvidePropertyHistoryServiceFactory
    implements Factory<PropertyIntelligenceService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvidePropertyHistoryServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyIntelligenceService get() {
    // The Retrofit is fetched on every call. The module's result must be non-null or
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providePropertyHistoryService(retrofitProvider.get()));
  }

  public static HsModule_ProvidePropertyHistoryServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvidePropertyHistoryServiceFactory(module, retrofitProvider);
  }

  public static PropertyIntelligenceService providePropertyHistoryService(
      HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePropertyHistoryService(retrofit));
  }
}
