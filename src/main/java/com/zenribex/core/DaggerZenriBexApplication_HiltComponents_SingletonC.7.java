package com.zenribex.core;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.selvevan.auth.core.AuthManager;
import com.zenribex.ads.gmb.api.GmbLocationService;
import com.zenribex.ads.gmb.api.GmbPostsService;
import com.zenribex.ads.gmb.api.SubscriptionProPlusService;
import com.zenribex.ads.gmb.ui.ProPlusDeepLinkHandler;
import com.zenribex.ads.listingAd.api.services.ListingAdsService;
import com.zenribex.ads.subscriptionAd.api.services.SubscriptionAdsService;
import com.zenribex.agent.api.MyListingAdminPanelService;
import com.zenribex.agent.api.PreferredAreasService;
import com.zenribex.agent.calculator.netsheet.NetSheetService;
import com.zenribex.agent.myagents.api.MyAgentsService;
import com.zenribex.backend.service.RequestReviewsService;
import com.zenribex.blackknight.api.VendorListingCartsService;
import com.zenribex.blackknight.api.VendorSavedSearchService;
import com.zenribex.central_auth.CentralAuthModule;
import com.zenribex.central_auth.CentralAuthModule_ProvideAuthConfigFactory;
import com.zenribex.central_auth.CentralAuthModule_ProvideAuthManagerFactory;
import com.zenribex.central_auth.CentralAuthModule_ProvideSimpleAuthInterceptorFactory;
import com.zenribex.central_auth.SimpleAuthInterceptor;
import com.zenribex.concierge.SubscriptionConciergeService;
import com.zenribex.concierge.deeplinking.ConciergeDeepLinkHandler;
import com.zenribex.concierge.deeplinking.ConciergeDeepLinkRepository;
import com.zenribex.concierge.leadcenter.api.LeadsService;
import com.zenribex.concierge.leadqualification.backendapi.LeadQualificationService;
import com.zenribex.core.api.NoNetworkUrlRepository;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.UrlBuilderRepository;
import com.zenribex.core.api.retrofit.MiscService;
import com.zenribex.core.api.retrofit.NewsfeedService;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.service.LeadPageService;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.deeplinking.ActionDeepLinkHandler;
import com.zenribex.core.data.deeplinking.DeepLinkManager;
import com.zenribex.core.data.deeplinking.OfficeDeepLinkHandler;
import com.zenribex.core.data.deeplinking.UserManagerHelper;
import com.zenribex.core.data.deeplinking.WebViewDeepLinkHandler;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.corelogic.api.VendorContactsService;
import com.zenribex.cycle.sensor.SnapHeadingManager;
import com.zenribex.cycle.sensor.SnapLocationManager;
import com.zenribex.cycle.sensor.SnapSensorManager;
import com.zenribex.data.config.ConfigDao;
import com.zenribex.data.user.UserImageUploadUseCase;
import com.zenribex.explore.api.PropertiesService;
import com.zenribex.explore.api.SavedSearchesService;
import com.zenribex.explore.api.SearchRepository;
import com.zenribex.explore.api.SearchesService;
import com.zenribex.explore.api.model.cache.ZenribexDb;
import com.zenribex.explore.filter.model.cache.SearchCriteriaDao;
import com.zenribex.friends.api.FriendsService;
import com.zenribex.friends.background.InviteAllUsersWorker_AssistedFactory;
import com.zenribex.likelihoodtosell.backendapi.LikelihoodToSellService;
import com.zenribex.listingmedia.service.ListingHistoricalMediaWebService;
import com.zenribex.messaging.MainThreadBus;
import com.zenribex.mls.api.ValidationService;
import com.zenribex.mlsaccounts.MLSAccountsService;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.network.core.di.CoreNetworkModule;
import com.zenribex.network.iplocation.IpLocationService;
import com.zenribex.network.iplocation.di.IpLocationNetworkModule;
import com.zenribex.notifications.api.NotificationService;
import com.zenribex.people.api.PeopleIntelligenceService;
import com.zenribex.pointofinterest.service.PointOfInterestService;
import com.zenribex.profile.backend.api.GmbLocationsWebService;
import com.zenribex.profile.backend.api.PropertyDeepLinkHandler;
import com.zenribex.profile.backend.repositories.ProfileRepositoryMappers;
import com.zenribex.rebny.documents.di.AcrisNetworkModule;
import com.zenribex.resubscribe.SubscriptionProPlusBillingService;
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository;
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository;
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository;
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;
import com.zenribex.showings.backend.service.ShowingAvailabilityService;
import com.zenribex.showings.backend.service.ShowingConfigurationService;
import com.zenribex.showings.backend.service.ShowingItineraryService;
import com.zenribex.showings.backend.service.ShowingsParticipantsService;
import com.zenribex.showings.backend.service.ShowingsReservationsService;
import com.zenribex.showings.deeplinking.ShowingDeepLinkHandler;
import com.zenribex.showings.deeplinking.ShowingDeepLinkRepository;
import com.zenribex.showings.listings.reporting.backend.ShowingsReportingService;
import com.zenribex.snap.SchoolService;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.api.PropertyAddressesService;
import com.zenribex.snap.api.PropertyPolygonService;
import com.zenribex.snap.api.SnapService;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.fragment.ReviewRequester;
import com.zenribex.snap.history.api.PropertyIntelligenceService;
import com.zenribex.snap.likelihood.api.LikelihoodToListService;
import com.zenribex.snap.listingdocuments.api.ListingDocumentsService;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.snap.virtualtours.api.model.ListingLinksWebService;
import com.zenribex.snap.virtualtours.api.model.ListingVirtualToursService;
import com.zenribex.stories.api.StoriesService;
import com.zenribex.streetview.StreetViewService;
import com.zenribex.surveys.service.SurveysService;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.UserSettingsService;
import com.zenribex.user.api.UsersService;
import com.zenribex.user.repo.UserDetailsRepo;
import com.zenribex.user.repo.UserRepository;
import com.zenribex.util.HsModule;
import com.zenribex.util.HsModule_ProvideAppScopeFactory;
import com.zenribex.util.HsModule_ProvideContentResolverFactory;
import com.zenribex.util.HsModule_ProvideContextFactory;
import com.zenribex.util.HsModule_ProvideDeepLinkManagerFactory;
import com.zenribex.util.HsModule_ProvideLocaleFactory;
import com.zenribex.util.HsModule_ProvideResourcesFactory;
import com.zenribex.util.HsModule_ProvideUserDetailsRepoFactory;
import com.zenribex.util.HsModule_ProvideUserRepoFactory;
import com.zenribex.vendor.clientfavorites.backend.VendorFavoritesService;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AcrisNetworkModule acrisNetworkModule;

    private final IpLocationNetworkModule ipLocationNetworkModule;

    private final CoreNetworkModule coreNetworkModule;

    private final HsModule hsModule;

    private final CentralAuthModule centralAuthModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<InviteAllUsersWorker_AssistedFactory> inviteAllUsersWorker_AssistedFactoryProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<FriendsService> provideFriendsServiceProvider;

    private Provider<GenericTaskQueue<GenericTask>> provideGenericTaskQueueProvider;

    private Provider<GmbLocationService> provideGmbLocationServiceProvider;

    private Provider<GmbLocationsWebService> provideGmbLocationsWebServiceProvider;

    private Provider<GmbPostsService> provideGmbPostsServiceProvider;

    private Provider<SubscriptionProPlusService> provideGmbProfilesServiceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ZenribexDb> provideZenribexDbProvider;

    private Provider<FirebaseApp> provideZenribexFirebaseAppProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<IpLocationService> provideIpLocationServiceProvider;

    private Provider<Boolean> provideIsTabletProvider;

    private Provider<LeadPageService> provideLeadPageServiceProvider;

    private Provider<LeadQualificationService> provideLeadQualificationServiceProvider;

    private Provider<LeadsService> provideLeadsServiceProvider;

    private Provider<LikelihoodToListService> provideLikelihoodToListServiceProvider;

    private Provider<LikelihoodToSellService> provideLikelihoodToSellServiceProvider;

    private Provider<ListingAdsService> provideListingAdsServiceProvider;

    private Provider<ListingDocumentsService> provideListingDocumentServiceProvider;

    private Provider<ListingHistoricalMediaWebService> provideListingHistoricalMediaWebServiceProvider;

    private Provider<ListingLinksWebService> provideListingLinksWebServiceProvider;

    private Provider<ListingVirtualToursService> provideListingVirtualToursServiceProvider;

    private Provider<ListingsService> provideListingsOldServiceProvider;

    private Provider<com.zenribex.network.listings.ListingsService> provideListingsServiceProvider;

    private Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    private Provider<MainThreadBus> provideMainThreadBusProvider;

    private Provider<MiscService> provideMiscServiceProvider;

    private Provider<MyAgentsService> provideMyAgentsServiceProvider;

    private Provider<MyListingAdminPanelService> provideMyListingAdminPanelServiceProvider;

    private Provider<NetSheetService> provideNetSheetServiceProvider;

    private Provider<NewsfeedService> provideNewsfeedServiceProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<com.zenribex.agent.api.AgentsService> provideOldAgentsSericeProvider;

    private Provider<PaymentsClient> providePaymentsClientProvider;

    private Provider<PeopleIntelligenceService> providePeopleIntelligenceServiceProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<PointOfInterestService> providePointOfInterestServiceProvider;

    private Provider<PreferredAreasService> providePreferredAreasServiceProvider;

    private Provider<ProfileRepositoryMappers> provideProfileRepositoryMappersProvider;

    private Provider<PropertiesService> providePropertiesServiceProvider;

    private Provider<PropertyAddressesService> providePropertyAddressesServiceProvider;

    private Provider<PropertyIntelligenceService> providePropertyHistoryServiceProvider;

    private Provider<PropertyPolygonService> providePropertyPolygonServiceProvider;

    private Provider<RequestReviewsService> provideRequestReviewsServiceProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ConfigDao> provideRootUrlsMobileDaoProvider;

    private Provider<SavedSearchesService> provideSavedSearchesServiceProvider;

    private Provider<SchoolService> provideSchoolServiceProvider;

    private Provider<SearchCriteriaDao> provideSearchCriteriaDaoProvider;

    private Provider<SearchesService> provideSearchesServiceProvider;

    private Provider<ShowingAvailabilityService> provideShowingAvailabilityServiceProvider;

    private Provider<ShowingConfigurationService> provideShowingConfigurationServiceProvider;

    private Provider<ShowingItineraryService> provideShowingItineraryServiceProvider;

    private Provider<ShowingsParticipantsService> provideShowingParticipantsServiceProvider;

    private Provider<ShowingsReportingService> provideShowingsReportingServiceProvider;

    private Provider<ShowingsReservationsService> provideShowingsReservationsServiceProvider;

    private Provider<SnapService> provideSnapServiceProvider;

    private Provider<StoriesService> provideStoriesServiceProvider;

    private Provider<StoryDataDao> provideStoryDataDaoProvider;

    private Provider<StreetViewService> provideStreetViewServiceProvider;

    private Provider<SubscriptionAdsService> provideSubscriptionAdsServiceProvider;

    private Provider<SubscriptionConciergeService> provideSubscriptionConciergeServiceProvider;

    private Provider<SubscriptionProPlusBillingService> provideSubscriptionProPlusBillingServiceProvider;

    private Provider<SurveysService> provideSurveysServiceProvider;

    private Provider<String> provideTargetNameProvider;

    private Provider<SharedPreferences> provideUserManagerSharedPreferencesProvider;

    private Provider<UserSettingsService> provideUserSettingsServiceProvider;

    private Provider<UsersService> provideUsersServiceProvider;

    private Provider<String> provideUtmMediumProvider;

    private Provider<ValidationService> provideValidationServiceProvider;

    private Provider<VendorContactsService> provideVendorContactsServiceProvider;

    private Provider<VendorFavoritesService> provideVendorFavoritesServiceProvider;

    private Provider<VendorListingCartsService> provideVendorListingCartsServiceProvider;

    private Provider<VendorSavedSearchService> provideVendorSavedSearchServiceProvider;

    private Provider<FusedLocationProviderClient> providerFusedLocationProviderClientProvider;

    private Provider<MLSAccountsService> providerMLSAccountsServiceProvider;

    private Provider<PusherManager> pusherManagerProvider;

    private Provider<RepoHelper> repoHelperProvider;

    private Provider<ReviewRequester> reviewRequesterProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<ShowingsSettingsRepository> showingsSettingsRepositoryProvider;

    private Provider<SnapHeadingManager> snapHeadingManagerProvider;

    private Provider<SnapListManager> snapListManagerProvider;

    private Provider<SnapLocationManager> snapLocationManagerProvider;

    private Provider<SnapSensorManager> snapSensorManagerProvider;

    private Provider<UrlBuilder> urlBuilderProvider;

    private Provider<UrlBuilderRepository> urlBuilderRepositoryProvider;

    private Provider<UserManager> userManagerProvider;

    private SingletonCImpl(CoreNetworkModule coreNetworkModuleParam, IpLocationNetworkModule ipLocationNetworkModuleParam, AcrisNetworkModule acrisNetworkModuleParam, CentralAuthModule centralAuthModuleParam, ApplicationContextModule applicationContextModuleParam, HsModule hsModuleParam) {

      this.applicationContextModule = applicationContextModuleParam;
      this.acrisNetworkModule = acrisNetworkModuleParam;
      this.ipLocationNetworkModule = ipLocationNetworkModuleParam;
      this.coreNetworkModule = coreNetworkModuleParam;
      this.hsModule = hsModuleParam;
      this.centralAuthModule = centralAuthModuleParam;
      initialize(coreNetworkModuleParam, ipLocationNetworkModuleParam, acrisNetworkModuleParam, centralAuthModuleParam, applicationContextModuleParam, hsModuleParam);
      initialize2(coreNetworkModuleParam, ipLocationNetworkModuleParam, acrisNetworkModuleParam, centralAuthModuleParam, applicationContextModuleParam, hsModuleParam);

    }

    private Context context() {
      return HsModule_ProvideContextFactory.provideContext(hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private Resources resources() {
      return HsModule_ProvideResourcesFactory.provideResources(hsModule, context());
    }

    private AuthManager authManager() {
      return CentralAuthModule_ProvideAuthManagerFactory.provideAuthManager(centralAuthModule, context(), CentralAuthModule_ProvideAuthConfigFactory.provideAuthConfig(centralAuthModule));
    }

    @SuppressWarnings("unchecked")
    private SimpleAuthInterceptor simpleAuthInterceptor() {
      return CentralAuthModule_ProvideSimpleAuthInterceptorFactory.provideSimpleAuthInterceptor(centralAuthModule, authManager());
    }

    @SuppressWarnings("unchecked")
    private NoNetworkUrlRepository noNetworkUrlRepository() {
      return new NoNetworkUrlRepository(provideRootUrlsMobileDaoProvider.get(), provideDefaultSharedPreferencesProvider.get(), provideIoDispatcherProvider.get());
    }

    private Locale locale() {
      return HsModule_ProvideLocaleFactory.provideLocale(hsModule, resources());
    }

    private ContentResolver contentResolver() {
      return HsModule_ProvideContentResolverFactory.provideContentResolver(hsModule, context());
    }

    @SuppressWarnings("unchecked")
    private UserImageUploadUseCase userImageUploadUseCase() {
      return new UserImageUploadUseCase(provideUsersServiceProvider.get(), context(), provideBusProvider.get());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>of("com.zenribex.friends.background.InviteAllUsersWorker", (Provider) inviteAllUsersWorker_AssistedFactoryProvider);
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private UserRepository userRepository() {
      return HsModule_ProvideUserRepoFactory.provideUserRepo(hsModule, provideUsersServiceProvider.get(), provideUserSettingsServiceProvider.get(), provideValidationServiceProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UserDetailsRepo userDetailsRepo() {
      return HsModule_ProvideUserDetailsRepoFactory.provideUserDetailsRepo(hsModule, userRepository());
    }

    @SuppressWarnings("unchecked")
    private UserManagerHelper userManagerHelper() {
      return new UserManagerHelper(provideUserManagerSharedPreferencesProvider.get(), userManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private WebViewDeepLinkHandler webViewDeepLinkHandler() {
      return new WebViewDeepLinkHandler(userManagerHelper());
    }

    @SuppressWarnings("unchecked")
    private ActionDeepLinkHandler actionDeepLinkHandler() {
      return new ActionDeepLinkHandler(userManagerHelper());
    }

    @SuppressWarnings("unchecked")
    private ProPlusDeepLinkHandler proPlusDeepLinkHandler() {
      return new ProPlusDeepLinkHandler(userManagerHelper());
    }

    @SuppressWarnings("unchecked")
    private ConciergeDeepLinkRepository conciergeDeepLinkRepository() {
      return new ConciergeDeepLinkRepository(provideSubscriptionConciergeServiceProvider.get(), provideIoDispatcherProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ConciergeDeepLinkHandler conciergeDeepLinkHandler() {
      return new ConciergeDeepLinkHandler(conciergeDeepLinkRepository());
    }

    @SuppressWarnings("unchecked")
    private OfficeDeepLinkHandler officeDeepLinkHandler() {
      return new OfficeDeepLinkHandler(userManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingsReservationsRepository showingsReservationsRepository() {
      return new ShowingsReservationsRepository(provideShowingsReservationsServiceProvider.get(), provideShowingItineraryServiceProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingsAvailabilityRepository showingsAvailabilityRepository() {
      return new ShowingsAvailabilityRepository(provideShowingAvailabilityServiceProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingsItinerariesRepository showingsItinerariesRepository() {
      return new ShowingsItinerariesRepository(provideShowingItineraryServiceProvider.get(), provideShowingsReservationsServiceProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingDeepLinkRepository showingDeepLinkRepository() {
      return new ShowingDeepLinkRepository(provideListingsOldServiceProvider.get(), providePropertyAddressesServiceProvider.get(), showingsReservationsRepository(), showingsAvailabilityRepository(), showingsItinerariesRepository(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingDeepLinkHandler showingDeepLinkHandler() {
      return new ShowingDeepLinkHandler(showingDeepLinkRepository(), userManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PropertyDeepLinkHandler propertyDeepLinkHandler() {
      return new PropertyDeepLinkHandler(showingDeepLinkRepository());
    }

    @SuppressWarnings("unchecked")
    private DeepLinkManager deepLinkManager() {
      return HsModule_ProvideDeepLinkManagerFactory.provideDeepLinkManager(hsModule, webViewDeepLinkHandler(), actionDeepLinkHandler(), proPlusDeepLinkHandler(), conciergeDeepLinkHandler(), officeDeepLinkHandler(), showingDeepLinkHandler(), propertyDeepLinkHandler(), HsModule_ProvideAppScopeFactory.provideAppScope(hsModule));
    }

  }
}
