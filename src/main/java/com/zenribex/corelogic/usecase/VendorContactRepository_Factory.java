/*
 * Dagger factory for VendorContactRepository that holds providers for the vendor contacts service,
 * shared preferences, UserManager, RepoHelper and a background scheduler. get resolves each
 * provider and passes the values to newInstance, which calls the repository constructor; create is
 * the static way to build the factory.
 */
package com.zenribex.corelogic.usecase;

import android.content.SharedPreferences;

import com.zenribex.corelogic.api.VendorContactsService;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VendorContactRepository_Factory implements Factory<VendorContactRepository> {
  private final Provider<VendorContactsService> serviceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  private final Provider<Scheduler> backgroundProvider;

  public VendorContactRepository_Factory(Provider<VendorContactsService> serviceProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<RepoHelper> repoHelperProvider, Provider<Scheduler> backgroundProvider) {
    // The constructor only keeps the providers; resolution is deferred until get is called.
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.repoHelperProvider = repoHelperProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public VendorContactRepository get() {
    // A new repository is built on every call, with each provider queried once per call in
    // constructor order; the factory itself caches nothing.
    return newInstance(serviceProvider.get(), preferencesProvider.get(), userManagerProvider.get(), repoHelperProvider.get(), backgroundProvider.get());
  }

  public static VendorContactRepository_Factory create(
      Provider<VendorContactsService> serviceProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<RepoHelper> repoHelperProvider, Provider<Scheduler> backgroundProvider) {
    return new VendorContactRepository_Factory(serviceProvider, preferencesProvider, userManagerProvider, repoHelperProvider, backgroundProvider);
  }

  /**
   * Takes resolved dependencies directly, letting callers build a repository without wrapping
   * anything in Provider.
   */
  public static VendorContactRepository newInstance(VendorContactsService service,
      SharedPreferences preferences, UserManager userManager, RepoHelper repoHelper,
      Scheduler background) {
    return new VendorContactRepository(service, preferences, userManager, repoHelper, background);
  }
}
