package com.zenribex.ads.subscriptionAd.fragment;

/** Generated entry point to inject the fragment. */
public interface SubscriptionAdsHubFragment_GeneratedInjector {
  void injectSubscriptionAdsHubFragment(SubscriptionAdsHubFragment subscriptionAdsHubFragment);
}
