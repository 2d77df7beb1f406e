/*
 * Fills the fragment's injected fields from providers: the four HsFragment base fields go through
 * HsFragment_MembersInjector, then apiFacade and userManager are set through this class's own
 * setters. Two separate UserManager providers are held, one for the base class's field and one for
 * this fragment's own userManager field.
 */
package com.zenribex.mls.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationBlockerFragment_MembersInjector implements MembersInjector<ValidationBlockerFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  /**
   * Feeds ValidationBlockerFragment.userManager; this is kept apart from userManagerProvider,
   * which goes to the base class.
   */
  private final Provider<UserManager> blockerUserManagerProvider;

  public ValidationBlockerFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> blockerUserManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.blockerUserManagerProvider = blockerUserManagerProvider;
  }

  /**
   * Static factory whose parameter order matches the constructor exactly; swapping the two
   * UserManager providers would wire them to the wrong fields.
   */
  public static MembersInjector<ValidationBlockerFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> blockerUserManagerProvider) {
    return new ValidationBlockerFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, blockerUserManagerProvider);
  }

  @Override
  public void injectMembers(ValidationBlockerFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectUserManager(instance, blockerUserManagerProvider.get());
  }

  /**
   * Assigns the field directly, so apiFacade and userManager cannot be private in the fragment.
   */
  public static void injectApiFacade(ValidationBlockerFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectUserManager(ValidationBlockerFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
