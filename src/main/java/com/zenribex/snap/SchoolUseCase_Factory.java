/*
 * Builds SchoolUseCase for Dagger from two stored providers, a SchoolService and an RxJava
 * Scheduler. Each get() call resolves both and passes them to the constructor through newInstance,
 * service first and scheduler second.
 */
package com.zenribex.snap;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SchoolUseCase_Factory implements Factory<SchoolUseCase> {
  private final Provider<SchoolService> schoolServiceProvider;

  private final Provider<Scheduler> backgroundProvider;

  public SchoolUseCase_Factory(Provider<SchoolService> schoolServiceProvider,
      Provider<Scheduler> backgroundProvider) {
    this.schoolServiceProvider = schoolServiceProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public SchoolUseCase get() {
    return newInstance(schoolServiceProvider.get(), backgroundProvider.get());
  }

  public static SchoolUseCase_Factory create(Provider<SchoolService> schoolServiceProvider,
      Provider<Scheduler> backgroundProvider) {
    return new SchoolUseCase_Factory(schoolServiceProvider, backgroundProvider);
  }

  /**
   * Argument order matches the SchoolUseCase constructor: service first, then the scheduler.
   */
  public static SchoolUseCase newInstance(SchoolService schoolService, Scheduler background) {
    return new SchoolUseCase(schoolService, background);
  }
}
