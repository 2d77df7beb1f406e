/*
 * Declares one method, taking a YourCampaignPage, for implementing classes to supply.
 */
package com.zenribex.ads.subscriptionAd.views;

public interface YourCampaignPage_GeneratedInjector {
  void injectYourCampaignPage(YourCampaignPage yourCampaignPage);
}
