/*
 * Fills the injected fields of a RecentlyViewedUsersListFragment from seven providers. It keeps
 * them exactly as the favorites injector does, with recentlyViewedRepository in place of
 * favoritesRepository. The constructor or create stores the providers. injectMembers then reads
 * each provider once and routes four values through the HsFragment_MembersInjector helpers and two
 * through the HsInfiniteListFragment_MembersInjector helpers. The last value is set by this
 * class's own static setter. The providers are the only state, and injection never changes them,
 * so the same injector can be reused across fragments.
 */
package com.zenribex.user.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.event.RecentlyViewedRepository;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyViewedUsersListFragment_MembersInjector implements MembersInjector<RecentlyViewedUsersListFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<BusDriver> busDriverProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  /**
   * This is the one dependency specific to this fragment; the other six fields hold the providers
   * the shared base-class helpers use.
   */
  private final Provider<RecentlyViewedRepository> recentlyViewedRepositoryProvider;

  /**
   * Parameters are stored in the order given, which create relies on because it passes its
   * arguments through by position.
   */
  public RecentlyViewedUsersListFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<RecentlyViewedRepository> recentlyViewedRepositoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.busDriverProvider = busDriverProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.recentlyViewedRepositoryProvider = recentlyViewedRepositoryProvider;
  }

  /**
   * Only wraps the providers; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<RecentlyViewedUsersListFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<RecentlyViewedRepository> recentlyViewedRepositoryProvider) {
    return new RecentlyViewedUsersListFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, busDriverProvider, apiFacadeProvider, recentlyViewedRepositoryProvider);
  }

  /**
   * Calls get on every provider on each call, so a new fragment gets whatever each provider hands
   * out at that moment, shared or fresh.
   */
  @Override
  public void injectMembers(RecentlyViewedUsersListFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // Bus driver and API facade go through the HsInfiniteListFragment helpers, so the field names
    // live only in that helper.
    HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriverProvider.get());
    HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    // The fragment's own field is set after all inherited ones.
    injectRecentlyViewedRepository(instance, recentlyViewedRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so recentlyViewedRepository must stay visible to this package. It
   * can be used with a ready value and no provider.
   */
  public static void injectRecentlyViewedRepository(
      RecentlyViewedUsersListFragment instance,
      RecentlyViewedRepository recentlyViewedRepository) {
    instance.recentlyViewedRepository = recentlyViewedRepository;
  }
}
