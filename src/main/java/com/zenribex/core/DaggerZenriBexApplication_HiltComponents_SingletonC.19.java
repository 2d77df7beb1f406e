package com.zenribex.core;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.zenribex.ads.subscriptionAd.api.DataHolder_Factory;
import com.zenribex.ads.subscriptionAd.api.services.SubscriptionAdsService;
import com.zenribex.agent.api.MLSSService;
import com.zenribex.agent.api.PreferredAreasService;
import com.zenribex.analytics.AnalyticsService;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.broker.BrokerReportService;
import com.zenribex.cma.api.CmaReportService;
import com.zenribex.common.CrashlyticsUtil;
import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.FacebookService;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.UrlBuilderRepository;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.retrofit.ZenribexApi;
import com.zenribex.core.api.retrofit.MiscService;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.data.InitializationManager_Factory;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager_Factory;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.api.CycleApiFacade;
import com.zenribex.cycle.sensor.SnapHeadingManager;
import com.zenribex.cycle.sensor.SnapLocationManager;
import com.zenribex.cycle.sensor.SnapSensorManager;
import com.zenribex.data.CacheRepository;
import com.zenribex.data.config.ConfigService;
import com.zenribex.data.config.HsConfigDao;
import com.zenribex.debug.DebugManager;
import com.zenribex.explore.api.AreasService;
import com.zenribex.explore.api.PropertiesService;
import com.zenribex.explore.api.SearchRepository;
import com.zenribex.explore.api.SearchesService;
import com.zenribex.explore.api.model.cache.ZenribexDb;
import com.zenribex.friends.api.FriendsService;
import com.zenribex.friends.background.InviteAllUsersWorker;
import com.zenribex.friends.background.InviteAllUsersWorker_AssistedFactory;
import com.zenribex.friends.background.InviteAllUsersWorker_Factory;
import com.zenribex.messaging.api.ConversationService;
import com.zenribex.messaging.cache.ConversationItemStore_Factory;
import com.zenribex.messaging.cache.MessageItemStore_Factory;
import com.zenribex.mls.api.ValidationService;
import com.zenribex.network.agents.AgentsService;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.network.core.di.CoreNetworkModule;
import com.zenribex.network.core.di.CoreNetworkModule_ProvideIoDispatcherFactory;
import com.zenribex.notify.MessagingNotificationHandler;
import com.zenribex.notify.api.DevicesService;
import com.zenribex.snap.SchoolService;
import com.zenribex.snap.api.CheckinService;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.api.PropertyAddressesService;
import com.zenribex.snap.api.SnapService;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.fragment.ReviewRequester;
import com.zenribex.tester.CannedDataManager;
import com.zenribex.user.FacebookManager;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.ClientsService;
import com.zenribex.user.api.UsersService;
import com.zenribex.util.HsModule;
import com.zenribex.util.HsModule_ProideMLSSServiceFactory;
import com.zenribex.util.HsModule_ProvideAnalyticsServiceFactory;
import com.zenribex.util.HsModule_ProvideAppScopeFactory;
import com.zenribex.util.HsModule_ProvideAreasServiceFactory;
import com.zenribex.util.HsModule_ProvideBackgroundThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideBrokerReportsServiceFactory;
import com.zenribex.util.HsModule_ProvideBusFactory;
import com.zenribex.util.HsModule_ProvideCardsServiceFactory;
import com.zenribex.util.HsModule_ProvideCheckinServiceFactory;
import com.zenribex.util.HsModule_ProvideClientAdReportServiceFactory;
import com.zenribex.util.HsModule_ProvideClientsServiceFactory;
import com.zenribex.util.HsModule_ProvideCmaReportsServiceFactory;
import com.zenribex.util.HsModule_ProvideConfig2RepositoryFactory;
import com.zenribex.util.HsModule_ProvideConfigDaoFactory;
import com.zenribex.util.HsModule_ProvideConfigServiceFactory;
import com.zenribex.util.HsModule_ProvideConversationServiceFactory;
import com.zenribex.util.HsModule_ProvideDefaultSharedPreferencesFactory;
import com.zenribex.util.HsModule_ProvideDevicesServiceFactory;
import com.zenribex.util.HsModule_ProvideEntityContentServiceFactory;
import com.zenribex.util.HsModule_ProvideFacebookServiceFactory;
import com.zenribex.util.HsModule_ProvideFirebaseAnalyticsFactory;
import com.zenribex.util.HsModule_ProvideFirebaseCrashlyticsFactory;
import com.zenribex.util.HsModule_ProvideFirebaseMessagingFactory;
import com.zenribex.util.HsModule_ProvideFriendsServiceFactory;
import com.zenribex.util.HsModule_ProvideGenericTaskQueueFactory;
import com.zenribex.util.HsModule_ProvideGmbLocationServiceFactory;
import com.zenribex.util.HsModule_ProvideGmbProfilesServiceFactory;
import com.zenribex.util.HsModule_ProvideGsonFactory;
import com.zenribex.util.HsModule_ProvideZenribexDbFactory;
import com.zenribex.util.HsModule_ProvideZenribexFirebaseAppFactory;
import com.zenribex.util.HsModule_ProvideHttpClientFactory;
import com.zenribex.util.HsModule_ProvideLeadsServiceFactory;
import com.zenribex.util.HsModule_ProvideLikelihoodToListServiceFactory;
import com.zenribex.util.HsModule_ProvideLikelihoodToSellServiceFactory;
import com.zenribex.util.HsModule_ProvideListingAdsServiceFactory;
import com.zenribex.util.HsModule_ProvideListingsOldServiceFactory;
import com.zenribex.util.HsModule_ProvideMainDispatcherFactory;
import com.zenribex.util.HsModule_ProvideMiscServiceFactory;
import com.zenribex.util.HsModule_ProvideNotificationServiceFactory;
import com.zenribex.util.HsModule_ProvideOldAgentsSericeFactory;
import com.zenribex.util.HsModule_ProvidePicassoFactory;
import com.zenribex.util.HsModule_ProvidePreferredAreasServiceFactory;
import com.zenribex.util.HsModule_ProvidePropertiesServiceFactory;
import com.zenribex.util.HsModule_ProvidePropertyAddressesServiceFactory;
import com.zenribex.util.HsModule_ProvidePropertyPolygonServiceFactory;
import com.zenribex.util.HsModule_ProvideRetrofitFactory;
import com.zenribex.util.HsModule_ProvideRootUrlsMobileDaoFactory;
import com.zenribex.util.HsModule_ProvideSchoolServiceFactory;
import com.zenribex.util.HsModule_ProvideSearchesServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingAvailabilityServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingItineraryServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingsReservationsServiceFactory;
import com.zenribex.util.HsModule_ProvideSnapServiceFactory;
import com.zenribex.util.HsModule_ProvideStoriesServiceFactory;
import com.zenribex.util.HsModule_ProvideStreetViewServiceFactory;
import com.zenribex.util.HsModule_ProvideSubscriptionAdsServiceFactory;
import com.zenribex.util.HsModule_ProvideSubscriptionConciergeServiceFactory;
import com.zenribex.util.HsModule_ProvideSubscriptionProPlusBillingServiceFactory;
import com.zenribex.util.HsModule_ProvideUserManagerSharedPreferencesFactory;
import com.zenribex.util.HsModule_ProvideUserSettingsServiceFactory;
import com.zenribex.util.HsModule_ProvideUsersServiceFactory;
import com.zenribex.util.HsModule_ProvideUtmMediumFactory;
import com.zenribex.util.HsModule_ProvideValidationServiceFactory;
import com.zenribex.util.HsModule_ProvideVendorContactsServiceFactory;
import com.zenribex.util.HsModule_ProvideVendorListingCartsServiceFactory;
import com.zenribex.util.HsModule_ProvideVendorSavedSearchServiceFactory;
import com.squareup.otto.Bus;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

    private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
        private Provider<APIFacade> aPIFacadeProvider;
        private Provider<AnalyticsUtil> analyticsUtilProvider;
        private Provider<CannedDataManager> cannedDataManagerProvider;
        private Provider<CrashlyticsUtil> crashlyticsUtilProvider;
        private Provider<CycleApiFacade> cycleApiFacadeProvider;
        private Provider<CycleManager> cycleManagerProvider;
        private Provider<DebugManager> debugManagerProvider;
        private Provider<FacebookManager> facebookManagerProvider;
        private Provider<GenericProducer> genericProducerProvider;
        private Provider<ZenribexApi> zenribexApiProvider;
        private Provider<InitializationManager> initializationManagerProvider;
        private Provider<ListingDetailStore> listingDetailStoreProvider;
        private Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider;
        private Provider<MLSSService> proideMLSSServiceProvider;
        private Provider<PropertyAddressDetailStore> propertyAddressDetailStoreProvider;
        private Provider<PropertyDetailStore> propertyDetailStoreProvider;
        private Provider<AnalyticsService> provideAnalyticsServiceProvider;
        private Provider<AreasService> provideAreasServiceProvider;
        private Provider<BrokerReportService> provideBrokerReportsServiceProvider;
        private Provider<Bus> provideBusProvider;
        private Provider<CheckinService> provideCheckinServiceProvider;
        private Provider<ClientsService> provideClientsServiceProvider;
        private Provider<CmaReportService> provideCmaReportsServiceProvider;
        private Provider<CacheRepository<HsConfig>> provideConfig2RepositoryProvider;
        private Provider<HsConfigDao> provideConfigDaoProvider;
        private Provider<ConfigService> provideConfigServiceProvider;
        private Provider<ConversationService> provideConversationServiceProvider;
        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
        private Provider<DevicesService> provideDevicesServiceProvider;
        private Provider<FacebookService> provideFacebookServiceProvider;
        private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;
        private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;
        private Provider<FriendsService> provideFriendsServiceProvider;
        private Provider<GenericTaskQueue<GenericTask>> provideGenericTaskQueueProvider;
        private Provider<Gson> provideGsonProvider;
        private Provider<ZenribexDb> provideZenribexDbProvider;
        private Provider<FirebaseApp> provideZenribexFirebaseAppProvider;
        private Provider<OkHttpClient> provideHttpClientProvider;
        private Provider<CoroutineDispatcher> provideIoDispatcherProvider;
        private Provider<ListingsService> provideListingsOldServiceProvider;
        private Provider<CoroutineDispatcher> provideMainDispatcherProvider;
        private Provider<MiscService> provideMiscServiceProvider;
        private Provider<com.zenribex.agent.api.AgentsService> provideOldAgentsSericeProvider;
        private Provider<PreferredAreasService> providePreferredAreasServiceProvider;
        private Provider<PropertiesService> providePropertiesServiceProvider;
        private Provider<PropertyAddressesService> providePropertyAddressesServiceProvider;
        private Provider<Retrofit> provideRetrofitProvider;
        private Provider<SchoolService> provideSchoolServiceProvider;
        private Provider<SearchesService> provideSearchesServiceProvider;
        private Provider<SnapService> provideSnapServiceProvider;
        private Provider<SubscriptionAdsService> provideSubscriptionAdsServiceProvider;
        private Provider<UsersService> provideUsersServiceProvider;
        private Provider<String> provideUtmMediumProvider;
        private Provider<ValidationService> provideValidationServiceProvider;
        private Provider<RepoHelper> repoHelperProvider;
        private Provider<SnapHeadingManager> snapHeadingManagerProvider;
        private Provider<SnapListManager> snapListManagerProvider;
        private Provider<SnapLocationManager> snapLocationManagerProvider;
        private Provider<SnapSensorManager> snapSensorManagerProvider;
        private Provider<UrlBuilder> urlBuilderProvider;
        private Provider<UrlBuilderRepository> urlBuilderRepositoryProvider;
        private Provider<UserManager> userManagerProvider;
        private final SingletonCImpl singletonCImpl = this;
        private final HsModule hsModule;
        private final ApplicationContextModule applicationContextModule;
        private final CoreNetworkModule coreNetworkModule;

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            private T get0() {
                switch (id) {
                    case 0:
                        return (T) new UrlBuilder(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.resources(), this.singletonCImpl.provideDefaultSharedPreferencesProvider.get(), this.singletonCImpl.provideUtmMediumProvider.get(), this.singletonCImpl.urlBuilderRepositoryProvider.get(), this.singletonCImpl.locale());

                    case 1:
                        return (T) HsModule_ProvideBusFactory.provideBus(this.singletonCImpl.hsModule);

                    case 2:
                        return (T) HsModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(this.singletonCImpl.hsModule, this.singletonCImpl.context());

                    case 3:
                        return (T) HsModule_ProvideUtmMediumFactory.provideUtmMedium(this.singletonCImpl.hsModule, this.singletonCImpl.resources());

                    case 4:
                        return (T) new UrlBuilderRepository(this.singletonCImpl.provideConfig2RepositoryProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(this.singletonCImpl.hsModule), this.singletonCImpl.provideIoDispatcherProvider.get(), this.singletonCImpl.crashlyticsUtilProvider.get());

                    case 5:
                        return (T) HsModule_ProvideConfig2RepositoryFactory.provideConfig2Repository(this.singletonCImpl.hsModule, this.singletonCImpl.provideConfigServiceProvider.get(), this.singletonCImpl.provideConfigDaoProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(this.singletonCImpl.hsModule), this.singletonCImpl.repoHelperProvider.get());

                    case 6:
                        return (T) HsModule_ProvideConfigServiceFactory.provideConfigService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 7:
                        return (T) HsModule_ProvideRetrofitFactory.provideRetrofit(this.singletonCImpl.hsModule, this.singletonCImpl.provideHttpClientProvider.get(), this.singletonCImpl.provideGsonProvider.get(), this.singletonCImpl.noNetworkUrlRepository());

                    case 8:
                        return (T) HsModule_ProvideHttpClientFactory.provideHttpClient(this.singletonCImpl.hsModule, this.singletonCImpl.context(), this.singletonCImpl.simpleAuthInterceptor());

                    case 9:
                        return (T) HsModule_ProvideGsonFactory.provideGson(this.singletonCImpl.hsModule);

                    case 10:
                        return (T) HsModule_ProvideRootUrlsMobileDaoFactory.provideRootUrlsMobileDao(this.singletonCImpl.hsModule, this.singletonCImpl.provideZenribexDbProvider.get());

                    case 11:
                        return (T) HsModule_ProvideZenribexDbFactory.provideZenribexDb(this.singletonCImpl.hsModule, this.singletonCImpl.context());

                    case 12:
                        return (T) CoreNetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher(this.singletonCImpl.coreNetworkModule);

                    case 13:
                        return (T) HsModule_ProvideConfigDaoFactory.provideConfigDao(this.singletonCImpl.hsModule, this.singletonCImpl.provideZenribexDbProvider.get());

                    case 14:
                        return (T) new RepoHelper(this.singletonCImpl.provideIoDispatcherProvider.get());

                    case 15:
                        return (T) new CrashlyticsUtil(this.singletonCImpl.provideFirebaseCrashlyticsProvider.get());

                    case 16:
                        return (T) HsModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(this.singletonCImpl.hsModule, this.singletonCImpl.provideZenribexFirebaseAppProvider.get());

                    case 17:
                        return (T) HsModule_ProvideZenribexFirebaseAppFactory.provideZenribexFirebaseApp(this.singletonCImpl.hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.resources());

                    case 18:
                        return (T) new ReviewRequester(this.singletonCImpl.provideDefaultSharedPreferencesProvider.get());

                    case 19:
                        return (T) new InviteAllUsersWorker_AssistedFactory() {
                            @Override
                            public InviteAllUsersWorker create(Context appContext, WorkerParameters params) {
                                return SwitchingProvider.this.singletonCImpl.injectInviteAllUsersWorker(InviteAllUsersWorker_Factory.newInstance(appContext, params, SwitchingProvider.this.singletonCImpl.contentResolver()));
                            }
                        };

                    case 20:
                        return (T) new APIFacade(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.provideGenericTaskQueueProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.zenribexApiProvider.get(), this.singletonCImpl.provideUsersServiceProvider.get(), this.singletonCImpl.provideSearchesServiceProvider.get(), this.singletonCImpl.providePropertiesServiceProvider.get(), this.singletonCImpl.provideAreasServiceProvider.get(), this.singletonCImpl.provideFacebookServiceProvider.get(), this.singletonCImpl.provideFriendsServiceProvider.get(), this.singletonCImpl.provideListingsOldServiceProvider.get(), this.singletonCImpl.providePropertyAddressesServiceProvider.get(), this.singletonCImpl.provideOldAgentsSericeProvider.get(), this.singletonCImpl.proideMLSSServiceProvider.get(), this.singletonCImpl.provideConversationServiceProvider.get(), this.singletonCImpl.provideClientsServiceProvider.get(), this.singletonCImpl.provideAnalyticsServiceProvider.get(), this.singletonCImpl.provideCmaReportsServiceProvider.get(), this.singletonCImpl.provideDevicesServiceProvider.get(), this.singletonCImpl.provideSchoolServiceProvider.get(), this.singletonCImpl.provideValidationServiceProvider.get(), this.singletonCImpl.providePreferredAreasServiceProvider.get(), this.singletonCImpl.provideMiscServiceProvider.get(), this.singletonCImpl.provideCheckinServiceProvider.get(), this.singletonCImpl.provideBrokerReportsServiceProvider.get(), this.singletonCImpl.provideSnapServiceProvider.get(), this.singletonCImpl.provideSubscriptionAdsServiceProvider.get(), this.singletonCImpl.analyticsUtilProvider.get(), this.singletonCImpl.userImageUploadUseCase());

                    case 21:
                        return (T) HsModule_ProvideGenericTaskQueueFactory.provideGenericTaskQueue(this.singletonCImpl.hsModule, this.singletonCImpl.provideBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));

                    case 22:
                        return (T) new ZenribexApi(this.singletonCImpl.provideRetrofitProvider.get());

                    case 23:
                        return (T) HsModule_ProvideUsersServiceFactory.provideUsersService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 24:
                        return (T) HsModule_ProvideSearchesServiceFactory.provideSearchesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 25:
                        return (T) HsModule_ProvidePropertiesServiceFactory.providePropertiesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 26:
                        return (T) HsModule_ProvideAreasServiceFactory.provideAreasService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 27:
                        return (T) HsModule_ProvideFacebookServiceFactory.provideFacebookService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 28:
                        return (T) HsModule_ProvideFriendsServiceFactory.provideFriendsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 29:
                        return (T) HsModule_ProvideListingsOldServiceFactory.provideListingsOldService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 30:
                        return (T) HsModule_ProvidePropertyAddressesServiceFactory.providePropertyAddressesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 31:
                        return (T) HsModule_ProvideOldAgentsSericeFactory.provideOldAgentsSerice(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 32:
                        return (T) HsModule_ProideMLSSServiceFactory.proideMLSSService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 33:
                        return (T) HsModule_ProvideConversationServiceFactory.provideConversationService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 34:
                        return (T) HsModule_ProvideClientsServiceFactory.provideClientsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 35:
                        return (T) HsModule_ProvideAnalyticsServiceFactory.provideAnalyticsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 36:
                        return (T) HsModule_ProvideCmaReportsServiceFactory.provideCmaReportsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 37:
                        return (T) HsModule_ProvideDevicesServiceFactory.provideDevicesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 38:
                        return (T) HsModule_ProvideSchoolServiceFactory.provideSchoolService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 39:
                        return (T) HsModule_ProvideValidationServiceFactory.provideValidationService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 40:
                        return (T) HsModule_ProvidePreferredAreasServiceFactory.providePreferredAreasService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 41:
                        return (T) HsModule_ProvideMiscServiceFactory.provideMiscService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 42:
                        return (T) HsModule_ProvideCheckinServiceFactory.provideCheckinService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 43:
                        return (T) HsModule_ProvideBrokerReportsServiceFactory.provideBrokerReportsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 44:
                        return (T) HsModule_ProvideSnapServiceFactory.provideSnapService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 45:
                        return (T) HsModule_ProvideSubscriptionAdsServiceFactory.provideSubscriptionAdsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 46:
                        return (T) new AnalyticsUtil(this.singletonCImpl.provideFirebaseAnalyticsProvider.get());

                    case 47:
                        return (T) HsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(this.singletonCImpl.hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));

                    case 48:
                        return (T) HsModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(this.singletonCImpl.hsModule, this.singletonCImpl.provideZenribexFirebaseAppProvider.get());

                    case 49:
                        return (T) singletonCImpl.injectInitializationManager(InitializationManager_Factory.newInstance(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.userManagerProvider.get(), this.singletonCImpl.deepLinkManager()));

                    case 50:
                        return (T) new UserManager(this.singletonCImpl.context(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.provideDefaultSharedPreferencesProvider.get(), this.singletonCImpl.userDetailsRepo(), this.singletonCImpl.provideBusProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(this.singletonCImpl.hsModule), this.singletonCImpl.analyticsUtilProvider.get());

                    case 51:
                        return (T) HsModule_ProvideUserSettingsServiceFactory.provideUserSettingsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 52:
                        return (T) HsModule_ProvideUserManagerSharedPreferencesFactory.provideUserManagerSharedPreferences(this.singletonCImpl.hsModule, this.singletonCImpl.context());

                    case 53:
                        return (T) HsModule_ProvideSubscriptionConciergeServiceFactory.provideSubscriptionConciergeService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 54:
                        return (T) HsModule_ProvideShowingsReservationsServiceFactory.provideShowingsReservationsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 55:
                        return (T) HsModule_ProvideShowingItineraryServiceFactory.provideShowingItineraryService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 56:
                        return (T) HsModule_ProvideShowingAvailabilityServiceFactory.provideShowingAvailabilityService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 57:
                        return (T) new CycleController(this.singletonCImpl.context(), this.singletonCImpl.cycleManagerProvider.get(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.cannedDataManagerProvider.get());

                    case 58:
                        return (T) new CycleManager(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.cycleApiFacadeProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.snapSensorManagerProvider.get(), this.singletonCImpl.userManagerProvider.get());

                    case 59:
                        return (T) new CycleApiFacade(this.singletonCImpl.context(), this.singletonCImpl.cannedDataManagerProvider.get(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.provideGenericTaskQueueProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.provideSnapServiceProvider.get(), this.singletonCImpl.userManagerProvider.get());

                    case 60:
                        return (T) new CannedDataManager(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.provideGsonProvider.get());

                    case 61:
                        return (T) new SnapSensorManager(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.snapLocationManagerProvider.get(), this.singletonCImpl.snapHeadingManagerProvider.get());

                    case 62:
                        return (T) new SnapLocationManager(this.singletonCImpl.context());

                    case 63:
                        return (T) new SnapHeadingManager(this.singletonCImpl.snapLocationManagerProvider.get());

                    case 64:
                        return (T) singletonCImpl.injectConversationItemStore(ConversationItemStore_Factory.newInstance(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get()));

                    case 65:
                        return (T) new PropertyDetailStore(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get());

                    case 66:
                        return (T) new PropertyAddressDetailStore(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get());

                    case 67:
                        return (T) new ListingDetailStore(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get());

                    case 68:
                        return (T) new DataManager(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.genericProducerProvider.get(), this.singletonCImpl.facebookManagerProvider.get(), this.singletonCImpl.propertyDetailStoreProvider.get(), this.singletonCImpl.propertyAddressDetailStoreProvider.get(), this.singletonCImpl.listingDetailStoreProvider.get(), this.singletonCImpl.debugManagerProvider.get(), this.singletonCImpl.snapListManagerProvider.get(), this.singletonCImpl.userManagerProvider.get(), this.singletonCImpl.initializationManagerProvider.get());

                    case 69:
                        return (T) new GenericProducer(this.singletonCImpl.provideBusProvider.get());

                    case 70:
                        return (T) new FacebookManager(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.provideGsonProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.provideFacebookServiceProvider.get());

                    case 71:
                        return (T) new DebugManager(this.singletonCImpl.provideDefaultSharedPreferencesProvider.get());

                    case 72:
                        return (T) new SnapListManager(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get());

                    case 73:
                        return (T) new PermissionsManager(this.singletonCImpl.context());

                    case 74:
                        return (T) singletonCImpl.injectPusherManager(PusherManager_Factory.newInstance(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.context(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get(), this.singletonCImpl.messagingNotificationHandlerProvider.get()));

                    case 75:
                        return (T) new MessagingNotificationHandler(this.singletonCImpl.aPIFacadeProvider.get());

                    case 76:
                        return (T) new NetworkStatusRepository(this.singletonCImpl.context(), HsModule_ProvideAppScopeFactory.provideAppScope(this.singletonCImpl.hsModule), this.singletonCImpl.provideMainDispatcherProvider.get());

                    case 77:
                        return (T) HsModule_ProvideMainDispatcherFactory.provideMainDispatcher(this.singletonCImpl.hsModule);

                    case 78:
                        return (T) HsModule_ProvideClientAdReportServiceFactory.provideClientAdReportService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 79:
                        return (T) HsModule_ProvideGmbLocationServiceFactory.provideGmbLocationService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 80:
                        return (T) HsModule_ProvideGmbProfilesServiceFactory.provideGmbProfilesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 81:
                        return (T) HsModule_ProvideCardsServiceFactory.provideCardsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 82:
                        return (T) HsModule_ProvideListingAdsServiceFactory.provideListingAdsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 83:
                        return (T) HsModule_ProvideStreetViewServiceFactory.provideStreetViewService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 84:
                        return (T) HsModule_ProvidePicassoFactory.providePicasso(this.singletonCImpl.hsModule, this.singletonCImpl.context());

                    case 85:
                        return (T) HsModule_ProvideEntityContentServiceFactory.provideEntityContentService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 86:
                        return (T) HsModule_ProvideStoriesServiceFactory.provideStoriesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 87:
                        return (T) HsModule_ProvideNotificationServiceFactory.provideNotificationService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 88:
                        return (T) singletonCImpl.injectDataHolder(DataHolder_Factory.newInstance());

                    case 89:
                        return (T) HsModule_ProvideVendorContactsServiceFactory.provideVendorContactsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 90:
                        return (T) HsModule_ProvideVendorSavedSearchServiceFactory.provideVendorSavedSearchService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 91:
                        return (T) HsModule_ProvideVendorListingCartsServiceFactory.provideVendorListingCartsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 92:
                        return (T) singletonCImpl.injectMessageItemStore(MessageItemStore_Factory.newInstance(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get()));

                    case 93:
                        return (T) HsModule_ProvideLikelihoodToSellServiceFactory.provideLikelihoodToSellService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 94:
                        return (T) HsModule_ProvideLeadsServiceFactory.provideLeadsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 95:
                        return (T) HsModule_ProvideLikelihoodToListServiceFactory.provideLikelihoodToListService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 96:
                        return (T) HsModule_ProvideSubscriptionProPlusBillingServiceFactory.provideSubscriptionProPlusBillingService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 97:
                        return (T) Boolean.valueOf(singletonCImpl.hsModule.provideIsTablet(this.singletonCImpl.resources()));

                    case 98:
                        return (T) HsModule_ProvidePropertyPolygonServiceFactory.providePropertyPolygonService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

                    case 99:
                        return (T) new SearchRepository(this.singletonCImpl.provideMiscServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(this.singletonCImpl.hsModule));

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
