/*
 * Fills seven dependency fields of a FragmentExploreSearchList from seven providers: the event
 * bus, API facade, search repository, user manager, saved-searches use case, analytics helper and
 * MLS account-list use case. The constructor and create only store the providers. injectMembers
 * then calls get() on each provider in declaration order and writes the value through a matching
 * public static setter. Each setter can also be called on its own to set a single field.
 */
package com.zenribex.explore.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.explore.api.SearchRepository;
import com.zenribex.explore.data.SavedSearchesUseCase;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentExploreSearchList_MembersInjector
    implements MembersInjector<FragmentExploreSearchList> {
  /**
   * Providers rather than values, so each injectMembers call asks every provider again; whether
   * that returns a shared object depends on how the provider was built.
   */
  private final Provider<Bus> busProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the injector does not need any of the
   * dependencies to exist yet.
   */
  public FragmentExploreSearchList_MembersInjector(
      Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider) {
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.savedSearchesUseCaseProvider = savedSearchesUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.mlsListAccountsUseCaseProvider = mlsListAccountsUseCaseProvider;
  }

  public static MembersInjector<FragmentExploreSearchList> create(
      Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider) {
    return new FragmentExploreSearchList_MembersInjector(
        busProvider,
        apiFacadeProvider,
        searchRepositoryProvider,
        userManagerProvider,
        savedSearchesUseCaseProvider,
        analyticsUtilProvider,
        mlsListAccountsUseCaseProvider);
  }

  /**
   * Fields are set one at a time; if a provider throws partway through, the fragment keeps the
   * fields set so far and the later fields stay unchanged.
   */
  @Override
  public void injectMembers(FragmentExploreSearchList instance) {
    injectBus(instance, busProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSavedSearchesUseCase(instance, savedSearchesUseCaseProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectMlsListAccountsUseCase(instance, mlsListAccountsUseCaseProvider.get());
  }

  /**
   * Each setter writes its field directly with no checks: a null value is stored, and a null
   * instance throws NullPointerException.
   */
  public static void injectBus(FragmentExploreSearchList instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectApiFacade(FragmentExploreSearchList instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectSearchRepository(
      FragmentExploreSearchList instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectUserManager(FragmentExploreSearchList instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSavedSearchesUseCase(
      FragmentExploreSearchList instance, SavedSearchesUseCase savedSearchesUseCase) {
    instance.savedSearchesUseCase = savedSearchesUseCase;
  }

  public static void injectAnalyticsUtil(
      FragmentExploreSearchList instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  /**
   * Last field in the injection order; a new dependency needs its own provider field, constructor
   * and create parameter, a call in injectMembers and a setter like this one.
   */
  public static void injectMlsListAccountsUseCase(
      FragmentExploreSearchList instance, MLSListAccountsUseCase mlsListAccountsUseCase) {
    instance.mlsListAccountsUseCase = mlsListAccountsUseCase;
  }
}
