package com.zenribex.core.activity;

import android.content.SharedPreferences;

import com.squareup.otto.Bus;
import com.zenribex.analytics.AppTabsAnalyticsRepository;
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

public final class HsBottomBarActivity_MembersInjector implements MembersInjector<HsBottomBarActivity> {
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

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppTabsAnalyticsRepository> appTabsAnalyticsRepositoryProvider;

  public HsBottomBarActivity_MembersInjector(Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider, Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider, Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider, Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppTabsAnalyticsRepository> appTabsAnalyticsRepositoryProvider) {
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
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appTabsAnalyticsRepositoryProvider = appTabsAnalyticsRepositoryProvider;
  }

  public static MembersInjector<HsBottomBarActivity> create(Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider, Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider, Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider, Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppTabsAnalyticsRepository> appTabsAnalyticsRepositoryProvider) {
    return new HsBottomBarActivity_MembersInjector(busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider, permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider, sharedPreferencesProvider, appTabsAnalyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(HsBottomBarActivity instance) {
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
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppTabsAnalyticsRepository(instance, appTabsAnalyticsRepositoryProvider.get());
  }

  public static void injectSharedPreferences(HsBottomBarActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAppTabsAnalyticsRepository(HsBottomBarActivity instance, AppTabsAnalyticsRepository appTabsAnalyticsRepository) {
    instance.appTabsAnalyticsRepository = appTabsAnalyticsRepository;
  }
}
