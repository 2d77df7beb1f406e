/*
 * Builds ScheduleShowingUseCase objects for Dagger from five providers: availability, itineraries
 * and analytics repositories plus an RxJava Scheduler. get pulls one value from each provider in
 * field order and passes them by position to newInstance, which calls the constructor in the same
 * order. Two of the providers have the same ShowingsAvailabilityRepository type.
 */
package com.zenribex.showings.usecase;

import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository;
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScheduleShowingUseCase_Factory implements Factory<ScheduleShowingUseCase> {
  /**
   * This has the same type as availabilityRepositoryProvider. The two are told apart only by
   * argument position, first versus third, so the compiler will not catch them being swapped.
   */
  private final Provider<ShowingsAvailabilityRepository> repositoryProvider;

  private final Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider;

  private final Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Passed through unchanged as the use case's backgroundScheduler. The threads it runs work on
   * are set by whatever binds Scheduler.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  public ScheduleShowingUseCase_Factory(
      Provider<ShowingsAvailabilityRepository> repositoryProvider,
      Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.itineraryRepositoryProvider = itineraryRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
  }

  @Override
  public ScheduleShowingUseCase get() {
    // Each provider is called once per get, in constructor order. With unscoped bindings, the two
    // availability providers may hand back distinct repository instances.
    return newInstance(repositoryProvider.get(), itineraryRepositoryProvider.get(), availabilityRepositoryProvider.get(), analyticsRepositoryProvider.get(), backgroundSchedulerProvider.get());
  }

  public static ScheduleShowingUseCase_Factory create(
      Provider<ShowingsAvailabilityRepository> repositoryProvider,
      Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Scheduler> backgroundSchedulerProvider) {
    return new ScheduleShowingUseCase_Factory(repositoryProvider, itineraryRepositoryProvider, availabilityRepositoryProvider, analyticsRepositoryProvider, backgroundSchedulerProvider);
  }

  /**
   * The argument order must match the ScheduleShowingUseCase constructor exactly, because both
   * availability parameters share one type.
   */
  public static ScheduleShowingUseCase newInstance(ShowingsAvailabilityRepository repository,
      ShowingsItinerariesRepository itineraryRepository,
      ShowingsAvailabilityRepository availabilityRepository,
      AnalyticsRepository analyticsRepository, Scheduler backgroundScheduler) {
    return new ScheduleShowingUseCase(repository, itineraryRepository, availabilityRepository, analyticsRepository, backgroundScheduler);
  }
}
