/*
 * Builds DealFlowUseCase instances on demand. get resolves an AgentsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get yields a new
 * use case. newInstance can be called directly when a repository is already at hand.
 */
package com.zenribex.profile.dealflow;

import com.zenribex.network.agents.AgentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealFlowUseCase_Factory implements Factory<DealFlowUseCase> {
  private final Provider<AgentsRepository> repositoryProvider;

  public DealFlowUseCase_Factory(Provider<AgentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DealFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DealFlowUseCase_Factory create(Provider<AgentsRepository> repositoryProvider) {
    return new DealFlowUseCase_Factory(repositoryProvider);
  }

  public static DealFlowUseCase newInstance(AgentsRepository repository) {
    return new DealFlowUseCase(repository);
  }
}
