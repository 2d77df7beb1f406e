/*
 * Dagger factory for AgentsRepository, built from an AgentsService and a RepoHelper. create keeps
 * both providers, and get resolves them on each call and passes them to newInstance for a new
 * repository.
 */
package com.zenribex.network.agents;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentsRepository_Factory implements Factory<AgentsRepository> {
  private final Provider<AgentsService> agentsServiceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public AgentsRepository_Factory(Provider<AgentsService> agentsServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.agentsServiceProvider = agentsServiceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public AgentsRepository get() {
    return newInstance(agentsServiceProvider.get(), repoHelperProvider.get());
  }

  public static AgentsRepository_Factory create(Provider<AgentsService> agentsServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new AgentsRepository_Factory(agentsServiceProvider, repoHelperProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, in the order the constructor takes
   * them.
   */
  public static AgentsRepository newInstance(AgentsService agentsService, RepoHelper repoHelper) {
    return new AgentsRepository(agentsService, repoHelper);
  }
}
