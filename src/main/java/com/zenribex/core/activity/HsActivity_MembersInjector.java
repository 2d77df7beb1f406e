package com.zenribex.core.activity;

import com.squareup.otto.Bus;
import com.zenribex.common.networklistener.viewmodel.NetworkStatusViewModel;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsActivity_MembersInjector implements MembersInjector<HsActivity> {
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

  public HsActivity_MembersInjector(Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider, Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider, Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider, Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider) {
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
  }

  public static MembersInjector<HsActivity> create(Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider, Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider, Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider, Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider) {
    return new HsActivity_MembersInjector(busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider, permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider);
  }

  @Override
  public void injectMembers(HsActivity instance) {
    injectBus(instance, busProvider.get());
    injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectCycleController(instance, cycleControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectPusherManager(instance, pusherManagerProvider.get());
    injectNetworkStatusVmFactory(instance, networkStatusVmFactoryProvider.get());
  }

  public static void injectBus(HsActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectInitializationManager(HsActivity instance, InitializationManager initializationManager) {
    instance.initializationManager = initializationManager;
  }

  public static void injectApiFacade(HsActivity instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectDataManager(HsActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCycleController(HsActivity instance, CycleController cycleController) {
    instance.cycleController = cycleController;
  }

  public static void injectUserManager(HsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPermissionsManager(HsActivity instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectUrlBuilder(HsActivity instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  public static void injectPusherManager(HsActivity instance, PusherManager pusherManager) {
    instance.pusherManager = pusherManager;
  }

  public static void injectNetworkStatusVmFactory(HsActivity instance, NetworkStatusViewModel.Factory networkStatusVmFactory) {
    instance.networkStatusVmFactory = networkStatusVmFactory;
  }
}
