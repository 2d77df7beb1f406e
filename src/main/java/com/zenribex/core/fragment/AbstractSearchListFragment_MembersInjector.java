/*
 * Fills the seven injected fields of AbstractSearchListFragment from Dagger providers. create and
 * the constructor only store the providers. injectMembers asks each provider for a value when
 * injection runs and assigns it through the matching static inject method, and each of those
 * methods can also be called on its own. The class lives in the fragment's package because fields
 * such as bus, apiFacade and the use cases are package-private.
 */
package com.zenribex.core.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ExploreSearchUseCase;
import com.zenribex.explore.data.SavedSearchesUseCase;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSearchListFragment_MembersInjector implements MembersInjector<AbstractSearchListFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<ExploreSearchUseCase> searchUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider;

  /**
   * Only keeps the providers; no provider is called until injectMembers runs.
   */
  public AbstractSearchListFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<ExploreSearchUseCase> searchUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider) {
    this.busProvider = busProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.savedSearchesUseCaseProvider = savedSearchesUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.mlsListAccountsUseCaseProvider = mlsListAccountsUseCaseProvider;
  }

  public static MembersInjector<AbstractSearchListFragment> create(Provider<Bus> busProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<ExploreSearchUseCase> searchUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider) {
    return new AbstractSearchListFragment_MembersInjector(busProvider, apiFacadeProvider,
        searchUseCaseProvider, userManagerProvider, savedSearchesUseCaseProvider, analyticsUtilProvider, mlsListAccountsUseCaseProvider);
  }

  /**
   * Calls get on each provider once per injection, so the provider's scope decides whether
   * fragments share an instance. Each call sets a separate field, so their order does not matter.
   */
  @Override
  public void injectMembers(AbstractSearchListFragment instance) {
    injectBus(instance, busProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSavedSearchesUseCase(instance, savedSearchesUseCaseProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectMlsListAccountsUseCase(instance, mlsListAccountsUseCaseProvider.get());
  }

  /**
   * Static setters let one field be set without building a provider-backed injector. Each one
   * overwrites whatever value the field already held.
   */
  public static void injectBus(AbstractSearchListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectApiFacade(AbstractSearchListFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectSearchUseCase(AbstractSearchListFragment instance,
      ExploreSearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  public static void injectUserManager(AbstractSearchListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSavedSearchesUseCase(AbstractSearchListFragment instance,
      SavedSearchesUseCase savedSearchesUseCase) {
    instance.savedSearchesUseCase = savedSearchesUseCase;
  }

  public static void injectAnalyticsUtil(AbstractSearchListFragment instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectMlsListAccountsUseCase(AbstractSearchListFragment instance,
      MLSListAccountsUseCase mlsListAccountsUseCase) {
    instance.mlsListAccountsUseCase = mlsListAccountsUseCase;
  }
}
