/*
 * Writes a LiveCampaignPresenter into the presenter field of a LiveCampaignView after the view is
 * built. injectMembers gets the presenter from the provider at call time and delegates to the
 * static injectPresenter. That method does the plain field assignment and can be called on its
 * own.
 */
package com.zenribex.ads.listingads3.ui.reporting.livecampaign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCampaignView_MembersInjector implements MembersInjector<LiveCampaignView> {
  private final Provider<LiveCampaignPresenter> presenterProvider;

  public LiveCampaignView_MembersInjector(Provider<LiveCampaignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveCampaignView> create(
      Provider<LiveCampaignPresenter> presenterProvider) {
    return new LiveCampaignView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveCampaignView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveCampaignView instance, LiveCampaignPresenter presenter) {
    instance.presenter = presenter;
  }
}
