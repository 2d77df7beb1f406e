/*
 * Provides PeopleIntelligenceService by handing the Retrofit from its provider to
 * HsModule.providePeopleIntelligenceService. create builds the factory. The static
 * providePeopleIntelligenceService calls the module with a Retrofit the caller has already
 * resolved.
 */
package com.zenribex.util;

import com.zenribex.people.api.PeopleIntelligenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvidePeopleIntelligenceServiceFactory
    implements Factory<PeopleIntelligenceService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvidePeopleIntelligenceServiceFactory(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeopleIntelligenceService get() {
    // The provider is consulted each time get() runs, so this factory adds no caching of its own.
    // A null return from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providePeopleIntelligenceService(retrofitProvider.get()));
  }

  public static HsModule_ProvidePeopleIntelligenceServiceFactory create(
      HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvidePeopleIntelligenceServiceFactory(module, retrofitProvider);
  }

  public static PeopleIntelligenceService providePeopleIntelligenceService(
      HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePeopleIntelligenceService(retrofit));
  }
}
