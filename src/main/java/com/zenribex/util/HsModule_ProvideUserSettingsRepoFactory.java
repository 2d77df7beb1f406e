package com.zenribex.util;

import com.zenribex.user.repo.UserRepository;
import com.zenribex.user.repo.UserSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideUserSettingsRepoFactory implements Factory<UserSettingsRepo> {
  private final HsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public HsModule_ProvideUserSettingsRepoFactory(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserSettingsRepo get() {
    return Preconditions.checkNotNullFromProvides(module.provideUserSettingsRepo(userRepositoryProvider.get()));
  }

  public static HsModule_ProvideUserSettingsRepoFactory create(HsModule module, Provider<UserRepository> userRepositoryProvider) {
    return new HsModule_ProvideUserSettingsRepoFactory(module, userRepositoryProvider);
  }

  public static UserSettingsRepo provideUserSettingsRepo(HsModule instance, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsRepo(userRepository));
  }
}
