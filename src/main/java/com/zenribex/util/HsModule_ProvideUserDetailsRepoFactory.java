package com.zenribex.util;

import com.zenribex.user.repo.UserDetailsRepo;
import com.zenribex.user.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideUserDetailsRepoFactory implements Factory<UserDetailsRepo> {
  private final HsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public HsModule_ProvideUserDetailsRepoFactory(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserDetailsRepo get() {
    return Preconditions.checkNotNullFromProvides(module.provideUserDetailsRepo(userRepositoryProvider.get()));
  }

  public static HsModule_ProvideUserDetailsRepoFactory create(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    return new HsModule_ProvideUserDetailsRepoFactory(module, userRepositoryProvider);
  }

  public static UserDetailsRepo provideUserDetailsRepo(HsModule instance, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetailsRepo(userRepository));
  }
}
