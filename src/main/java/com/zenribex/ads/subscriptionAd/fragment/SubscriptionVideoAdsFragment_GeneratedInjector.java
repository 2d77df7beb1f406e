package com.zenribex.ads.subscriptionAd.fragment;

/** Generated entry point to inject the fragment. */
public interface SubscriptionVideoAdsFragment_GeneratedInjector {
  void injectSubscriptionVideoAdsFragment(SubscriptionVideoAdsFragment subscriptionVideoAdsFragment);
}
