package com.zenribex.core;

import android.content.SharedPreferences;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenribex.ads.clientadreports.service.ClientAdReportService;
import com.zenribex.ads.gmb.management.media.ui.GmbPhotoRowView;
import com.zenribex.ads.gmb.management.media.ui.GmbPhotoRowView_MembersInjector;
import com.zenribex.ads.listingads3.data.ReportSummaryUseCase;
import com.zenribex.ads.listingads3.ui.reporting.CampaignOverviewPresenter;
import com.zenribex.ads.listingads3.ui.reporting.CampaignOverviewView;
import com.zenribex.ads.listingads3.ui.reporting.CampaignOverviewView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportingView;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportingView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView_MembersInjector;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.services.CardsService;
import com.zenribex.ads.subscriptionAd.views.FullVideoAdView;
import com.zenribex.ads.subscriptionAd.views.FullVideoAdView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.LeadPageTemplateView;
import com.zenribex.ads.subscriptionAd.views.LeadPageTemplateView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.PickYourDesignView;
import com.zenribex.ads.subscriptionAd.views.PickYourDesignView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.VideoAdView;
import com.zenribex.ads.subscriptionAd.views.VideoAdView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.YourCampaignPage;
import com.zenribex.ads.subscriptionAd.views.YourCampaignPage_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.YourInfoView;
import com.zenribex.ads.subscriptionAd.views.YourInfoView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.YourLandingPageView;
import com.zenribex.ads.subscriptionAd.views.YourLandingPageView_MembersInjector;
import com.zenribex.agent.api.MLSSService;
import com.zenribex.agent.calculator.netsheet.NetSheetRepository;
import com.zenribex.agent.calculator.netsheet.NetSheetUrlBuilder;
import com.zenribex.agent.myagents.data.ManageMyAgentsUseCase;
import com.zenribex.analytics.AnalyticsService;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.broker.BrokerReportService;
import com.zenribex.cma.api.CmaReportService;
import com.zenribex.common.CrashlyticsUtil;
import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.FacebookService;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.retrofit.ZenribexApi;
import com.zenribex.core.appupdate.AppUpdateRequester;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.network.FileDownloadService;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.api.CycleApiFacade;
import com.zenribex.data.CacheRepository;
import com.zenribex.data.config.ConfigService;
import com.zenribex.data.config.HsConfigDao;
import com.zenribex.debug.DebugManager;
import com.zenribex.entitycontent.EntityContentService;
import com.zenribex.explore.api.AreasService;
import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.friends.background.InviteAllUsersWorker_AssistedFactory;
import com.zenribex.listing.ListingDetailsRepository;
import com.zenribex.messaging.api.ConversationService;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.MessageItemStore;
import com.zenribex.mls.data.MlsListRepository;
import com.zenribex.network.agents.AgentsService;
import com.zenribex.notify.MessagingNotificationHandler;
import com.zenribex.notify.api.DevicesService;
import com.zenribex.rebny.documents.AcrisService;
import com.zenribex.searchbycommute.CommuteTimesService;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsViewModel;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityViewModel;
import com.zenribex.snap.adapter.DebugSnapHolder;
import com.zenribex.snap.api.CheckinService;
import com.zenribex.snap.api.PropertyAddressesRepository;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.stories.CameraModule_ProvideHsCameraProviderFactory;
import com.zenribex.snap.stories.views.RecordStoryView;
import com.zenribex.snap.stories.views.RecordStoryView_MembersInjector;
import com.zenribex.snap.view.ManageMyAgentsView;
import com.zenribex.snap.view.ManageMyAgentsView_MembersInjector;
import com.zenribex.snap.view.myagents.ManageMyAgentsPresenter;
import com.zenribex.snap.view.viewendpoint.ViewEndpointLeadGen;
import com.zenribex.snap.view.viewendpoint.ViewEndpointLeadGen_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultiplePropertiesBuildingPages;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultiplePropertiesBuildingPages_MembersInjector;
import com.zenribex.tester.CannedDataManager;
import com.zenribex.tester.CycleControllerTester;
import com.zenribex.user.FacebookManager;
import com.zenribex.user.api.BookmarksService;
import com.zenribex.user.api.ClientsService;
import com.zenribex.user.whoviewed.api.EntityViewService;
import com.squareup.otto.Bus;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class ViewModelCBuilder implements ZenriBexApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewCImpl extends ZenriBexApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    private ReportSummaryUseCase reportSummaryUseCase() {
      return new ReportSummaryUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private CampaignOverviewPresenter campaignOverviewPresenter() {
      return new CampaignOverviewPresenter(reportSummaryUseCase(), singletonCImpl.campaignsUseCase());
    }

    private ManageMyAgentsUseCase manageMyAgentsUseCase() {
      return new ManageMyAgentsUseCase(singletonCImpl.provideMyAgentsServiceProvider.get());
    }

    private ManageMyAgentsPresenter manageMyAgentsPresenter() {
      return new ManageMyAgentsPresenter(manageMyAgentsUseCase());
    }

    private PropertyAddressesRepository propertyAddressesRepository() {
      return new PropertyAddressesRepository(singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    @Override
    public void injectGmbPhotoRowView(GmbPhotoRowView gmbPhotoRowView) {
      injectGmbPhotoRowView2(gmbPhotoRowView);
    }

    @Override
    public void injectCampaignOverviewView(CampaignOverviewView campaignOverviewView) {
      injectCampaignOverviewView2(campaignOverviewView);
    }

    @Override
    public void injectCampaignReportingView(CampaignReportingView campaignReportingView) {
      injectCampaignReportingView2(campaignReportingView);
    }

    @Override
    public void injectCampaignReportNewCampaignView(
        CampaignReportNewCampaignView campaignReportNewCampaignView) {
      injectCampaignReportNewCampaignView2(campaignReportNewCampaignView);
    }

    @Override
    public void injectFullVideoAdView(FullVideoAdView fullVideoAdView) {
      injectFullVideoAdView2(fullVideoAdView);
    }

    @Override
    public void injectLeadPageTemplateView(LeadPageTemplateView leadPageTemplateView) {
      injectLeadPageTemplateView2(leadPageTemplateView);
    }

    @Override
    public void injectPickYourDesignView(PickYourDesignView pickYourDesignView) {
      injectPickYourDesignView2(pickYourDesignView);
    }

    @Override
    public void injectVideoAdView(VideoAdView videoAdView) {
      injectVideoAdView2(videoAdView);
    }

    @Override
    public void injectYourCampaignPage(YourCampaignPage yourCampaignPage) {
      injectYourCampaignPage2(yourCampaignPage);
    }

    @Override
    public void injectYourInfoView(YourInfoView yourInfoView) {
      injectYourInfoView2(yourInfoView);
    }

    @Override
    public void injectYourLandingPageView(YourLandingPageView yourLandingPageView) {
      injectYourLandingPageView2(yourLandingPageView);
    }

    @Override
    public void injectRecordStoryView(RecordStoryView recordStoryView) {
      injectRecordStoryView2(recordStoryView);
    }

    @Override
    public void injectManageMyAgentsView(ManageMyAgentsView manageMyAgentsView) {
      injectManageMyAgentsView2(manageMyAgentsView);
    }

    @Override
    public void injectViewEndpointLeadGen(ViewEndpointLeadGen viewEndpointLeadGen) {
      injectViewEndpointLeadGen2(viewEndpointLeadGen);
    }

    @Override
    public void injectViewEndpointMultiplePropertiesBuildingPages(
        ViewEndpointMultiplePropertiesBuildingPages viewEndpointMultiplePropertiesBuildingPages) {
      injectViewEndpointMultiplePropertiesBuildingPages2(viewEndpointMultiplePropertiesBuildingPages);
    }

    private GmbPhotoRowView injectGmbPhotoRowView2(GmbPhotoRowView instance) {
      GmbPhotoRowView_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private CampaignOverviewView injectCampaignOverviewView2(CampaignOverviewView instance) {
      CampaignOverviewView_MembersInjector.injectPresenter(instance, campaignOverviewPresenter());
      return instance;
    }

    private CampaignReportingView injectCampaignReportingView2(CampaignReportingView instance) {
      CampaignReportingView_MembersInjector.injectPresenter(instance, singletonCImpl.campaignReportingPresenter());
      CampaignReportingView_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      CampaignReportingView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      CampaignReportingView_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      return instance;
    }

    private CampaignReportNewCampaignView injectCampaignReportNewCampaignView2(
        CampaignReportNewCampaignView instance) {
      CampaignReportNewCampaignView_MembersInjector.injectPresenter(instance, singletonCImpl.campaignReportNewCampaignPresenter());
      CampaignReportNewCampaignView_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      CampaignReportNewCampaignView_MembersInjector.injectCoroutineDispatcher(instance, singletonCImpl.provideIoDispatcherProvider.get());
      CampaignReportNewCampaignView_MembersInjector.injectIsTablet(instance, singletonCImpl.provideIsTabletProvider.get());
      return instance;
    }

    private FullVideoAdView injectFullVideoAdView2(FullVideoAdView instance) {
      FullVideoAdView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private LeadPageTemplateView injectLeadPageTemplateView2(LeadPageTemplateView instance) {
      LeadPageTemplateView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      LeadPageTemplateView_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      LeadPageTemplateView_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    private PickYourDesignView injectPickYourDesignView2(PickYourDesignView instance) {
      PickYourDesignView_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private VideoAdView injectVideoAdView2(VideoAdView instance) {
      VideoAdView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private YourCampaignPage injectYourCampaignPage2(YourCampaignPage instance) {
      YourCampaignPage_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private YourInfoView injectYourInfoView2(YourInfoView instance) {
      YourInfoView_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      YourInfoView_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private YourLandingPageView injectYourLandingPageView2(YourLandingPageView instance) {
      YourLandingPageView_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      YourLandingPageView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private RecordStoryView injectRecordStoryView2(RecordStoryView instance) {
      RecordStoryView_MembersInjector.injectCameraProvider(instance, CameraModule_ProvideHsCameraProviderFactory.provideHsCameraProvider(activityCImpl.cameraModule));
      return instance;
    }

    private ManageMyAgentsView injectManageMyAgentsView2(ManageMyAgentsView instance) {
      ManageMyAgentsView_MembersInjector.injectPresenter(instance, manageMyAgentsPresenter());
      return instance;
    }

    private ViewEndpointLeadGen injectViewEndpointLeadGen2(ViewEndpointLeadGen instance) {
      ViewEndpointLeadGen_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    private ViewEndpointMultiplePropertiesBuildingPages injectViewEndpointMultiplePropertiesBuildingPages2(
        ViewEndpointMultiplePropertiesBuildingPages instance) {
      ViewEndpointMultiplePropertiesBuildingPages_MembersInjector.injectPropertyAddressesRepository(instance, propertyAddressesRepository());
      return instance;
    }
  }

  private static final class ViewCBuilder implements ZenriBexApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<MLSSService> proideMLSSServiceProvider;

    private Provider<FacebookService> provideFacebookServiceProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<FacebookManager> facebookManagerProvider;

    private Provider<CheckinService> provideCheckinServiceProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<HsConfigDao> provideConfigDaoProvider;

    private Provider<DevicesService> provideDevicesServiceProvider;

    private Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider;

    private Provider<GenericProducer> genericProducerProvider;

    private Provider<ZenribexApi> zenribexApiProvider;

    private Provider<BookmarksService> provideBookmarkServiceProvider;

    private Provider<AreasService> provideAreasServiceProvider;

    private Provider<AppUpdateRequester> appUpdateRequesterProvider;

    private Provider<InviteAllUsersWorker_AssistedFactory> inviteAllUsersWorker_AssistedFactoryProvider;

    private Provider<EntityContentService> provideEntityContentServiceProvider;

    private Provider<ConversationService> provideConversationServiceProvider;

    private Provider<DebugManager> debugManagerProvider;

    private Provider<ListingDetailsRepository> listingDetailsRepositoryProvider;

    private Provider<CmaReportService> provideCmaReportsServiceProvider;

    private Provider<BrokerReportService> provideBrokerReportsServiceProvider;

    private Provider<MessageItemStore> messageItemStoreProvider;

    private Provider<ConversationItemStore> conversationItemStoreProvider;

    private Provider<ExploreStateMachine> exploreStateMachineProvider;

    private Provider<ListingDetailStore> listingDetailStoreProvider;

    private Provider<ConfigService> provideConfigServiceProvider;

    private Provider<CacheRepository<HsConfig>> provideConfig2RepositoryProvider;

    private Provider<InitializationManager> initializationManagerProvider;

    private Provider<NetworkStatusRepository> networkStatusRepositoryProvider;

    private Provider<FileDownloadService> provideFileDownloadServiceProvider;

    private Provider<MlsListRepository> mlsListRepositoryProvider;

    private Provider<PropertyDetailStore> propertyDetailStoreProvider;

    private Provider<CycleManager> cycleManagerProvider;

    private Provider<AgentsService> provideAgentsSericeProvider;

    private Provider<ClientsService> provideClientsServiceProvider;

    private Provider<ShowingAdditionalSettingsViewModel.Factory> factoryProvider;

    private Provider<MainAvailabilityViewModel.Factory> factoryProvider2;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    private Provider<EntityViewService> provideEntityProfileServiceProvider;

    private Provider<NetSheetUrlBuilder> netSheetUrlBuilderProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<CrashlyticsUtil> crashlyticsUtilProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<NetSheetRepository> netSheetRepositoryProvider;

    private Provider<CycleApiFacade> cycleApiFacadeProvider;

    private Provider<ClientAdReportService> provideClientAdReportServiceProvider;

    private Provider<PropertyAddressDetailStore> propertyAddressDetailStoreProvider;

    private Provider<DataHolder> dataHolderProvider;

    private Provider<CycleController> cycleControllerProvider;

    private Provider<CycleControllerTester> cycleControllerTesterProvider;

    private Provider<AcrisService> provideAcrisServiceProvider;

    private Provider<DebugSnapHolder> debugSnapHolderProvider;

    private Provider<CannedDataManager> cannedDataManagerProvider;

    private Provider<CardsService> provideCardsServiceProvider;

    private Provider<CommuteTimesService> provideCommuteTimesServiceProvider;
  }
}
