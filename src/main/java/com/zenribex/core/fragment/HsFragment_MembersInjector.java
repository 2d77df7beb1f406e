/*
 * Dagger members injector for HsFragment: injectMembers asks each of its four providers for a
 * value and assigns it directly to the matching field on the instance, in the order analytics,
 * user manager, bus, initialization manager.
 */
package com.zenribex.core.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsFragment_MembersInjector implements MembersInjector<HsFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  /**
   * Providers are only stored here and are queried at injection time, so each injectMembers call
   * obtains its values from them anew.
   */
  public HsFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider, Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
  }

  public static MembersInjector<HsFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider, Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider) {
    return new HsFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider);
  }

  @Override
  public void injectMembers(HsFragment instance) {
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectInitializationManager(instance, initializationManagerProvider.get());
  }

  /**
   * The per-field static setters are public so injectors of subclasses, such as the one for
   * HsInfiniteListFragment, can fill the inherited fields without an instance of this injector.
   */
  public static void injectAnalyticsUtil(HsFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectUserManager(HsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes the field directly, which requires HsFragment's bus field to be visible from this
   * package.
   */
  public static void injectBus(HsFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectInitializationManager(HsFragment instance, InitializationManager initializationManager) {
    instance.initializationManager = initializationManager;
  }
}
