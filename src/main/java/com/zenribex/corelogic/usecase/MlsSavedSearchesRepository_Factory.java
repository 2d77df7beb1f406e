/*
 * Dagger factory that assembles an MlsSavedSearchesRepository from five providers: the vendor
 * saved search service, the vendor listing carts service, the UserManager, shared preferences and
 * a background scheduler. The factory keeps these providers, get resolves them in order, and
 * newInstance forwards the resolved values to the repository constructor. create is a static
 * alternative to calling the constructor directly.
 */
package com.zenribex.corelogic.usecase;

import android.content.SharedPreferences;

import com.zenribex.blackknight.api.VendorListingCartsService;
import com.zenribex.blackknight.api.VendorSavedSearchService;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MlsSavedSearchesRepository_Factory implements Factory<MlsSavedSearchesRepository> {
  private final Provider<VendorSavedSearchService> vendorSavedSearchServiceProvider;

  private final Provider<VendorListingCartsService> vendorListingCartsServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<Scheduler> backgroundProvider;

  /**
   * Providers are only stored here; none is called, so building the factory does not touch any
   * dependency.
   */
  public MlsSavedSearchesRepository_Factory(
      Provider<VendorSavedSearchService> vendorSavedSearchServiceProvider,
      Provider<VendorListingCartsService> vendorListingCartsServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Scheduler> backgroundProvider) {
    this.vendorSavedSearchServiceProvider = vendorSavedSearchServiceProvider;
    this.vendorListingCartsServiceProvider = vendorListingCartsServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public MlsSavedSearchesRepository get() {
    // Each call resolves all five providers afresh and builds a new repository, with the argument
    // order following newInstance's parameters one to one.
    return newInstance(vendorSavedSearchServiceProvider.get(), vendorListingCartsServiceProvider.get(), userManagerProvider.get(), sharedPrefsProvider.get(), backgroundProvider.get());
  }

  public static MlsSavedSearchesRepository_Factory create(
      Provider<VendorSavedSearchService> vendorSavedSearchServiceProvider,
      Provider<VendorListingCartsService> vendorListingCartsServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Scheduler> backgroundProvider) {
    return new MlsSavedSearchesRepository_Factory(vendorSavedSearchServiceProvider, vendorListingCartsServiceProvider, userManagerProvider, sharedPrefsProvider, backgroundProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies, passing them to the
   * constructor in the same order they arrive.
   */
  public static MlsSavedSearchesRepository newInstance(
      VendorSavedSearchService vendorSavedSearchService,
      VendorListingCartsService vendorListingCartsService, UserManager userManager,
      SharedPreferences sharedPrefs, Scheduler background) {
    return new MlsSavedSearchesRepository(vendorSavedSearchService, vendorListingCartsService, userManager, sharedPrefs, background);
  }
}
