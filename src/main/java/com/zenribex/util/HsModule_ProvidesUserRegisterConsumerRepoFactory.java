/*
 * Supplies UserRegisterConsumerRepo to Dagger by handing a UserRepository from the injected
 * provider to HsModule.providesUserRegisterConsumerRepo.
 */
package com.zenribex.util;

import com.zenribex.user.repo.UserRegisterConsumerRepo;
import com.zenribex.user.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvidesUserRegisterConsumerRepoFactory
    implements Factory<UserRegisterConsumerRepo> {
  private final HsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public HsModule_ProvidesUserRegisterConsumerRepoFactory(
      HsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRegisterConsumerRepo get() {
    // Each get asks the provider for a UserRepository and runs the module method again, so no
    // result is cached here.
    return providesUserRegisterConsumerRepo(module, userRepositoryProvider.get());
  }

  public static HsModule_ProvidesUserRegisterConsumerRepoFactory create(
      HsModule module, Provider<UserRepository> userRepositoryProvider) {
    // The static create only captures the module and provider; nothing is built until get is
    // called.
    return new HsModule_ProvidesUserRegisterConsumerRepoFactory(module, userRepositoryProvider);
  }

  public static UserRegisterConsumerRepo providesUserRegisterConsumerRepo(
      HsModule instance, UserRepository userRepository) {
    // A null from the module method is rejected with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providesUserRegisterConsumerRepo(userRepository));
  }
}
