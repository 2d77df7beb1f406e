/*
 * Builds CASignOutUseCase objects by taking a CentralAuthSignOut from its provider and passing it
 * straight to the use case constructor.
 */
package com.zenribex.central_auth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CASignOutUseCase_Factory implements Factory<CASignOutUseCase> {
  private final Provider<CentralAuthSignOut> repoProvider;

  public CASignOutUseCase_Factory(Provider<CentralAuthSignOut> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CASignOutUseCase get() {
    // A fresh use case comes back from every get(); the CentralAuthSignOut inside is shared only
    // if repoProvider itself returns the same object each time.
    return newInstance(repoProvider.get());
  }

  public static CASignOutUseCase_Factory create(Provider<CentralAuthSignOut> repoProvider) {
    return new CASignOutUseCase_Factory(repoProvider);
  }

  public static CASignOutUseCase newInstance(CentralAuthSignOut repo) {
    return new CASignOutUseCase(repo);
  }
}
