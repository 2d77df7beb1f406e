/*
 * A Dagger members injector that fills the injectable fields of ActivityClientsContacts. It keeps
 * one Provider per dependency and reads each one only when injectMembers runs. The first ten
 * values go through the static setters of HsActivity_MembersInjector for fields the activity
 * inherits, and the activity's own view-model factory is set last. create is the static way to
 * build an injector, and injectFactory can be called on its own without one.
 */
package com.zenribex.friends;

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

public final class ActivityClientsContacts_MembersInjector implements MembersInjector<ActivityClientsContacts> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks for a fresh get();
   * whether that returns a new or a shared object depends on how each provider was bound.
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

  private final Provider<ClientsContactsViewModel.Factory> factoryProvider;

  /**
   * Only stores the references and checks none of them, so a null provider shows up only as a
   * failure when injectMembers calls its get().
   */
  public ActivityClientsContacts_MembersInjector(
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
      Provider<ClientsContactsViewModel.Factory> factoryProvider) {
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
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<ActivityClientsContacts> create(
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
      Provider<ClientsContactsViewModel.Factory> factoryProvider) {
    return new ActivityClientsContacts_MembersInjector(busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider, permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider, factoryProvider);
  }

  /**
   * Every provider's get() runs on each call, so injecting the same activity twice overwrites each
   * field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ActivityClientsContacts instance) {
    // Inherited fields are filled before the activity's own field, and the arguments here must
    // stay in step with the setters HsActivity_MembersInjector exposes.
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
    // The one field declared on ActivityClientsContacts itself, set after all the inherited ones.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so ActivityClientsContacts.factory must stay visible inside
   * com.zenribex.friends; making it private would break this assignment.
   */
  public static void injectFactory(ActivityClientsContacts instance,
      ClientsContactsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
