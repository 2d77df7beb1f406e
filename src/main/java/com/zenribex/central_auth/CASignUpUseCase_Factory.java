/*
 * Builds CASignUpUseCase objects by taking a CentralAuthSignUp from its provider and passing it
 * straight to the use case constructor.
 */
package com.zenribex.central_auth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CASignUpUseCase_Factory implements Factory<CASignUpUseCase> {
  private final Provider<CentralAuthSignUp> repoProvider;

  public CASignUpUseCase_Factory(Provider<CentralAuthSignUp> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CASignUpUseCase get() {
    // Every call resolves repoProvider again and constructs a new use case, so any reuse of the
    // CentralAuthSignUp comes from that provider's scoping.
    return newInstance(repoProvider.get());
  }

  public static CASignUpUseCase_Factory create(Provider<CentralAuthSignUp> repoProvider) {
    return new CASignUpUseCase_Factory(repoProvider);
  }

  public static CASignUpUseCase newInstance(CentralAuthSignUp repo) {
    return new CASignUpUseCase(repo);
  }
}
