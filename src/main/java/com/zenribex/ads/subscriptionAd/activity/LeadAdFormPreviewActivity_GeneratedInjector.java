package com.zenribex.ads.subscriptionAd.activity;

public interface LeadAdFormPreviewActivity_GeneratedInjector {
  void injectLeadAdFormPreviewActivity(LeadAdFormPreviewActivity leadAdFormPreviewActivity);
}
