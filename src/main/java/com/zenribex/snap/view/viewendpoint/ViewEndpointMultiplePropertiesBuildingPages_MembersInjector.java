/*
 * Dagger members injector that fills the propertyAddressesRepository field of a
 * ViewEndpointMultiplePropertiesBuildingPages. The Provider passed to the constructor or to create
 * is queried once per injectMembers call. The result then goes through the static
 * injectPropertyAddressesRepository, which assigns the field directly.
 */
package com.zenribex.snap.view.viewendpoint;

import com.zenribex.snap.api.PropertyAddressesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewEndpointMultiplePropertiesBuildingPages_MembersInjector implements MembersInjector<ViewEndpointMultiplePropertiesBuildingPages> {
  private final Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider;

  public ViewEndpointMultiplePropertiesBuildingPages_MembersInjector(
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider) {
    this.propertyAddressesRepositoryProvider = propertyAddressesRepositoryProvider;
  }

  public static MembersInjector<ViewEndpointMultiplePropertiesBuildingPages> create(
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider) {
    return new ViewEndpointMultiplePropertiesBuildingPages_MembersInjector(propertyAddressesRepositoryProvider);
  }

  @Override
  public void injectMembers(ViewEndpointMultiplePropertiesBuildingPages instance) {
    // A fresh get is made on each injection, so whether instances are shared depends on how the
    // provider is bound.
    injectPropertyAddressesRepository(instance, propertyAddressesRepositoryProvider.get());
  }

  public static void injectPropertyAddressesRepository(
      ViewEndpointMultiplePropertiesBuildingPages instance,
      PropertyAddressesRepository propertyAddressesRepository) {
    // This is a direct field write, usable on its own when a repository is already at hand, and it
    // requires the field to be visible in this package.
    instance.propertyAddressesRepository = propertyAddressesRepository;
  }
}
