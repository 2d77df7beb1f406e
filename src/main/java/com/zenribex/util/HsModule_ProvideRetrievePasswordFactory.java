/*
 * Supplies RetrievePassword by handing a LoginRepository from its provider to
 * HsModule.provideRetrievePassword. Its input is a LoginRepository, not a Retrofit. The static
 * provideRetrievePassword uses a repository the caller has already resolved.
 */
package com.zenribex.util;

import com.zenribex.user.login.repo.LoginRepository;
import com.zenribex.user.login.repo.RetrievePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideRetrievePasswordFactory implements Factory<RetrievePassword> {
  private final HsModule module;

  /**
   * Consulted only inside get(), so the LoginRepository is not requested until a RetrievePassword
   * is needed.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  public HsModule_ProvideRetrievePasswordFactory(
      HsModule module, Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RetrievePassword get() {
    // The LoginRepository is fetched on every call. A null RetrievePassword from the module raises
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.provideRetrievePassword(loginRepositoryProvider.get()));
  }

  public static HsModule_ProvideRetrievePasswordFactory create(
      HsModule module, Provider<LoginRepository> loginRepositoryProvider) {
    return new HsModule_ProvideRetrievePasswordFactory(module, loginRepositoryProvider);
  }

  public static RetrievePassword provideRetrievePassword(
      HsModule instance, LoginRepository loginRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrievePassword(loginRepository));
  }
}
