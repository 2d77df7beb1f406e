/*
 * Supplies a VideoAdView with its UrlBuilder. The Provider is kept from construction, and each
 * injectMembers call takes one instance from it and writes it to the view's package-visible
 * urlBuilder field through the static injectUrlBuilder helper.
 */
package com.zenribex.ads.subscriptionAd.views;

import com.zenribex.core.api.UrlBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} which injects dependencies into the fields and methods of a type.
 */
public final class VideoAdView_MembersInjector implements MembersInjector<VideoAdView> {
  private final Provider<UrlBuilder> urlBuilderProvider;

  public VideoAdView_MembersInjector(Provider<UrlBuilder> urlBuilderProvider) {
    this.urlBuilderProvider = urlBuilderProvider;
  }

  public static MembersInjector<VideoAdView> create(Provider<UrlBuilder> urlBuilderProvider) {
    return new VideoAdView_MembersInjector(urlBuilderProvider);
  }

  @Override
  public void injectMembers(VideoAdView instance) {
    // A fresh get on every call, so sharing of the UrlBuilder depends on how the Provider is
    // scoped.
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  public static void injectUrlBuilder(VideoAdView instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
