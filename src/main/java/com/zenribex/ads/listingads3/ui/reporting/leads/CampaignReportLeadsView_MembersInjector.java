/*
 * Sets the presenter field on an existing CampaignReportLeadsView. injectMembers takes a fresh
 * value from the provider on every call, so injecting the same view twice replaces its presenter
 * with whatever the provider then returns. injectPresenter lets callers assign a presenter
 * directly.
 */
package com.zenribex.ads.listingads3.ui.reporting.leads;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignReportLeadsView_MembersInjector implements MembersInjector<CampaignReportLeadsView> {
  private final Provider<CampaignLeadsPresenter> presenterProvider;

  public CampaignReportLeadsView_MembersInjector(
      Provider<CampaignLeadsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampaignReportLeadsView> create(
      Provider<CampaignLeadsPresenter> presenterProvider) {
    return new CampaignReportLeadsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampaignReportLeadsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampaignReportLeadsView instance,
      CampaignLeadsPresenter presenter) {
    instance.presenter = presenter;
  }
}
