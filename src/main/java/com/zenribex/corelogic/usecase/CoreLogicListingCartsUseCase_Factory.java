/*
 * Dagger factory that builds a CoreLogicListingCartsUseCase from three providers: the listing
 * carts service, shared preferences and a background scheduler. The static create wraps the
 * providers into a factory, get resolves them, and newInstance passes the resolved values straight
 * to the use case constructor.
 */
package com.zenribex.corelogic.usecase;

import android.content.SharedPreferences;

import com.zenribex.corelogic.api.CoreLogicListingCartsService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CoreLogicListingCartsUseCase_Factory implements Factory<CoreLogicListingCartsUseCase> {
  private final Provider<CoreLogicListingCartsService> coreLogicListingCartsServiceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Scheduler> backgroundProvider;

  public CoreLogicListingCartsUseCase_Factory(
      Provider<CoreLogicListingCartsService> coreLogicListingCartsServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Scheduler> backgroundProvider) {
    this.coreLogicListingCartsServiceProvider = coreLogicListingCartsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public CoreLogicListingCartsUseCase get() {
    // Each call asks every provider again and constructs a new use case; nothing is cached in this
    // factory.
    return newInstance(coreLogicListingCartsServiceProvider.get(), preferencesProvider.get(), backgroundProvider.get());
  }

  public static CoreLogicListingCartsUseCase_Factory create(
      Provider<CoreLogicListingCartsService> coreLogicListingCartsServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Scheduler> backgroundProvider) {
    return new CoreLogicListingCartsUseCase_Factory(coreLogicListingCartsServiceProvider, preferencesProvider, backgroundProvider);
  }

  /**
   * Arguments go to the constructor in this exact order, so callers that already hold the
   * dependencies can skip the providers.
   */
  public static CoreLogicListingCartsUseCase newInstance(CoreLogicListingCartsService coreLogicListingCartsService,
      SharedPreferences preferences, Scheduler background) {
    return new CoreLogicListingCartsUseCase(coreLogicListingCartsService, preferences, background);
  }
}
