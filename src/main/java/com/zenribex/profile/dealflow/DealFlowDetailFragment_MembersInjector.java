/*
 * Fills the dependency fields of a DealFlowDetailFragment from providers kept since construction.
 * The static create method builds the injector from five providers. injectMembers then pulls a
 * DealFlowViewModel.Factory from factoryProvider and hands it to injectFactory, which assigns the
 * fragment's factory field directly. Because injectFactory is static, it can also set that field
 * on its own, with no injector or provider.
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
public final class DealFlowDetailFragment_MembersInjector implements MembersInjector<DealFlowDetailFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<DealFlowViewModel.Factory> factoryProvider;

  // Stores the providers without calling them, so no dependency is resolved until injectMembers
  // runs.
  public DealFlowDetailFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
                                                Provider<UserManager> userManagerProvider,
                                                Provider<Bus> busProvider,
                                                Provider<InitializationManager> initializationManagerProvider,
                                                Provider<DealFlowViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DealFlowDetailFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<DealFlowViewModel.Factory> factoryProvider) {
    return new DealFlowDetailFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, factoryProvider);
  }

  // factoryProvider is asked again on every call. Whether two fragments end up sharing one factory
  // therefore depends on how that provider is scoped.
  @Override
  public void injectMembers(DealFlowDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field directly, so factory must be reachable from this package. The argument is
  // stored as given, with no null check.
  public static void injectFactory(DealFlowDetailFragment instance,
      DealFlowViewModel.Factory factory) {
    instance.factory = factory;
  }
}
