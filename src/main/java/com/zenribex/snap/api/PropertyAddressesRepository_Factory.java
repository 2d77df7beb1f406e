/*
 * Supplies PropertyAddressesRepository as a dagger Factory. It keeps providers for the service and
 * a RepoHelper, and each get call pulls one value from each provider and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.zenribex.snap.api;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyAddressesRepository_Factory implements Factory<PropertyAddressesRepository> {
  private final Provider<PropertyAddressesService> propertyAddressesServiceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public PropertyAddressesRepository_Factory(
      Provider<PropertyAddressesService> propertyAddressesServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.propertyAddressesServiceProvider = propertyAddressesServiceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  /**
   * Queries both providers on every call, so each result is a new repository built from whatever
   * those providers return.
   */
  @Override
  public PropertyAddressesRepository get() {
    return newInstance(propertyAddressesServiceProvider.get(), repoHelperProvider.get());
  }

  public static PropertyAddressesRepository_Factory create(
      Provider<PropertyAddressesService> propertyAddressesServiceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new PropertyAddressesRepository_Factory(propertyAddressesServiceProvider, repoHelperProvider);
  }

  public static PropertyAddressesRepository newInstance(
      PropertyAddressesService propertyAddressesService, RepoHelper repoHelper) {
    return new PropertyAddressesRepository(propertyAddressesService, repoHelper);
  }
}
