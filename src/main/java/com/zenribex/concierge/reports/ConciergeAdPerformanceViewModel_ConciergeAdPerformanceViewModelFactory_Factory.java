/*
 * Builds ConciergeAdPerformanceViewModelFactory objects from two providers, one for a
 * SubscriptionConciergeRepository and one for a ConciergeAnalyticsRepository. get asks both
 * providers for a value and passes the pair to newInstance, which calls the factory's constructor.
 * create only wraps the two providers in a new instance of this class.
 */
package com.zenribex.concierge.reports;

import com.zenribex.concierge.SubscriptionConciergeRepository;
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConciergeAdPerformanceViewModel_ConciergeAdPerformanceViewModelFactory_Factory implements Factory<ConciergeAdPerformanceViewModel.ConciergeAdPerformanceViewModelFactory> {
  /**
   * Providers are read only inside get, so repositories are resolved lazily, once per get call.
   */
  private final Provider<SubscriptionConciergeRepository> subscriptionConciergeRepositoryProvider;

  private final Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider;

  public ConciergeAdPerformanceViewModel_ConciergeAdPerformanceViewModelFactory_Factory(
      Provider<SubscriptionConciergeRepository> subscriptionConciergeRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider) {
    this.subscriptionConciergeRepositoryProvider = subscriptionConciergeRepositoryProvider;
    this.conciergeAnalyticsRepositoryProvider = conciergeAnalyticsRepositoryProvider;
  }

  @Override
  public ConciergeAdPerformanceViewModel.ConciergeAdPerformanceViewModelFactory get() {
    // Builds a new factory object on every call; nothing is cached here, so any sharing has to
    // come from how this binding is scoped.
    return newInstance(subscriptionConciergeRepositoryProvider.get(), conciergeAnalyticsRepositoryProvider.get());
  }

  public static ConciergeAdPerformanceViewModel_ConciergeAdPerformanceViewModelFactory_Factory create(
      Provider<SubscriptionConciergeRepository> subscriptionConciergeRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider) {
    return new ConciergeAdPerformanceViewModel_ConciergeAdPerformanceViewModelFactory_Factory(subscriptionConciergeRepositoryProvider, conciergeAnalyticsRepositoryProvider);
  }

  /**
   * Takes plain objects instead of providers, so callers holding the repositories can build the
   * factory directly. The argument order matches the constructor: subscription repository first,
   * analytics repository second.
   */
  public static ConciergeAdPerformanceViewModel.ConciergeAdPerformanceViewModelFactory newInstance(
      SubscriptionConciergeRepository subscriptionConciergeRepository,
      ConciergeAnalyticsRepository conciergeAnalyticsRepository) {
    return new ConciergeAdPerformanceViewModel.ConciergeAdPerformanceViewModelFactory(subscriptionConciergeRepository, conciergeAnalyticsRepository);
  }
}
