/*
 * Supplies ProfileRepositoryMappers by passing a UserManager from its provider to
 * HsModule.provideProfileRepositoryMappers. Unlike most neighbouring factories, its dependency is
 * a UserManager, not a Retrofit. The static provideProfileRepositoryMappers accepts a UserManager
 * the caller has already resolved.
 */
package com.zenribex.util;

import com.zenribex.profile.backend.repositories.ProfileRepositoryMappers;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideProfileRepositoryMappersFactory
    implements Factory<ProfileRepositoryMappers> {
  private final HsModule module;

  /**
   * Read only inside get(), so the UserManager is not requested until the mappers are first
   * needed.
   */
  private final Provider<UserManager> userManagerProvider;

  public HsModule_ProvideProfileRepositoryMappersFactory(
      HsModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileRepositoryMappers get() {
    // The UserManager is obtained afresh on each call. The resulting mappers go through the null
    // check, so a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideProfileRepositoryMappers(userManagerProvider.get()));
  }

  public static HsModule_ProvideProfileRepositoryMappersFactory create(
      HsModule module, Provider<UserManager> userManagerProvider) {
    return new HsModule_ProvideProfileRepositoryMappersFactory(module, userManagerProvider);
  }

  public static ProfileRepositoryMappers provideProfileRepositoryMappers(
      HsModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileRepositoryMappers(userManager));
  }
}
