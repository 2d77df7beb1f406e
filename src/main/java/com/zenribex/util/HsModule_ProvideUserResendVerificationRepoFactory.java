package com.zenribex.util;

import com.zenribex.user.repo.UserRepository;
import com.zenribex.user.repo.UserResendVerificationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideUserResendVerificationRepoFactory implements Factory<UserResendVerificationRepo> {
  private final HsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public HsModule_ProvideUserResendVerificationRepoFactory(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserResendVerificationRepo get() {
    return Preconditions.checkNotNullFromProvides(module.provideUserResendVerificationRepo(userRepositoryProvider.get()));
  }

  public static HsModule_ProvideUserResendVerificationRepoFactory create(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    return new HsModule_ProvideUserResendVerificationRepoFactory(module, userRepositoryProvider);
  }

  public static UserResendVerificationRepo provideUserResendVerificationRepo(HsModule instance, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserResendVerificationRepo(userRepository));
  }
}
