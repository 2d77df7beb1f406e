/*
 * Creates ShowingsCenterUseCase from an AnalyticsRepository provider; get resolves the provider on
 * each call, and newInstance calls the constructor directly.
 */
package com.zenribex.showings.center;

import com.zenribex.analytics.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowingsCenterUseCase_Factory implements Factory<ShowingsCenterUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ShowingsCenterUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ShowingsCenterUseCase get() {
    // Builds a new use case object on every call.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ShowingsCenterUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // Only wraps the provider; nothing is resolved here.
    return new ShowingsCenterUseCase_Factory(analyticsRepositoryProvider);
  }

  public static ShowingsCenterUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new ShowingsCenterUseCase(analyticsRepository);
  }
}
