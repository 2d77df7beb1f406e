/*
 * Fills every injected field of SearchByCommuteActivity in one pass. The constructor and create
 * keep eleven providers, and injectMembers draws one value from each. It sets the ten fields
 * inherited from HsActivity through the static setters of HsActivity_MembersInjector, then sets
 * commuteTimesFactory through its own static setter. Each injectMembers call asks every provider
 * afresh, so whether instances are shared depends on how those providers are scoped.
 */
package com.zenribex.searchbycommute;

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

public final class SearchByCommuteActivity_MembersInjector implements MembersInjector<SearchByCommuteActivity> {
  /**
   * The first ten providers serve fields declared on HsActivity, and only
   * commuteTimesFactoryProvider serves a field of this activity.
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

  private final Provider<CommuteTimesViewModelFactory> commuteTimesFactoryProvider;

  /**
   * The parameter order matches create, and each Provider has a distinct type argument, so a
   * swapped argument fails to compile.
   */
  public SearchByCommuteActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<CommuteTimesViewModelFactory> commuteTimesFactoryProvider) {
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
    this.commuteTimesFactoryProvider = commuteTimesFactoryProvider;
  }

  /**
   * This static entry point only forwards the providers to the constructor in the same order.
   */
  public static MembersInjector<SearchByCommuteActivity> create(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<CommuteTimesViewModelFactory> commuteTimesFactoryProvider) {
    return new SearchByCommuteActivity_MembersInjector(busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider, permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider, commuteTimesFactoryProvider);
  }

  /**
   * Calling this again on the same instance overwrites all eleven fields with values drawn again
   * from the providers.
   */
  @Override
  public void injectMembers(SearchByCommuteActivity instance) {
    // Superclass fields are set through HsActivity_MembersInjector's static methods instead of a
    // separate injector pass for HsActivity. Any inherited field not listed in this method is
    // therefore left unset by it.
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
    // The activity's own field comes after all inherited ones, so the base fields are already in
    // place when it is set.
    injectCommuteTimesFactory(instance, commuteTimesFactoryProvider.get());
  }

  public static void injectCommuteTimesFactory(SearchByCommuteActivity instance,
      CommuteTimesViewModelFactory commuteTimesFactory) {
    // This is a plain field assignment, so commuteTimesFactory must be accessible from this
    // package, and nothing here checks for a null factory.
    instance.commuteTimesFactory = commuteTimesFactory;
  }
}
