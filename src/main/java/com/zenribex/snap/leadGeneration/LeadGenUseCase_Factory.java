/*
 * Creates LeadGenUseCase objects by pairing a LeadGenRepository with a ListingsRepository. Each
 * get call resolves both providers and forwards the results, in that order, to newInstance, which
 * invokes the use case constructor.
 */
package com.zenribex.snap.leadGeneration;

import com.zenribex.agent.api.ListingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadGenUseCase_Factory implements Factory<LeadGenUseCase> {
  private final Provider<LeadGenRepository> leadRepositoryProvider;

  private final Provider<ListingsRepository> listRepositoryProvider;

  public LeadGenUseCase_Factory(Provider<LeadGenRepository> leadRepositoryProvider,
      Provider<ListingsRepository> listRepositoryProvider) {
    this.leadRepositoryProvider = leadRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
  }

  @Override
  public LeadGenUseCase get() {
    // The lead repository is resolved before the listings repository, matching the constructor's
    // parameter order.
    return newInstance(leadRepositoryProvider.get(), listRepositoryProvider.get());
  }

  public static LeadGenUseCase_Factory create(Provider<LeadGenRepository> leadRepositoryProvider,
      Provider<ListingsRepository> listRepositoryProvider) {
    return new LeadGenUseCase_Factory(leadRepositoryProvider, listRepositoryProvider);
  }

  public static LeadGenUseCase newInstance(LeadGenRepository leadRepository,
      ListingsRepository listRepository) {
    // Static entry for callers that hold both repositories directly.
    return new LeadGenUseCase(leadRepository, listRepository);
  }
}
