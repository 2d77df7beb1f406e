/*
 * A Dagger members injector for PeopleAgentsListFragment that reads five providers each time
 * injectMembers runs. The four inherited fields are set through the static setters of
 * HsFragment_MembersInjector. The fragment's own factory, typed as
 * ClientsContactsViewModel.Factory from com.zenribex.friends, is assigned last by injectFactory.
 */
package com.zenribex.friends.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.friends.ClientsContactsViewModel;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleAgentsListFragment_MembersInjector implements MembersInjector<PeopleAgentsListFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  /**
   * Uses the same view-model factory type as the clients screens, imported from the friends
   * package rather than declared here.
   */
  private final Provider<ClientsContactsViewModel.Factory> factoryProvider;

  public PeopleAgentsListFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ClientsContactsViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PeopleAgentsListFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ClientsContactsViewModel.Factory> factoryProvider) {
    return new PeopleAgentsListFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, factoryProvider);
  }

  /**
   * Unlike ClientsListFragment_MembersInjector, this injector calls no infinite-list setters, so
   * only the HsFragment-level fields and factory are filled.
   */
  @Override
  public void injectMembers(PeopleAgentsListFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // The fragment's own field comes last, after all four inherited fields are set.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so PeopleAgentsListFragment.factory must stay visible within
   * com.zenribex.friends.fragment.
   */
  public static void injectFactory(PeopleAgentsListFragment instance,
      ClientsContactsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
