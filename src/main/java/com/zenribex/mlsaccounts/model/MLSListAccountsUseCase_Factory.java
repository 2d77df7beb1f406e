/*
 * Dagger factory that builds an MLSListAccountsUseCase from four providers. create wraps them, and
 * each get call pulls a value from every provider and passes them, in constructor order, to
 * newInstance. Whether those values are shared or new depends on each provider's binding.
 */
package com.zenribex.mlsaccounts.model;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.mlsaccounts.MLSAccountsService;
import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MLSListAccountsUseCase_Factory implements Factory<MLSListAccountsUseCase> {
  private final Provider<MLSAccountsService> mlsAccountsServiceProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  /**
   * Scheduler handed to the use case as its background argument; which scheduler it is depends on
   * the binding.
   */
  private final Provider<Scheduler> backgroundProvider;

  public MLSListAccountsUseCase_Factory(Provider<MLSAccountsService> mlsAccountsServiceProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<RepoHelper> repoHelperProvider,
      Provider<Scheduler> backgroundProvider) {
    this.mlsAccountsServiceProvider = mlsAccountsServiceProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.repoHelperProvider = repoHelperProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public MLSListAccountsUseCase get() {
    // Calls get on every provider each time, so each call builds a new MLSListAccountsUseCase.
    return newInstance(mlsAccountsServiceProvider.get(), urlBuilderProvider.get(), repoHelperProvider.get(), backgroundProvider.get());
  }

  public static MLSListAccountsUseCase_Factory create(
      Provider<MLSAccountsService> mlsAccountsServiceProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<RepoHelper> repoHelperProvider,
      Provider<Scheduler> backgroundProvider) {
    return new MLSListAccountsUseCase_Factory(mlsAccountsServiceProvider, urlBuilderProvider, repoHelperProvider, backgroundProvider);
  }

  /**
   * Direct constructor call that needs no providers, for use when the dependencies are already
   * built.
   */
  public static MLSListAccountsUseCase newInstance(MLSAccountsService mlsAccountsService,
      UrlBuilder urlBuilder, RepoHelper repoHelper, Scheduler background) {
    return new MLSListAccountsUseCase(mlsAccountsService, urlBuilder, repoHelper, background);
  }
}
