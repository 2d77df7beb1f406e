/*
 * Builds NewsFeedPresenter instances through Dagger's Factory interface from providers of its two
 * constructor arguments. get builds a new presenter on every call, taking a value from each
 * provider. create wraps the providers in a factory, and newInstance calls the constructor
 * directly with values the caller already holds.
 */
package com.zenribex.newsfeed.presenter;

import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;
import com.zenribex.newsfeed.NewsfeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFeedPresenter_Factory implements Factory<NewsFeedPresenter> {
  private final Provider<NewsfeedRepository> newsfeedRepositoryProvider;

  private final Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider;

  public NewsFeedPresenter_Factory(
      Provider<NewsfeedRepository> newsfeedRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider) {
    this.newsfeedRepositoryProvider = newsfeedRepositoryProvider;
    this.conciergeAnalyticsRepositoryProvider = conciergeAnalyticsRepositoryProvider;
  }

  /**
   * Nothing is cached here: two calls give two separate presenters, each with its own
   * subscriptions, paging state and button state.
   */
  @Override
  public NewsFeedPresenter get() {
    return newInstance(newsfeedRepositoryProvider.get(), conciergeAnalyticsRepositoryProvider.get());
  }

  public static NewsFeedPresenter_Factory create(
      Provider<NewsfeedRepository> newsfeedRepositoryProvider,
      Provider<ConciergeAnalyticsRepository> conciergeAnalyticsRepositoryProvider) {
    return new NewsFeedPresenter_Factory(newsfeedRepositoryProvider, conciergeAnalyticsRepositoryProvider);
  }

  /**
   * Lets callers build a presenter from arguments they already have, without going through
   * providers.
   */
  public static NewsFeedPresenter newInstance(NewsfeedRepository newsfeedRepository,
      ConciergeAnalyticsRepository conciergeAnalyticsRepository) {
    return new NewsFeedPresenter(newsfeedRepository, conciergeAnalyticsRepository);
  }
}
