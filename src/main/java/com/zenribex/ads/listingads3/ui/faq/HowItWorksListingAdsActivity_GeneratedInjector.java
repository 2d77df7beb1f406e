package com.zenribex.ads.listingads3.ui.faq;

/**
 * Injector entry point for
 * {@link com.zenribex.ads.listingads3.ui.faq.HowItWorksListingAdsActivity}.
 */
public interface HowItWorksListingAdsActivity_GeneratedInjector {
  void injectHowItWorksListingAdsActivity(HowItWorksListingAdsActivity activity);
}
