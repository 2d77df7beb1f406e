/*
 * Builds PropertyHistoryUseCase objects from three providers held by the factory. The public
 * constructor, or the static create that wraps it, stores the providers. Each get call then asks
 * every provider for a value and passes the service, scheduler and helper, in that order, to
 * newInstance, which calls the use case constructor.
 */
package com.zenribex.snap.history.api;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PropertyHistoryUseCase_Factory implements Factory<PropertyHistoryUseCase> {
  private final Provider<PropertyIntelligenceService> propertyIntelligenceServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public PropertyHistoryUseCase_Factory(
      Provider<PropertyIntelligenceService> propertyIntelligenceServiceProvider,
      Provider<Scheduler> schedulerProvider, Provider<RepoHelper> repoHelperProvider) {
    this.propertyIntelligenceServiceProvider = propertyIntelligenceServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public PropertyHistoryUseCase get() {
    // Nothing is cached here, so every get call builds a new use case; whether its three inputs
    // are shared instances depends on how their providers are scoped.
    return newInstance(propertyIntelligenceServiceProvider.get(), schedulerProvider.get(), repoHelperProvider.get());
  }

  public static PropertyHistoryUseCase_Factory create(
      Provider<PropertyIntelligenceService> propertyIntelligenceServiceProvider,
      Provider<Scheduler> schedulerProvider, Provider<RepoHelper> repoHelperProvider) {
    return new PropertyHistoryUseCase_Factory(propertyIntelligenceServiceProvider, schedulerProvider, repoHelperProvider);
  }

  /**
   * Takes already resolved values, so a caller holding all three can build the use case without
   * any providers.
   */
  public static PropertyHistoryUseCase newInstance(
      PropertyIntelligenceService propertyIntelligenceService, Scheduler scheduler,
      RepoHelper repoHelper) {
    return new PropertyHistoryUseCase(propertyIntelligenceService, scheduler, repoHelper);
  }
}
