/*
 * Fills the dependency fields of a HasSnapFragment from seven providers. It sets the four
 * HsFragment fields first through HsFragment_MembersInjector, then apiFacade, busDriver and
 * urlBuilder through the static methods here. Each provider is asked once per injectMembers call.
 */
package com.zenribex.snap.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasSnapFragment_MembersInjector implements MembersInjector<HasSnapFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<BusDriver> busDriverProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  /**
   * Keeps the providers only, so nothing is obtained until injectMembers runs.
   */
  public HasSnapFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<BusDriver> busDriverProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.busDriverProvider = busDriverProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<HasSnapFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<BusDriver> busDriverProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new HasSnapFragment_MembersInjector(analyticsUtilProvider, userManagerProvider,
        busProvider, initializationManagerProvider, apiFacadeProvider, busDriverProvider,
        urlBuilderProvider);
  }

  /**
   * Has to finish before the fragment's onCreate, because parseArgs may call refreshInstance,
   * which uses apiFacade. It also has to finish before onResume, which registers busDriver.
   */
  @Override
  public void injectMembers(HasSnapFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance,
        initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectBusDriver(instance, busDriverProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  /**
   * Direct assignment to the protected field, which this class can reach because it shares the
   * package of HasSnapFragment. There is no null check.
   */
  public static void injectApiFacade(HasSnapFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  /**
   * The object set here is the one registered in onResume and unregistered in onPause. Replacing
   * it between those two calls would unregister a different object from the one that was
   * registered.
   */
  public static void injectBusDriver(HasSnapFragment instance, BusDriver busDriver) {
    instance.busDriver = busDriver;
  }

  /**
   * Like the other two setters, it assigns without checks and can be used alone to set just this
   * field.
   */
  public static void injectUrlBuilder(HasSnapFragment instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
