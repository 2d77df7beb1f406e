/*
 * Injects the fields of VendorContactSelectorFragment from five providers stored by the
 * constructor or create. Each injectMembers call resolves every provider once. The first four
 * values go to HsFragment_MembersInjector's static setters for the fragment's inherited fields,
 * and the last goes to injectFactory. Unlike the favorites list injector, this one sets no tablet
 * flag and no PusherManager.
 */
package com.zenribex.vendor.contacts.view;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.vendor.contacts.VendorContactViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendorContactSelectorFragment_MembersInjector implements MembersInjector<VendorContactSelectorFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  // Source of the view model factory; this is the only field that this class sets itself rather
  // than through the shared base setters.
  private final Provider<VendorContactViewModel.Factory> factoryProvider;

  public VendorContactSelectorFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<VendorContactViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VendorContactSelectorFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<VendorContactViewModel.Factory> factoryProvider) {
    return new VendorContactSelectorFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VendorContactSelectorFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Static so the factory field can be set on its own, without an injector; the field is assigned
  // directly, so it must stay visible within this package.
  public static void injectFactory(VendorContactSelectorFragment instance,
      VendorContactViewModel.Factory factory) {
    instance.factory = factory;
  }
}
