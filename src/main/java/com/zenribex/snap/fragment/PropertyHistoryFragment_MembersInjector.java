/*
 * Fills PropertyHistoryFragment's injected fields for Dagger. injectMembers sets the four base
 * HsFragment fields through HsFragment_MembersInjector, then the fragment's own
 * PropertyHistoryViewModel.Factory. Providers are kept unresolved from construction and read only
 * inside injectMembers, once per provider on each call.
 */
package com.zenribex.snap.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.snap.history.model.PropertyHistoryViewModel;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyHistoryFragment_MembersInjector
    implements MembersInjector<PropertyHistoryFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  /**
   * Provider for PropertyHistoryViewModel's nested Factory type; its result goes into the
   * fragment's factory field.
   */
  private final Provider<PropertyHistoryViewModel.Factory> factoryProvider;

  public PropertyHistoryFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<PropertyHistoryViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Stores the five providers without resolving any; nothing is fetched until injectMembers.
   */
  public static MembersInjector<PropertyHistoryFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<PropertyHistoryViewModel.Factory> factoryProvider) {
    return new PropertyHistoryFragment_MembersInjector(
        analyticsUtilProvider,
        userManagerProvider,
        busProvider,
        initializationManagerProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(PropertyHistoryFragment instance) {
    // Base-class fields go first, in analytics, user manager, bus, initialization manager order,
    // and the subclass factory follows.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory must be visible from this package rather than private.
   */
  public static void injectFactory(PropertyHistoryFragment instance,
      PropertyHistoryViewModel.Factory factory) {
    instance.factory = factory;
  }
}
