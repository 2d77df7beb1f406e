/*
 * Fills a FragmentCheckIn's injectable fields from six Dagger Providers captured at construction.
 * injectMembers first sets the four fields declared for HsFragment through
 * HsFragment_MembersInjector, then the fragment's own apiFacade and bus. Two separate Bus
 * providers are kept: busProvider feeds HsFragment_MembersInjector.injectBus, while
 * checkInBusProvider feeds the bus field declared on FragmentCheckIn itself, which is the bus the
 * check-in screen registers on and posts to.
 */
package com.zenribex.snap.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentCheckIn_MembersInjector implements MembersInjector<FragmentCheckIn> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  // Supplies the Bus for FragmentCheckIn.bus, kept apart from busProvider, whose value goes to the
  // HsFragment injection.
  private final Provider<Bus> checkInBusProvider;

  public FragmentCheckIn_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<Bus> checkInBusProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.checkInBusProvider = checkInBusProvider;
  }

  public static MembersInjector<FragmentCheckIn> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<Bus> checkInBusProvider) {
    return new FragmentCheckIn_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, checkInBusProvider);
  }

  // Superclass fields are set before the subclass's own, and each provider's get() is called once
  // per injection.
  @Override
  public void injectMembers(FragmentCheckIn instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectBus(instance, checkInBusProvider.get());
  }

  public static void injectApiFacade(FragmentCheckIn instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  // Assigns the field directly, so FragmentCheckIn.bus must stay non-private; the same holds for
  // apiFacade above.
  public static void injectBus(FragmentCheckIn instance, Bus bus) {
    instance.bus = bus;
  }
}
