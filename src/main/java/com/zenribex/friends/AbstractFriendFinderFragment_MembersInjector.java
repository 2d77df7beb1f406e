/*
 * Fills in the dependencies of an AbstractFriendFinderFragment using Dagger's members-injection
 * contract. The constructor and the static create method only store seven providers. injectMembers
 * pulls one value from each provider, first handing four values to HsFragment_MembersInjector for
 * the inherited fields and then setting the three fields declared in AbstractFriendFinderFragment.
 * The static inject methods each write one field directly, so they work on an instance that was
 * built elsewhere.
 */
package com.zenribex.friends;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractFriendFinderFragment_MembersInjector implements MembersInjector<AbstractFriendFinderFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  /**
   * This is a second UserManager provider, separate from userManagerProvider. It feeds the
   * userManager field declared in AbstractFriendFinderFragment, while the first one goes to
   * HsFragment's injector.
   */
  private final Provider<UserManager> friendFinderUserManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public AbstractFriendFinderFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> friendFinderUserManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.friendFinderUserManagerProvider = friendFinderUserManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  /**
   * Builds the injector from the same seven providers in the same order as the constructor.
   * Swapping the two UserManager arguments would silently exchange which field each one fills.
   */
  public static MembersInjector<AbstractFriendFinderFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> friendFinderUserManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new AbstractFriendFinderFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, friendFinderUserManagerProvider, permissionsManagerProvider);
  }

  /**
   * Each call asks every provider for a value once. Whether repeated calls share an instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(AbstractFriendFinderFragment instance) {
    // Superclass members are injected first, then the fields of this class.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    // The field receives a value from friendFinderUserManagerProvider, not from
    // userManagerProvider.
    injectUserManager(instance, friendFinderUserManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  /**
   * The plain field write needs package access, so it only works because the fragment's injected
   * fields are package-private.
   */
  public static void injectApiFacade(AbstractFriendFinderFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUserManager(AbstractFriendFinderFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPermissionsManager(AbstractFriendFinderFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
