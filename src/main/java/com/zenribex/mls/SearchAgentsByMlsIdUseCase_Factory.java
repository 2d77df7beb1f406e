/*
 * Dagger factory for SearchAgentsByMlsIdUseCase. Each get builds a new use case from the
 * MLSSService provider. The static create and newInstance let callers build the factory or the use
 * case directly. The factory caches no instance, so any reuse depends on the component's scoping.
 */
package com.zenribex.mls;

import com.zenribex.agent.api.MLSSService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAgentsByMlsIdUseCase_Factory implements Factory<SearchAgentsByMlsIdUseCase> {
  private final Provider<MLSSService> mlssServiceProvider;

  public SearchAgentsByMlsIdUseCase_Factory(Provider<MLSSService> mlssServiceProvider) {
    this.mlssServiceProvider = mlssServiceProvider;
  }

  @Override
  public SearchAgentsByMlsIdUseCase get() {
    return newInstance(mlssServiceProvider.get());
  }

  public static SearchAgentsByMlsIdUseCase_Factory create(
      Provider<MLSSService> mlssServiceProvider) {
    return new SearchAgentsByMlsIdUseCase_Factory(mlssServiceProvider);
  }

  public static SearchAgentsByMlsIdUseCase newInstance(MLSSService mlssService) {
    return new SearchAgentsByMlsIdUseCase(mlssService);
  }
}
