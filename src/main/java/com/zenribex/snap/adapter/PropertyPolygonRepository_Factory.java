/*
 * Builds PropertyPolygonRepository instances for Dagger. It keeps one Provider each for the
 * polygon service, the URL builder and SharedPreferences. Every get() resolves all three and
 * passes them in constructor order to newInstance, while create() builds the factory itself.
 */
package com.zenribex.snap.adapter;

import android.content.SharedPreferences;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.api.PropertyPolygonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyPolygonRepository_Factory implements Factory<PropertyPolygonRepository> {
  private final Provider<PropertyPolygonService> serviceProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertyPolygonRepository_Factory(Provider<PropertyPolygonService> serviceProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PropertyPolygonRepository get() {
    // Every call resolves the three providers again and builds a new repository, so any sharing of
    // the repository comes from how this factory is bound, not from this method.
    return newInstance(serviceProvider.get(), urlBuilderProvider.get(), sharedPreferencesProvider.get());
  }

  public static PropertyPolygonRepository_Factory create(
      Provider<PropertyPolygonService> serviceProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertyPolygonRepository_Factory(serviceProvider, urlBuilderProvider, sharedPreferencesProvider);
  }

  public static PropertyPolygonRepository newInstance(PropertyPolygonService service,
      UrlBuilder urlBuilder, SharedPreferences sharedPreferences) {
    // The arguments go unchanged and unchecked into the constructor.
    return new PropertyPolygonRepository(service, urlBuilder, sharedPreferences);
  }
}
