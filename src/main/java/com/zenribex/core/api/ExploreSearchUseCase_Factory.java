/*
 * Dagger factory that builds ExploreSearchUseCase from a search repository and a scheduler held by
 * providers; get() asks both providers again on every call, so each call yields a new use case
 * even when the providers hand back shared instances.
 */
package com.zenribex.core.api;

import com.zenribex.explore.api.SearchRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ExploreSearchUseCase_Factory implements Factory<ExploreSearchUseCase> {
  private final Provider<SearchRepository> repoProvider;

  private final Provider<Scheduler> mainProvider;

  public ExploreSearchUseCase_Factory(
      Provider<SearchRepository> repoProvider, Provider<Scheduler> mainProvider) {
    this.repoProvider = repoProvider;
    this.mainProvider = mainProvider;
  }

  @Override
  public ExploreSearchUseCase get() {
    return newInstance(repoProvider.get(), mainProvider.get());
  }

  public static ExploreSearchUseCase_Factory create(
      Provider<SearchRepository> repoProvider, Provider<Scheduler> mainProvider) {
    return new ExploreSearchUseCase_Factory(repoProvider, mainProvider);
  }

  /**
   * Constructs directly from values the caller already holds, without touching any provider.
   */
  public static ExploreSearchUseCase newInstance(SearchRepository repo, Scheduler main) {
    return new ExploreSearchUseCase(repo, main);
  }
}
