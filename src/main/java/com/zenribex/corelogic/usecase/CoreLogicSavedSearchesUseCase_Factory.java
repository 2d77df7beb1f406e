/*
 * Dagger factory for CoreLogicSavedSearchesUseCase, holding providers for the saved searches
 * service, shared preferences and a background scheduler. create builds the factory from those
 * providers; get resolves all three and hands them to newInstance, which calls the use case
 * constructor.
 */
package com.zenribex.corelogic.usecase;

import android.content.SharedPreferences;

import com.zenribex.corelogic.api.CoreLogicSavedSearchesService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CoreLogicSavedSearchesUseCase_Factory implements Factory<CoreLogicSavedSearchesUseCase> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<CoreLogicSavedSearchesService> corelogicSavedSearchesServiceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Scheduler> backgroundProvider;

  public CoreLogicSavedSearchesUseCase_Factory(
      Provider<CoreLogicSavedSearchesService> corelogicSavedSearchesServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Scheduler> backgroundProvider) {
    this.corelogicSavedSearchesServiceProvider = corelogicSavedSearchesServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public CoreLogicSavedSearchesUseCase get() {
    // Providers are queried in the constructor's parameter order, and each call yields a new use
    // case instance rather than a cached one.
    return newInstance(corelogicSavedSearchesServiceProvider.get(), preferencesProvider.get(), backgroundProvider.get());
  }

  public static CoreLogicSavedSearchesUseCase_Factory create(
      Provider<CoreLogicSavedSearchesService> corelogicSavedSearchesServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Scheduler> backgroundProvider) {
    return new CoreLogicSavedSearchesUseCase_Factory(corelogicSavedSearchesServiceProvider, preferencesProvider, backgroundProvider);
  }

  public static CoreLogicSavedSearchesUseCase newInstance(
      CoreLogicSavedSearchesService corelogicSavedSearchesService, SharedPreferences preferences,
      Scheduler background) {
    // Useful when the service, preferences and scheduler are already at hand and no Provider
    // wrapping is needed.
    return new CoreLogicSavedSearchesUseCase(corelogicSavedSearchesService, preferences, background);
  }
}
