/*
 * Supplies PointOfInterestRepository instances by combining a PointOfInterestService with a
 * background Scheduler, each taken from its own provider. create() only wraps the two providers,
 * and neither provider is touched until get() runs.
 */
package com.zenribex.pointofinterest.repositories;

import com.zenribex.pointofinterest.service.PointOfInterestService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PointOfInterestRepository_Factory implements Factory<PointOfInterestRepository> {
  private final Provider<PointOfInterestService> pointOfInterestServiceProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  public PointOfInterestRepository_Factory(
      Provider<PointOfInterestService> pointOfInterestServiceProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.pointOfInterestServiceProvider = pointOfInterestServiceProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public PointOfInterestRepository get() {
    // Each call reads both providers again and builds a new repository; this factory keeps no
    // reference to what it returns.
    return newInstance(pointOfInterestServiceProvider.get(), backgroundSchedulerProvider.get());
  }

  public static PointOfInterestRepository_Factory create(
      Provider<PointOfInterestService> pointOfInterestServiceProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new PointOfInterestRepository_Factory(pointOfInterestServiceProvider,
        backgroundSchedulerProvider);
  }

  public static PointOfInterestRepository newInstance(
      PointOfInterestService pointOfInterestService, Scheduler backgroundScheduler) {
    // Dependencies go straight to the constructor in the order service then scheduler, so code
    // that already holds both objects can build a repository without any providers.
    return new PointOfInterestRepository(pointOfInterestService, backgroundScheduler);
  }
}
