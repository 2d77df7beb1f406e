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
import com.zenribex.notify.NotificationManager;
import com.zenribex.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsNavigationDrawerActivity_MembersInjector implements MembersInjector<HsNavigationDrawerActivity> {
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

  private final Provider<NotificationManager> notificationManagerProvider;

  public HsNavigationDrawerActivity_MembersInjector(Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider, Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider, Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider, Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider, Provider<NotificationManager> notificationManagerProvider) {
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
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<HsNavigationDrawerActivity> create(Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider, Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider, Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider, Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new HsNavigationDrawerActivity_MembersInjector(busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider, permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(HsNavigationDrawerActivity instance) {
    HsActivity_MembersInjector.injectBus(instance, busProvider.get());
    HsActivity_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    HsActivity_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    HsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    HsActivity_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
    HsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    HsActivity_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
    HsActivity_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
    HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, networkStatusVmFactoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectNotificationManager(HsNavigationDrawerActivity instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
