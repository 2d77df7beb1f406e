/*
 * Fills the dependency fields of an InitializationActivity from fifteen javax.inject providers,
 * one provider per field. Callers get an instance through create, which hands over the providers,
 * and later call injectMembers with the activity. Each call takes one value from every provider
 * and writes it into the activity. Ten of the fields are set through HsActivity_MembersInjector's
 * static setters, and the other five through this class's own static setters. No state is kept
 * beyond the providers themselves.
 */
package com.zenribex.core.initialization;

import com.zenribex.central_auth.HsConfigAuthModule;
import com.zenribex.common.CrashlyticsUtil;
import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.common.networklistener.viewmodel.NetworkStatusViewModel;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.UrlBuilderRepository;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.user.UserManager;
import com.zenribex.user.repo.UserRepository;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitializationActivity_MembersInjector implements MembersInjector<InitializationActivity> {
  // Providers are held instead of values, so each injectMembers call asks them again; whether that
  // gives a new or a shared object depends on how each binding is scoped. All fifteen are final
  // and set once in the constructor.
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

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CrashlyticsUtil> crashlyticsUtilProvider;

  private final Provider<UrlBuilderRepository> urlBuilderRepositoryProvider;

  private final Provider<NetworkStatusRepository> networkStatusRepositoryProvider;

  private final Provider<HsConfigAuthModule> configAuthModuleProvider;

  // Stores the providers without null checks. A null provider only fails, with a
  // NullPointerException, when injectMembers calls get on it.
  public InitializationActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CrashlyticsUtil> crashlyticsUtilProvider,
      Provider<UrlBuilderRepository> urlBuilderRepositoryProvider,
      Provider<NetworkStatusRepository> networkStatusRepositoryProvider,
      Provider<HsConfigAuthModule> configAuthModuleProvider) {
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
    this.userRepositoryProvider = userRepositoryProvider;
    this.crashlyticsUtilProvider = crashlyticsUtilProvider;
    this.urlBuilderRepositoryProvider = urlBuilderRepositoryProvider;
    this.networkStatusRepositoryProvider = networkStatusRepositoryProvider;
    this.configAuthModuleProvider = configAuthModuleProvider;
  }

  // Static factory that only forwards its arguments to the constructor in the same order, so the
  // two parameter lists must stay aligned.
  public static MembersInjector<InitializationActivity> create(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CrashlyticsUtil> crashlyticsUtilProvider,
      Provider<UrlBuilderRepository> urlBuilderRepositoryProvider,
      Provider<NetworkStatusRepository> networkStatusRepositoryProvider,
      Provider<HsConfigAuthModule> configAuthModuleProvider) {
    return new InitializationActivity_MembersInjector(busProvider, initializationManagerProvider, apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider, permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider, networkStatusVmFactoryProvider, userRepositoryProvider, crashlyticsUtilProvider, urlBuilderRepositoryProvider, networkStatusRepositoryProvider, configAuthModuleProvider);
  }

  // Resolves every provider in the order listed and assigns each result straight away. A provider
  // that throws leaves the fields before it already set and the fields after it untouched.
  @Override
  public void injectMembers(InitializationActivity instance) {
    // The first ten assignments go through HsActivity_MembersInjector's static setters, so the
    // fields they cover are written by that class's code, not by this one.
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
    // The remaining five targets are fields of InitializationActivity itself, written through the
    // static setters below after the HsActivity_MembersInjector group.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCrashlyticsUtil(instance, crashlyticsUtilProvider.get());
    injectUrlBuilderRepository(instance, urlBuilderRepositoryProvider.get());
    injectNetworkStatusRepository(instance, networkStatusRepositoryProvider.get());
    injectConfigAuthModule(instance, configAuthModuleProvider.get());
  }

  // Assigns the field directly, which compiles only while InitializationActivity.userRepository is
  // visible from this package, that is, not private. The annotation's string names that field by
  // its full path.
  @InjectedFieldSignature("com.zenribex.core.initialization.InitializationActivity.userRepository")
  public static void injectUserRepository(InitializationActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Same direct assignment, for crashlyticsUtil. Because it is public and static, it can also be
  // called outside injectMembers, for example to set this one field alone.
  @InjectedFieldSignature("com.zenribex.core.initialization.InitializationActivity.crashlyticsUtil")
  public static void injectCrashlyticsUtil(InitializationActivity instance,
      CrashlyticsUtil crashlyticsUtil) {
    instance.crashlyticsUtil = crashlyticsUtil;
  }

  // Writes urlBuilderRepository; injectMembers calls it third among the activity's own five
  // fields.
  @InjectedFieldSignature("com.zenribex.core.initialization.InitializationActivity.urlBuilderRepository")
  public static void injectUrlBuilderRepository(InitializationActivity instance,
      UrlBuilderRepository urlBuilderRepository) {
    instance.urlBuilderRepository = urlBuilderRepository;
  }

  // Writes networkStatusRepository with whatever the provider returned, null included, since
  // nothing here checks the value.
  @InjectedFieldSignature("com.zenribex.core.initialization.InitializationActivity.networkStatusRepository")
  public static void injectNetworkStatusRepository(InitializationActivity instance,
      NetworkStatusRepository networkStatusRepository) {
    instance.networkStatusRepository = networkStatusRepository;
  }

  // Writes configAuthModule, the last field set by injectMembers, so once it is assigned all
  // fifteen fields have been filled.
  @InjectedFieldSignature("com.zenribex.core.initialization.InitializationActivity.configAuthModule")
  public static void injectConfigAuthModule(InitializationActivity instance,
      HsConfigAuthModule configAuthModule) {
    instance.configAuthModule = configAuthModule;
  }
}
