/*
 * Produces CampaignPerformancePresenter objects on demand. The factory holds only a provider of
 * CampaignPerformanceUseCase. get() asks it for a use case at call time and passes it to
 * newInstance, which runs the constructor, so every get() returns a new presenter. create and the
 * public constructor both build the factory.
 */
package com.zenribex.ads.listingads3.ui.reporting.performance;

import com.zenribex.ads.listingads3.data.CampaignPerformanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignPerformancePresenter_Factory implements Factory<CampaignPerformancePresenter> {
  private final Provider<CampaignPerformanceUseCase> useCaseProvider;

  public CampaignPerformancePresenter_Factory(
      Provider<CampaignPerformanceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CampaignPerformancePresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static CampaignPerformancePresenter_Factory create(
      Provider<CampaignPerformanceUseCase> useCaseProvider) {
    return new CampaignPerformancePresenter_Factory(useCaseProvider);
  }

  public static CampaignPerformancePresenter newInstance(CampaignPerformanceUseCase useCase) {
    return new CampaignPerformancePresenter(useCase);
  }
}
