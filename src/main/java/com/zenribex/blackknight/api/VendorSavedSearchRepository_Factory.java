/*
 * Supplies VendorSavedSearchRepository instances to Dagger from five providers: the saved-search
 * service, the listing-carts service, the user manager, shared preferences and a background
 * Scheduler. The constructor only stores the providers, and nothing is resolved until get(). get()
 * pulls one value from each provider in declared order and passes them to newInstance. create
 * wraps providers without resolving them, and newInstance builds a repository from values already
 * at hand, so both routes end in the same repository constructor.
 */
package com.zenribex.blackknight.api;

import android.content.SharedPreferences;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VendorSavedSearchRepository_Factory implements Factory<VendorSavedSearchRepository> {
  private final Provider<VendorSavedSearchService> serviceProvider;

  private final Provider<VendorListingCartsService> listingCartsServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Scheduler> backgroundProvider;

  public VendorSavedSearchRepository_Factory(Provider<VendorSavedSearchService> serviceProvider,
      Provider<VendorListingCartsService> listingCartsServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Scheduler> backgroundProvider) {
    this.serviceProvider = serviceProvider;
    this.listingCartsServiceProvider = listingCartsServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public VendorSavedSearchRepository get() {
    // Each call asks every provider again, so whether repositories share dependencies depends on
    // how those providers are scoped; this factory caches nothing itself.
    return newInstance(serviceProvider.get(), listingCartsServiceProvider.get(), userManagerProvider.get(), sharedPreferencesProvider.get(), backgroundProvider.get());
  }

  public static VendorSavedSearchRepository_Factory create(
      Provider<VendorSavedSearchService> serviceProvider,
      Provider<VendorListingCartsService> listingCartsServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Scheduler> backgroundProvider) {
    return new VendorSavedSearchRepository_Factory(serviceProvider, listingCartsServiceProvider, userManagerProvider, sharedPreferencesProvider, backgroundProvider);
  }

  public static VendorSavedSearchRepository newInstance(VendorSavedSearchService service,
      VendorListingCartsService listingCartsService,
      UserManager userManager,
      SharedPreferences sharedPreferences,
      Scheduler background) {
    return new VendorSavedSearchRepository(service, listingCartsService, userManager, sharedPreferences, background);
  }
}
