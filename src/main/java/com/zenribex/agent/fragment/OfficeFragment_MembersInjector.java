/*
 * Fills an OfficeFragment's injected fields from seven providers. The first four providers go to
 * base-class fields through HsFragment_MembersInjector, then the last three to this fragment's own
 * apiFacade, userManager and bus. UserManager and Bus each have two providers, one for the
 * base-class field and one for the fragment's own field, so the two fields can receive separate
 * instances.
 */
package com.zenribex.agent.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeFragment_MembersInjector implements MembersInjector<OfficeFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UserManager> fragmentUserManagerProvider;

  private final Provider<Bus> fragmentBusProvider;

  public OfficeFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> fragmentUserManagerProvider,
      Provider<Bus> fragmentBusProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.fragmentUserManagerProvider = fragmentUserManagerProvider;
    this.fragmentBusProvider = fragmentBusProvider;
  }

  public static MembersInjector<OfficeFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UserManager> fragmentUserManagerProvider,
      Provider<Bus> fragmentBusProvider) {
    return new OfficeFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, fragmentUserManagerProvider, fragmentBusProvider);
  }

  /**
   * Base-class fields are set first, then this fragment's; each provider is asked for a value once
   * per call.
   */
  @Override
  public void injectMembers(OfficeFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    OfficeFragment_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    OfficeFragment_MembersInjector.injectUserManager(instance, fragmentUserManagerProvider.get());
    OfficeFragment_MembersInjector.injectBus(instance, fragmentBusProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible to this class in the same package.
   */
  public static void injectApiFacade(OfficeFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUserManager(OfficeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectBus(OfficeFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
