/*
 * Builds CampaignInsightsPresenter objects for Dagger. get() pulls a use case from the stored
 * provider and hands it to newInstance, which calls the presenter constructor. create wraps a
 * provider in a new factory, and the factory holds no other state.
 */
package com.zenribex.ads.listingads3.ui.reporting.insights;

import com.zenribex.ads.listingads3.data.CampaignInsightsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignInsightsPresenter_Factory implements Factory<CampaignInsightsPresenter> {
  private final Provider<CampaignInsightsUseCase> useCaseProvider;

  public CampaignInsightsPresenter_Factory(Provider<CampaignInsightsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CampaignInsightsPresenter get() {
    // Each call constructs a new presenter. Whether the use case is shared between presenters
    // depends on the provider.
    return newInstance(useCaseProvider.get());
  }

  public static CampaignInsightsPresenter_Factory create(
      Provider<CampaignInsightsUseCase> useCaseProvider) {
    return new CampaignInsightsPresenter_Factory(useCaseProvider);
  }

  public static CampaignInsightsPresenter newInstance(CampaignInsightsUseCase useCase) {
    return new CampaignInsightsPresenter(useCase);
  }
}
