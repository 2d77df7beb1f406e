package com.zenribex.core;

import android.app.Activity;
import com.zenribex.StoriesPlayerActivity;
import com.zenribex.ads.LeadAdFormPreviewActivity;
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsActivity;
import com.zenribex.ads.gmb.api.usecase.GmbLocationUseCase;
import com.zenribex.ads.gmb.management.posts.create.GmbCreatePostActivity;
import com.zenribex.ads.gmb.ui.GmbLandingPageActivity;
import com.zenribex.ads.gmb.ui.GmbManagementToolActivity;
import com.zenribex.ads.gmb.ui.GmbProfileActivity;
import com.zenribex.ads.gmb.ui.GmbProfilePresenter;
import com.zenribex.ads.gmb.ui.RequestReviewsActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity;
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsPresenter;
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperActivity;
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperPresenter;
import com.zenribex.ads.listingads3.data.AdSettingsUseCase;
import com.zenribex.ads.listingads3.data.HowItWorksUseCase;
import com.zenribex.ads.listingads3.data.PlacementsUseCase;
import com.zenribex.ads.listingads3.data.TrackUserUseCase;
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity;
import com.zenribex.ads.listingads3.ui.CampaignPOSPresenter;
import com.zenribex.ads.listingads3.ui.ComparePlatformActivity;
import com.zenribex.ads.listingads3.ui.TryGoogleActivity;
import com.zenribex.ads.listingads3.ui.faq.HowItWorksListingAdsActivity;
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewActivity;
import com.zenribex.ads.listingads3.ui.reporting.AddBudgetActivity;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivityPresenter;
import com.zenribex.ads.listingads3.ui.settings.UpdateCampaignSettingsActivity;
import com.zenribex.ads.listingads3.views.BudgetCalloutsActivity;
import com.zenribex.ads.listingads3.views.BudgetGuidanceActivity;
import com.zenribex.ads.popupAdUnits.views.PopupAdUnitActivity;
import com.zenribex.ads.subscriptionAd.activity.InstagramPreviewActivity;
import com.zenribex.ads.subscriptionAd.activity.MainHubActivity;
import com.zenribex.ads.subscriptionAd.activity.OrderSuccessfulActivity;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsEditCampaignActivity;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsFAQActivity;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsHubActivity;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionVideoAdsActivity;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportActivity;
import com.zenribex.agent.AgentListActivity;
import com.zenribex.agent.AgentSplashActivity;
import com.zenribex.agent.EditMLSAgentListActivity;
import com.zenribex.agent.EditMLSListActivity;
import com.zenribex.agent.FindAgentAccountActivity;
import com.zenribex.agent.LeadGenActivity;
import com.zenribex.agent.ListingsMapActivity;
import com.zenribex.agent.OfficeActivity;
import com.zenribex.agent.UpdateListingActivity;
import com.zenribex.agent.ZipCodesActivity;
import com.zenribex.agent.analyzesides.SidesAnalysisActivity;
import com.zenribex.agent.view.BookmarksViewModelFactory;
import com.zenribex.analytics.AppTabsAnalyticsRepository;
import com.zenribex.backend.repository.PropertiesRepository;
import com.zenribex.concierge.pos.ConciergeOrderSummaryViewModel;
import com.zenribex.concierge.reports.leadqualification.model.LeadQualificationViewModel;
import com.zenribex.explore.savedsearch.MySavedSearchesViewModel;
import com.zenribex.explore.savedsearch.SaveSearchViewModel;
import com.zenribex.likelihoodtosell.ui.upsell.LikelihoodToSellUpsellViewModel;
import com.zenribex.profile.backend.repositories.ProfileRepository;
import com.zenribex.snap.stories.CameraModule;
import com.zenribex.user.data.BookmarksUseCase;
import com.zenribex.util.DefaultPaymentRequestBuilder;
import com.zenribex.util.HsModule_ProvideMainThreadSchedulerFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class ActivityRetainedCImpl extends ZenriBexApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements ZenriBexApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCImpl extends ZenriBexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final CameraModule cameraModule;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, CameraModule cameraModule, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.cameraModule = cameraModule;


    }

    private GmbLocationUseCase gmbLocationUseCase() {
      return new GmbLocationUseCase(singletonCImpl.provideGmbLocationServiceProvider.get(), singletonCImpl.provideGmbPostsServiceProvider.get());
    }

    private GmbProfilePresenter gmbProfilePresenter() {
      return new GmbProfilePresenter(gmbLocationUseCase(), singletonCImpl.trackUserUseCase(), singletonCImpl.subscriptionProPlusUseCase(), singletonCImpl.campaignConfigUseCase());
    }

    private TrackUserUseCase trackUserUseCase() {
      return new TrackUserUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private AdvertiseListingsPresenter advertiseListingsPresenter() {
      return new AdvertiseListingsPresenter(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.initializationManagerProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private AdSettingsUseCase adSettingsUseCase() {
      return new AdSettingsUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private ListingAdsStepperPresenter listingAdsStepperPresenter() {
      return new ListingAdsStepperPresenter(adSettingsUseCase());
    }

    private PlacementsUseCase placementsUseCase() {
      return new PlacementsUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private HowItWorksUseCase howItWorksUseCase() {
      return new HowItWorksUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private CampaignPOSPresenter campaignPOSPresenter() {
      return new CampaignPOSPresenter(singletonCImpl.campaignConfigUseCase(), singletonCImpl.pricePointsUseCase(), placementsUseCase(), adSettingsUseCase(), singletonCImpl.pusherManagerProvider.get(), trackUserUseCase(), howItWorksUseCase(), singletonCImpl.userManagerProvider.get());
    }

    private CampaignReportActivityPresenter campaignReportActivityPresenter() {
      return new CampaignReportActivityPresenter(singletonCImpl.campaignConfigUseCase(), singletonCImpl.campaignsUseCase(), adSettingsUseCase(), singletonCImpl.pricePointsUseCase(), singletonCImpl.runAdNowUseCase(), trackUserUseCase());
    }

    private BookmarksUseCase bookmarksUseCase() {
      return new BookmarksUseCase(singletonCImpl.provideBookmarkServiceProvider.get());
    }

    private BookmarksViewModelFactory bookmarksViewModelFactory() {
      return new BookmarksViewModelFactory(bookmarksUseCase());
    }

    private ConciergeOrderSummaryViewModel.Factory conciergeOrderSummaryViewModelFactory() {
      return new ConciergeOrderSummaryViewModel.Factory(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.stripeUseCase(), singletonCImpl.cardsUseCase(), singletonCImpl.providePaymentsClientProvider.get(), new DefaultPaymentRequestBuilder(), singletonCImpl.appEventsLogger(), singletonCImpl.analyticsUtilProvider.get());
    }

    private com.zenribex.concierge.reports.leadqualification.api.LeadQualificationRepository leadQualificationRepository() {
      return new com.zenribex.concierge.reports.leadqualification.api.LeadQualificationRepository(singletonCImpl.provideLeadsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private LeadQualificationViewModel.Factory leadQualificationViewModelFactory() {
      return new LeadQualificationViewModel.Factory(leadQualificationRepository(), singletonCImpl.conciergeAnalyticsRepository());
    }

    private AppTabsAnalyticsRepository appTabsAnalyticsRepository() {
      return new AppTabsAnalyticsRepository(singletonCImpl.analyticsRepoHelper(), singletonCImpl.provideUtmMediumProvider.get());
    }

    private MySavedSearchesViewModel.Factory mySavedSearchesViewModelFactory() {
      return new MySavedSearchesViewModel.Factory(singletonCImpl.resources(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideMainDispatcherProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.savedSearchesUseCase(), singletonCImpl.notificationUseCase(), singletonCImpl.analyticsRepository());
    }

    private SaveSearchViewModel.Factory saveSearchViewModelFactory() {
      return new SaveSearchViewModel.Factory(singletonCImpl.context(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.savedSearchesUseCase(), singletonCImpl.notificationUseCase(), singletonCImpl.analyticsRepository(), singletonCImpl.provideMainDispatcherProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule));
    }

    private LikelihoodToSellUpsellViewModel.Factory likelihoodToSellUpsellViewModelFactory() {
      return new LikelihoodToSellUpsellViewModel.Factory(singletonCImpl.likelihoodToSellAnalyticsRepository());
    }

    private PropertiesRepository propertiesRepository() {
      return new PropertiesRepository(singletonCImpl.providePropertiesServiceProvider.get());
    }

    private ProfileRepository profileRepository() {
      return new ProfileRepository(singletonCImpl.provideUsersServiceProvider.get(), singletonCImpl.provideCheckinServiceProvider.get(), singletonCImpl.provideEntityProfileServiceProvider.get(), singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.provideFriendsServiceProvider.get(), singletonCImpl.provideConversationServiceProvider.get(), singletonCImpl.providePeopleIntelligenceServiceProvider.get(), singletonCImpl.providePropertyHistoryServiceProvider.get(), singletonCImpl.provideGmbLocationsWebServiceProvider.get(), singletonCImpl.provideProfileRepositoryMappersProvider.get(), singletonCImpl.provideIoDispatcherProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    @Override
    public void injectStoriesPlayerActivity(StoriesPlayerActivity storiesPlayerActivity) {
      injectStoriesPlayerActivity2(storiesPlayerActivity);
    }

    @Override
    public void injectLeadAdFormPreviewActivity(LeadAdFormPreviewActivity leadAdFormPreviewActivity) {
      injectLeadAdFormPreviewActivity2(leadAdFormPreviewActivity);
    }

    @Override
    public void injectLeadAdFormPreviewActivity(com.zenribex.ads.subscriptionAd.activity.LeadAdFormPreviewActivity leadAdFormPreviewActivity) {
      injectLeadAdFormPreviewActivity3(leadAdFormPreviewActivity);
    }

    @Override
    public void injectClientAdReportNewRecipientsActivity(ClientAdReportNewRecipientsActivity clientAdReportNewRecipientsActivity) {
      injectClientAdReportNewRecipientsActivity2(clientAdReportNewRecipientsActivity);
    }

    @Override
    public void injectGmbCreatePostActivity(GmbCreatePostActivity gmbCreatePostActivity) {
      injectGmbCreatePostActivity2(gmbCreatePostActivity);
    }

    @Override
    public void injectGmbLandingPageActivity(GmbLandingPageActivity gmbLandingPageActivity) {
      injectGmbLandingPageActivity2(gmbLandingPageActivity);
    }

    @Override
    public void injectGmbManagementToolActivity(GmbManagementToolActivity gmbManagementToolActivity) {
      injectGmbManagementToolActivity2(gmbManagementToolActivity);
    }

    @Override
    public void injectGmbProfileActivity(GmbProfileActivity gmbProfileActivity) {
      injectGmbProfileActivity2(gmbProfileActivity);
    }

    @Override
    public void injectRequestReviewsActivity(RequestReviewsActivity requestReviewsActivity) {
      injectRequestReviewsActivity2(requestReviewsActivity);
    }

    @Override
    public void injectGmbOrderSuccessfulActivity(GmbOrderSuccessfulActivity gmbOrderSuccessfulActivity) {
      injectGmbOrderSuccessfulActivity2(gmbOrderSuccessfulActivity);
    }

    @Override
    public void injectGmbOrderSummaryActivity(GmbOrderSummaryActivity gmbOrderSummaryActivity) {
      injectGmbOrderSummaryActivity2(gmbOrderSummaryActivity);
    }

    @Override
    public void injectGmbPosActivity(GmbPosActivity gmbPosActivity) {
      injectGmbPosActivity2(gmbPosActivity);
    }

    @Override
    public void injectAdvertiseListingsActivity(AdvertiseListingsActivity advertiseListingsActivity) {
      injectAdvertiseListingsActivity2(advertiseListingsActivity);
    }

    @Override
    public void injectOrderSuccessfulActivity(com.zenribex.ads.listingAd.ui.ordersuccessful.OrderSuccessfulActivity orderSuccessfulActivity) {
      injectOrderSuccessfulActivity2(orderSuccessfulActivity);
    }

    @Override
    public void injectOrderSuccessfulActivity(OrderSuccessfulActivity orderSuccessfulActivity) {
      injectOrderSuccessfulActivity3(orderSuccessfulActivity);
    }

    @Override
    public void injectListingAdsStepperActivity(ListingAdsStepperActivity listingAdsStepperActivity) {
      injectListingAdsStepperActivity2(listingAdsStepperActivity);
    }

    @Override
    public void injectCampaignPOSActivity(CampaignPOSActivity campaignPOSActivity) {
      injectCampaignPOSActivity2(campaignPOSActivity);
    }

    @Override
    public void injectComparePlatformActivity(ComparePlatformActivity comparePlatformActivity) {
      injectComparePlatformActivity2(comparePlatformActivity);
    }

    @Override
    public void injectTryGoogleActivity(TryGoogleActivity tryGoogleActivity) {
      injectTryGoogleActivity2(tryGoogleActivity);
    }

    @Override
    public void injectHowItWorksListingAdsActivity(HowItWorksListingAdsActivity howItWorksListingAdsActivity) {
      injectHowItWorksListingAdsActivity2(howItWorksListingAdsActivity);
    }

    @Override
    public void injectCampaignPreviewActivity(CampaignPreviewActivity campaignPreviewActivity) {
      injectCampaignPreviewActivity2(campaignPreviewActivity);
    }

    @Override
    public void injectAddBudgetActivity(AddBudgetActivity addBudgetActivity) {
      injectAddBudgetActivity2(addBudgetActivity);
    }

    @Override
    public void injectCampaignReportActivity(CampaignReportActivity campaignReportActivity) {
      injectCampaignReportActivity2(campaignReportActivity);
    }

    @Override
    public void injectUpdateCampaignSettingsActivity(UpdateCampaignSettingsActivity updateCampaignSettingsActivity) {
      injectUpdateCampaignSettingsActivity2(updateCampaignSettingsActivity);
    }

    @Override
    public void injectBudgetCalloutsActivity(BudgetCalloutsActivity budgetCalloutsActivity) {
      injectBudgetCalloutsActivity2(budgetCalloutsActivity);
    }

    @Override
    public void injectBudgetGuidanceActivity(BudgetGuidanceActivity budgetGuidanceActivity) {
      injectBudgetGuidanceActivity2(budgetGuidanceActivity);
    }

    @Override
    public void injectPopupAdUnitActivity(PopupAdUnitActivity popupAdUnitActivity) {
      injectPopupAdUnitActivity2(popupAdUnitActivity);
    }

    @Override
    public void injectInstagramPreviewActivity(InstagramPreviewActivity instagramPreviewActivity) {
      injectInstagramPreviewActivity2(instagramPreviewActivity);
    }

    @Override
    public void injectMainHubActivity(MainHubActivity mainHubActivity) {
      injectMainHubActivity2(mainHubActivity);
    }

    @Override
    public void injectSubscriptionAdsEditCampaignActivity(SubscriptionAdsEditCampaignActivity subscriptionAdsEditCampaignActivity) {
      injectSubscriptionAdsEditCampaignActivity2(subscriptionAdsEditCampaignActivity);
    }

    @Override
    public void injectSubscriptionAdsFAQActivity(SubscriptionAdsFAQActivity subscriptionAdsFAQActivity) {
      injectSubscriptionAdsFAQActivity2(subscriptionAdsFAQActivity);
    }

    @Override
    public void injectSubscriptionAdsHubActivity(SubscriptionAdsHubActivity subscriptionAdsHubActivity) {
      injectSubscriptionAdsHubActivity2(subscriptionAdsHubActivity);
    }

    @Override
    public void injectSubscriptionVideoAdsActivity(SubscriptionVideoAdsActivity subscriptionVideoAdsActivity) {
      injectSubscriptionVideoAdsActivity2(subscriptionVideoAdsActivity);
    }

    @Override
    public void injectSubscriptionAdReportActivity(SubscriptionAdReportActivity subscriptionAdReportActivity) {
      injectSubscriptionAdReportActivity2(subscriptionAdReportActivity);
    }

    @Override
    public void injectAgentListActivity(AgentListActivity agentListActivity) {
      injectAgentListActivity2(agentListActivity);
    }

    @Override
    public void injectAgentSplashActivity(AgentSplashActivity agentSplashActivity) {
      injectAgentSplashActivity2(agentSplashActivity);
    }

    @Override
    public void injectEditMLSAgentListActivity(EditMLSAgentListActivity editMLSAgentListActivity) {
      injectEditMLSAgentListActivity2(editMLSAgentListActivity);
    }

    @Override
    public void injectEditMLSListActivity(EditMLSListActivity editMLSListActivity) {
      injectEditMLSListActivity2(editMLSListActivity);
    }

    @Override
    public void injectFindAgentAccountActivity(FindAgentAccountActivity findAgentAccountActivity) {
      injectFindAgentAccountActivity2(findAgentAccountActivity);
    }

    @Override
    public void injectLeadGenActivity(LeadGenActivity leadGenActivity) {
      injectLeadGenActivity2(leadGenActivity);
    }

    @Override
    public void injectListingsMapActivity(ListingsMapActivity listingsMapActivity) {
      injectListingsMapActivity2(listingsMapActivity);
    }

    @Override
    public void injectOfficeActivity(OfficeActivity officeActivity) {
      injectOfficeActivity2(officeActivity);
    }

    @Override
    public void injectUpdateListingActivity(UpdateListingActivity updateListingActivity) {
      injectUpdateListingActivity2(updateListingActivity);
    }

    @Override
    public void injectZipCodesActivity(ZipCodesActivity zipCodesActivity) {
      injectZipCodesActivity2(zipCodesActivity);
    }

    @Override
    public void injectSidesAnalysisActivity(SidesAnalysisActivity sidesAnalysisActivity) {
      injectSidesAnalysisActivity2(sidesAnalysisActivity);
    }
  }
}
