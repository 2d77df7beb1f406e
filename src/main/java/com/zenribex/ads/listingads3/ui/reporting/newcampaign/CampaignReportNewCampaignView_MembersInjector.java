/*
 * Fills four fields of an existing CampaignReportNewCampaignView: its presenter, user manager,
 * coroutine dispatcher and tablet flag. injectMembers asks each provider in turn and hands each
 * value to its own static setter, which only assigns the field. The dispatcher and tablet setters
 * are marked with the @IoCoroutineDispatcher and @IsTablet annotations.
 */
package com.zenribex.ads.listingads3.ui.reporting.newcampaign;

import com.zenribex.network.core.IoCoroutineDispatcher;
import com.zenribex.user.UserManager;
import com.zenribex.util.IsTablet;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CampaignReportNewCampaignView_MembersInjector implements MembersInjector<CampaignReportNewCampaignView> {
  private final Provider<CampaignReportNewCampaignPresenter> presenterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Holds a boxed Boolean. injectMembers unboxes it into the primitive isTablet parameter of
   * injectIsTablet, so a provider that returns null causes a NullPointerException.
   */
  private final Provider<Boolean> isTabletProvider;

  public CampaignReportNewCampaignView_MembersInjector(
      Provider<CampaignReportNewCampaignPresenter> presenterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Boolean> isTabletProvider) {
    this.presenterProvider = presenterProvider;
    this.userManagerProvider = userManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<CampaignReportNewCampaignView> create(
      Provider<CampaignReportNewCampaignPresenter> presenterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Boolean> isTabletProvider) {
    return new CampaignReportNewCampaignView_MembersInjector(presenterProvider, userManagerProvider, coroutineDispatcherProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(CampaignReportNewCampaignView instance) {
    // Fields are set in this fixed order, each from a fresh provider call. If one provider throws,
    // the fields before it are already assigned and the ones after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectPresenter(CampaignReportNewCampaignView instance,
      CampaignReportNewCampaignPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserManager(CampaignReportNewCampaignView instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @IoCoroutineDispatcher
  public static void injectCoroutineDispatcher(CampaignReportNewCampaignView instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  @IsTablet
  public static void injectIsTablet(CampaignReportNewCampaignView instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
