/*
 * Fills a ProfileFragment with five dependencies taken from providers: analytics utility, user
 * manager, bus, initialization manager and a ProfileViewModel.Factory. injectMembers draws one
 * value from each provider in that order and passes it to a static setter. The first four setters
 * belong to HsFragment_MembersInjector, and only the factory setter is defined here.
 */
package com.zenribex.profile.frontend.views;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.profile.frontend.viewmodel.ProfileViewModel;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  /**
   * Supplies the ProfileViewModel.Factory that injectFactory stores on the fragment.
   */
  private final Provider<ProfileViewModel.Factory> factoryProvider;

  public ProfileFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ProfileViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<ProfileViewModel.Factory> factoryProvider) {
    return new ProfileFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // These four values go through HsFragment_MembersInjector's static setters rather than setters
    // of this class, so their field assignment is defined in that class.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // The factory is the only value this class assigns itself, and it is set last, after the four
    // values routed through HsFragment_MembersInjector.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Usable directly when only the factory needs replacing; the other four fields are left
   * untouched.
   */
  public static void injectFactory(ProfileFragment instance, ProfileViewModel.Factory factory) {
    instance.factory = factory;
  }
}
