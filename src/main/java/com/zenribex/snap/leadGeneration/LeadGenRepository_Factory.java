/*
 * Creates LeadGenRepository objects from a MyAgentsService provider and a RepoHelper provider.
 * Each get call fetches one value from each provider and passes them, service first, to
 * newInstance, which runs the repository constructor. The static create is just another route to
 * the public constructor.
 */
package com.zenribex.snap.leadGeneration;

import com.zenribex.agent.myagents.api.MyAgentsService;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadGenRepository_Factory implements Factory<LeadGenRepository> {
  private final Provider<MyAgentsService> myAgentsServiceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public LeadGenRepository_Factory(Provider<MyAgentsService> myAgentsServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.myAgentsServiceProvider = myAgentsServiceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public LeadGenRepository get() {
    // Both providers are read on every call, so each call yields a new repository.
    return newInstance(myAgentsServiceProvider.get(), repoHelperProvider.get());
  }

  public static LeadGenRepository_Factory create(Provider<MyAgentsService> myAgentsServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new LeadGenRepository_Factory(myAgentsServiceProvider, repoHelperProvider);
  }

  /**
   * Takes already resolved values, so it can build a repository without any providers.
   */
  public static LeadGenRepository newInstance(MyAgentsService myAgentsService,
      RepoHelper repoHelper) {
    return new LeadGenRepository(myAgentsService, repoHelper);
  }
}
