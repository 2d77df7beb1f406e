/*
 * Builds VendorClientFavoritesRepository objects from four providers: the favorites service,
 * UserManager, SharedPreferences and RepoHelper. create wraps the providers without resolving
 * them. get() resolves every provider once per call and hands the results to newInstance, which
 * invokes the repository constructor. This class caches nothing, so each get() call produces a
 * separate repository.
 */
package com.zenribex.vendor.clientfavorites.backend;

import android.content.SharedPreferences;

import com.zenribex.network.core.RepoHelper;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendorClientFavoritesRepository_Factory implements Factory<VendorClientFavoritesRepository> {
  private final Provider<VendorFavoritesService> vendorFavoritesServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public VendorClientFavoritesRepository_Factory(
      Provider<VendorFavoritesService> vendorFavoritesServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.vendorFavoritesServiceProvider = vendorFavoritesServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public VendorClientFavoritesRepository get() {
    // Arguments follow the repository constructor's order: service, user manager, preferences,
    // helper.
    return newInstance(vendorFavoritesServiceProvider.get(), userManagerProvider.get(), sharedPrefsProvider.get(), repoHelperProvider.get());
  }

  public static VendorClientFavoritesRepository_Factory create(
      Provider<VendorFavoritesService> vendorFavoritesServiceProvider,
      Provider<UserManager> userManagerProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new VendorClientFavoritesRepository_Factory(vendorFavoritesServiceProvider, userManagerProvider, sharedPrefsProvider, repoHelperProvider);
  }

  // Static path for building a repository when the four dependencies are already at hand,
  // bypassing the providers.
  public static VendorClientFavoritesRepository newInstance(
      VendorFavoritesService vendorFavoritesService, UserManager userManager,
      SharedPreferences sharedPrefs, RepoHelper repoHelper) {
    return new VendorClientFavoritesRepository(vendorFavoritesService, userManager, sharedPrefs, repoHelper);
  }
}
