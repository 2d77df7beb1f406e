/*
 * Fills the injectable fields of a PopupAdUnitActivity from eleven providers. Ten of them feed
 * base-activity fields through the static inject methods of HsActivity_MembersInjector. The last
 * one sets the activity's own viewModelFactory field. The providers are stored at construction and
 * read only inside injectMembers, so each injection pulls values from them in a fixed order.
 */
package com.zenribex.ads.popupAdUnits.views;

import com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel;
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

public final class PopupAdUnitActivity_MembersInjector
    implements MembersInjector<PopupAdUnitActivity> {
  /**
   * The first ten providers match the base-activity dependencies. All fields are final, so a
   * provider is never replaced after construction.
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

  /**
   * The only provider whose value this class writes itself rather than through
   * HsActivity_MembersInjector.
   */
  private final Provider<PopupAdUnitViewModel.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them. A null provider is not caught here and fails only
   * when injectMembers reads it.
   */
  public PopupAdUnitActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<PopupAdUnitViewModel.Factory> viewModelFactoryProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor. It returns
   * the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<PopupAdUnitActivity> create(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<PopupAdUnitViewModel.Factory> viewModelFactoryProvider) {
    return new PopupAdUnitActivity_MembersInjector(busProvider, initializationManagerProvider,
        apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider,
        permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Must run before the activity uses any of these fields. Fields are set in a fixed order,
   * base-activity fields first and viewModelFactory last. If a provider throws, every field after
   * it stays unset.
   */
  @Override
  public void injectMembers(PopupAdUnitActivity instance) {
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
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so viewModelFactory must be accessible from this package. Being
   * static, it can set the factory on an activity without building the whole injector.
   */
  public static void injectViewModelFactory(PopupAdUnitActivity instance,
      PopupAdUnitViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
