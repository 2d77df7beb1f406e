/*
 * Fills the injectable fields of a ShowingsListingsFragment from five providers. injectMembers
 * first sets four fields through the static setters of HsFragment_MembersInjector: analytics, user
 * manager, event bus and initialization manager. It then sets the fragment's own vmFactory field.
 * A value is requested from every provider on each injectMembers call, so repeated injection can
 * hand the fragment new objects if the providers return new ones.
 */
package com.zenribex.showings.listings;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowingsListingsFragment_MembersInjector implements MembersInjector<ShowingsListingsFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<ShowingsListingsViewModel.Factory> vmFactoryProvider;

  public ShowingsListingsFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ShowingsListingsViewModel.Factory> vmFactoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ShowingsListingsFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<ShowingsListingsViewModel.Factory> vmFactoryProvider) {
    return new ShowingsListingsFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ShowingsListingsFragment instance) {
    // The shared fields are set before vmFactory, so by the time vmFactory is assigned the
    // fragment already holds its analytics, user, bus and initialization dependencies.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field directly, so vmFactory must be visible from this package. Callers can use it
   * to set only the factory without the other four providers.
   */
  public static void injectVmFactory(ShowingsListingsFragment instance,
      ShowingsListingsViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
