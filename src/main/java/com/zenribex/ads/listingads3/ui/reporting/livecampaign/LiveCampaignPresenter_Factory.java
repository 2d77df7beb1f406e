/*
 * Supplies LiveCampaignPresenter objects. get() fetches a LiveCampaignUseCase from the stored
 * provider and passes it to newInstance, which builds a new presenter each time. create only wraps
 * the provider in a new factory, so nothing is built until get() is called.
 */
package com.zenribex.ads.listingads3.ui.reporting.livecampaign;

import com.zenribex.ads.listingads3.data.LiveCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCampaignPresenter_Factory implements Factory<LiveCampaignPresenter> {
  private final Provider<LiveCampaignUseCase> useCaseProvider;

  public LiveCampaignPresenter_Factory(Provider<LiveCampaignUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LiveCampaignPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static LiveCampaignPresenter_Factory create(Provider<LiveCampaignUseCase> useCaseProvider) {
    return new LiveCampaignPresenter_Factory(useCaseProvider);
  }

  public static LiveCampaignPresenter newInstance(LiveCampaignUseCase useCase) {
    return new LiveCampaignPresenter(useCase);
  }
}
