/*
 * A Dagger members injector for ClientsListFragment that reads seven providers each time
 * injectMembers runs. Inherited fields are set through static setters at two levels:
 * HsFragment_MembersInjector for analytics, user manager, bus and initialization manager, then
 * HsInfiniteListFragment_MembersInjector for the bus driver and API facade. The fragment's own
 * view-model factory is assigned last by injectFactory.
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

public final class ClientsListFragment_MembersInjector implements MembersInjector<ClientsListFragment> {
  /**
   * Held as providers rather than values, so no dependency is looked up until injectMembers runs.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<BusDriver> busDriverProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<ClientsContactsViewModel.Factory> factoryProvider;

  /**
   * Parameter order matters, because create passes its arguments straight through in the same
   * order; swapping two providers of the same type would compile and inject the wrong objects.
   */
  public ClientsListFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<ClientsContactsViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.busDriverProvider = busDriverProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ClientsListFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<ClientsContactsViewModel.Factory> factoryProvider) {
    return new ClientsListFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, busDriverProvider, apiFacadeProvider, factoryProvider);
  }

  /**
   * Each call pulls fresh values from all seven providers, so repeated injection replaces every
   * field.
   */
  @Override
  public void injectMembers(ClientsListFragment instance) {
    // The base fragment setters run first, then the infinite-list setters, then the fragment's own
    // field, matching the class chain from the most general class down.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriverProvider.get());
    HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so ClientsListFragment.factory must not be private, because this
   * code in the same package writes to it.
   */
  public static void injectFactory(ClientsListFragment instance,
      ClientsContactsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
