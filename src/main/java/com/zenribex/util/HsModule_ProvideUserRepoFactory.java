package com.zenribex.util;

import com.zenribex.mls.api.ValidationService;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.user.api.UserSettingsService;
import com.zenribex.user.api.UsersService;
import com.zenribex.user.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideUserRepoFactory implements Factory<UserRepository> {
  private final HsModule module;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<ValidationService> validationServiceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public HsModule_ProvideUserRepoFactory(HsModule module, Provider<UsersService> usersServiceProvider, Provider<UserSettingsService> userSettingsServiceProvider, Provider<ValidationService> validationServiceProvider, Provider<RepoHelper> repoHelperProvider) {
    this.module = module;
    this.usersServiceProvider = usersServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.validationServiceProvider = validationServiceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNullFromProvides(module.provideUserRepo(usersServiceProvider.get(), userSettingsServiceProvider.get(), validationServiceProvider.get(), repoHelperProvider.get()));
  }

  public static HsModule_ProvideUserRepoFactory create(HsModule module, Provider<UsersService> usersServiceProvider, Provider<UserSettingsService> userSettingsServiceProvider, Provider<ValidationService> validationServiceProvider, Provider<RepoHelper> repoHelperProvider) {
    return new HsModule_ProvideUserRepoFactory(module, usersServiceProvider, userSettingsServiceProvider, validationServiceProvider, repoHelperProvider);
  }

  public static UserRepository provideUserRepo(HsModule instance, UsersService usersService, UserSettingsService userSettingsService, ValidationService validationService, RepoHelper repoHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepo(usersService, userSettingsService, validationService, repoHelper));
  }
}
