/*
 * Fills the injected fields of a ListingMediaStreetViewFragment. Four values that belong to the
 * HsFragment base are set through the static helpers in HsFragment_MembersInjector. After that, a
 * ListingMediaStreetViewViewModel.Factory is written to the fragment's streetViewFactory field.
 * The fragment receives that factory rather than a ready view model. The providers are kept from
 * construction and are called only inside injectMembers, once per provider for each injection.
 */
package com.zenribex.listingmedia.fragments;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.listingmedia.viewmodels.ListingMediaStreetViewViewModel;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingMediaStreetViewFragment_MembersInjector implements MembersInjector<ListingMediaStreetViewFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<ListingMediaStreetViewViewModel.Factory> streetViewFactoryProvider;

  /**
   * Stores the five providers and calls none of them.
   */
  public ListingMediaStreetViewFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<ListingMediaStreetViewViewModel.Factory> streetViewFactoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.streetViewFactoryProvider = streetViewFactoryProvider;
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface.
   */
  public static MembersInjector<ListingMediaStreetViewFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<ListingMediaStreetViewViewModel.Factory> streetViewFactoryProvider) {
    return new ListingMediaStreetViewFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, streetViewFactoryProvider);
  }

  /**
   * Base fields come first, in this order: analytics, user manager, bus, initialization manager.
   * The street view factory is set last. If a provider throws, the fields after it stay unset and
   * the fragment is left only partly filled.
   */
  @Override
  public void injectMembers(ListingMediaStreetViewFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectStreetViewFactory(instance, streetViewFactoryProvider.get());
  }

  /**
   * Static and assigns the field directly, so it can be used without an injector instance. The
   * field must be reachable from this package, and the value is written without a null check.
   */
  public static void injectStreetViewFactory(ListingMediaStreetViewFragment instance,
      ListingMediaStreetViewViewModel.Factory streetViewFactory) {
    instance.streetViewFactory = streetViewFactory;
  }
}
