/*
 * Creates ListingsRepository for Dagger from a RepoHelper provider and a ListingsService provider;
 * get resolves both and passes them to newInstance, which calls the constructor.
 */
package com.zenribex.network.listings;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingsRepository_Factory implements Factory<ListingsRepository> {
  private final Provider<RepoHelper> repoHelperProvider;

  private final Provider<ListingsService> listingsServiceProvider;

  public ListingsRepository_Factory(Provider<RepoHelper> repoHelperProvider,
      Provider<ListingsService> listingsServiceProvider) {
    this.repoHelperProvider = repoHelperProvider;
    this.listingsServiceProvider = listingsServiceProvider;
  }

  @Override
  public ListingsRepository get() {
    // Here repoHelper comes before listingsService, unlike IpLocationRepository, where the service
    // comes first; the repository constructor's parameter order dictates the order in each
    // factory.
    return newInstance(repoHelperProvider.get(), listingsServiceProvider.get());
  }

  public static ListingsRepository_Factory create(Provider<RepoHelper> repoHelperProvider,
      Provider<ListingsService> listingsServiceProvider) {
    return new ListingsRepository_Factory(repoHelperProvider, listingsServiceProvider);
  }

  public static ListingsRepository newInstance(RepoHelper repoHelper,
      ListingsService listingsService) {
    return new ListingsRepository(repoHelper, listingsService);
  }
}
