/*
 * Declares the hook through which the injector fills a FullVideoAdView's injected fields.
 */
package com.zenribex.ads.subscriptionAd.views;

public interface FullVideoAdView_GeneratedInjector {
  void injectFullVideoAdView(FullVideoAdView fullVideoAdView);
}
