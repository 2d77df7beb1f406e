/*
 * Fills the injectable fields of a ConciergeSpecialsFragment from six providers. injectMembers
 * first sets the four members shared with HsFragment through HsFragment_MembersInjector. It then
 * sets the fragment's own view-model factory and Picasso instance through the static helpers
 * below. create() wraps the constructor and returns the result typed as a MembersInjector.
 */
package com.zenribex.concierge.pos;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConciergeSpecialsFragment_MembersInjector implements MembersInjector<ConciergeSpecialsFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<ConciergeSpecialsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  public ConciergeSpecialsFragment_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ConciergeSpecialsViewModel.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ConciergeSpecialsFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<ConciergeSpecialsViewModel.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    return new ConciergeSpecialsFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, viewModelFactoryProvider, picassoProvider);
  }

  /**
   * Base-class members are set before the fragment's own fields. Each provider is resolved on
   * every call, so injecting the same fragment twice can assign new objects, depending on each
   * provider's scope.
   */
  @Override
  public void injectMembers(ConciergeSpecialsFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be reachable from this package rather than
   * private. Being public and static, the helper can be called without an injector instance.
   */
  public static void injectViewModelFactory(ConciergeSpecialsFragment instance,
      ConciergeSpecialsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The same direct field write, here for the Picasso image loader; no null check is made.
   */
  public static void injectPicasso(ConciergeSpecialsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
