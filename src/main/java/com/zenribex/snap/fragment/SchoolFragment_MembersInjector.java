/*
 * Fills the injectable fields of a SchoolFragment from eight providers held since construction.
 * injectMembers draws one value from each provider per call and assigns them in a fixed order.
 * Analytics, user manager, bus and initialization manager go through HsFragment_MembersInjector's
 * static setters. API facade, static image use case, the second bus and URL builder then go
 * through this class's own static setters. Those setters write the fragment's fields directly, so
 * they also work alone with a value obtained elsewhere.
 */
package com.zenribex.snap.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolFragment_MembersInjector implements MembersInjector<SchoolFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  /**
   * Second Bus provider, passed to this class's injectBus rather than the one in
   * HsFragment_MembersInjector. Both Bus providers share a type, so swapping them in a constructor
   * or create call still compiles.
   */
  private final Provider<Bus> busProvider2;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public SchoolFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider, Provider<Bus> busProvider2,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
    this.busProvider2 = busProvider2;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  public static MembersInjector<SchoolFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider, Provider<Bus> busProvider2,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new SchoolFragment_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, staticImageUseCaseProvider, busProvider2, urlBuilderProvider);
  }

  /**
   * Each get() runs on every call, so whether a field receives a shared or a new object depends
   * only on the provider's own scoping. The second bus is assigned after the first, so if both
   * setters write the same field, busProvider2's value is the one left.
   */
  @Override
  public void injectMembers(SchoolFragment instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectStaticImageUseCase(instance, staticImageUseCaseProvider.get());
    injectBus(instance, busProvider2.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  public static void injectApiFacade(SchoolFragment instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectStaticImageUseCase(SchoolFragment instance,
      StaticImageUseCase staticImageUseCase) {
    instance.staticImageUseCase = staticImageUseCase;
  }

  /**
   * Writes the fragment's bus field. injectMembers calls it last among the bus setters, with the
   * value from busProvider2.
   */
  public static void injectBus(SchoolFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectUrlBuilder(SchoolFragment instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
