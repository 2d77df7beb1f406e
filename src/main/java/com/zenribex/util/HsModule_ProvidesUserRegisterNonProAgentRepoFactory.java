/*
 * Supplies UserRegisterNonProAgentRepo to Dagger, building it through
 * HsModule.providesUserRegisterNonProAgentRepo from a UserRepository drawn from the injected
 * provider.
 */
package com.zenribex.util;

import com.zenribex.user.repo.UserRegisterNonProAgentRepo;
import com.zenribex.user.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvidesUserRegisterNonProAgentRepoFactory
    implements Factory<UserRegisterNonProAgentRepo> {
  private final HsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public HsModule_ProvidesUserRegisterNonProAgentRepoFactory(
      HsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRegisterNonProAgentRepo get() {
    // Each get draws a UserRepository from the provider and calls the module method again, so
    // caching is left to scoping outside this class.
    return providesUserRegisterNonProAgentRepo(module, userRepositoryProvider.get());
  }

  public static HsModule_ProvidesUserRegisterNonProAgentRepoFactory create(
      HsModule module, Provider<UserRepository> userRepositoryProvider) {
    // The static create only stores the module and provider; construction waits until get.
    return new HsModule_ProvidesUserRegisterNonProAgentRepoFactory(module, userRepositoryProvider);
  }

  public static UserRegisterNonProAgentRepo providesUserRegisterNonProAgentRepo(
      HsModule instance, UserRepository userRepository) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesUserRegisterNonProAgentRepo(userRepository));
  }
}
