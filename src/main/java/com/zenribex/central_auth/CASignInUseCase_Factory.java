/*
 * Builds CASignInUseCase objects by taking a CentralAuthSignIn from its provider and passing it
 * straight to the use case constructor.
 */
package com.zenribex.central_auth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CASignInUseCase_Factory implements Factory<CASignInUseCase> {
  private final Provider<CentralAuthSignIn> repoProvider;

  public CASignInUseCase_Factory(Provider<CentralAuthSignIn> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CASignInUseCase get() {
    // The provider is asked on every call, so each get() yields a new use case, and whether they
    // share one CentralAuthSignIn depends on how repoProvider is scoped.
    return newInstance(repoProvider.get());
  }

  public static CASignInUseCase_Factory create(Provider<CentralAuthSignIn> repoProvider) {
    return new CASignInUseCase_Factory(repoProvider);
  }

  public static CASignInUseCase newInstance(CentralAuthSignIn repo) {
    return new CASignInUseCase(repo);
  }
}
