/*
 * Fills the presenter field of a CampaignInsightsView that already exists, taking the presenter
 * from the stored provider when injectMembers runs. The static injectPresenter writes the field
 * directly, so callers can also set a presenter they got elsewhere. The field must be reachable
 * from this package.
 */
package com.zenribex.ads.listingads3.ui.reporting.insights;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignInsightsView_MembersInjector implements MembersInjector<CampaignInsightsView> {
  private final Provider<CampaignInsightsPresenter> presenterProvider;

  public CampaignInsightsView_MembersInjector(
      Provider<CampaignInsightsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampaignInsightsView> create(
      Provider<CampaignInsightsPresenter> presenterProvider) {
    return new CampaignInsightsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampaignInsightsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampaignInsightsView instance,
      CampaignInsightsPresenter presenter) {
    instance.presenter = presenter;
  }
}
