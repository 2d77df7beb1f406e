/*
 * Builds MapSectionController instances for Dagger. One Provider is kept per constructor
 * dependency, and each get() call asks every provider for a value and hands the six results, in
 * constructor order, to newInstance. create() is the static way to build the factory itself.
 * newInstance() builds the controller straight from values that are already resolved.
 */
package com.zenribex.snap.adapter;

import android.content.Context;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.permissions.PermissionsManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSectionController_Factory implements Factory<MapSectionController> {
  /**
   * Providers are stored instead of values so that nothing is resolved until get() runs; the
   * factory itself holds no controller.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<StaticImageUseCase> useCaseProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<PropertyPolygonRepository>
      propertyPolygonRepositoryProvider;

  public MapSectionController_Factory(Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<StaticImageUseCase> useCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<PropertyPolygonRepository> propertyPolygonRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.propertyPolygonRepositoryProvider = propertyPolygonRepositoryProvider;
  }

  @Override
  public MapSectionController get() {
    // Each call resolves all six providers again and builds a new controller, so any sharing of
    // dependencies between controllers comes only from how each Provider scopes its value. The
    // argument order here must match the MapSectionController constructor.
    return newInstance(contextProvider.get(), busProvider.get(), permissionsManagerProvider.get(), useCaseProvider.get(), urlBuilderProvider.get(), propertyPolygonRepositoryProvider.get());
  }

  public static MapSectionController_Factory create(
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<StaticImageUseCase> useCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<PropertyPolygonRepository> propertyPolygonRepositoryProvider) {
    return new MapSectionController_Factory(contextProvider, busProvider, permissionsManagerProvider, useCaseProvider, urlBuilderProvider, propertyPolygonRepositoryProvider);
  }

  /**
   * Does no checks of its own: every argument goes unchanged into the MapSectionController
   * constructor.
   */
  public static MapSectionController newInstance(Context context, Bus bus,
      PermissionsManager permissionsManager, StaticImageUseCase useCase, UrlBuilder urlBuilder,
      PropertyPolygonRepository propertyPolygonRepository) {
    return new MapSectionController(context, bus, permissionsManager, useCase, urlBuilder, propertyPolygonRepository);
  }
}
