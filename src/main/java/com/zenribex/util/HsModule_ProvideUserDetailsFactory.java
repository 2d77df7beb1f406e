package com.zenribex.util;

import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideUserDetailsFactory implements Factory<HsUserDetails> {
  private final HsModule module;

  private final Provider<UserManager> userManagerProvider;

  public HsModule_ProvideUserDetailsFactory(HsModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HsUserDetails get() {
    return Preconditions.checkNotNullFromProvides(module.provideUserDetails(userManagerProvider.get()));
  }

  public static HsModule_ProvideUserDetailsFactory create(HsModule module, Provider<UserManager> userManagerProvider) {
    return new HsModule_ProvideUserDetailsFactory(module, userManagerProvider);
  }

  public static HsUserDetails provideUserDetails(HsModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetails(userManager));
  }
}
