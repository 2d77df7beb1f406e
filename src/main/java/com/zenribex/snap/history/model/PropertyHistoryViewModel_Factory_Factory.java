/*
 * Builds a PropertyHistoryViewModel.Factory from five dependencies: a property history use case,
 * the API facade, a URL builder, a string and Android Resources. get pulls one value from each
 * provider in constructor order and passes them to newInstance, which calls the constructor
 * directly. No result is cached, so each get yields a new Factory.
 */
package com.zenribex.snap.history.model;

import android.content.res.Resources;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.history.api.PropertyHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyHistoryViewModel_Factory_Factory implements Factory<PropertyHistoryViewModel.Factory> {
  private final Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  /**
   * Supplies a plain String whose content comes from whatever binding provides it. It is passed
   * through unchanged as the fourth constructor argument.
   */
  private final Provider<String> utmMediumProvider;

  private final Provider<Resources> resourcesProvider;

  public PropertyHistoryViewModel_Factory_Factory(
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<String> utmMediumProvider, Provider<Resources> resourcesProvider) {
    this.propertyHistoryUseCaseProvider = propertyHistoryUseCaseProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.utmMediumProvider = utmMediumProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PropertyHistoryViewModel.Factory get() {
    return newInstance(propertyHistoryUseCaseProvider.get(), apiFacadeProvider.get(), urlBuilderProvider.get(), utmMediumProvider.get(), resourcesProvider.get());
  }

  public static PropertyHistoryViewModel_Factory_Factory create(
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<String> utmMediumProvider, Provider<Resources> resourcesProvider) {
    return new PropertyHistoryViewModel_Factory_Factory(propertyHistoryUseCaseProvider, apiFacadeProvider, urlBuilderProvider, utmMediumProvider, resourcesProvider);
  }

  /**
   * Argument order must match the Factory constructor. Only utmMedium is a String, so a misplaced
   * argument elsewhere fails to compile rather than swapping silently.
   */
  public static PropertyHistoryViewModel.Factory newInstance(
      PropertyHistoryUseCase propertyHistoryUseCase, APIFacade apiFacade, UrlBuilder urlBuilder,
      String utmMedium, Resources resources) {
    return new PropertyHistoryViewModel.Factory(propertyHistoryUseCase, apiFacade, urlBuilder, utmMedium, resources);
  }
}
