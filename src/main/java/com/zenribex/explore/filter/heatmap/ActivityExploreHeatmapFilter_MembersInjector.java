/*
 * Fills the dependency fields of an ActivityExploreHeatmapFilter after the object already exists,
 * using eleven providers held by the injector. The constructor and the static create method only
 * store the providers, and nothing is resolved until injectMembers runs. On each call,
 * injectMembers pulls one value from every provider. It hands the first ten to the static setters
 * of HsActivity_MembersInjector and writes the last one, the heatmap view-model factory, through
 * injectFactory.
 */
package com.zenribex.explore.filter.heatmap;

import com.zenribex.common.networklistener.viewmodel.NetworkStatusViewModel;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityExploreHeatmapFilter_MembersInjector
    implements MembersInjector<ActivityExploreHeatmapFilter> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call asks it again with
   * get(); whether that yields a shared or a new object is decided by whoever built the provider.
   */
  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CycleController> cycleControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<PusherManager> pusherManagerProvider;

  private final Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider;

  private final Provider<ActivityExploreHeatmapViewModel.Factory> factoryProvider;

  /**
   * Stores the providers in parameter order without calling them; a null provider is accepted here
   * and only fails with NullPointerException when injectMembers calls get() on it.
   */
  public ActivityExploreHeatmapFilter_MembersInjector(
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<ActivityExploreHeatmapViewModel.Factory> factoryProvider) {
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.cycleControllerProvider = cycleControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.pusherManagerProvider = pusherManagerProvider;
    this.networkStatusVmFactoryProvider = networkStatusVmFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as
   * MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<ActivityExploreHeatmapFilter> create(
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<ActivityExploreHeatmapViewModel.Factory> factoryProvider) {
    return new ActivityExploreHeatmapFilter_MembersInjector(
        busProvider,
        initializationManagerProvider,
        apiFacadeProvider,
        dataManagerProvider,
        cycleControllerProvider,
        userManagerProvider,
        permissionsManagerProvider,
        urlBuilderProvider,
        pusherManagerProvider,
        networkStatusVmFactoryProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(ActivityExploreHeatmapFilter instance) {
    // The ten values set through HsActivity_MembersInjector go in first and the factory goes in
    // last; a new field needs a provider field, a constructor and create parameter, and a matching
    // call in this sequence.
    HsActivity_MembersInjector.injectBus(instance, busProvider.get());
    HsActivity_MembersInjector.injectInitializationManager(
        instance, initializationManagerProvider.get());
    HsActivity_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    HsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    HsActivity_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
    HsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    HsActivity_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
    HsActivity_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
    HsActivity_MembersInjector.injectNetworkStatusVmFactory(
        instance, networkStatusVmFactoryProvider.get());
    // Written through this class's own static setter rather than through
    // HsActivity_MembersInjector.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so the field must be reachable from this package; a
   * null instance throws NullPointerException, while a null factory is simply stored.
   */
  public static void injectFactory(
      ActivityExploreHeatmapFilter instance, ActivityExploreHeatmapViewModel.Factory factory) {
    instance.factory = factory;
  }
}
