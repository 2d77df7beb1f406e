/*
 * Sets the dependency fields of a LikelihoodToListHintActivity after the activity already exists.
 * The injector is built, through its constructor or create, from eleven providers covering the
 * event bus, several managers, the API and URL helpers, the network status view model factory and
 * a PropertiesRepository. When injectMembers is called on an activity, only the
 * PropertiesRepository provider is queried. Its result is written to the activity's
 * propertiesRepository field by the static injectPropertiesRepository. All providers are held, not
 * invoked, until that call.
 */
package com.zenribex.snap.likelihood.view;

import com.zenribex.backend.repository.PropertiesRepository;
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

/**
 * Holds providers rather than values, so one injector can serve several activity instances, each
 * getting whatever its provider returns at injection time.
 */
public final class LikelihoodToListHintActivity_MembersInjector implements MembersInjector<LikelihoodToListHintActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CycleController> cycleControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<PusherManager> pusherManagerProvider;

  /**
   * Provides the factory type nested in NetworkStatusViewModel, not a view model itself.
   */
  private final Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider;

  private final Provider<PropertiesRepository> propertiesRepositoryProvider;

  /**
   * Stores all eleven providers without calling any of them, so nothing is resolved until
   * injectMembers runs.
   */
  public LikelihoodToListHintActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<PropertiesRepository> propertiesRepositoryProvider) {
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
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; its parameter order matches the constructor's
   * exactly, because the arguments are handed on by position.
   */
  public static MembersInjector<LikelihoodToListHintActivity> create(
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<PropertiesRepository> propertiesRepositoryProvider) {
    return new LikelihoodToListHintActivity_MembersInjector(busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider, permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider, propertiesRepositoryProvider);
  }

  @Override
  public void injectMembers(LikelihoodToListHintActivity instance) {
    // A PropertiesRepository is fetched from its provider on every injection, so what the activity
    // receives follows that provider's scope.
    injectPropertiesRepository(instance, propertiesRepositoryProvider.get());
  }

  /**
   * Static, so a caller already holding a repository can set the field without building an
   * injector; it writes the field directly, which needs propertiesRepository to stay visible from
   * this package.
   */
  public static void injectPropertiesRepository(LikelihoodToListHintActivity instance,
      PropertiesRepository propertiesRepository) {
    instance.propertiesRepository = propertiesRepository;
  }
}
