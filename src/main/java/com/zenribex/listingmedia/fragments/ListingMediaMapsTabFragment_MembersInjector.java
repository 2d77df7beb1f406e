/*
 * Fills the injected fields of a ListingMediaMapsTabFragment. Four values that belong to the
 * HsFragment base are set through the static helpers in HsFragment_MembersInjector. After that,
 * the MapSectionController is written to the fragment's controller field. The providers are kept
 * from construction and are called only inside injectMembers, once per provider for each
 * injection, so each fragment gets whatever its providers yield at that moment.
 */
package com.zenribex.listingmedia.fragments;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingMediaMapsTabFragment_MembersInjector implements MembersInjector<ListingMediaMapsTabFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<MapSectionController> controllerProvider;

  /**
   * Stores the five providers and calls none of them.
   */
  public ListingMediaMapsTabFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<MapSectionController> controllerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface.
   */
  public static MembersInjector<ListingMediaMapsTabFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<MapSectionController> controllerProvider) {
    return new ListingMediaMapsTabFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, controllerProvider);
  }

  /**
   * Base fields come first, in this order: analytics, user manager, bus, initialization manager.
   * The fragment's own controller is set last. If a provider throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(ListingMediaMapsTabFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * Static and assigns the field directly, so it can be used without an injector instance. The
   * field must be reachable from this package, and the value is written without a null check.
   */
  public static void injectController(ListingMediaMapsTabFragment instance,
      MapSectionController controller) {
    instance.controller = controller;
  }
}
