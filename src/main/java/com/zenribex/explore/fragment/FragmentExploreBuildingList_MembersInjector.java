/*
 * Fills the injected fields of a FragmentExploreBuildingList from five providers. injectMembers
 * stores the four base-fragment fields through HsFragment_MembersInjector first, then the
 * fragment's own exploreStateReader.
 */
package com.zenribex.explore.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.explore.model.usecase.ExploreStateReader;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentExploreBuildingList_MembersInjector implements MembersInjector<FragmentExploreBuildingList> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again; whether
   * that yields a shared or a new object depends on each binding.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<ExploreStateReader> exploreStateReaderProvider;

  public FragmentExploreBuildingList_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ExploreStateReader> exploreStateReaderProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.exploreStateReaderProvider = exploreStateReaderProvider;
  }

  public static MembersInjector<FragmentExploreBuildingList> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<ExploreStateReader> exploreStateReaderProvider) {
    return new FragmentExploreBuildingList_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, exploreStateReaderProvider);
  }

  /**
   * Each provider's get is called once per call, in the order shown.
   */
  @Override
  public void injectMembers(FragmentExploreBuildingList instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // Last step, so exploreStateReader is set together with the base fields before the fragment
    // view subscribes to it.
    injectExploreStateReader(instance, exploreStateReaderProvider.get());
  }

  /**
   * Assigns the field directly, which needs exploreStateReader to be visible within this package
   * rather than private.
   */
  public static void injectExploreStateReader(FragmentExploreBuildingList instance,
      ExploreStateReader exploreStateReader) {
    instance.exploreStateReader = exploreStateReader;
  }
}
