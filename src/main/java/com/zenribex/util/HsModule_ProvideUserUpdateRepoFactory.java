package com.zenribex.util;

import com.zenribex.user.repo.UserRepository;
import com.zenribex.user.repo.UserUpdateRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideUserUpdateRepoFactory implements Factory<UserUpdateRepo> {
  private final HsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public HsModule_ProvideUserUpdateRepoFactory(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserUpdateRepo get() {
    return Preconditions.checkNotNullFromProvides(module.provideUserUpdateRepo(userRepositoryProvider.get()));
  }

  public static HsModule_ProvideUserUpdateRepoFactory create(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    return new HsModule_ProvideUserUpdateRepoFactory(module, userRepositoryProvider);
  }

  public static UserUpdateRepo provideUserUpdateRepo(HsModule instance, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserUpdateRepo(userRepository));
  }
}
