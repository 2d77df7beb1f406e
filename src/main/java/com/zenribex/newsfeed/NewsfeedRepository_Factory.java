/*
 * Builds NewsfeedRepository for Dagger from a NewsfeedService provider and two Scheduler
 * providers, one for the main thread and one for background work. get resolves all three on every
 * call and forwards them to newInstance, which calls the constructor.
 */
package com.zenribex.newsfeed;

import com.zenribex.core.api.retrofit.NewsfeedService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewsfeedRepository_Factory implements Factory<NewsfeedRepository> {
  private final Provider<NewsfeedService> newsfeedServiceProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  public NewsfeedRepository_Factory(Provider<NewsfeedService> newsfeedServiceProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.newsfeedServiceProvider = newsfeedServiceProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public NewsfeedRepository get() {
    // Both scheduler providers share one type, so only argument position tells main from
    // background; this order must stay matched to the constructor.
    return newInstance(newsfeedServiceProvider.get(), mainSchedulerProvider.get(), backgroundSchedulerProvider.get());
  }

  public static NewsfeedRepository_Factory create(
      Provider<NewsfeedService> newsfeedServiceProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new NewsfeedRepository_Factory(newsfeedServiceProvider, mainSchedulerProvider, backgroundSchedulerProvider);
  }

  /**
   * Usable without providers when the caller already holds the three values.
   */
  public static NewsfeedRepository newInstance(NewsfeedService newsfeedService,
      Scheduler mainScheduler, Scheduler backgroundScheduler) {
    return new NewsfeedRepository(newsfeedService, mainScheduler, backgroundScheduler);
  }
}
