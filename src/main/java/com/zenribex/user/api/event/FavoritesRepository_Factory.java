/*
 * Dagger factory that builds a FavoritesRepository from a UsersService and a Scheduler. create
 * wraps the two providers, get pulls one value from each, and newInstance passes them straight to
 * the repository constructor, skipping the providers.
 */
package com.zenribex.user.api.event;

import com.zenribex.user.api.UsersService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FavoritesRepository_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Queries both providers on every call and returns a new repository each time, so any sharing
   * depends on how the providers scope their values.
   */
  @Override
  public FavoritesRepository get() {
    return newInstance(usersServiceProvider.get(), schedulerProvider.get());
  }

  public static FavoritesRepository_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FavoritesRepository_Factory(usersServiceProvider, schedulerProvider);
  }

  public static FavoritesRepository newInstance(UsersService usersService, Scheduler scheduler) {
    return new FavoritesRepository(usersService, scheduler);
  }
}
