/*
 * Produces AgentSearchUseCase objects from an AgentsService and a RepoHelper supplied by
 * providers. get() fetches one value from each provider and passes them to newInstance, which
 * calls the constructor directly; the factory stores only the providers, never the use case, so
 * each get() returns a new object.
 */
package com.zenribex.pro;

import com.zenribex.agent.api.AgentsService;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentSearchUseCase_Factory implements Factory<AgentSearchUseCase> {
  private final Provider<AgentsService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public AgentSearchUseCase_Factory(Provider<AgentsService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public AgentSearchUseCase get() {
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static AgentSearchUseCase_Factory create(Provider<AgentsService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new AgentSearchUseCase_Factory(serviceProvider, repoHelperProvider);
  }

  public static AgentSearchUseCase newInstance(AgentsService service, RepoHelper repoHelper) {
    return new AgentSearchUseCase(service, repoHelper);
  }
}
