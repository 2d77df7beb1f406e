/*
 * Supplies PropertyHistoryViewModel instances through Dagger's Factory interface. It keeps five
 * providers, for the use case, the API facade, the URL builder, a String passed on as utmMedium
 * and Android Resources. Each get call resolves every provider once and hands the results to
 * newInstance, which invokes the view model constructor. The public constructor and the static
 * create do the same wiring, so either can build the factory.
 */
package com.zenribex.snap.history.model;

import android.content.res.Resources;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.history.api.PropertyHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyHistoryViewModel_Factory implements Factory<PropertyHistoryViewModel> {
  private final Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  /**
   * Typed only as String, so its position in the newInstance call is the sole link to the
   * constructor's utmMedium parameter.
   */
  private final Provider<String> utmMediumProvider;

  private final Provider<Resources> resourcesProvider;

  public PropertyHistoryViewModel_Factory(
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
  public PropertyHistoryViewModel get() {
    // A new view model is built on each call, with the five providers queried in the constructor's
    // parameter order; reordering these arguments would break that match, and the two String-free
    // mixups would not even compile.
    return newInstance(propertyHistoryUseCaseProvider.get(), apiFacadeProvider.get(), urlBuilderProvider.get(), utmMediumProvider.get(), resourcesProvider.get());
  }

  public static PropertyHistoryViewModel_Factory create(
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<String> utmMediumProvider, Provider<Resources> resourcesProvider) {
    return new PropertyHistoryViewModel_Factory(propertyHistoryUseCaseProvider, apiFacadeProvider, urlBuilderProvider, utmMediumProvider, resourcesProvider);
  }

  public static PropertyHistoryViewModel newInstance(
      PropertyHistoryUseCase propertyHistoryUseCase, APIFacade apiFacade, UrlBuilder urlBuilder,
      String utmMedium, Resources resources) {
    // Static entry for callers that already hold all five values and need no providers.
    return new PropertyHistoryViewModel(propertyHistoryUseCase, apiFacade, urlBuilder, utmMedium, resources);
  }
}
