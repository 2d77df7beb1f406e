/*
 * Supplies UserManagerHelper instances to Dagger from two Providers, one for SharedPreferences and
 * one for UserManager. get() resolves both and passes them to newInstance, which calls the
 * constructor with preferences first and the user manager second.
 */
package com.zenribex.core.data.deeplinking;

import android.content.SharedPreferences;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagerHelper_Factory implements Factory<UserManagerHelper> {
  private final Provider<SharedPreferences> userManagerSharedPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerHelper_Factory(
      Provider<SharedPreferences> userManagerSharedPreferencesProvider,
      Provider<UserManager> userManagerProvider) {
    this.userManagerSharedPreferencesProvider = userManagerSharedPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserManagerHelper get() {
    // The preferences are fetched before the UserManager. Both providers are queried anew on each
    // call, and a new helper is built every time.
    return newInstance(userManagerSharedPreferencesProvider.get(), userManagerProvider.get());
  }

  public static UserManagerHelper_Factory create(
      Provider<SharedPreferences> userManagerSharedPreferencesProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerHelper_Factory(userManagerSharedPreferencesProvider, userManagerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static UserManagerHelper newInstance(SharedPreferences userManagerSharedPreferences,
      UserManager userManager) {
    return new UserManagerHelper(userManagerSharedPreferences, userManager);
  }
}
