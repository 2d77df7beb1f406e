/*
 * Supplies EntityProfileRepository instances from four Providers: the constructor only stores
 * them, and each get() pulls one value from every provider and passes them to newInstance, which
 * calls the repository constructor. create is a static shortcut for the constructor, while
 * newInstance builds a repository from ready values without any providers.
 */
package com.zenribex.user.whoviewed.usecase;

import com.zenribex.network.core.RepoHelper;
import com.zenribex.user.whoviewed.api.EntityViewService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EntityProfileRepository_Factory implements Factory<EntityProfileRepository> {
  private final Provider<EntityViewService> entityViewServiceProvider;

  private final Provider<Scheduler> schedulersProvider;

  /**
   * This field has the same Provider<Scheduler> type as schedulersProvider, so only argument
   * position tells the two apart; swapping them in create or the constructor still compiles.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public EntityProfileRepository_Factory(
      Provider<EntityViewService> entityViewServiceProvider,
      Provider<Scheduler> schedulersProvider, Provider<Scheduler> mainThreadProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.entityViewServiceProvider = entityViewServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public EntityProfileRepository get() {
    // Nothing is cached, so every get() call queries all four providers again and returns a new
    // repository.
    return newInstance(entityViewServiceProvider.get(), schedulersProvider.get(), mainThreadProvider.get(), repoHelperProvider.get());
  }

  public static EntityProfileRepository_Factory create(
      Provider<EntityViewService> entityViewServiceProvider,
      Provider<Scheduler> schedulersProvider, Provider<Scheduler> mainThreadProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new EntityProfileRepository_Factory(entityViewServiceProvider, schedulersProvider, mainThreadProvider, repoHelperProvider);
  }

  public static EntityProfileRepository newInstance(EntityViewService entityViewService,
      Scheduler schedulers, Scheduler mainThread, RepoHelper repoHelper) {
    return new EntityProfileRepository(entityViewService, schedulers, mainThread, repoHelper);
  }
}
