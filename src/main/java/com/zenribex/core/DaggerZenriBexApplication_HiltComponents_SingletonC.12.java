package com.zenribex.core;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenribex.adminPanel.view.ViewListingCell;
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsActivity;
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsActivity_MembersInjector;
import com.zenribex.ads.gmb.management.posts.settings.PostSettingsActivity;
import com.zenribex.ads.gmb.management.posts.settings.PostSettingsActivity_MembersInjector;
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeRowView;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsReportView;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsView;
import com.zenribex.ads.listingads3.ui.previews.TabbedCampaignPreviewView;
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsView;
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryView;
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsView;
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignReportLeadsView;
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignView;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView;
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformanceView;
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsView;
import com.zenribex.ads.listingads3.views.CampaignReportingActiveCampaign;
import com.zenribex.ads.listingads3.views.CreativeDestinationRowView;
import com.zenribex.ads.listingads3.views.ExtendRestartCampaignView;
import com.zenribex.ads.subscriptionAd.views.AddZipCodesView;
import com.zenribex.ads.subscriptionAd.views.DailyMarketingSpendView;
import com.zenribex.ads.subscriptionAd.views.InstagramSummaryRowView;
import com.zenribex.ads.subscriptionAd.views.SummaryPageView;
import com.zenribex.ads.subscriptionAd.views.SummaryRowView;
import com.zenribex.ads.subscriptionAd.views.YourTargetZipCodes;
import com.zenribex.agent.view.AgentContactView;
import com.zenribex.agent.view.MLSRowView2;
import com.zenribex.analytics.HsInstallTrackingReceiver;
import com.zenribex.common.CrashlyticsUtil;
import com.zenribex.common.howitworks.HowItWorksFragment;
import com.zenribex.common.howitworks.HowItWorksItemFragment;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.service.GenericTaskService;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.data.InitializationManager_MembersInjector;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.core.pusher.PusherManager_MembersInjector;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsStandardViewPager;
import com.zenribex.core.view.HsToolbar;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.view.ResultPagerAdapter;
import com.zenribex.cycle.view.SensorDebugView;
import com.zenribex.cycle.view.SnapCameraView;
import com.zenribex.explore.view.ExploreSummaryView;
import com.zenribex.friends.ActivityFriendsList;
import com.zenribex.friends.api.FriendsService;
import com.zenribex.friends.background.InviteAllUsersWorker;
import com.zenribex.friends.background.InviteAllUsersWorker_MembersInjector;
import com.zenribex.friends.view.FinderListEmptyView;
import com.zenribex.messaging.adapter.ConversationListAdapter;
import com.zenribex.messaging.adapter.MessageAdapter;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.ConversationItemStore_MembersInjector;
import com.zenribex.messaging.view.ConversationRowView;
import com.zenribex.messaging.view.ConversationsView;
import com.zenribex.messaging.view.MessageRowView;
import com.zenribex.newsfeed.views.NewsFeedReminderRowView;
import com.zenribex.newsfeed.views.NewsFeedReminderShareURLRowView;
import com.zenribex.newsfeed.views.NewsFeedRowView;
import com.zenribex.notify.firebase.FcmMessagingService;
import com.zenribex.notify.service.NotificationManagerService;
import com.zenribex.profile.analyzesides.AgentRecentListingsView;
import com.zenribex.profile.frontend.views.ConversationsSectionView;
import com.zenribex.profile.frontend.views.DistressTimerSectionView;
import com.zenribex.profile.frontend.views.HeaderSectionView;
import com.zenribex.profile.frontend.views.MyShortcutsSectionView;
import com.zenribex.profile.frontend.views.PropertiesBarSectionView;
import com.zenribex.profile.frontend.views.RecentPhotosSectionView;
import com.zenribex.profile.frontend.views.WhatsNewSectionView;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsFragment;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsFragment;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityFragment;
import com.zenribex.snap.adapter.SnapFooterController;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.fragment.ReviewRequester;
import com.zenribex.snap.stories.VideoProcessingService;
import com.zenribex.snap.stories.views.AddStickerLayout;
import com.zenribex.snap.view.CommentRow;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSignInBanner;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2;
import com.zenribex.stories.view.stats.StoryViewerRowView;
import com.zenribex.user.UserManager;
import com.zenribex.user.view.ClientRowView;
import com.squareup.otto.Bus;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private Provider<APIFacade> aPIFacadeProvider;
    private Provider<ConversationItemStore> conversationItemStoreProvider;
    private Provider<CrashlyticsUtil> crashlyticsUtilProvider;
    private Provider<CycleController> cycleControllerProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<InitializationManager> initializationManagerProvider;
    private Provider<ListingDetailStore> listingDetailStoreProvider;
    private Provider<PermissionsManager> permissionsManagerProvider;
    private Provider<PropertyAddressDetailStore> propertyAddressDetailStoreProvider;
    private Provider<PropertyDetailStore> propertyDetailStoreProvider;
    private Provider<Bus> provideBusProvider;
    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;
    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;
    private Provider<FriendsService> provideFriendsServiceProvider;
    private Provider<PusherManager> pusherManagerProvider;
    private Provider<ReviewRequester> reviewRequesterProvider;
    private Provider<UrlBuilder> urlBuilderProvider;
    private Provider<UserManager> userManagerProvider;
    private final SingletonCImpl singletonCImpl = this;

    @Override
    public void inject(ShowingAdvancedNotificationsFragment fragment) {
      injectShowingAdvancedNotificationsFragment(fragment);
    }

    @Override
    public void inject(ShowingAdditionalSettingsFragment fragment) {
      injectShowingAdditionalSettingsFragment(fragment);
    }

    @Override
    public void inject(MainAvailabilityFragment fragment) {
      injectMainAvailabilityFragment(fragment);
    }

    @Override
    public void inject(AddStickerLayout view) {
      injectAddStickerLayout(view);
    }

    @Override
    public void inject(ViewListingCell view) {
      injectViewListingCell(view);
    }

    @Override
    public void inject(HowItWorksFragment view) {
      injectHowItWorksFragment(view);
    }

    @Override
    public void inject(PlatformsReportView view) {
      injectPlatformsReportView(view);
    }

    @Override
    public void inject(PlatformsView view) {
      injectPlatformsView(view);
    }

    @Override
    public void inject(TabbedCampaignPreviewView view) {
      injectTabbedCampaignPreviewView(view);
    }

    @Override
    public void inject(CampaignAnalyticsView view) {
      injectCampaignAnalyticsView(view);
    }

    @Override
    public void inject(CampaignHistoryView view) {
      injectCampaignHistoryView(view);
    }

    @Override
    public void inject(CampaignInsightsView view) {
      injectCampaignInsightsView(view);
    }

    @Override
    public void inject(CampaignReportLeadsView view) {
      injectCampaignReportLeadsView(view);
    }

    @Override
    public void inject(LiveCampaignView view) {
      injectLiveCampaignView(view);
    }

    @Override
    public void inject(CampaignReportNewCampaignView view) {
      injectCampaignReportNewCampaignView(view);
    }

    @Override
    public void inject(CampaignPerformanceView view) {
      injectCampaignPerformanceView(view);
    }

    @Override
    public void inject(CampaignSettingsView view) {
      injectCampaignSettingsView(view);
    }

    @Override
    public void inject(CampaignReportingActiveCampaign view) {
      injectCampaignReportingActiveCampaign(view);
    }

    @Override
    public void inject(CreativeDestinationRowView view) {
      injectCreativeDestinationRowView(view);
    }

    @Override
    public void inject(ExtendRestartCampaignView view) {
      injectExtendRestartCampaignView(view);
    }

    @Override
    public void inject(StoryViewerRowView view) {
      injectStoryViewerRowView(view);
    }

    @Override
    public void inject(AddZipCodesView view) {
      injectAddZipCodesView(view);
    }

    @Override
    public void inject(PlatformChargeRowView view) {
      injectPlatformChargeRowView(view);
    }

    @Override
    public void inject(HsImageView view) {
      injectHsImageView(view);
    }

    @Override
    public void inject(ViewPropertyCell view) {
      injectViewPropertyCell(view);
    }

    @Override
    public void inject(ViewPropertyCell2 view) {
      injectViewPropertyCell2(view);
    }

    @Override
    public void inject(YourTargetZipCodes view) {
      injectYourTargetZipCodes(view);
    }

    @Override
    public void inject(SummaryPageView view) {
      injectSummaryPageView(view);
    }

    @Override
    public void inject(SummaryRowView view) {
      injectSummaryRowView(view);
    }

    @Override
    public void inject(DailyMarketingSpendView view) {
      injectDailyMarketingSpendView(view);
    }

    @Override
    public void inject(InstagramSummaryRowView view) {
      injectInstagramSummaryRowView(view);
    }

    @Override
    public void inject(HsStandardViewPager view) {
      injectHsStandardViewPager(view);
    }

    @Override
    public void inject(SnapCameraView view) {
      injectSnapCameraView(view);
    }

    @Override
    public void inject(SensorDebugView view) {
      injectSensorDebugView(view);
    }

    @Override
    public void inject(AgentRecentListingsView view) {
      injectAgentRecentListingsView(view);
    }

    @Override
    public void inject(PropertiesBarSectionView view) {
      injectPropertiesBarSectionView(view);
    }

    @Override
    public void inject(ConversationsSectionView view) {
      injectConversationsSectionView(view);
    }

    @Override
    public void inject(DistressTimerSectionView view) {
      injectDistressTimerSectionView(view);
    }

    @Override
    public void inject(HsToolbar view) {
      injectHsToolbar(view);
    }

    @Override
    public void inject(HowItWorksItemFragment view) {
      injectHowItWorksItemFragment(view);
    }

    @Override
    public void inject(ConversationRowView view) {
      injectConversationRowView(view);
    }

    @Override
    public void inject(MessageRowView view) {
      injectMessageRowView(view);
    }

    @Override
    public void inject(ClientRowView view) {
      injectClientRowView(view);
    }

    @Override
    public void inject(MLSRowView2 view) {
      injectMLSRowView2(view);
    }

    @Override
    public void inject(FinderListEmptyView view) {
      injectFinderListEmptyView(view);
    }

    @Override
    public void inject(ConversationsView view) {
      injectConversationsView(view);
    }

    @Override
    public void inject(ViewEndpointSignInBanner view) {
      injectViewEndpointSignInBanner(view);
    }

    @Override
    public void inject(ViewEndpointRelatedAgents view) {
      injectViewEndpointRelatedAgents(view);
    }

    @Override
    public void inject(ExploreSummaryView view) {
      injectExploreSummaryView(view);
    }

    @Override
    public void inject(CommentRow view) {
      injectCommentRow(view);
    }

    @Override
    public void inject(ConversationListAdapter view) {
      injectConversationListAdapter(view);
    }

    @Override
    public void inject(MessageAdapter view) {
      injectMessageAdapter(view);
    }

    @Override
    public void inject(NewsFeedReminderRowView view) {
      injectNewsFeedReminderRowView(view);
    }

    @Override
    public void inject(NewsFeedReminderShareURLRowView view) {
      injectNewsFeedReminderShareURLRowView(view);
    }

    @Override
    public void inject(SnapFooterController view) {
      injectSnapFooterController(view);
    }

    @Override
    public void inject(ViewEndpointHistory view) {
      injectViewEndpointHistory(view);
    }

    @Override
    public void inject(MyShortcutsSectionView view) {
      injectMyShortcutsSectionView(view);
    }

    @Override
    public void inject(HeaderSectionView view) {
      injectHeaderSectionView(view);
    }

    @Override
    public void inject(AgentContactView view) {
      injectAgentContactView(view);
    }

    @Override
    public void inject(RecentPhotosSectionView view) {
      injectRecentPhotosSectionView(view);
    }

    @Override
    public void inject(WhatsNewSectionView view) {
      injectWhatsNewSectionView(view);
    }

    @Override
    public void inject(NewsFeedRowView view) {
      injectNewsFeedRowView(view);
    }

    @Override
    public void inject(ResultPagerAdapter adapter) {
      injectResultPagerAdapter(adapter);
    }

    @Override
    public void inject(VideoProcessingService service) {
      injectVideoProcessingService(service);
    }

    @Override
    public void inject(FcmMessagingService service) {
      injectFcmMessagingService(service);
    }

    @Override
    public void inject(NotificationManagerService service) {
      injectNotificationManagerService(service);
    }

    @Override
    public void inject(HsInstallTrackingReceiver service) {
      injectHsInstallTrackingReceiver(service);
    }

    @Override
    public void inject(GenericTaskService service) {
      injectGenericTaskService(service);
    }

    @Override
    public UserManager getUserManager() {
      return userManagerProvider.get();
    }

    @Override
    public FirebaseCrashlytics getInstance() {
      return provideFirebaseCrashlyticsProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private InviteAllUsersWorker injectInviteAllUsersWorker(InviteAllUsersWorker instance) {
      InviteAllUsersWorker_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      InviteAllUsersWorker_MembersInjector.injectFriendsService(instance, provideFriendsServiceProvider.get());
      return instance;
    }

    private ZenriBexApplication injectZenriBexApplication2(ZenriBexApplication instance) {
      ZenriBexApplication_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      ZenriBexApplication_MembersInjector.injectReviewRequester(instance, reviewRequesterProvider.get());
      ZenriBexApplication_MembersInjector.injectCrashlyticsUtil(instance, crashlyticsUtilProvider.get());
      ZenriBexApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      ZenriBexApplication_MembersInjector.injectFirebaseMessaging(instance, provideFirebaseMessagingProvider.get());
      return instance;
    }

    private ConversationItemStore injectConversationItemStore(ConversationItemStore instance) {
      ConversationItemStore_MembersInjector.injectBus(instance, provideBusProvider.get());
      ConversationItemStore_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private InitializationManager injectInitializationManager(InitializationManager instance) {
      InitializationManager_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
      InitializationManager_MembersInjector.injectConversationItemStore(instance, conversationItemStoreProvider.get());
      InitializationManager_MembersInjector.injectPropertyStore(instance, propertyDetailStoreProvider.get());
      InitializationManager_MembersInjector.injectAddressStore(instance, propertyAddressDetailStoreProvider.get());
      InitializationManager_MembersInjector.injectListingStore(instance, listingDetailStoreProvider.get());
      return instance;
    }

    private PusherManager injectPusherManager(PusherManager instance) {
      PusherManager_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      PusherManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ActivityFriendsList injectActivityFriendsList(ActivityFriendsList instance) {
      HsActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, networkStatusViewModelFactory());
      return instance;
    }

    private ClientAdReportExistingRecipientsActivity injectClientAdReportExistingRecipientsActivity(ClientAdReportExistingRecipientsActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, networkStatusViewModelFactory());
      ClientAdReportExistingRecipientsActivity_MembersInjector.injectViewModelFactory(instance, clientAdReportExistingRecipientsViewModelFactory());
      return instance;
    }

    private PostSettingsActivity injectPostSettingsActivity(PostSettingsActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, networkStatusViewModelFactory());
      PostSettingsActivity_MembersInjector.injectFactory(instance, postSettingsViewModelFactory());
      return instance;
    }
  }
}
