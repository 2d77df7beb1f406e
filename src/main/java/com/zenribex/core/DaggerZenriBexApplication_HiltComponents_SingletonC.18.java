package com.zenribex.core;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.views.DailyMarketingSpendView;
import com.zenribex.ads.subscriptionAd.views.DailyMarketingSpendView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.InstagramSummaryRowView;
import com.zenribex.ads.subscriptionAd.views.InstagramSummaryRowView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.SummaryPageView;
import com.zenribex.ads.subscriptionAd.views.SummaryPageView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.SummaryRowView;
import com.zenribex.ads.subscriptionAd.views.SummaryRowView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.YourTargetZipCodes;
import com.zenribex.ads.subscriptionAd.views.YourTargetZipCodes_MembersInjector;
import com.zenribex.agent.view.AgentContactView;
import com.zenribex.agent.view.AgentContactView_MembersInjector;
import com.zenribex.agent.view.MLSRowView2;
import com.zenribex.agent.view.MLSRowView2_MembersInjector;
import com.zenribex.analytics.HsInstallTrackingReceiver;
import com.zenribex.analytics.HsInstallTrackingReceiver_MembersInjector;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.common.howitworks.HowItWorksItemFragment;
import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.service.GenericTaskService;
import com.zenribex.core.api.service.GenericTaskService_MembersInjector;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.view.HsStandardViewPager;
import com.zenribex.core.view.HsStandardViewPager_MembersInjector;
import com.zenribex.core.view.HsToolbar;
import com.zenribex.core.view.HsToolbar_MembersInjector;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.view.ResultPagerAdapter;
import com.zenribex.cycle.view.ResultPagerAdapter_MembersInjector;
import com.zenribex.cycle.view.SensorDebugView;
import com.zenribex.cycle.view.SensorDebugView_MembersInjector;
import com.zenribex.cycle.view.SnapCameraView;
import com.zenribex.cycle.view.SnapCameraView_MembersInjector;
import com.zenribex.explore.view.ExploreSummaryView;
import com.zenribex.explore.view.ExploreSummaryView_MembersInjector;
import com.zenribex.friends.view.FinderListEmptyView;
import com.zenribex.friends.view.FinderListEmptyView_MembersInjector;
import com.zenribex.messaging.MainThreadBus;
import com.zenribex.messaging.adapter.ConversationListAdapter;
import com.zenribex.messaging.adapter.ConversationListAdapter_MembersInjector;
import com.zenribex.messaging.adapter.MessageAdapter;
import com.zenribex.messaging.adapter.MessageAdapter_MembersInjector;
import com.zenribex.messaging.view.ConversationRowView;
import com.zenribex.messaging.view.ConversationRowView_MembersInjector;
import com.zenribex.messaging.view.ConversationsView;
import com.zenribex.messaging.view.ConversationsView_MembersInjector;
import com.zenribex.messaging.view.MessageRowView;
import com.zenribex.messaging.view.MessageRowView_MembersInjector;
import com.zenribex.mls.data.MlsListRepository;
import com.zenribex.newsfeed.views.NewsFeedReminderRowView;
import com.zenribex.newsfeed.views.NewsFeedReminderRowView_MembersInjector;
import com.zenribex.newsfeed.views.NewsFeedReminderShareURLRowView;
import com.zenribex.newsfeed.views.NewsFeedReminderShareURLRowView_MembersInjector;
import com.zenribex.newsfeed.views.NewsFeedRowView;
import com.zenribex.newsfeed.views.NewsFeedRowView_MembersInjector;
import com.zenribex.notify.MessagingNotificationHandler;
import com.zenribex.notify.firebase.FcmMessagingService;
import com.zenribex.notify.firebase.FcmMessagingService_MembersInjector;
import com.zenribex.notify.service.NotificationManagerService;
import com.zenribex.notify.service.NotificationManagerService_MembersInjector;
import com.zenribex.profile.analyzesides.AgentRecentListingsView;
import com.zenribex.profile.analyzesides.AgentRecentListingsView_MembersInjector;
import com.zenribex.profile.frontend.views.ConversationsSectionView;
import com.zenribex.profile.frontend.views.ConversationsSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.DistressTimerSectionView;
import com.zenribex.profile.frontend.views.DistressTimerSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.HeaderSectionView;
import com.zenribex.profile.frontend.views.HeaderSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.MyShortcutsSectionView;
import com.zenribex.profile.frontend.views.MyShortcutsSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.PropertiesBarSectionView;
import com.zenribex.profile.frontend.views.PropertiesBarSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.RecentPhotosSectionView;
import com.zenribex.profile.frontend.views.RecentPhotosSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.WhatsNewSectionView;
import com.zenribex.profile.frontend.views.WhatsNewSectionView_MembersInjector;
import com.zenribex.snap.adapter.SnapFooterController;
import com.zenribex.snap.adapter.SnapFooterController_MembersInjector;
import com.zenribex.snap.stories.VideoProcessingService;
import com.zenribex.snap.stories.VideoProcessingService_MembersInjector;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.snap.view.CommentRow;
import com.zenribex.snap.view.CommentRow_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSignInBanner;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSignInBanner_MembersInjector;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2_MembersInjector;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell_MembersInjector;
import com.zenribex.stories.view.StoryProgressView;
import com.zenribex.user.UserManager;
import com.zenribex.user.view.ClientRowView;
import com.zenribex.user.view.ClientRowView_MembersInjector;
import com.zenribex.user.view.UserRowView;
import com.zenribex.util.HsModule;
import com.zenribex.util.HsModule_ProvideAppScopeFactory;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private final HsModule hsModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<CycleController> cycleControllerProvider;

    private Provider<DataHolder> dataHolderProvider;

    private Provider<NetworkStatusRepository> networkStatusRepositoryProvider;

    private Provider<GenericProducer> genericProducerProvider;

    private Provider<MlsListRepository> mlsListRepositoryProvider;

    private Provider<InitializationManager> initializationManagerProvider;

    private Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider;

    private Provider<UrlBuilder> urlBuilderProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<StoryDataDao> provideStoryDataDaoProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<MainThreadBus> provideMainThreadBusProvider;

    private Provider<GenericTaskQueue<GenericTask>> provideGenericTaskQueueProvider;

    private Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    private Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    // These views need no injected members.
    @Override
    public void inject(StoryProgressView view) {
    }

    @Override
    public void inject(UserRowView view) {
    }

    private HowItWorksItemFragment injectHowItWorksItemFragment(HowItWorksItemFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private InstagramSummaryRowView injectInstagramSummaryRowView(InstagramSummaryRowView instance) {
      InstagramSummaryRowView_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private AgentContactView injectAgentContactView(AgentContactView instance) {
      AgentContactView_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private MLSRowView2 injectMLSRowView2(MLSRowView2 instance) {
      MLSRowView2_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private SummaryPageView injectSummaryPageView(SummaryPageView instance) {
      SummaryPageView_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private YourTargetZipCodes injectYourTargetZipCodes(YourTargetZipCodes instance) {
      YourTargetZipCodes_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private HeaderSectionView injectHeaderSectionView(HeaderSectionView instance) {
      HeaderSectionView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private MyShortcutsSectionView injectMyShortcutsSectionView(MyShortcutsSectionView instance) {
      MyShortcutsSectionView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private SummaryRowView injectSummaryRowView(SummaryRowView instance) {
      SummaryRowView_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private DailyMarketingSpendView injectDailyMarketingSpendView(DailyMarketingSpendView instance) {
      DailyMarketingSpendView_MembersInjector.injectPresenter(instance, dailyMarketingSpendPresenter());
      return instance;
    }

    private WhatsNewSectionView injectWhatsNewSectionView(WhatsNewSectionView instance) {
      WhatsNewSectionView_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private PropertiesBarSectionView injectPropertiesBarSectionView(PropertiesBarSectionView instance) {
      PropertiesBarSectionView_MembersInjector.injectStaticImageUseCase(instance, staticImageUseCase());
      return instance;
    }

    private ExploreSummaryView injectExploreSummaryView(ExploreSummaryView instance) {
      ExploreSummaryView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private RecentPhotosSectionView injectRecentPhotosSectionView(RecentPhotosSectionView instance) {
      RecentPhotosSectionView_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private MessageRowView injectMessageRowView(MessageRowView instance) {
      MessageRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      MessageRowView_MembersInjector.injectDeepLinkManager(instance, deepLinkManager());
      return instance;
    }

    private ViewEndpointHistory injectViewEndpointHistory(ViewEndpointHistory instance) {
      ViewEndpointHistory_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ViewEndpointHistory_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ViewEndpointRelatedAgents injectViewEndpointRelatedAgents(ViewEndpointRelatedAgents instance) {
      ViewEndpointRelatedAgents_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ViewEndpointRelatedAgents_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ViewEndpointSignInBanner injectViewEndpointSignInBanner(ViewEndpointSignInBanner instance) {
      ViewEndpointSignInBanner_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private FinderListEmptyView injectFinderListEmptyView(FinderListEmptyView instance) {
      FinderListEmptyView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private DistressTimerSectionView injectDistressTimerSectionView(DistressTimerSectionView instance) {
      DistressTimerSectionView_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private ConversationRowView injectConversationRowView(ConversationRowView instance) {
      ConversationRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ViewPropertyCell injectViewPropertyCell(ViewPropertyCell instance) {
      ViewPropertyCell_MembersInjector.injectUseCase(instance, staticImageUseCase());
      ViewPropertyCell_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      ViewPropertyCell_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ViewPropertyCell_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ViewPropertyCell2 injectViewPropertyCell2(ViewPropertyCell2 instance) {
      ViewPropertyCell2_MembersInjector.injectUseCase(instance, staticImageUseCase());
      ViewPropertyCell2_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      ViewPropertyCell2_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ViewPropertyCell2_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      ViewPropertyCell2_MembersInjector.injectMlsListRepo(instance, mlsListRepositoryProvider.get());
      ViewPropertyCell2_MembersInjector.injectIoDispatcher(instance, provideIoDispatcherProvider.get());
      return instance;
    }

    private MessageAdapter injectMessageAdapter(MessageAdapter instance) {
      MessageAdapter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ConversationListAdapter injectConversationListAdapter(ConversationListAdapter instance) {
      ConversationListAdapter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ConversationsView injectConversationsView(ConversationsView instance) {
      ConversationsView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private SnapFooterController injectSnapFooterController(SnapFooterController instance) {
      SnapFooterController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      SnapFooterController_MembersInjector.injectNetworkStatusRepository(instance, networkStatusRepositoryProvider.get());
      return instance;
    }

    private ConversationsSectionView injectConversationsSectionView(ConversationsSectionView instance) {
      ConversationsSectionView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      ConversationsSectionView_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private AgentRecentListingsView injectAgentRecentListingsView(AgentRecentListingsView instance) {
      AgentRecentListingsView_MembersInjector.injectUseCase(instance, staticImageUseCase());
      return instance;
    }

    private ClientRowView injectClientRowView(ClientRowView instance) {
      ClientRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NewsFeedReminderShareURLRowView injectNewsFeedReminderShareURLRowView(NewsFeedReminderShareURLRowView instance) {
      NewsFeedReminderShareURLRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NewsFeedReminderRowView injectNewsFeedReminderRowView(NewsFeedReminderRowView instance) {
      NewsFeedReminderRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private CommentRow injectCommentRow(CommentRow instance) {
      CommentRow_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NewsFeedRowView injectNewsFeedRowView(NewsFeedRowView instance) {
      NewsFeedRowView_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private SnapCameraView injectSnapCameraView(SnapCameraView instance) {
      SnapCameraView_MembersInjector.injectBus(instance, provideBusProvider.get());
      SnapCameraView_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private SensorDebugView injectSensorDebugView(SensorDebugView instance) {
      SensorDebugView_MembersInjector.injectBus(instance, provideBusProvider.get());
      SensorDebugView_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private ResultPagerAdapter injectResultPagerAdapter(ResultPagerAdapter instance) {
      ResultPagerAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
      ResultPagerAdapter_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private HsToolbar injectHsToolbar(HsToolbar instance) {
      HsToolbar_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private HsStandardViewPager injectHsStandardViewPager(HsStandardViewPager instance) {
      HsStandardViewPager_MembersInjector.injectBusDriver(instance, busDriver());
      return instance;
    }

    private VideoProcessingService injectVideoProcessingService(VideoProcessingService instance) {
      VideoProcessingService_MembersInjector.injectVideoEditor(instance, videoEditor());
      VideoProcessingService_MembersInjector.injectStoriesRepository(instance, storiesRepository());
      VideoProcessingService_MembersInjector.injectStoryDataDao(instance, provideStoryDataDaoProvider.get());
      return instance;
    }

    private FcmMessagingService injectFcmMessagingService(FcmMessagingService instance) {
      FcmMessagingService_MembersInjector.injectDeepLinkManager(instance, deepLinkManager());
      FcmMessagingService_MembersInjector.injectBus(instance, provideMainThreadBusProvider.get());
      FcmMessagingService_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      FcmMessagingService_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      FcmMessagingService_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FcmMessagingService_MembersInjector.injectMessagingNotificationHandler(instance, messagingNotificationHandlerProvider.get());
      FcmMessagingService_MembersInjector.injectScope(instance, HsModule_ProvideAppScopeFactory.provideAppScope(hsModule));
      FcmMessagingService_MembersInjector.injectDefaultDispatcher(instance, provideDefaultDispatcherProvider.get());
      FcmMessagingService_MembersInjector.injectMainDispatcher(instance, provideMainDispatcherProvider.get());
      return instance;
    }

    private NotificationManagerService injectNotificationManagerService(NotificationManagerService instance) {
      NotificationManagerService_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      NotificationManagerService_MembersInjector.injectMBus(instance, provideBusProvider.get());
      NotificationManagerService_MembersInjector.injectMTaskQueue(instance, provideGenericTaskQueueProvider.get());
      NotificationManagerService_MembersInjector.injectMUrlBuilder(instance, urlBuilderProvider.get());
      NotificationManagerService_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private HsInstallTrackingReceiver injectHsInstallTrackingReceiver(HsInstallTrackingReceiver instance) {
      HsInstallTrackingReceiver_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      HsInstallTrackingReceiver_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private GenericTaskService injectGenericTaskService(GenericTaskService instance) {
      GenericTaskService_MembersInjector.injectBus(instance, provideBusProvider.get());
      GenericTaskService_MembersInjector.injectQueue(instance, provideGenericTaskQueueProvider.get());
      GenericTaskService_MembersInjector.injectGenericProducer(instance, genericProducerProvider.get());
      GenericTaskService_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
