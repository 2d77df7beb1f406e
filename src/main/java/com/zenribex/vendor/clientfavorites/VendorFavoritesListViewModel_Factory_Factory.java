/*
 * Supplies VendorFavoritesListViewModel.Factory instances for Dagger from providers of the
 * favorites repository, a coroutine dispatcher and SharedPreferences. get() pulls one value from
 * each provider and passes them to newInstance, which calls the Factory constructor. Nothing is
 * cached, so every get() call yields a new Factory.
 */
package com.zenribex.vendor.clientfavorites;

import android.content.SharedPreferences;

import com.zenribex.vendor.clientfavorites.backend.VendorClientFavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendorFavoritesListViewModel_Factory_Factory implements Factory<VendorFavoritesListViewModel.Factory> {
  private final Provider<VendorClientFavoritesRepository> repoProvider;

  // Source of the dispatcher the built Factory receives as its main dispatcher.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VendorFavoritesListViewModel_Factory_Factory(
      Provider<VendorClientFavoritesRepository> repoProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VendorFavoritesListViewModel.Factory get() {
    // Providers are resolved in constructor parameter order: repository, dispatcher, then
    // preferences.
    return newInstance(repoProvider.get(), mainDispatcherProvider.get(), sharedPreferencesProvider.get());
  }

  public static VendorFavoritesListViewModel_Factory_Factory create(
      Provider<VendorClientFavoritesRepository> repoProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VendorFavoritesListViewModel_Factory_Factory(repoProvider, mainDispatcherProvider, sharedPreferencesProvider);
  }

  // Static so code that already holds the three objects can build a Factory without going through
  // providers.
  public static VendorFavoritesListViewModel.Factory newInstance(
      VendorClientFavoritesRepository repo, CoroutineDispatcher mainDispatcher,
      SharedPreferences sharedPreferences) {
    return new VendorFavoritesListViewModel.Factory(repo, mainDispatcher, sharedPreferences);
  }
}
