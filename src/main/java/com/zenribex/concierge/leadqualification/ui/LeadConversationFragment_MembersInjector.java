/*
 * Fills the injectable fields of a LeadConversationFragment from five Providers. injectMembers
 * first sets the four fields the fragment inherits by delegating to HsFragment_MembersInjector:
 * the analytics utility, the user manager, the Otto event bus and the initialization manager. It
 * then sets the fragment's own view model factory through injectFactory. Each call to
 * injectMembers asks every provider for a value again, so whatever scoping those providers carry
 * decides whether instances are shared between fragments.
 */
package com.zenribex.concierge.leadqualification.ui;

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
public final class LeadConversationFragment_MembersInjector implements MembersInjector<LeadConversationFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<LeadConversationViewModel.Factory> factoryProvider;

  public LeadConversationFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<LeadConversationViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  // Returns the injector typed as MembersInjector, keeping callers on the interface; the providers
  // are stored, not read, until injectMembers runs.
  public static MembersInjector<LeadConversationFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<LeadConversationViewModel.Factory> factoryProvider) {
    return new LeadConversationFragment_MembersInjector(
        analyticsUtilProvider,
        userManagerProvider,
        busProvider,
        initializationManagerProvider,
        factoryProvider);
  }

  /**
   * Injects the member called {@code com.zenribex.concierge.leadqualification.ui.LeadConversationFragment.factory} of the given instance with the injected instance provided by {@code factory}.
   * 
   * @param instance the instance that has a member to inject
   * @param factory the injected instance to inject
   */
  public static void injectFactory(LeadConversationFragment instance,
      LeadConversationViewModel.Factory factory) {
    // Plain field assignment, so the fragment's factory field must stay visible from this package;
    // making it private would break this line.
    instance.factory = factory;
  }

  @Override
  public void injectMembers(LeadConversationFragment instance) {
    // Base-class fields are set before factory, and all five are assigned before injectMembers
    // returns, so the fragment should not read any of them before this call completes.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }
}
