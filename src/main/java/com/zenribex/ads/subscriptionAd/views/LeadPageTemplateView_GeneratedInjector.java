/*
 * Declares the method that injects dependencies into a LeadPageTemplateView.
 */
package com.zenribex.ads.subscriptionAd.views;

public interface LeadPageTemplateView_GeneratedInjector {
  void injectLeadPageTemplateView(LeadPageTemplateView leadPageTemplateView);
}
