/*
 * Builds ProTabViewModel objects from a SubscriptionProPlusRepository, the UserManager, a
 * ShowingsRepository and an AgentSearchUseCase, the last of which AgentSearchUseCase_Factory can
 * produce. get() reads all four providers on each call and passes the values to newInstance, so
 * each call yields a separate view model that this factory does not keep.
 */
package com.zenribex.pro;

import com.zenribex.backend.repository.SubscriptionProPlusRepository;
import com.zenribex.showings.backend.repo.ShowingsRepository;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProTabViewModel_Factory implements Factory<ProTabViewModel> {
  private final Provider<SubscriptionProPlusRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShowingsRepository> showingsRepoProvider;

  private final Provider<AgentSearchUseCase> agentSearchUseCaseProvider;

  public ProTabViewModel_Factory(Provider<SubscriptionProPlusRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ShowingsRepository> showingsRepoProvider,
      Provider<AgentSearchUseCase> agentSearchUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.showingsRepoProvider = showingsRepoProvider;
    this.agentSearchUseCaseProvider = agentSearchUseCaseProvider;
  }

  @Override
  public ProTabViewModel get() {
    // Providers are queried left to right, in the same order as the constructor parameters; a
    // failure in an earlier provider stops the later ones from being queried.
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), showingsRepoProvider.get(), agentSearchUseCaseProvider.get());
  }

  public static ProTabViewModel_Factory create(
      Provider<SubscriptionProPlusRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ShowingsRepository> showingsRepoProvider,
      Provider<AgentSearchUseCase> agentSearchUseCaseProvider) {
    return new ProTabViewModel_Factory(repositoryProvider, userManagerProvider, showingsRepoProvider, agentSearchUseCaseProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a view model directly, without
   * providers.
   */
  public static ProTabViewModel newInstance(SubscriptionProPlusRepository repository,
      UserManager userManager, ShowingsRepository showingsRepo,
      AgentSearchUseCase agentSearchUseCase) {
    return new ProTabViewModel(repository, userManager, showingsRepo, agentSearchUseCase);
  }
}
