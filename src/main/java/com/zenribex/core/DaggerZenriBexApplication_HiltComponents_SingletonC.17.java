package com.zenribex.core;
import com.zenribex.adminPanel.view.ViewListingCell;
import com.zenribex.adminPanel.view.ViewListingCell_MembersInjector;
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeRowView;
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeRowView_MembersInjector;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsPresenter;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsReportPresenter;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsReportView;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsReportView_MembersInjector;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsView;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewPresenter;
import com.zenribex.ads.listingads3.ui.previews.TabbedCampaignPreviewView;
import com.zenribex.ads.listingads3.ui.previews.TabbedCampaignPreviewView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsView;
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryView;
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsView;
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignReportLeadsView;
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignReportLeadsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignView;
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformanceView;
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformanceView_MembersInjector;
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsPresenter;
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsView;
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsView_MembersInjector;
import com.zenribex.ads.listingads3.views.CampaignReportingActiveCampaign;
import com.zenribex.ads.listingads3.views.CampaignReportingActiveCampaign_MembersInjector;
import com.zenribex.ads.listingads3.views.CreativeDestinationRowView;
import com.zenribex.ads.listingads3.views.CreativeDestinationRowView_MembersInjector;
import com.zenribex.ads.listingads3.views.ExtendRestartCampaignView;
import com.zenribex.ads.listingads3.views.ExtendRestartCampaignView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.AddZipCodesView;
import com.zenribex.ads.subscriptionAd.views.AddZipCodesView_MembersInjector;
import com.zenribex.agent.analyzesides.SidesAnalysisDetailFragment;
import com.zenribex.agent.analyzesides.SidesAnalysisDetailFragment_MembersInjector;
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.common.howitworks.HowItWorksFragment;
import com.zenribex.concierge.leadcenter.TakeActionDialogFragment;
import com.zenribex.concierge.leadcenter.TakeActionDialogFragment_MembersInjector;
import com.zenribex.concierge.leadqualification.ui.LeadConversationFragment;
import com.zenribex.concierge.leadqualification.ui.LeadConversationFragment_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsImageView_MembersInjector;
import com.zenribex.friends.RecentlyViewedAgentsListFragment;
import com.zenribex.friends.fragment.BoostYourBrandFragment;
import com.zenribex.friends.fragment.EngageYourNetworkFragment;
import com.zenribex.friends.fragment.EngageYourNetworkFragment_MembersInjector;
import com.zenribex.messaging.fragment.RecipientCategoryListFragmentUser;
import com.zenribex.profile.frontend.views.RecentPhotoTransparentDialog;
import com.zenribex.profile.frontend.views.RecentPhotoTransparentDialog_MembersInjector;
import com.zenribex.showings.calendar.ShowingsCalendarFragment;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsFragment;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsFragment_MembersInjector;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsViewModel;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsFragment;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityFragment;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityFragment_MembersInjector;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityViewModel;
import com.zenribex.snap.fragment.AdminPanelDialogFragment;
import com.zenribex.snap.fragment.AdminPanelDialogFragment_MembersInjector;
import com.zenribex.snap.stories.views.AddStickerLayout;
import com.zenribex.snap.stories.views.AddStickerLayout_MembersInjector;
import com.zenribex.stories.view.stats.StoryViewerRowView;
import com.zenribex.stories.view.stats.StoryViewerRowView_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.vendor.clientfavorites.VendorFavoritesListFragment;
import com.zenribex.vendor.clientfavorites.VendorFavoritesListFragment_MembersInjector;
import com.zenribex.vendor.contacts.view.VendorContactSelectorFragment;
import com.zenribex.vendor.contacts.view.VendorContactSelectorFragment_MembersInjector;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<ShowingAdditionalSettingsViewModel.Factory> factoryProvider;

    private Provider<MainAvailabilityViewModel.Factory> factoryProvider2;

    private Provider<InitializationManager> initializationManagerProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<Boolean> provideIsTabletProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<String> provideUtmMediumProvider;

    private Provider<PusherManager> pusherManagerProvider;

    private Provider<UrlBuilder> urlBuilderProvider;

    private Provider<UserManager> userManagerProvider;

    private EngageYourNetworkFragment injectEngageYourNetworkFragment(
        EngageYourNetworkFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      EngageYourNetworkFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private BoostYourBrandFragment injectBoostYourBrandFragment(BoostYourBrandFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private RecentlyViewedAgentsListFragment injectRecentlyViewedAgentsListFragment(
        RecentlyViewedAgentsListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private RecipientCategoryListFragmentUser injectRecipientCategoryListFragmentUser(
        RecipientCategoryListFragmentUser instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private AdminPanelDialogFragment injectAdminPanelDialogFragment(
        AdminPanelDialogFragment instance) {
      AdminPanelDialogFragment_MembersInjector.injectCommunicationViewModelFactory(instance, new ListingAdminPanelCommunicationViewModelFactory());
      return instance;
    }

    private TakeActionDialogFragment injectTakeActionDialogFragment(
        TakeActionDialogFragment instance) {
      TakeActionDialogFragment_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      TakeActionDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      TakeActionDialogFragment_MembersInjector.injectViewModelFactory(instance, takeActionViewModelFactory());
      return instance;
    }

    private LeadConversationFragment injectLeadConversationFragment(
        LeadConversationFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      LeadConversationFragment_MembersInjector.injectFactory(instance, leadConversationViewModelFactory());
      return instance;
    }

    private RecentPhotoTransparentDialog injectRecentPhotoTransparentDialog(
        RecentPhotoTransparentDialog instance) {
      RecentPhotoTransparentDialog_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private SidesAnalysisDetailFragment injectSidesAnalysisDetailFragment(
        SidesAnalysisDetailFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      SidesAnalysisDetailFragment_MembersInjector.injectFactory(instance, sidesAnalysisViewModelFactory());
      return instance;
    }

    private VendorContactSelectorFragment injectVendorContactSelectorFragment(
        VendorContactSelectorFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      VendorContactSelectorFragment_MembersInjector.injectFactory(instance, vendorContactViewModelFactory());
      return instance;
    }

    private VendorFavoritesListFragment injectVendorFavoritesListFragment(
        VendorFavoritesListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      VendorFavoritesListFragment_MembersInjector.injectIsTablet(instance, provideIsTabletProvider.get());
      VendorFavoritesListFragment_MembersInjector.injectFactory(instance, vendorFavoritesListViewModelFactory());
      VendorFavoritesListFragment_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
      return instance;
    }

    private ShowingsCalendarFragment injectShowingsCalendarFragment(
        ShowingsCalendarFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ShowingAdvancedNotificationsFragment injectShowingAdvancedNotificationsFragment(
        ShowingAdvancedNotificationsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ShowingAdditionalSettingsFragment injectShowingAdditionalSettingsFragment(
        ShowingAdditionalSettingsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ShowingAdditionalSettingsFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private MainAvailabilityFragment injectMainAvailabilityFragment(
        MainAvailabilityFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      MainAvailabilityFragment_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    private AddStickerLayout injectAddStickerLayout(AddStickerLayout instance) {
      AddStickerLayout_MembersInjector.injectVideoEditor(instance, videoEditor());
      return instance;
    }

    private ViewListingCell injectViewListingCell(ViewListingCell instance) {
      ViewListingCell_MembersInjector.injectUseCase(instance, staticImageUseCase());
      ViewListingCell_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private HowItWorksFragment injectHowItWorksFragment(HowItWorksFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private PlatformsReportView injectPlatformsReportView(PlatformsReportView instance) {
      PlatformsReportView_MembersInjector.injectPresenter(instance, new PlatformsReportPresenter());
      return instance;
    }

    private PlatformsView injectPlatformsView(PlatformsView instance) {
      PlatformsView_MembersInjector.injectPresenter(instance, new PlatformsPresenter());
      return instance;
    }

    private TabbedCampaignPreviewView injectTabbedCampaignPreviewView(
        TabbedCampaignPreviewView instance) {
      TabbedCampaignPreviewView_MembersInjector.injectPresenter(instance, new CampaignPreviewPresenter());
      return instance;
    }

    private CampaignAnalyticsView injectCampaignAnalyticsView(CampaignAnalyticsView instance) {
      CampaignAnalyticsView_MembersInjector.injectPresenter(instance, campaignAnalyticsPresenter());
      return instance;
    }

    private CampaignHistoryView injectCampaignHistoryView(CampaignHistoryView instance) {
      CampaignHistoryView_MembersInjector.injectPresenter(instance, campaignHistoryPresenter());
      return instance;
    }

    private CampaignInsightsView injectCampaignInsightsView(CampaignInsightsView instance) {
      CampaignInsightsView_MembersInjector.injectPresenter(instance, campaignInsightsPresenter());
      return instance;
    }

    private CampaignReportLeadsView injectCampaignReportLeadsView(CampaignReportLeadsView instance) {
      CampaignReportLeadsView_MembersInjector.injectPresenter(instance, campaignLeadsPresenter());
      return instance;
    }

    private LiveCampaignView injectLiveCampaignView(LiveCampaignView instance) {
      LiveCampaignView_MembersInjector.injectPresenter(instance, liveCampaignPresenter());
      return instance;
    }

    private CampaignReportNewCampaignView injectCampaignReportNewCampaignView(
        CampaignReportNewCampaignView instance) {
      CampaignReportNewCampaignView_MembersInjector.injectPresenter(instance, campaignReportNewCampaignPresenter());
      CampaignReportNewCampaignView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      CampaignReportNewCampaignView_MembersInjector.injectCoroutineDispatcher(instance, provideIoDispatcherProvider.get());
      CampaignReportNewCampaignView_MembersInjector.injectIsTablet(instance, provideIsTabletProvider.get());
      return instance;
    }

    private CampaignPerformanceView injectCampaignPerformanceView(
        CampaignPerformanceView instance) {
      CampaignPerformanceView_MembersInjector.injectPresenter(instance, campaignPerformancePresenter());
      return instance;
    }

    private CampaignSettingsView injectCampaignSettingsView(CampaignSettingsView instance) {
      CampaignSettingsView_MembersInjector.injectPresenter(instance, new CampaignSettingsPresenter());
      CampaignSettingsView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private CampaignReportingActiveCampaign injectCampaignReportingActiveCampaign(
        CampaignReportingActiveCampaign instance) {
      CampaignReportingActiveCampaign_MembersInjector.injectPresenter(instance, campaignReportingPresenter());
      CampaignReportingActiveCampaign_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      CampaignReportingActiveCampaign_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      CampaignReportingActiveCampaign_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      return instance;
    }

    private CreativeDestinationRowView injectCreativeDestinationRowView(
        CreativeDestinationRowView instance) {
      CreativeDestinationRowView_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      return instance;
    }

    private ExtendRestartCampaignView injectExtendRestartCampaignView(
        ExtendRestartCampaignView instance) {
      ExtendRestartCampaignView_MembersInjector.injectPresenter(instance, campaignReportingPresenter());
      return instance;
    }

    private StoryViewerRowView injectStoryViewerRowView(StoryViewerRowView instance) {
      StoryViewerRowView_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      StoryViewerRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private AddZipCodesView injectAddZipCodesView(AddZipCodesView instance) {
      AddZipCodesView_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private PlatformChargeRowView injectPlatformChargeRowView(PlatformChargeRowView instance) {
      PlatformChargeRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private HsImageView injectHsImageView(HsImageView instance) {
      HsImageView_MembersInjector.injectStaticImageUseCase(instance, staticImageUseCase());
      return instance;
    }
  }
}
