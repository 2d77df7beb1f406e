/*
 * Builds CampaignReportNewCampaignPresenter objects for Dagger from a provider of
 * CampaignListingPotentialsUseCase. get() resolves the use case when called and forwards it to
 * newInstance, which invokes the constructor. create is the static way to make the factory.
 */
package com.zenribex.ads.listingads3.ui.reporting.newcampaign;

import com.zenribex.ads.listingads3.data.CampaignListingPotentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignReportNewCampaignPresenter_Factory implements Factory<CampaignReportNewCampaignPresenter> {
  private final Provider<CampaignListingPotentialsUseCase> useCaseProvider;

  public CampaignReportNewCampaignPresenter_Factory(
      Provider<CampaignListingPotentialsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CampaignReportNewCampaignPresenter get() {
    // A new presenter results from each call, and no instance is cached here.
    return newInstance(useCaseProvider.get());
  }

  public static CampaignReportNewCampaignPresenter_Factory create(
      Provider<CampaignListingPotentialsUseCase> useCaseProvider) {
    return new CampaignReportNewCampaignPresenter_Factory(useCaseProvider);
  }

  public static CampaignReportNewCampaignPresenter newInstance(
      CampaignListingPotentialsUseCase useCase) {
    return new CampaignReportNewCampaignPresenter(useCase);
  }
}
