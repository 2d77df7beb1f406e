/*
 * Dagger members injector for ActivityFilter: it holds one Provider per dependency and, in
 * injectMembers, asks each provider for an instance and stores it in the activity. Ten of the
 * eleven dependencies belong to the HsActivity base type and are set through
 * HsActivity_MembersInjector's static helpers. Only the filter selection view-model factory is
 * written straight into ActivityFilter's own selectionFactory field. The constructor and create
 * take the providers in one fixed order, and every provider has a distinct type, so a swapped
 * argument fails to compile.
 */
package com.zenribex.explore.filter;

import com.zenribex.common.networklistener.viewmodel.NetworkStatusViewModel;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.explore.filter.model.FilterSelectionViewModel;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFilter_MembersInjector implements MembersInjector<ActivityFilter> {
  /**
   * Providers are kept instead of instances, so each injectMembers call fetches values anew;
   * whether get() returns a shared or a fresh object depends on how each binding is scoped.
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

  private final Provider<FilterSelectionViewModel.Factory> selectionFactoryProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get().
   */
  public ActivityFilter_MembersInjector(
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
      Provider<FilterSelectionViewModel.Factory> selectionFactoryProvider) {  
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
    this.selectionFactoryProvider = selectionFactoryProvider;  
  }

  /**
   * Static factory that forwards the eleven providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<ActivityFilter> create(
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
      Provider<FilterSelectionViewModel.Factory> selectionFactoryProvider) {  
      return new ActivityFilter_MembersInjector(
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
          selectionFactoryProvider);
  }

  /**
   * Sets the base-activity fields first and the subclass field last; if a provider's get() throws,
   * the fields before it are already set and those after it stay untouched.
   */
  @Override
  public void injectMembers(ActivityFilter instance) {  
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
    // Assigned directly, which works only while selectionFactory stays non-private and
    // ActivityFilter stays in this package.
    instance.selectionFactory = selectionFactoryProvider.get();  
  }

  /**
   * Sets only selectionFactory, for callers that already hold a factory; the base-activity fields
   * are left as they are.
   */
  public static void injectSelectionFactory(ActivityFilter instance, FilterSelectionViewModel.Factory selectionFactory) {  
    instance.selectionFactory = selectionFactory;  
  }
}
