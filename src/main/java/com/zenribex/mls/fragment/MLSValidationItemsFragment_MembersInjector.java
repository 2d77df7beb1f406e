/*
 * Fills an MLSValidationItemsFragment's injected fields from Dagger providers. The constructor and
 * create keep one Provider per dependency. injectMembers calls get() on each provider and assigns
 * the result: first the four HsFragment members through HsFragment_MembersInjector, then the bus
 * driver and API facade through HsInfiniteListFragment_MembersInjector, and last the three fields
 * the fragment declares itself. Every provider is read on each injectMembers call, so whether
 * instances are shared depends on each provider's scope.
 */
package com.zenribex.mls.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.centralAuth.CreateMlsValidationUseCase;
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.UsersService;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MLSValidationItemsFragment_MembersInjector implements MembersInjector<MLSValidationItemsFragment> {
  /**
   * One Provider per injected member, in the order injectMembers uses them.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<BusDriver> busDriverProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  private final Provider<CreateMlsValidationUseCase> createMlsValidationUseCaseProvider;

  public MLSValidationItemsFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<CreateMlsValidationUseCase> createMlsValidationUseCaseProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.busDriverProvider = busDriverProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.createMlsValidationUseCaseProvider = createMlsValidationUseCaseProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; because every parameter has a different
   * type, passing them in the wrong order does not compile.
   */
  public static MembersInjector<MLSValidationItemsFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<BusDriver> busDriverProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<CreateMlsValidationUseCase> createMlsValidationUseCaseProvider) {
    return new MLSValidationItemsFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, busDriverProvider, apiFacadeProvider, usersServiceProvider, userProfileUseCaseProvider, createMlsValidationUseCaseProvider);
  }

  @Override
  public void injectMembers(MLSValidationItemsFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriverProvider.get());
    HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    injectUsersService(instance, usersServiceProvider.get());
    injectUserProfileUseCase(instance, userProfileUseCaseProvider.get());
    injectCreateMlsValidationUseCase(instance, createMlsValidationUseCaseProvider.get());
  }

  public static void injectUsersService(MLSValidationItemsFragment instance,
      UsersService usersService) {
    instance.usersService = usersService;
  }

  public static void injectUserProfileUseCase(MLSValidationItemsFragment instance,
      UserProfileUseCase userProfileUseCase) {
    instance.userProfileUseCase = userProfileUseCase;
  }

  public static void injectCreateMlsValidationUseCase(MLSValidationItemsFragment instance,
      CreateMlsValidationUseCase createMlsValidationUseCase) {
    instance.createMlsValidationUseCase = createMlsValidationUseCase;
  }
}
