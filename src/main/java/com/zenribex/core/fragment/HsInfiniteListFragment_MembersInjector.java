/*
 * Dagger members injector for HsInfiniteListFragment that fills the four fields inherited from
 * HsFragment as well as the fragment's own BusDriver and APIFacade. Inherited fields go through
 * HsFragment_MembersInjector's static setters, so both injectors assign those fields in one shared
 * way.
 */
package com.zenribex.core.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.user.UserManager;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The AdapterItem type parameter only carries the fragment's generic type through; injection does
 * not depend on it.
 */
public final class HsInfiniteListFragment_MembersInjector<AdapterItem> implements MembersInjector<HsInfiniteListFragment<AdapterItem>> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<BusDriver> busDriverProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  /**
   * Six providers, in the same order as the create factory's parameters.
   */
  public HsInfiniteListFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider, Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider, Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.busDriverProvider = busDriverProvider;
    this.apiFacadeProvider = apiFacadeProvider;
  }

  /**
   * The item type is inferred at the call site, so one factory serves any HsInfiniteListFragment
   * item type.
   */
  public static <AdapterItem> MembersInjector<HsInfiniteListFragment<AdapterItem>> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider, Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider, Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider) {
    return new HsInfiniteListFragment_MembersInjector<AdapterItem>(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, busDriverProvider, apiFacadeProvider);
  }

  @Override
  public void injectMembers(HsInfiniteListFragment<AdapterItem> instance) {
    // Inherited fields are set first, in the same order as HsFragment's injector, then the
    // subclass fields; each provider is queried once per call.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // These setters write busDriver and apiFacade directly, so HsInfiniteListFragment must declare
    // them as non-private members visible from this package.
    injectBusDriver(instance, busDriverProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  public static <AdapterItem> void injectBusDriver(HsInfiniteListFragment<AdapterItem> instance, BusDriver busDriver) {
    instance.busDriver = busDriver;
  }

  public static <AdapterItem> void injectApiFacade(HsInfiniteListFragment<AdapterItem> instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
