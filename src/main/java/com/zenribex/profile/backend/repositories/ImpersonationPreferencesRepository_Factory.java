/*
 * Dagger factory for ImpersonationPreferencesRepository. Each get() takes SharedPreferences and a
 * UserManager from their providers and passes them to the repository constructor in that order.
 * newInstance builds a repository directly from instances already in hand.
 */
package com.zenribex.profile.backend.repositories;

import android.content.SharedPreferences;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpersonationPreferencesRepository_Factory implements Factory<ImpersonationPreferencesRepository> {
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<UserManager> userManagerProvider;

  public ImpersonationPreferencesRepository_Factory(Provider<SharedPreferences> prefProvider,
      Provider<UserManager> userManagerProvider) {
    this.prefProvider = prefProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ImpersonationPreferencesRepository get() {
    // Both providers are called on every get(), and the factory does not keep the repository it
    // builds.
    return newInstance(prefProvider.get(), userManagerProvider.get());
  }

  public static ImpersonationPreferencesRepository_Factory create(
      Provider<SharedPreferences> prefProvider, Provider<UserManager> userManagerProvider) {
    return new ImpersonationPreferencesRepository_Factory(prefProvider, userManagerProvider);
  }

  public static ImpersonationPreferencesRepository newInstance(SharedPreferences pref,
      UserManager userManager) {
    return new ImpersonationPreferencesRepository(pref, userManager);
  }
}
