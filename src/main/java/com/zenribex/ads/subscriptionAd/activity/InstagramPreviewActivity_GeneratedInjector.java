package com.zenribex.ads.subscriptionAd.activity;

public interface InstagramPreviewActivity_GeneratedInjector {
  void injectInstagramPreviewActivity(InstagramPreviewActivity instagramPreviewActivity);
}
