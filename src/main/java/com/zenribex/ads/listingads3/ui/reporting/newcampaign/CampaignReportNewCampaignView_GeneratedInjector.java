/*
 * Declares one method that takes a CampaignReportNewCampaignView, for injection by whatever
 * implements it.
 */
package com.zenribex.ads.listingads3.ui.reporting.newcampaign;

public interface CampaignReportNewCampaignView_GeneratedInjector {
  void injectCampaignReportNewCampaignView(
      CampaignReportNewCampaignView campaignReportNewCampaignView);
}
