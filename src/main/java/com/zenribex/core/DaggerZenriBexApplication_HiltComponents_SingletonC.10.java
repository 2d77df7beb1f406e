package com.zenribex.core;
import android.content.SharedPreferences;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.zenribex.ads.clientadreports.service.ClientAdReportService;
import com.zenribex.ads.gmb.api.GmbLocationService;
import com.zenribex.ads.gmb.api.SubscriptionProPlusService;
import com.zenribex.ads.listingAd.api.services.ListingAdsService;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.services.CardsService;
import com.zenribex.agent.api.MLSSService;
import com.zenribex.agent.api.PreferredAreasService;
import com.zenribex.analytics.AnalyticsService;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.broker.BrokerReportService;
import com.zenribex.central_auth.CentralAuthModule;
import com.zenribex.cma.api.CmaReportService;
import com.zenribex.common.CrashlyticsUtil;
import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.concierge.leadcenter.api.LeadsService;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.FacebookService;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.retrofit.ZenribexApi;
import com.zenribex.core.api.retrofit.MiscService;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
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
import com.zenribex.explore.api.PropertiesService;
import com.zenribex.explore.api.model.cache.ZenribexDb;
import com.zenribex.friends.api.FriendsService;
import com.zenribex.friends.background.InviteAllUsersWorker_AssistedFactory;
import com.zenribex.likelihoodtosell.backendapi.LikelihoodToSellService;
import com.zenribex.messaging.api.ConversationService;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.MessageItemStore;
import com.zenribex.network.core.di.CoreNetworkModule;
import com.zenribex.network.iplocation.di.IpLocationNetworkModule;
import com.zenribex.notifications.api.NotificationService;
import com.zenribex.notify.MessagingNotificationHandler;
import com.zenribex.notify.api.DevicesService;
import com.zenribex.rebny.documents.di.AcrisNetworkModule;
import com.zenribex.snap.api.CheckinService;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.api.PropertyAddressesService;
import com.zenribex.snap.api.PropertyPolygonService;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.likelihood.api.LikelihoodToListService;
import com.zenribex.tester.CannedDataManager;
import com.zenribex.user.FacebookManager;
import com.zenribex.user.api.ClientsService;
import com.zenribex.user.repo.UserRegisterConsumerRepo;
import com.zenribex.user.repo.UserSettingsRepo;
import com.zenribex.util.HsModule;
import com.zenribex.util.HsModule_ProvideUserSettingsRepoFactory;
import com.zenribex.util.HsModule_ProvidesUserRegisterConsumerRepoFactory;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private final HsModule hsModule;

    private Provider<Bus> provideBusProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ZenribexDb> provideZenribexDbProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ConfigService> provideConfigServiceProvider;

    private Provider<HsConfigDao> provideConfigDaoProvider;

    private Provider<CacheRepository<HsConfig>> provideConfig2RepositoryProvider;

    private Provider<FirebaseApp> provideZenribexFirebaseAppProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<CrashlyticsUtil> crashlyticsUtilProvider;

    private Provider<GenericTaskQueue<GenericTask>> provideGenericTaskQueueProvider;

    private Provider<ZenribexApi> zenribexApiProvider;

    private Provider<PropertiesService> providePropertiesServiceProvider;

    private Provider<AreasService> provideAreasServiceProvider;

    private Provider<FacebookService> provideFacebookServiceProvider;

    private Provider<FriendsService> provideFriendsServiceProvider;

    private Provider<ListingsService> provideListingsOldServiceProvider;

    private Provider<PropertyAddressesService> providePropertyAddressesServiceProvider;

    private Provider<com.zenribex.agent.api.AgentsService> provideOldAgentsSericeProvider;

    private Provider<MLSSService> proideMLSSServiceProvider;

    private Provider<ConversationService> provideConversationServiceProvider;

    private Provider<ClientsService> provideClientsServiceProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<CmaReportService> provideCmaReportsServiceProvider;

    private Provider<DevicesService> provideDevicesServiceProvider;

    private Provider<PreferredAreasService> providePreferredAreasServiceProvider;

    private Provider<MiscService> provideMiscServiceProvider;

    private Provider<CheckinService> provideCheckinServiceProvider;

    private Provider<BrokerReportService> provideBrokerReportsServiceProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<InviteAllUsersWorker_AssistedFactory> inviteAllUsersWorker_AssistedFactoryProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<InitializationManager> initializationManagerProvider;

    private Provider<CannedDataManager> cannedDataManagerProvider;

    private Provider<CycleApiFacade> cycleApiFacadeProvider;

    private Provider<CycleManager> cycleManagerProvider;

    private Provider<CycleController> cycleControllerProvider;

    private Provider<ConversationItemStore> conversationItemStoreProvider;

    private Provider<PropertyDetailStore> propertyDetailStoreProvider;

    private Provider<PropertyAddressDetailStore> propertyAddressDetailStoreProvider;

    private Provider<ListingDetailStore> listingDetailStoreProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<GenericProducer> genericProducerProvider;

    private Provider<FacebookManager> facebookManagerProvider;

    private Provider<DebugManager> debugManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider;

    private Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    private Provider<NetworkStatusRepository> networkStatusRepositoryProvider;

    private Provider<ClientAdReportService> provideClientAdReportServiceProvider;

    private Provider<GmbLocationService> provideGmbLocationServiceProvider;

    private Provider<SubscriptionProPlusService> provideGmbProfilesServiceProvider;

    private Provider<CardsService> provideCardsServiceProvider;

    private Provider<ListingAdsService> provideListingAdsServiceProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<EntityContentService> provideEntityContentServiceProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<DataHolder> dataHolderProvider;

    private Provider<MessageItemStore> messageItemStoreProvider;

    private Provider<LikelihoodToSellService> provideLikelihoodToSellServiceProvider;

    private Provider<LeadsService> provideLeadsServiceProvider;

    private Provider<LikelihoodToListService> provideLikelihoodToListServiceProvider;

    private Provider<Boolean> provideIsTabletProvider;

    private Provider<PropertyPolygonService> providePropertyPolygonServiceProvider;

    private UserRegisterConsumerRepo userRegisterConsumerRepo() {
      return HsModule_ProvidesUserRegisterConsumerRepoFactory.providesUserRegisterConsumerRepo(hsModule, userRepository());
    }

    private UserSettingsRepo userSettingsRepo() {
      return HsModule_ProvideUserSettingsRepoFactory.provideUserSettingsRepo(hsModule, userRepository());
    }

    private void initialize(final CoreNetworkModule coreNetworkModule,
        final IpLocationNetworkModule ipLocationNetworkModule,
        final AcrisNetworkModule acrisNetworkModule, final CentralAuthModule centralAuthModule,
        final ApplicationContextModule applicationContextModule, final HsModule hsModule) {
      this.provideBusProvider = DoubleCheck.provider(new SwitchingProvider<Bus>(singletonCImpl, 1));
      this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.provideUtmMediumProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      this.provideZenribexDbProvider = DoubleCheck.provider(new SwitchingProvider<ZenribexDb>(singletonCImpl, 11));
      this.provideRootUrlsMobileDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 12));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigService>(singletonCImpl, 6));
      this.provideConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<HsConfigDao>(singletonCImpl, 13));
      this.repoHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideConfig2RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CacheRepository<HsConfig>>(singletonCImpl, 5));
      this.provideZenribexFirebaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonCImpl, 17));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 16));
      this.crashlyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsUtil>(singletonCImpl, 15));
      this.urlBuilderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.urlBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.reviewRequesterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideGenericTaskQueueProvider = DoubleCheck.provider(new SwitchingProvider<GenericTaskQueue<GenericTask>>(singletonCImpl, 21));
      this.zenribexApiProvider = DoubleCheck.provider(new SwitchingProvider<ZenribexApi>(singletonCImpl, 22));
      this.provideUsersServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideSearchesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.providePropertiesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PropertiesService>(singletonCImpl, 25));
      this.provideAreasServiceProvider = DoubleCheck.provider(new SwitchingProvider<AreasService>(singletonCImpl, 26));
      this.provideFacebookServiceProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(singletonCImpl, 27));
      this.provideFriendsServiceProvider = DoubleCheck.provider(new SwitchingProvider<FriendsService>(singletonCImpl, 28));
      this.provideListingsOldServiceProvider = DoubleCheck.provider(new SwitchingProvider<ListingsService>(singletonCImpl, 29));
      this.providePropertyAddressesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PropertyAddressesService>(singletonCImpl, 30));
      this.provideOldAgentsSericeProvider = DoubleCheck.provider(new SwitchingProvider<com.zenribex.agent.api.AgentsService>(singletonCImpl, 31));
      this.proideMLSSServiceProvider = DoubleCheck.provider(new SwitchingProvider<MLSSService>(singletonCImpl, 32));
      this.provideConversationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConversationService>(singletonCImpl, 33));
      this.provideClientsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClientsService>(singletonCImpl, 34));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsService>(singletonCImpl, 35));
      this.provideCmaReportsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CmaReportService>(singletonCImpl, 36));
      this.provideDevicesServiceProvider = DoubleCheck.provider(new SwitchingProvider<DevicesService>(singletonCImpl, 37));
      this.provideSchoolServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideValidationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.providePreferredAreasServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreferredAreasService>(singletonCImpl, 40));
      this.provideMiscServiceProvider = DoubleCheck.provider(new SwitchingProvider<MiscService>(singletonCImpl, 41));
      this.provideCheckinServiceProvider = DoubleCheck.provider(new SwitchingProvider<CheckinService>(singletonCImpl, 42));
      this.provideBrokerReportsServiceProvider = DoubleCheck.provider(new SwitchingProvider<BrokerReportService>(singletonCImpl, 43));
      this.provideSnapServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideSubscriptionAdsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 47));
      this.analyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsUtil>(singletonCImpl, 46));
      this.aPIFacadeProvider = DoubleCheck.provider(new SwitchingProvider<APIFacade>(singletonCImpl, 20));
      this.inviteAllUsersWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<InviteAllUsersWorker_AssistedFactory>(singletonCImpl, 19));
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMessaging>(singletonCImpl, 48));
      this.provideUserSettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.provideUserManagerSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideSubscriptionConciergeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideShowingsReservationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.provideShowingItineraryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideShowingAvailabilityServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.cannedDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<CannedDataManager>(singletonCImpl, 60));
      this.cycleApiFacadeProvider = DoubleCheck.provider(new SwitchingProvider<CycleApiFacade>(singletonCImpl, 59));
      this.snapLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.snapHeadingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.snapSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.cycleManagerProvider = DoubleCheck.provider(new SwitchingProvider<CycleManager>(singletonCImpl, 58));
      this.cycleControllerProvider = DoubleCheck.provider(new SwitchingProvider<CycleController>(singletonCImpl, 57));
      this.conversationItemStoreProvider = DoubleCheck.provider(new SwitchingProvider<ConversationItemStore>(singletonCImpl, 64));
      this.propertyDetailStoreProvider = DoubleCheck.provider(new SwitchingProvider<PropertyDetailStore>(singletonCImpl, 65));
      this.propertyAddressDetailStoreProvider = DoubleCheck.provider(new SwitchingProvider<PropertyAddressDetailStore>(singletonCImpl, 66));
      this.listingDetailStoreProvider = DoubleCheck.provider(new SwitchingProvider<ListingDetailStore>(singletonCImpl, 67));
      this.initializationManagerProvider = DoubleCheck.provider(new SwitchingProvider<InitializationManager>(singletonCImpl, 49));
      this.genericProducerProvider = DoubleCheck.provider(new SwitchingProvider<GenericProducer>(singletonCImpl, 69));
      this.facebookManagerProvider = DoubleCheck.provider(new SwitchingProvider<FacebookManager>(singletonCImpl, 70));
      this.debugManagerProvider = DoubleCheck.provider(new SwitchingProvider<DebugManager>(singletonCImpl, 71));
      this.snapListManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 68));
      this.permissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsManager>(singletonCImpl, 73));
      this.messagingNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<MessagingNotificationHandler>(singletonCImpl, 75));
      this.pusherManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.provideMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 77));
      this.networkStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStatusRepository>(singletonCImpl, 76));
      this.provideClientAdReportServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClientAdReportService>(singletonCImpl, 78));
      this.provideGmbLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<GmbLocationService>(singletonCImpl, 79));
      this.provideGmbProfilesServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionProPlusService>(singletonCImpl, 80));
      this.provideCardsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CardsService>(singletonCImpl, 81));
      this.provideListingAdsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ListingAdsService>(singletonCImpl, 82));
      this.provideStreetViewServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 84));
      this.provideEntityContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<EntityContentService>(singletonCImpl, 85));
      this.provideStoriesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonCImpl, 87));
      this.dataHolderProvider = DoubleCheck.provider(new SwitchingProvider<DataHolder>(singletonCImpl, 88));
      this.provideVendorContactsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.provideVendorSavedSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.provideVendorListingCartsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.messageItemStoreProvider = DoubleCheck.provider(new SwitchingProvider<MessageItemStore>(singletonCImpl, 92));
      this.provideLikelihoodToSellServiceProvider = DoubleCheck.provider(new SwitchingProvider<LikelihoodToSellService>(singletonCImpl, 93));
      this.provideLeadsServiceProvider = DoubleCheck.provider(new SwitchingProvider<LeadsService>(singletonCImpl, 94));
      this.provideLikelihoodToListServiceProvider = DoubleCheck.provider(new SwitchingProvider<LikelihoodToListService>(singletonCImpl, 95));
      this.provideSubscriptionProPlusBillingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      this.provideIsTabletProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(singletonCImpl, 97));
      this.providePropertyPolygonServiceProvider = DoubleCheck.provider(new SwitchingProvider<PropertyPolygonService>(singletonCImpl, 98));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
    }
  }
}
