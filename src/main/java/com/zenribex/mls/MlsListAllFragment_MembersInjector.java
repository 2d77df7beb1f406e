/*
 * Dagger members injector for MlsListAllFragment. It keeps one provider per dependency. On
 * injectMembers it passes the analytics, user, bus and initialization dependencies to
 * HsFragment_MembersInjector's static setters, then sets apiFacade itself. Every call runs get()
 * on each provider, so whether instances are shared depends on how they are scoped. The static
 * create simply calls the constructor.
 */
package com.zenribex.mls;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MlsListAllFragment_MembersInjector implements MembersInjector<MlsListAllFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  public MlsListAllFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<MlsListAllFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider) {
    return new MlsListAllFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider);
  }

  @Override
  public void injectMembers(MlsListAllFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // apiFacade must be set before onViewCreated runs, because that method uses it to start the
    // MLS requests.
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class sits in the
   * fragment's package.
   */
  public static void injectApiFacade(MlsListAllFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
