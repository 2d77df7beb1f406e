/*
 * Sets a FullVideoAdView's urlBuilder field from a provider. injectMembers asks the provider for a
 * UrlBuilder on each call and passes it to the static injectUrlBuilder, which writes the
 * package-visible field directly. The view must be injected before it builds a content URL.
 */
package com.zenribex.ads.subscriptionAd.views;

import com.zenribex.core.api.UrlBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVideoAdView_MembersInjector implements MembersInjector<FullVideoAdView> {
  private final Provider<UrlBuilder> urlBuilderProvider;

  public FullVideoAdView_MembersInjector(Provider<UrlBuilder> urlBuilderProvider) {
    this.urlBuilderProvider = urlBuilderProvider;
  }

  public static MembersInjector<FullVideoAdView> create(Provider<UrlBuilder> urlBuilderProvider) {
    return new FullVideoAdView_MembersInjector(urlBuilderProvider);
  }

  @Override
  public void injectMembers(FullVideoAdView instance) {
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  public static void injectUrlBuilder(FullVideoAdView instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
