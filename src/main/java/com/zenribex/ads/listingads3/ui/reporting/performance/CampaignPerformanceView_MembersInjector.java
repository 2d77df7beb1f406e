/*
 * Assigns a CampaignPerformancePresenter to the presenter field of a CampaignPerformanceView that
 * was created elsewhere. injectMembers takes the presenter from the provider each time it runs and
 * passes it to the static injectPresenter, which only writes the field. create returns the
 * injector typed as MembersInjector rather than as this class.
 */
package com.zenribex.ads.listingads3.ui.reporting.performance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignPerformanceView_MembersInjector implements MembersInjector<CampaignPerformanceView> {
  private final Provider<CampaignPerformancePresenter> presenterProvider;

  public CampaignPerformanceView_MembersInjector(
      Provider<CampaignPerformancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampaignPerformanceView> create(
      Provider<CampaignPerformancePresenter> presenterProvider) {
    return new CampaignPerformanceView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampaignPerformanceView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampaignPerformanceView instance,
      CampaignPerformancePresenter presenter) {
    instance.presenter = presenter;
  }
}
