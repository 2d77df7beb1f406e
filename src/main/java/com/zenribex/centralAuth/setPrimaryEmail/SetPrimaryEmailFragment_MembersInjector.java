/*
 * Fills the injected fields of SetPrimaryEmailFragment from five providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * sets four fields through static helpers of HsFragment_MembersInjector, then sets
 * configAuthModule through this class's own injectConfigAuthModule.
 */
package com.zenribex.centralAuth.setPrimaryEmail;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.central_auth.HsConfigAuthModule;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPrimaryEmailFragment_MembersInjector implements MembersInjector<SetPrimaryEmailFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<HsConfigAuthModule> configAuthModuleProvider;

  public SetPrimaryEmailFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<HsConfigAuthModule> configAuthModuleProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.configAuthModuleProvider = configAuthModuleProvider;
  }

  public static MembersInjector<SetPrimaryEmailFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<HsConfigAuthModule> configAuthModuleProvider) {
    return new SetPrimaryEmailFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, configAuthModuleProvider);
  }

  @Override
  public void injectMembers(SetPrimaryEmailFragment instance) {
    // Each provider's get runs once per injection, in this order: analytics, user manager, bus,
    // initialization manager, then the auth config module.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectConfigAuthModule(instance, configAuthModuleProvider.get());
  }

  /**
   * Writes the fragment's configAuthModule field directly, so that field must be reachable from
   * this package; because the method is static, it needs no injector instance.
   */
  public static void injectConfigAuthModule(SetPrimaryEmailFragment instance,
      HsConfigAuthModule configAuthModule) {
    instance.configAuthModule = configAuthModule;
  }
}
