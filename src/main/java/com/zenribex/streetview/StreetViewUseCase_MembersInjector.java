/*
 * Sets the UrlBuilder field of a StreetViewUseCase that already exists. injectMembers takes a
 * value from the Provider on each call and passes it to the static injectUrlBuilder.
 * StreetViewUseCase_Factory.get also calls injectUrlBuilder directly, right after construction.
 */
package com.zenribex.streetview;

import com.zenribex.core.api.UrlBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreetViewUseCase_MembersInjector implements MembersInjector<StreetViewUseCase> {
  private final Provider<UrlBuilder> urlBuilderProvider;

  public StreetViewUseCase_MembersInjector(Provider<UrlBuilder> urlBuilderProvider) {
    this.urlBuilderProvider = urlBuilderProvider;
  }

  public static MembersInjector<StreetViewUseCase> create(
      Provider<UrlBuilder> urlBuilderProvider) {
    return new StreetViewUseCase_MembersInjector(urlBuilderProvider);}

  @Override
  public void injectMembers(StreetViewUseCase instance) {
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  public static void injectUrlBuilder(StreetViewUseCase instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
