/*
 * Dagger factory that builds a RecentlyViewedRepository from a UsersService and a Scheduler.
 * create wraps the two providers, get pulls one value from each, and newInstance passes them
 * straight to the repository constructor, skipping the providers.
 */
package com.zenribex.user.api.event;

import com.zenribex.user.api.UsersService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RecentlyViewedRepository_Factory implements Factory<RecentlyViewedRepository> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RecentlyViewedRepository_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Queries both providers again on every call and returns a new repository each time, so any
   * instance sharing comes from the providers' own scoping.
   */
  @Override
  public RecentlyViewedRepository get() {
    return newInstance(usersServiceProvider.get(), schedulerProvider.get());
  }

  public static RecentlyViewedRepository_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RecentlyViewedRepository_Factory(usersServiceProvider, schedulerProvider);
  }

  public static RecentlyViewedRepository newInstance(UsersService usersService,
      Scheduler scheduler) {
    return new RecentlyViewedRepository(usersService, scheduler);
  }
}
