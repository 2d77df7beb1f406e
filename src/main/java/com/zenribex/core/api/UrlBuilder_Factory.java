/*
 * Builds UrlBuilder instances for Dagger from six providers: an event bus, resources, shared
 * preferences, a utmMedium string, the UrlBuilderRepository and a locale. create stores the
 * providers in a new factory. get resolves each one per call and passes the values to newInstance,
 * which calls the constructor directly.
 */
package com.zenribex.core.api;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class UrlBuilder_Factory implements Factory<UrlBuilder> {
  private final Provider<Bus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<String> utmMediumProvider;

  private final Provider<UrlBuilderRepository> repositoryProvider;

  private final Provider<Locale> localeProvider;

  public UrlBuilder_Factory(Provider<Bus> busProvider, Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> utmMediumProvider,
      Provider<UrlBuilderRepository> repositoryProvider, Provider<Locale> localeProvider) {
    // The providers are kept unresolved, so nothing is built before get runs.
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.utmMediumProvider = utmMediumProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public UrlBuilder get() {
    // Every call constructs a new UrlBuilder; whether builders share a repository depends on what
    // repositoryProvider returns.
    return newInstance(busProvider.get(), resourcesProvider.get(), sharedPreferencesProvider.get(), utmMediumProvider.get(), repositoryProvider.get(), localeProvider.get());
  }

  public static UrlBuilder_Factory create(Provider<Bus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> utmMediumProvider,
      Provider<UrlBuilderRepository> repositoryProvider, Provider<Locale> localeProvider) {
    return new UrlBuilder_Factory(busProvider, resourcesProvider, sharedPreferencesProvider, utmMediumProvider, repositoryProvider, localeProvider);
  }

  /**
   * Parameter order follows the UrlBuilder constructor and matches the order in which get passes
   * values.
   */
  public static UrlBuilder newInstance(Bus bus, Resources resources,
      SharedPreferences sharedPreferences, String utmMedium, UrlBuilderRepository repository,
      Locale locale) {
    return new UrlBuilder(bus, resources, sharedPreferences, utmMedium, repository, locale);
  }
}
