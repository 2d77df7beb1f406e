/*
 * Dagger factory that builds a UserProfileUseCase from a PeopleIntelligenceService and a
 * Scheduler. create wraps the two providers, get pulls one value from each, and newInstance calls
 * the use case constructor directly, which lets callers supply the dependencies by hand.
 */
package com.zenribex.user.api.event;

import com.zenribex.people.api.PeopleIntelligenceService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UserProfileUseCase_Factory implements Factory<UserProfileUseCase> {
  private final Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UserProfileUseCase_Factory(
      Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.peopleIntelligenceServiceProvider = peopleIntelligenceServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Queries both providers on every call, so each call yields a new use case; whether the service
   * or scheduler is shared depends on the providers.
   */
  @Override
  public UserProfileUseCase get() {
    return newInstance(peopleIntelligenceServiceProvider.get(), schedulerProvider.get());
  }

  public static UserProfileUseCase_Factory create(
      Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UserProfileUseCase_Factory(peopleIntelligenceServiceProvider, schedulerProvider);
  }

  /**
   * Direct construction path, used by get and open to callers holding ready instances.
   */
  public static UserProfileUseCase newInstance(
      PeopleIntelligenceService peopleIntelligenceService, Scheduler scheduler) {
    return new UserProfileUseCase(peopleIntelligenceService, scheduler);
  }
}
