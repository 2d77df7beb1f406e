/*
 * Fills the dependencies of a ConciergeAdPerformanceActivity from eleven providers. The
 * constructor, or the static create, stores one provider per dependency. injectMembers then takes
 * a value from each provider in turn. It hands the first ten values to
 * HsActivity_MembersInjector's static setters and finally sets the activity's own vmFactory field.
 * Each provider's get is called once per injectMembers call, so whether the activity receives
 * shared or fresh objects depends on how each provider was built.
 */
package com.zenribex.concierge.reports;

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

public final class ConciergeAdPerformanceActivity_MembersInjector implements MembersInjector<ConciergeAdPerformanceActivity> {
  /**
   * Each provider field is final and set once in the constructor; none of them is read until
   * injectMembers runs.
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
   * Provider for the activity's own view-model factory, the only dependency not passed through
   * HsActivity_MembersInjector.
   */
  private final Provider<ConciergeAdPerformanceViewModel.ConciergeAdPerformanceViewModelFactory> vmFactoryProvider;

  /**
   * Every parameter has a distinct Provider type, so a call with arguments in the wrong order
   * fails to compile instead of wiring the wrong dependency.
   */
  public ConciergeAdPerformanceActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<ConciergeAdPerformanceViewModel.ConciergeAdPerformanceViewModelFactory> vmFactoryProvider) {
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
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Takes the same parameters as the constructor and adds no logic; it hands the injector back
   * typed as MembersInjector.
   */
  public static MembersInjector<ConciergeAdPerformanceActivity> create(
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<ConciergeAdPerformanceViewModel.ConciergeAdPerformanceViewModelFactory> vmFactoryProvider) {
    return new ConciergeAdPerformanceActivity_MembersInjector(busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider, permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ConciergeAdPerformanceActivity instance) {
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
    // The activity-specific field goes through this class's own static setter rather than
    // HsActivity_MembersInjector.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so vmFactory must be visible from this package; a null argument is
   * stored as null.
   */
  public static void injectVmFactory(ConciergeAdPerformanceActivity instance,
      ConciergeAdPerformanceViewModel.ConciergeAdPerformanceViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
