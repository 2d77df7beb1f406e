/*
 * Sets the fragment's injected fields from one provider per field; create() and the constructor
 * only store the providers. injectMembers calls get() on each provider at injection time, sets
 * four inherited fields through HsFragment_MembersInjector's static methods, and then sets this
 * class's apiFacade and bus. There are two Bus providers: hsBusProvider goes to the inherited bus
 * and busProvider goes to FragmentAgents.bus.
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

public final class FragmentAgents_MembersInjector implements MembersInjector<FragmentAgents> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> hsBusProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<Bus> busProvider;

  public FragmentAgents_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> hsBusProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<Bus> busProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.hsBusProvider = hsBusProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.busProvider = busProvider;
  }

  /**
   * A static factory that takes the same six providers in the same order as the constructor.
   */
  public static MembersInjector<FragmentAgents> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> hsBusProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<Bus> busProvider) {
    return new FragmentAgents_MembersInjector(
        analyticsUtilProvider, 
        userManagerProvider, 
        hsBusProvider, 
        initializationManagerProvider, 
        apiFacadeProvider, 
        busProvider);
  }

  @Override
  public void injectMembers(FragmentAgents instance) {
    // The inherited fields are set first and this class's own fields last; each provider's get()
    // is called once per injection.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, hsBusProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Assigns the field directly, which works because FragmentAgents.apiFacade is package-private
   * and this class is in the same package.
   */
  public static void injectApiFacade(FragmentAgents instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  /**
   * This sets FragmentAgents' own bus field, the one used by the bus registration calls, not the
   * inherited one set above.
   */
  public static void injectBus(FragmentAgents instance, Bus bus) {
    instance.bus = bus;
  }
}
