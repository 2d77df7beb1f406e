package com.zenribex.friends.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadcastYourBrandFragment_MembersInjector implements MembersInjector<BroadcastYourBrandFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  public BroadcastYourBrandFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<APIFacade> apiFacadeProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
  }

  public static MembersInjector<BroadcastYourBrandFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<APIFacade> apiFacadeProvider) {
    return new BroadcastYourBrandFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, permissionsManagerProvider, apiFacadeProvider);
  }

  @Override
  public void injectMembers(BroadcastYourBrandFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
  }

  @InjectedFieldSignature("com.zenribex.friends.fragment.BroadcastYourBrandFragment.permissionsManager")
  public static void injectPermissionsManager(BroadcastYourBrandFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.zenribex.friends.fragment.BroadcastYourBrandFragment.apiFacade")
  public static void injectApiFacade(BroadcastYourBrandFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }
}
