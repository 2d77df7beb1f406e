/*
 * Fills the dependency fields of a UsersChooserFragment from nine Providers, taking one fresh
 * get() per field on every injectMembers call. Setters run from the most general declaring class
 * to the most specific: four HsFragment fields, then three AbstractFriendFinderFragment fields,
 * then this fragment's own use case and URL builder. The two UserManager providers are separate
 * arguments: the first feeds HsFragment's field, the second AbstractFriendFinderFragment's.
 */
package com.zenribex.friends;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersChooserFragment_MembersInjector implements MembersInjector<UsersChooserFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  /**
   * Second UserManager source, for the field AbstractFriendFinderFragment declares; it is distinct
   * from the HsFragment one above.
   */
  private final Provider<UserManager> userManagerProvider2;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public UsersChooserFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider2,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.mlsListAccountsUseCaseProvider = mlsListAccountsUseCaseProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  /**
   * Same as the constructor. Keep the argument order: the two UserManager parameters have the same
   * type, so a swap compiles but feeds the wrong fields.
   */
  public static MembersInjector<UsersChooserFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> userManagerProvider2,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<MLSListAccountsUseCase> mlsListAccountsUseCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new UsersChooserFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, userManagerProvider2, permissionsManagerProvider, mlsListAccountsUseCaseProvider, urlBuilderProvider);
  }

  @Override
  public void injectMembers(UsersChooserFragment instance) {
    // Superclass fields first, matching the order of the constructor parameters.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // Middle class level: API facade, second user manager and permissions manager go to
    // AbstractFriendFinderFragment's fields.
    AbstractFriendFinderFragment_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    AbstractFriendFinderFragment_MembersInjector.injectUserManager(instance, userManagerProvider2.get());
    AbstractFriendFinderFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    // Fields declared by UsersChooserFragment itself are set last.
    injectMlsListAccountsUseCase(instance, mlsListAccountsUseCaseProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  /**
   * Direct field write, so the field must be visible within this package; it can also be called
   * alone to set just this dependency.
   */
  public static void injectMlsListAccountsUseCase(UsersChooserFragment instance,
      MLSListAccountsUseCase mlsListAccountsUseCase) {
    instance.mlsListAccountsUseCase = mlsListAccountsUseCase;
  }

  /**
   * Direct field write, like the use-case setter above; it sets the URL builder independently of
   * the other fields.
   */
  public static void injectUrlBuilder(UsersChooserFragment instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
