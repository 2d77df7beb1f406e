/*
 * Dagger factory for ManageMyAgentsPresenter: get() asks the provider for a ManageMyAgentsUseCase
 * on every call and passes it to newInstance, so each call yields a new presenter. create only
 * wraps the provider, and nothing is resolved until get() runs.
 */
package com.zenribex.snap.view.myagents;

import com.zenribex.agent.myagents.data.ManageMyAgentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageMyAgentsPresenter_Factory implements Factory<ManageMyAgentsPresenter> {
  private final Provider<ManageMyAgentsUseCase> manageMyAgentsUseCaseProvider;

  public ManageMyAgentsPresenter_Factory(
      Provider<ManageMyAgentsUseCase> manageMyAgentsUseCaseProvider) {
    // The provider itself is kept, not its value, so the use case is fetched from it at each
    // get().
    this.manageMyAgentsUseCaseProvider = manageMyAgentsUseCaseProvider;
  }

  @Override
  public ManageMyAgentsPresenter get() {
    return newInstance(manageMyAgentsUseCaseProvider.get());
  }

  public static ManageMyAgentsPresenter_Factory create(
      Provider<ManageMyAgentsUseCase> manageMyAgentsUseCaseProvider) {
    return new ManageMyAgentsPresenter_Factory(manageMyAgentsUseCaseProvider);
  }

  public static ManageMyAgentsPresenter newInstance(ManageMyAgentsUseCase manageMyAgentsUseCase) {
    return new ManageMyAgentsPresenter(manageMyAgentsUseCase);
  }
}
