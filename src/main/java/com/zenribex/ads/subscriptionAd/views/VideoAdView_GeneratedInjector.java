/*
 * Declares the one method through which a component injects the fields of a VideoAdView.
 */
package com.zenribex.ads.subscriptionAd.views;

public interface VideoAdView_GeneratedInjector {
  void injectVideoAdView(VideoAdView videoAdView);
}
