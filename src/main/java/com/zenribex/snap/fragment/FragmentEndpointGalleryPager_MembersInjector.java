/*
 * Fills the dependency fields of an already constructed FragmentEndpointGalleryPager, implementing
 * Dagger's MembersInjector. Six providers are stored once. Each injectMembers call reads every one
 * of them and writes the value into the fragment. The four fields set through
 * HsFragment_MembersInjector are filled before the permissions manager and the Picasso instance,
 * which go through this class's own static setters.
 */
package com.zenribex.snap.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEndpointGalleryPager_MembersInjector implements MembersInjector<FragmentEndpointGalleryPager> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Keeps the providers unchecked; a null one fails with a NullPointerException only when
   * injectMembers calls get on it.
   */
  public FragmentEndpointGalleryPager_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider, Provider<Picasso> picassoProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Same result as the constructor. Each provider type is distinct, so passing arguments out of
   * order is caught at compile time.
   */
  public static MembersInjector<FragmentEndpointGalleryPager> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<Picasso> picassoProvider) {
    return new FragmentEndpointGalleryPager_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, permissionsManagerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(FragmentEndpointGalleryPager instance) {
    // Inherited fields come first. A get call that throws leaves the permissions manager and
    // Picasso fields unset.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Public and static so other injectors can call it. It needs the permissionsManager field to be
   * visible from this package.
   */
  public static void injectPermissionsManager(FragmentEndpointGalleryPager instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * Assigns the given Picasso as is, with no null check, replacing any earlier value.
   */
  public static void injectPicasso(FragmentEndpointGalleryPager instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
