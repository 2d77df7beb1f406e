/*
 * Fills FragmentEndpointGallery's injected fields for Dagger. injectMembers first sets the four
 * fields declared by the base HsFragment (analytics, user manager, bus and initialization manager)
 * through HsFragment_MembersInjector. It then sets the fragment's own urlBuilder. Providers are
 * stored unresolved at construction, and each is read once per injectMembers call, so whether
 * instances are shared depends on how each provider is scoped.
 */
package com.zenribex.snap.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEndpointGallery_MembersInjector
    implements MembersInjector<FragmentEndpointGallery> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public FragmentEndpointGallery_MembersInjector(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  /**
   * Wraps the five providers without resolving any of them; objects are fetched only when
   * injectMembers runs.
   */
  public static MembersInjector<FragmentEndpointGallery> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new FragmentEndpointGallery_MembersInjector(
        analyticsUtilProvider,
        userManagerProvider,
        busProvider,
        initializationManagerProvider,
        urlBuilderProvider);
  }

  /**
   * Must run before onViewCreated, which reads urlBuilder to build the media URLs.
   */
  @Override
  public void injectMembers(FragmentEndpointGallery instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // The subclass field is set last, after all the base-class fields.
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  /**
   * Assigns the field directly, so urlBuilder must be visible from this package rather than
   * private.
   */
  public static void injectUrlBuilder(FragmentEndpointGallery instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
