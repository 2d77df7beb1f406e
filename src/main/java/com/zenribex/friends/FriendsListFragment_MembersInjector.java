/*
 * Fills the dependency fields of a FriendsListFragment from seven Providers fixed at construction.
 * On each injectMembers call it takes one fresh value from every provider and passes it to the
 * static setter of the class level that declares the field: four for HsFragment, two for
 * HsInfiniteListFragment, then this fragment's own userManager. Whether instances are shared
 * between fragments depends only on what the providers return from get().
 */
package com.zenribex.friends;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsListFragment_MembersInjector implements MembersInjector<FriendsListFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<BusDriver> busDriverProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  /**
   * A second UserManager source, kept apart from userManagerProvider; it feeds the field
   * FriendsListFragment declares itself, not the one set through HsFragment.
   */
  private final Provider<UserManager> userManagerProvider2;

  public FriendsListFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider2) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.busDriverProvider = busDriverProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  /**
   * Same as the constructor. Keep the argument order exactly as shown: two parameters share the
   * UserManager type, so swapping them would still compile but would feed the wrong field.
   */
  public static MembersInjector<FriendsListFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider2) {
    return new FriendsListFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, busDriverProvider, apiFacadeProvider, userManagerProvider2);
  }

  @Override
  public void injectMembers(FriendsListFragment instance) {
    // Superclass fields are set first, in the same order as the constructor parameters.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriverProvider.get());
    HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    // Sets the subclass's own userManager last, after HsFragment's userManager has been set from
    // the other provider.
    injectUserManager(instance, userManagerProvider2.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package; callers can use
   * it to set only this one dependency.
   */
  public static void injectUserManager(FriendsListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
