/*
 * Builds WhoViewedViewModel instances from six Providers. The constructor only stores them, so no
 * dependency is resolved until get() runs. Each get() then pulls one value from every provider and
 * forwards them to newInstance, which calls the view model constructor. create wraps the
 * constructor, and newInstance builds a view model from values the caller already holds.
 */
package com.zenribex.user.whoviewed.viewmodel;

import com.zenribex.agent.api.ListingsRepository;
import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.core.api.APIFacade;
import com.zenribex.user.UserManager;
import com.zenribex.user.repo.UserSettingsRepo;
import com.zenribex.user.whoviewed.usecase.EntityProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhoViewedViewModel_Factory implements Factory<WhoViewedViewModel> {
  private final Provider<EntityProfileRepository> entityProfileRepositoryProvider;

  private final Provider<UserSettingsRepo> userSettingsRepositoryProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ListingsRepository> listingsRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The parameter order is repository, settings, API facade, analytics, listings and user manager,
   * and get() and newInstance follow the same order; all six types differ, so a mismatch fails to
   * compile.
   */
  public WhoViewedViewModel_Factory(
      Provider<EntityProfileRepository> entityProfileRepositoryProvider,
      Provider<UserSettingsRepo> userSettingsRepositoryProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ListingsRepository> listingsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.entityProfileRepositoryProvider = entityProfileRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.listingsRepositoryProvider = listingsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public WhoViewedViewModel get() {
    // Every call queries all six providers afresh and builds a new WhoViewedViewModel, because
    // this factory keeps no instance of its own.
    return newInstance(entityProfileRepositoryProvider.get(), userSettingsRepositoryProvider.get(), apiFacadeProvider.get(), analyticsRepositoryProvider.get(), listingsRepositoryProvider.get(), userManagerProvider.get());
  }

  public static WhoViewedViewModel_Factory create(
      Provider<EntityProfileRepository> entityProfileRepositoryProvider,
      Provider<UserSettingsRepo> userSettingsRepositoryProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ListingsRepository> listingsRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new WhoViewedViewModel_Factory(entityProfileRepositoryProvider, userSettingsRepositoryProvider, apiFacadeProvider, analyticsRepositoryProvider, listingsRepositoryProvider, userManagerProvider);
  }

  public static WhoViewedViewModel newInstance(
      EntityProfileRepository entityProfileRepository, UserSettingsRepo userSettingsRepository,
      APIFacade apiFacade, AnalyticsRepository analyticsRepository,
      ListingsRepository listingsRepository, UserManager userManager) {
    return new WhoViewedViewModel(entityProfileRepository, userSettingsRepository, apiFacade, analyticsRepository, listingsRepository, userManager);
  }
}
