/*
 * Fills the injected fields of a ProTabFragment after the fragment object already exists, drawing
 * each value from one of seven providers. injectMembers first sets the four fields shared with the
 * base fragment type through HsFragment_MembersInjector, then the three fields specific to this
 * fragment through the static inject methods below. Because values are written straight into
 * instance fields from another class, those fields cannot be private, and none of these values
 * reaches the fragment until injectMembers has run.
 */
package com.zenribex.pro;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.concierge.ConciergeEntryPointsViewModel;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProTabFragment_MembersInjector implements MembersInjector<ProTabFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<ProTabPresenter> presenterProvider;

  /**
   * Provider of the ConciergeEntryPointsViewModel.Factory, whose value ends up in the fragment's
   * field named factory.
   */
  private final Provider<ConciergeEntryPointsViewModel.Factory> factoryProvider;

  public ProTabFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<ProTabPresenter> presenterProvider,
      Provider<ConciergeEntryPointsViewModel.Factory> factoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.presenterProvider = presenterProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProTabFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<ProTabPresenter> presenterProvider,
      Provider<ConciergeEntryPointsViewModel.Factory> factoryProvider) {
    return new ProTabFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, urlBuilderProvider, presenterProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ProTabFragment instance) {
    // Base fragment fields are set before the fragment's own ones; every provider is asked for a
    // value on each call, so two injected fragments may receive separate objects unless the
    // provider hands back a shared one.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static setters like this one let other code assign a single field without going through the
   * full injectMembers sequence.
   */
  public static void injectUrlBuilder(ProTabFragment instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  public static void injectPresenter(ProTabFragment instance, ProTabPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFactory(ProTabFragment instance,
      ConciergeEntryPointsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
