package com.zenribex.core;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.wallet.PaymentsClient;
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsActivity;
import com.zenribex.ads.gmb.api.GmbPostsService;
import com.zenribex.ads.gmb.management.posts.settings.PostSettingsActivity;
import com.zenribex.ads.gmb.ui.GmbLandingPageActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity;
import com.zenribex.ads.listingAd.ui.imagechooser.ImageChooser;
import com.zenribex.ads.listingAd.ui.subscribesavedetails.SubscribeSaveDetailsActivity;
import com.zenribex.ads.listingads3.ui.faq.FAQActivity;
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity;
import com.zenribex.ads.listingads3.ui.rmf.GoogleRmfActivity;
import com.zenribex.ads.subscriptionAd.activity.AddZipCodeActivity;
import com.zenribex.ads.subscriptionAd.activity.LegalTermsActivity;
import com.zenribex.ads.subscriptionAd.activity.OrderSuccessfulActivity;
import com.zenribex.ads.subscriptionAd.activity.PaymentActivity;
import com.zenribex.agent.ActivityAgents;
import com.zenribex.agent.ListingsActivity;
import com.zenribex.agent.api.MyListingAdminPanelService;
import com.zenribex.agent.calculator.netsheet.NetSheetRepository;
import com.zenribex.agent.calculator.netsheet.NetSheetService;
import com.zenribex.agent.calculator.netsheet.NetSheetUrlBuilder;
import com.zenribex.agent.myagents.api.MyAgentsService;
import com.zenribex.agent.view.ListingLeadPagesActivity;
import com.zenribex.backend.service.RequestReviewsService;
import com.zenribex.blackknight.ui.mlscontacts.ParagonContactsInviteActivity;
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListActivity;
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListActivity;
import com.zenribex.broker.ActivityAgentConnections;
import com.zenribex.broker.ActivityCreateReport;
import com.zenribex.broker.ActivityMyReports;
import com.zenribex.broker.ActivityReport;
import com.zenribex.broker.ActivitySharedDeals;
import com.zenribex.central_auth.CentralAuthModule;
import com.zenribex.concierge.leadqualification.backendapi.LeadQualificationService;
import com.zenribex.core.activity.AnimationPlayGround;
import com.zenribex.core.api.retrofit.NewsfeedService;
import com.zenribex.core.api.service.LeadPageService;
import com.zenribex.core.appupdate.AppUpdateRequester;
import com.zenribex.core.network.FileDownloadService;
import com.zenribex.explore.api.SavedSearchesService;
import com.zenribex.explore.filter.model.cache.SearchCriteriaDao;
import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.friends.ActivityFriendsList;
import com.zenribex.listing.ListingDetailsRepository;
import com.zenribex.listingmedia.service.ListingHistoricalMediaWebService;
import com.zenribex.listingmedia.view.ListingMediaNavigationActivity;
import com.zenribex.messaging.ActivityConversationInformation;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.MainThreadBus;
import com.zenribex.mls.data.MlsListRepository;
import com.zenribex.mlsaccounts.MLSAccountsService;
import com.zenribex.network.agents.AgentsService;
import com.zenribex.network.core.di.CoreNetworkModule;
import com.zenribex.network.iplocation.IpLocationService;
import com.zenribex.network.iplocation.di.IpLocationNetworkModule;
import com.zenribex.newsfeed.activity.ActivityNewsFeedReason;
import com.zenribex.people.api.PeopleIntelligenceService;
import com.zenribex.pointofinterest.service.PointOfInterestService;
import com.zenribex.profile.backend.api.GmbLocationsWebService;
import com.zenribex.profile.backend.repositories.ProfileRepositoryMappers;
import com.zenribex.rebny.documents.AcrisService;
import com.zenribex.rebny.documents.di.AcrisNetworkModule;
import com.zenribex.registration.RegistrationActivity;
import com.zenribex.searchbycommute.CommuteTimesService;
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;
import com.zenribex.showings.backend.service.ShowingConfigurationService;
import com.zenribex.showings.backend.service.ShowingsParticipantsService;
import com.zenribex.showings.listings.reporting.backend.ShowingsReportingService;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsViewModel;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityViewModel;
import com.zenribex.snap.activity.ActivityDistressTimer;
import com.zenribex.snap.activity.CarouselActivity;
import com.zenribex.snap.adapter.DebugSnapHolder;
import com.zenribex.snap.history.api.PropertyIntelligenceService;
import com.zenribex.snap.listingdocuments.api.ListingDocumentsService;
import com.zenribex.snap.stories.ListingStoriesActivity;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.snap.stories.music.StoryAddMusicActivity;
import com.zenribex.snap.stories.post.PostStoryActivity;
import com.zenribex.snap.stories.voiceover.StoryAddVoiceActivity;
import com.zenribex.snap.virtualtours.api.model.ListingLinksWebService;
import com.zenribex.snap.virtualtours.api.model.ListingVirtualToursService;
import com.zenribex.surveys.service.SurveysService;
import com.zenribex.tester.CycleControllerTester;
import com.zenribex.tester.SensorActivity;
import com.zenribex.user.SignUpActivity;
import com.zenribex.user.SignUpChooserActivity;
import com.zenribex.user.activity.ActivityChooseWallpaper;
import com.zenribex.user.activity.UserUpdateActivity;
import com.zenribex.user.activity.notification.UserNotificationActivity;
import com.zenribex.user.api.BookmarksService;
import com.zenribex.user.whoviewed.api.EntityViewService;
import com.zenribex.util.HsModule;
import com.zenribex.vendor.clientfavorites.backend.VendorFavoritesService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {

    private final SingletonCImpl singletonCImpl = this;

    private Provider<DebugSnapHolder> debugSnapHolderProvider;

    private Provider<CycleControllerTester> cycleControllerTesterProvider;

    private Provider<EntityViewService> provideEntityProfileServiceProvider;

    private Provider<PeopleIntelligenceService> providePeopleIntelligenceServiceProvider;

    private Provider<PropertyIntelligenceService> providePropertyHistoryServiceProvider;

    private Provider<GmbLocationsWebService> provideGmbLocationsWebServiceProvider;

    private Provider<ProfileRepositoryMappers> provideProfileRepositoryMappersProvider;

    private Provider<NewsfeedService> provideNewsfeedServiceProvider;

    private Provider<MyAgentsService> provideMyAgentsServiceProvider;

    private Provider<ListingDocumentsService> provideListingDocumentServiceProvider;

    private Provider<ListingVirtualToursService> provideListingVirtualToursServiceProvider;

    private Provider<FileDownloadService> provideFileDownloadServiceProvider;

    private Provider<ShowingsParticipantsService> provideShowingParticipantsServiceProvider;

    private Provider<AcrisService> provideAcrisServiceProvider;

    private Provider<PointOfInterestService> providePointOfInterestServiceProvider;

    private Provider<ListingHistoricalMediaWebService> provideListingHistoricalMediaWebServiceProvider;

    private Provider<ListingLinksWebService> provideListingLinksWebServiceProvider;

    private Provider<LeadPageService> provideLeadPageServiceProvider;

    private Provider<MyListingAdminPanelService> provideMyListingAdminPanelServiceProvider;

    private Provider<SurveysService> provideSurveysServiceProvider;

    private Provider<ListingDetailsRepository> listingDetailsRepositoryProvider;

    private Provider<RequestReviewsService> provideRequestReviewsServiceProvider;

    private Provider<ShowingsReportingService> provideShowingsReportingServiceProvider;

    private Provider<AgentsService> provideAgentsSericeProvider;

    private Provider<VendorFavoritesService> provideVendorFavoritesServiceProvider;

    private Provider<ShowingsSettingsRepository> showingsSettingsRepositoryProvider;

    private Provider<ShowingConfigurationService> provideShowingConfigurationServiceProvider;

    private Provider<ShowingAdditionalSettingsViewModel.Factory> factoryProvider;

    private Provider<MainAvailabilityViewModel.Factory> factoryProvider2;

    private Provider<StoryDataDao> provideStoryDataDaoProvider;

    private Provider<GmbPostsService> provideGmbPostsServiceProvider;

    private Provider<NetSheetRepository> netSheetRepositoryProvider;

    private Provider<NetSheetService> provideNetSheetServiceProvider;

    private Provider<NetSheetUrlBuilder> netSheetUrlBuilderProvider;

    private Provider<String> provideTargetNameProvider;

    private Provider<com.zenribex.network.listings.ListingsService> provideListingsServiceProvider;

    private Provider<BookmarksService> provideBookmarkServiceProvider;

    private Provider<FusedLocationProviderClient> providerFusedLocationProviderClientProvider;

    private Provider<CommuteTimesService> provideCommuteTimesServiceProvider;

    private Provider<IpLocationService> provideIpLocationServiceProvider;

    private Provider<SearchCriteriaDao> provideSearchCriteriaDaoProvider;

    private Provider<SavedSearchesService> provideSavedSearchesServiceProvider;

    private Provider<ExploreStateMachine> exploreStateMachineProvider;

    private Provider<MainThreadBus> provideMainThreadBusProvider;

    private Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    private Provider<LeadQualificationService> provideLeadQualificationServiceProvider;

    private Provider<AppUpdateRequester> appUpdateRequesterProvider;

    private Provider<MlsListRepository> mlsListRepositoryProvider;

    private Provider<PaymentsClient> providePaymentsClientProvider;

    private Provider<MLSAccountsService> providerMLSAccountsServiceProvider;

    @Override
    public void injectZenriBexApplication(ZenriBexApplication zenriBexApplication) {
      injectZenriBexApplication2(zenriBexApplication);
    }

    @Override
    public void inject(ActivityFriendsList activity) {
      injectActivityFriendsList(activity);
    }

    @Override
    public void inject(ClientAdReportExistingRecipientsActivity activity) {
      injectClientAdReportExistingRecipientsActivity(activity);
    }

    @Override
    public void inject(PostSettingsActivity activity) {
      injectPostSettingsActivity(activity);
    }

    @Override
    public void inject(GmbLandingPageActivity activity) {
      injectGmbLandingPageActivity(activity);
    }

    @Override
    public void inject(GmbOrderSuccessfulActivity activity) {
      injectGmbOrderSuccessfulActivity(activity);
    }

    @Override
    public void inject(GmbOrderSummaryActivity activity) {
      injectGmbOrderSummaryActivity(activity);
    }

    @Override
    public void inject(ImageChooser activity) {
      injectImageChooser(activity);
    }

    @Override
    public void inject(SubscribeSaveDetailsActivity activity) {
      injectSubscribeSaveDetailsActivity(activity);
    }

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    @Override
    public void inject(OrderSummaryActivity activity) {
      injectOrderSummaryActivity(activity);
    }

    @Override
    public void inject(GoogleRmfActivity activity) {
      injectGoogleRmfActivity(activity);
    }

    @Override
    public void inject(ActivityAgents activity) {
      injectActivityAgents(activity);
    }

    @Override
    public void inject(ListingLeadPagesActivity activity) {
      injectListingLeadPagesActivity(activity);
    }

    @Override
    public void inject(AnimationPlayGround activity) {
      injectAnimationPlayGround(activity);
    }

    @Override
    public void inject(ListingMediaNavigationActivity activity) {
      injectListingMediaNavigationActivity(activity);
    }

    @Override
    public void inject(CarouselActivity activity) {
      injectCarouselActivity(activity);
    }

    @Override
    public void inject(ListingStoriesActivity activity) {
      injectListingStoriesActivity(activity);
    }

    @Override
    public void inject(StoryAddMusicActivity activity) {
      injectStoryAddMusicActivity(activity);
    }

    @Override
    public void inject(PostStoryActivity activity) {
      injectPostStoryActivity(activity);
    }

    @Override
    public void inject(StoryAddVoiceActivity activity) {
      injectStoryAddVoiceActivity(activity);
    }

    @Override
    public void inject(SignUpChooserActivity activity) {
      injectSignUpChooserActivity(activity);
    }

    @Override
    public void inject(UserNotificationActivity activity) {
      injectUserNotificationActivity(activity);
    }

    @Override
    public void inject(AddZipCodeActivity activity) {
      injectAddZipCodeActivity(activity);
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivity(activity);
    }

    @Override
    public void inject(OrderSuccessfulActivity activity) {
      injectOrderSuccessfulActivity(activity);
    }

    @Override
    public void inject(LegalTermsActivity activity) {
      injectLegalTermsActivity(activity);
    }

    @Override
    public void inject(Camera2Activity activity) {
      injectCamera2Activity(activity);
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    @Override
    public void inject(ListingsActivity activity) {
      injectListingsActivity(activity);
    }

    @Override
    public void inject(ActivityDistressTimer activity) {
      injectActivityDistressTimer(activity);
    }

    @Override
    public void inject(SensorActivity activity) {
      injectSensorActivity(activity);
    }

    @Override
    public void inject(ParagonContactsInviteActivity activity) {
      injectParagonContactsInviteActivity(activity);
    }

    @Override
    public void inject(ParagonSavedSearchListActivity activity) {
      injectParagonSavedSearchListActivity(activity);
    }

    @Override
    public void inject(ParagonPropertiesListActivity activity) {
      injectParagonPropertiesListActivity(activity);
    }

    @Override
    public void inject(ActivityConversationInformation activity) {
      injectActivityConversationInformation(activity);
    }

    @Override
    public void inject(ActivityMessages activity) {
      injectActivityMessages(activity);
    }

    @Override
    public void inject(ActivityNewsFeedReason activity) {
      injectActivityNewsFeedReason(activity);
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    @Override
    public void inject(ActivityReport activity) {
      injectActivityReport(activity);
    }

    @Override
    public void inject(ActivitySharedDeals activity) {
      injectActivitySharedDeals(activity);
    }

    @Override
    public void inject(ActivityMyReports activity) {
      injectActivityMyReports(activity);
    }

    @Override
    public void inject(ActivityAgentConnections activity) {
      injectActivityAgentConnections(activity);
    }

    @Override
    public void inject(ActivityCreateReport activity) {
      injectActivityCreateReport(activity);
    }

    @Override
    public void inject(UserUpdateActivity activity) {
      injectUserUpdateActivity(activity);
    }

    @Override
    public void inject(ActivityChooseWallpaper activity) {
      injectActivityChooseWallpaper(activity);
    }

    private void initialize2(final CoreNetworkModule coreNetworkModuleParam,
        final IpLocationNetworkModule ipLocationNetworkModuleParam,
        final AcrisNetworkModule acrisNetworkModuleParam,
        final CentralAuthModule centralAuthModuleParam,
        final ApplicationContextModule applicationContextModuleParam, final HsModule hsModuleParam) {
      this.provideSavedSearchesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.providerMLSAccountsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      this.mlsListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.provideSearchCriteriaDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      this.providerFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.provideCommuteTimesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.provideIpLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      this.exploreStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      this.debugSnapHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.provideMainThreadBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      this.cycleControllerTesterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      this.provideDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 111));
      this.provideLeadQualificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<LeadQualificationService>(singletonCImpl, 112));
      this.provideListingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenribex.network.listings.ListingsService>(singletonCImpl, 113));
      this.provideAgentsSericeProvider = DoubleCheck.provider(new SwitchingProvider<AgentsService>(singletonCImpl, 114));
      this.provideVendorFavoritesServiceProvider = DoubleCheck.provider(new SwitchingProvider<VendorFavoritesService>(singletonCImpl, 115));
      this.provideShowingConfigurationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ShowingConfigurationService>(singletonCImpl, 118));
      this.showingsSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.factoryProvider = DoubleCheck.provider(new SwitchingProvider<ShowingAdditionalSettingsViewModel.Factory>(singletonCImpl, 116));
      this.factoryProvider2 = DoubleCheck.provider(new SwitchingProvider<MainAvailabilityViewModel.Factory>(singletonCImpl, 119));
      this.provideStoryDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<StoryDataDao>(singletonCImpl, 120));
      this.provideGmbPostsServiceProvider = DoubleCheck.provider(new SwitchingProvider<GmbPostsService>(singletonCImpl, 121));
      this.provideNetSheetServiceProvider = DoubleCheck.provider(new SwitchingProvider<NetSheetService>(singletonCImpl, 123));
      this.netSheetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.provideTargetNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 125));
      this.netSheetUrlBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.provideBookmarkServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookmarksService>(singletonCImpl, 126));
      this.providePaymentsClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsClient>(singletonCImpl, 127));
      this.appUpdateRequesterProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateRequester>(singletonCImpl, 128));
      this.provideEntityProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      this.providePeopleIntelligenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.providePropertyHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      this.provideGmbLocationsWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideProfileRepositoryMappersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      this.provideNewsfeedServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      this.provideMyAgentsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      this.provideListingDocumentServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      this.provideListingVirtualToursServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      this.provideFileDownloadServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.provideShowingParticipantsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      this.provideAcrisServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      this.providePointOfInterestServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      this.provideListingHistoricalMediaWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      this.provideListingLinksWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      this.provideLeadPageServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      this.provideMyListingAdminPanelServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      this.provideSurveysServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
      this.listingDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      this.provideRequestReviewsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
      this.provideShowingsReportingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
    }
  }
}
