/*
 * Supplies ConciergePOSViewModel instances to Dagger from four providers: a subscription concierge
 * repository, a concierge analytics repository, an AnalyticsUtil and a Facebook AppEventsLogger.
 * The constructor stores the providers, get() resolves all four and passes them through
 * newInstance, and create() wraps the constructor. Every get() call builds a new view model, so
 * any reuse or lifetime control lies with whoever calls get().
 */
package com.zenribex.concierge.pos;

import com.facebook.appevents.AppEventsLogger;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.concierge.SubscriptionConciergeRepository;
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConciergePOSViewModel_Factory implements Factory<ConciergePOSViewModel> {
  private final Provider<SubscriptionConciergeRepository> subscriptionConciergeRepositoryProvider;

  private final Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Holds the Facebook app-event logger, passed to the view model's AppEventsLogger constructor
   * parameter.
   */
  private final Provider<AppEventsLogger> fbLoggerProvider;

  public ConciergePOSViewModel_Factory(
      Provider<SubscriptionConciergeRepository> subscriptionConciergeRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<AppEventsLogger> fbLoggerProvider) {this.subscriptionConciergeRepositoryProvider = subscriptionConciergeRepositoryProvider;
    this.conciergeAnalyticsRepositoryProvider = conciergeAnalyticsRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.fbLoggerProvider = fbLoggerProvider; }

  /**
   * Each provider is queried once per call, in the same order as the view model constructor's
   * parameters.
   */
  @Override
  public ConciergePOSViewModel get() {
    return newInstance(subscriptionConciergeRepositoryProvider.get(), conciergeAnalyticsRepositoryProvider.get(), analyticsUtilProvider.get(), fbLoggerProvider.get());
  }

  public static ConciergePOSViewModel_Factory create(
      Provider<SubscriptionConciergeRepository> subscriptionConciergeRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<AppEventsLogger> fbLoggerProvider) {
    return new ConciergePOSViewModel_Factory(subscriptionConciergeRepositoryProvider, conciergeAnalyticsRepositoryProvider, analyticsUtilProvider, fbLoggerProvider);
  }

  /**
   * Builds the view model straight from resolved objects; this is the only place here that calls
   * the ConciergePOSViewModel constructor.
   */
  public static ConciergePOSViewModel newInstance(
      SubscriptionConciergeRepository subscriptionConciergeRepository,
      ConciergeAnalyticsRepository conciergeAnalyticsRepository, AnalyticsUtil analyticsUtil,
      AppEventsLogger fbLogger) {
    return new ConciergePOSViewModel(subscriptionConciergeRepository, conciergeAnalyticsRepository, analyticsUtil, fbLogger);
  }
}
