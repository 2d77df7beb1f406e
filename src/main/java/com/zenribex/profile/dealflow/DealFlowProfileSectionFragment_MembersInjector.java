/*
 * Fills the dependency fields of a DealFlowProfileSectionFragment from five providers kept since
 * construction. injectMembers first hands the analytics, user, bus and initialization objects to
 * the static helpers of HsFragment_MembersInjector, which set the fields the fragment inherits. It
 * then sets the fragment's own factory field through injectFactory.
 */
package com.zenribex.profile.dealflow;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealFlowProfileSectionFragment_MembersInjector implements MembersInjector<DealFlowProfileSectionFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<DealFlowViewModel.Factory> factoryProvider;

  // Stores the providers without calling them. Nothing is resolved until injectMembers is called.
  public DealFlowProfileSectionFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<DealFlowViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DealFlowProfileSectionFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<DealFlowViewModel.Factory> factoryProvider) {
    return new DealFlowProfileSectionFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, factoryProvider);
  }

  // The inherited fields are filled before the subclass field, so every base dependency is in
  // place by the time factory is assigned. Each get call returns a new or a shared instance
  // according to the scoping of that provider. If any provider throws, the fields after it stay
  // unset.
  @Override
  public void injectMembers(DealFlowProfileSectionFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Static, so the factory field can be set on an instance without building an injector.
  public static void injectFactory(DealFlowProfileSectionFragment instance,
      DealFlowViewModel.Factory factory) {
    instance.factory = factory;
  }
}
