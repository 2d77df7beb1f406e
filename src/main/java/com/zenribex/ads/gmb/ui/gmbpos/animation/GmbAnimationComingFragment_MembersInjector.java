/*
 * Fills the injectable fields of a GmbAnimationComingFragment from six providers. injectMembers
 * first passes four values to the static setters of HsFragment_MembersInjector, which cover the
 * fields the fragment inherits. It then sets the view-model factory and the utm-medium string
 * through this class's own static setters. Callers get an instance from create and must run
 * injectMembers on a fragment before anything reads those fields, which are null until then.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.util.UtmMedium;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmbAnimationComingFragment_MembersInjector implements MembersInjector<GmbAnimationComingFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<GmbAnimationComingViewModel.Factory> factoryProvider;

  private final Provider<String> utmMediumProvider;

  /**
   * Only stores the providers and fetches nothing here, so every injectMembers call asks each
   * provider again for its value.
   */
  public GmbAnimationComingFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<GmbAnimationComingViewModel.Factory> factoryProvider,
      Provider<String> utmMediumProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.factoryProvider = factoryProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  public static MembersInjector<GmbAnimationComingFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<GmbAnimationComingViewModel.Factory> factoryProvider,
      Provider<String> utmMediumProvider) {
    return new GmbAnimationComingFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, factoryProvider, utmMediumProvider);
  }

  @Override
  public void injectMembers(GmbAnimationComingFragment instance) {
    // The inherited fields are set through HsFragment_MembersInjector so that their setting code
    // is shared with other fragments built on that base, and get is called once per field for each
    // injection.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUtmMedium(instance, utmMediumProvider.get());
  }

  /**
   * Writes the field directly, so factory must not be private in the fragment, and a null argument
   * is stored as it is.
   */
  public static void injectFactory(GmbAnimationComingFragment instance,
      GmbAnimationComingViewModel.Factory factory) {
    instance.factory = factory;
  }

  @UtmMedium
  public static void injectUtmMedium(GmbAnimationComingFragment instance, String utmMedium) {
    instance.utmMedium = utmMedium;
  }
}
