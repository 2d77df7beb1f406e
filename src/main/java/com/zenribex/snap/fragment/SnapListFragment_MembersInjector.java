/*
 * Fills every injectable field of a SnapListFragment from nine providers: four fields handled by
 * HsFragment_MembersInjector, two by HsInfiniteListFragment_MembersInjector, and the three
 * declared in SnapListFragment itself. injectMembers asks each provider for one value and assigns
 * it through static setters. The static methods write the fields directly, so those fields need to
 * be visible inside this package, as the protected and package-private fields of SnapListFragment
 * are.
 */
package com.zenribex.snap.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.snap.adapter.DebugSnapHolder;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.user.UserManager;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapListFragment_MembersInjector implements MembersInjector<SnapListFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<BusDriver> busDriverProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<SnapListManager> listManagerProvider;

  private final Provider<DebugSnapHolder> debugSnapHolderProvider;

  private final Provider<SnapListViewModel.Factory> factoryProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public SnapListFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<SnapListManager> listManagerProvider,
      Provider<DebugSnapHolder> debugSnapHolderProvider,
      Provider<SnapListViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.busDriverProvider = busDriverProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.listManagerProvider = listManagerProvider;
    this.debugSnapHolderProvider = debugSnapHolderProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor and passes them straight
   * through.
   */
  public static MembersInjector<SnapListFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<SnapListManager> listManagerProvider,
      Provider<DebugSnapHolder> debugSnapHolderProvider,
      Provider<SnapListViewModel.Factory> factoryProvider) {
    return new SnapListFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, busDriverProvider, apiFacadeProvider, listManagerProvider, debugSnapHolderProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SnapListFragment instance) {
    // Base class fields are filled first and the fragment's own three last, with each provider
    // queried once per injection.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriverProvider.get());
    HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    // These three calls fill the listManager, debugSnapHolder and factory fields that
    // SnapListFragment uses to build its controllers and view model.
    injectListManager(instance, listManagerProvider.get());
    injectDebugSnapHolder(instance, debugSnapHolderProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so it can be called without an injector
   * instance.
   */
  public static void injectListManager(SnapListFragment instance, SnapListManager listManager) {
    instance.listManager = listManager;
  }

  public static void injectDebugSnapHolder(SnapListFragment instance,
      DebugSnapHolder debugSnapHolder) {
    instance.debugSnapHolder = debugSnapHolder;
  }

  public static void injectFactory(SnapListFragment instance, SnapListViewModel.Factory factory) {
    instance.factory = factory;
  }
}
