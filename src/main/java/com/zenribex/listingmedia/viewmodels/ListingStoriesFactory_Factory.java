/*
 * Lets Dagger build ListingStoriesFactory from a StoriesRepository and the Facebook SDK's
 * AppEventsLogger. create stores the two providers, get resolves both on each call, and
 * newInstance invokes the constructor, so no instance is kept between calls.
 */
package com.zenribex.listingmedia.viewmodels;

import com.facebook.appevents.AppEventsLogger;
import com.zenribex.stories.api.StoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingStoriesFactory_Factory implements Factory<ListingStoriesFactory> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public ListingStoriesFactory_Factory(Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public ListingStoriesFactory get() {
    // Repository first and logger second, matching the constructor; each call resolves both
    // providers again, so scoping decides whether results share them.
    return newInstance(storiesRepositoryProvider.get(), appEventsLoggerProvider.get());
  }

  public static ListingStoriesFactory_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new ListingStoriesFactory_Factory(storiesRepositoryProvider, appEventsLoggerProvider);
  }

  public static ListingStoriesFactory newInstance(StoriesRepository storiesRepository,
      AppEventsLogger appEventsLogger) {
    return new ListingStoriesFactory(storiesRepository, appEventsLogger);
  }
}
