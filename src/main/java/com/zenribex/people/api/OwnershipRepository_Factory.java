/*
 * Builds OwnershipRepository objects for dependency injection from two providers, one for the
 * PeopleIntelligenceService and one for the Scheduler. The framework calls get(), which draws a
 * current value from each provider and hands both to newInstance; the factory holds only the
 * providers and caches nothing, so every get() call constructs a fresh repository.
 */
package com.zenribex.people.api;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OwnershipRepository_Factory implements Factory<OwnershipRepository> {
  private final Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OwnershipRepository_Factory(
      Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.peopleIntelligenceServiceProvider = peopleIntelligenceServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OwnershipRepository get() {
    // Java evaluates arguments left to right, so the service provider is always queried before the
    // scheduler provider.
    return newInstance(peopleIntelligenceServiceProvider.get(), schedulerProvider.get());
  }

  public static OwnershipRepository_Factory create(
      Provider<PeopleIntelligenceService> peopleIntelligenceServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new OwnershipRepository_Factory(peopleIntelligenceServiceProvider, schedulerProvider);
  }

  public static OwnershipRepository newInstance(
      PeopleIntelligenceService peopleIntelligenceService, Scheduler scheduler) {
    return new OwnershipRepository(peopleIntelligenceService, scheduler);
  }
}
