/*
 * Supplies UserRegisterProAgentRepo to Dagger by passing a UserRepository from the injected
 * provider to HsModule.providesUserRegisterProAgentRepo.
 */
package com.zenribex.util;

import com.zenribex.user.repo.UserRegisterProAgentRepo;
import com.zenribex.user.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvidesUserRegisterProAgentRepoFactory
    implements Factory<UserRegisterProAgentRepo> {
  private final HsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public HsModule_ProvidesUserRegisterProAgentRepoFactory(
      HsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRegisterProAgentRepo get() {
    // Each get pulls a UserRepository from the provider and invokes the module method anew, so
    // this class holds no instance.
    return providesUserRegisterProAgentRepo(module, userRepositoryProvider.get());
  }

  public static HsModule_ProvidesUserRegisterProAgentRepoFactory create(
      HsModule module, Provider<UserRepository> userRepositoryProvider) {
    // The static create just records the module and provider; nothing is built until get runs.
    return new HsModule_ProvidesUserRegisterProAgentRepoFactory(module, userRepositoryProvider);
  }

  public static UserRegisterProAgentRepo providesUserRegisterProAgentRepo(
      HsModule instance, UserRepository userRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesUserRegisterProAgentRepo(userRepository));
  }
}
