/*
 * Fills the injectable fields of a VendorFavoritesListFragment from seven Dagger providers. The
 * constructor or create only stores the providers, and nothing is resolved until injectMembers
 * runs. That call asks every provider for one value and writes it into the fragment. It sets the
 * four inherited fields through HsFragment_MembersInjector's static setters first, then isTablet,
 * factory and pusherManager through this class's own static setters. Those static setters can also
 * be called on their own to set one field without building the injector.
 */
package com.zenribex.vendor.clientfavorites;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.user.UserManager;
import com.zenribex.util.IsTablet;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendorFavoritesListFragment_MembersInjector implements MembersInjector<VendorFavoritesListFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  // Boxed Boolean provider; its value is unboxed when passed to injectIsTablet, so a provider that
  // returned null would throw NullPointerException there.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<VendorFavoritesListViewModel.Factory> factoryProvider;

  private final Provider<PusherManager> pusherManagerProvider;

  public VendorFavoritesListFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<Boolean> isTabletProvider, Provider<VendorFavoritesListViewModel.Factory> factoryProvider,
      Provider<PusherManager> pusherManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.isTabletProvider = isTabletProvider;
    this.factoryProvider = factoryProvider;
    this.pusherManagerProvider = pusherManagerProvider;
  }

  public static MembersInjector<VendorFavoritesListFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<Boolean> isTabletProvider, Provider<VendorFavoritesListViewModel.Factory> factoryProvider,
      Provider<PusherManager> pusherManagerProvider) {
    return new VendorFavoritesListFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, isTabletProvider, factoryProvider, pusherManagerProvider);
  }

  @Override
  public void injectMembers(VendorFavoritesListFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // The fragment's own fields are set only after the four inherited ones, in the order the
    // providers were given.
    injectIsTablet(instance, isTabletProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPusherManager(instance, pusherManagerProvider.get());
  }

  // The @IsTablet qualifier ties this setter to the Boolean binding carrying that qualifier; the
  // field is written directly, so it must stay visible to this package.
  @IsTablet
  public static void injectIsTablet(VendorFavoritesListFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectFactory(VendorFavoritesListFragment instance,
      VendorFavoritesListViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectPusherManager(VendorFavoritesListFragment instance,
      PusherManager pusherManager) {
    instance.pusherManager = pusherManager;
  }
}
