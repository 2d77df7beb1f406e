package com.zenribex.util;

import com.zenribex.user.repo.CreateMlsValidationRepo;
import com.zenribex.user.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideCreateMlsValidationRepoFactory implements Factory<CreateMlsValidationRepo> {
  private final HsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public HsModule_ProvideCreateMlsValidationRepoFactory(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateMlsValidationRepo get() {
    return Preconditions.checkNotNullFromProvides(module.provideCreateMlsValidationRepo(userRepositoryProvider.get()));
  }

  public static HsModule_ProvideCreateMlsValidationRepoFactory create(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    return new HsModule_ProvideCreateMlsValidationRepoFactory(module, userRepositoryProvider);
  }

  public static CreateMlsValidationRepo provideCreateMlsValidationRepo(HsModule instance, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateMlsValidationRepo(userRepository));
  }
}
