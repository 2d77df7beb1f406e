/*
 * Builds a PropertyAddressFavoriteRepository from a service provider and a RepoHelper provider.
 * get pulls both dependencies and passes them to newInstance. create wraps the providers in a
 * factory, and newInstance builds a repository from values the caller already holds.
 */
package com.zenribex.core;

import com.zenribex.network.core.RepoHelper;
import com.zenribex.snap.api.PropertyAddressesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyAddressFavoriteRepository_Factory implements Factory<PropertyAddressFavoriteRepository> {
  private final Provider<PropertyAddressesService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public PropertyAddressFavoriteRepository_Factory(
      Provider<PropertyAddressesService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  /**
   * Nothing is cached, so each call constructs a separate repository. Its dependencies are shared
   * only if their providers return the same objects.
   */
  @Override
  public PropertyAddressFavoriteRepository get() {
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static PropertyAddressFavoriteRepository_Factory create(
      Provider<PropertyAddressesService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new PropertyAddressFavoriteRepository_Factory(serviceProvider, repoHelperProvider);
  }

  public static PropertyAddressFavoriteRepository newInstance(PropertyAddressesService service,
      RepoHelper repoHelper) {
    return new PropertyAddressFavoriteRepository(service, repoHelper);
  }
}
