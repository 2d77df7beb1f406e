package com.zenribex.core;
import android.content.SharedPreferences;
import com.zenribex.ads.listingAd.api.services.ListingAdsService;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardViewModel;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.PossibleListingsPresenter;
import com.zenribex.ads.listingads3.data.CampaignHistoryUseCase;
import com.zenribex.ads.listingads3.data.CampaignInsightsUseCase;
import com.zenribex.ads.listingads3.data.CampaignLeadsUseCase;
import com.zenribex.ads.listingads3.data.CampaignListingPotentialsUseCase;
import com.zenribex.ads.listingads3.data.CampaignPerformanceUseCase;
import com.zenribex.ads.listingads3.data.CampaignSegmentedMetricsUseCase;
import com.zenribex.ads.listingads3.data.CampaignsUseCase;
import com.zenribex.ads.listingads3.data.LiveCampaignUseCase;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportingPresenter;
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsPresenter;
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryPresenter;
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsPresenter;
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignLeadsPresenter;
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignPresenter;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignPresenter;
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformancePresenter;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.presenter.DailyMarketingSpendPresenter;
import com.zenribex.agent.analyzesides.SidesAnalysisUseCase;
import com.zenribex.agent.analyzesides.SidesAnalysisViewModel;
import com.zenribex.agent.api.MLSSService;
import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.analytics.AnalyticsService;
import com.zenribex.blackknight.api.VendorListingCartsService;
import com.zenribex.blackknight.api.VendorSavedSearchService;
import com.zenribex.centralAuth.CreateMlsValidationUseCase;
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase;
import com.zenribex.concierge.leadqualification.backendapi.LeadQualificationService;
import com.zenribex.concierge.leadqualification.frontendapi.LeadConversationAnalyticsRepository;
import com.zenribex.concierge.leadqualification.frontendapi.LeadQualificationRepository;
import com.zenribex.concierge.leadqualification.ui.LeadConversationViewModel;
import com.zenribex.concierge.viewmodels.TakeActionViewModel;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ExploreSearchUseCase;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.corelogic.usecase.MlsSavedSearchesRepository;
import com.zenribex.explore.api.AreasService;
import com.zenribex.explore.api.SavedSearchesService;
import com.zenribex.explore.api.SearchRepository;
import com.zenribex.explore.data.SavedSearchesUseCase;
import com.zenribex.explore.filter.model.cache.SearchCriteriaDao;
import com.zenribex.explore.filter.model.cache.SearchCriteriaRepository;
import com.zenribex.explore.model.usecase.ExploreAreaUseCase;
import com.zenribex.explore.model.usecase.ExploreListingUseCase;
import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.explore.model.usecase.ExploreStateReader;
import com.zenribex.friends.api.FriendsRepository;
import com.zenribex.friends.api.FriendsService;
import com.zenribex.mls.data.MlsListRepository;
import com.zenribex.mlsaccounts.MLSAccountsService;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.network.agents.AgentsService;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.network.iplocation.IpLocationRepository;
import com.zenribex.network.iplocation.IpLocationService;
import com.zenribex.searchbycommute.CommuteTimesService;
import com.zenribex.searchbycommute.CommuteTimesUseCase;
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;
import com.zenribex.showings.listings.settings.additional.AdditionalShowingSettingsUseCase;
import com.zenribex.showings.usecase.MainAvailabilityUseCase;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.adapter.PropertyPolygonRepository;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.api.PropertyPolygonService;
import com.zenribex.snap.fragment.SnapListViewModel;
import com.zenribex.snap.view.viewproperty.BuildingPagesViewModelFactory;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.UsersService;
import com.zenribex.user.api.event.RecentlyViewedRepository;
import com.zenribex.user.repo.CreateMlsValidationRepo;
import com.zenribex.user.repo.UserRegisterNonProAgentRepo;
import com.zenribex.user.repo.UserRegisterProAgentRepo;
import com.zenribex.user.repo.UserResendVerificationRepo;
import com.zenribex.user.repo.UserUpdateRepo;
import com.zenribex.util.BusDriver;
import com.zenribex.util.HsModule;
import com.zenribex.util.HsModule_ProvideAppScopeFactory;
import com.zenribex.util.HsModule_ProvideBackgroundThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideCreateMlsValidationRepoFactory;
import com.zenribex.util.HsModule_ProvideInjectorFactory;
import com.zenribex.util.HsModule_ProvideMainThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideUserResendVerificationRepoFactory;
import com.zenribex.util.HsModule_ProvideUserUpdateRepoFactory;
import com.zenribex.util.HsModule_ProvidesUserRegisterNonProAgentRepoFactory;
import com.zenribex.util.HsModule_ProvidesUserRegisterProAgentRepoFactory;
import com.zenribex.vendor.clientfavorites.VendorFavoritesListViewModel;
import com.zenribex.vendor.clientfavorites.backend.VendorClientFavoritesRepository;
import com.zenribex.vendor.clientfavorites.backend.VendorFavoritesService;
import com.zenribex.vendor.contacts.VendorContactViewModel;
import com.zenribex.video.VideoEditor;
import com.squareup.otto.Bus;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton component. Builds view models, presenters, use cases and
 * repositories from the injected providers.
 */
public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

    private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {

        private final ApplicationContextModule applicationContextModule;

        private final HsModule hsModule;

        private Provider<APIFacade> aPIFacadeProvider;

        private Provider<DataHolder> dataHolderProvider;

        private Provider<ExploreStateMachine> exploreStateMachineProvider;

        private Provider<MlsListRepository> mlsListRepositoryProvider;

        private Provider<PermissionsManager> permissionsManagerProvider;

        private Provider<MLSSService> proideMLSSServiceProvider;

        private Provider<AgentsService> provideAgentsSericeProvider;

        private Provider<AnalyticsService> provideAnalyticsServiceProvider;

        private Provider<AreasService> provideAreasServiceProvider;

        private Provider<Bus> provideBusProvider;

        private Provider<CommuteTimesService> provideCommuteTimesServiceProvider;

        private Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

        private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

        private Provider<FriendsService> provideFriendsServiceProvider;

        private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

        private Provider<IpLocationService> provideIpLocationServiceProvider;

        private Provider<LeadQualificationService> provideLeadQualificationServiceProvider;

        private Provider<ListingAdsService> provideListingAdsServiceProvider;

        private Provider<ListingsService> provideListingsOldServiceProvider;

        private Provider<com.zenribex.network.listings.ListingsService> provideListingsServiceProvider;

        private Provider<CoroutineDispatcher> provideMainDispatcherProvider;

        private Provider<PropertyPolygonService> providePropertyPolygonServiceProvider;

        private Provider<SavedSearchesService> provideSavedSearchesServiceProvider;

        private Provider<SearchCriteriaDao> provideSearchCriteriaDaoProvider;

        private Provider<SharedPreferences> provideUserManagerSharedPreferencesProvider;

        private Provider<UsersService> provideUsersServiceProvider;

        private Provider<String> provideUtmMediumProvider;

        private Provider<VendorFavoritesService> provideVendorFavoritesServiceProvider;

        private Provider<VendorListingCartsService> provideVendorListingCartsServiceProvider;

        private Provider<VendorSavedSearchService> provideVendorSavedSearchServiceProvider;

        private Provider<MLSAccountsService> providerMLSAccountsServiceProvider;

        private Provider<PusherManager> pusherManagerProvider;

        private Provider<RepoHelper> repoHelperProvider;

        private Provider<SearchRepository> searchRepositoryProvider;

        private Provider<ShowingsSettingsRepository> showingsSettingsRepositoryProvider;

        private Provider<UrlBuilder> urlBuilderProvider;

        private Provider<UserManager> userManagerProvider;

        private MyDashboardViewModel.Factory myDashboardViewModelFactory() {
            return new MyDashboardViewModel.Factory(resubscribeRepository(),
                    campaignGetListingsUseCase(),
                    campaignConfigUseCase(),
                    pricePointsUseCase(),
                    runAdNowUseCase(),
                    dataHolderProvider.get(),
                    subscriptionProPlusUseCase(),
                    hsUserDetails(),
                    urlBuilderProvider.get(),
                    provideMainDispatcherProvider.get(),
                    provideUtmMediumProvider.get());
        }

        private CampaignListingPotentialsUseCase campaignListingPotentialsUseCase() {
            return new CampaignListingPotentialsUseCase(provideListingAdsServiceProvider.get());
        }

        private PossibleListingsPresenter possibleListingsPresenter() {
            return new PossibleListingsPresenter(campaignListingPotentialsUseCase(), subscriptionProPlusUseCase(), userManagerProvider.get());
        }

        private PropertyPolygonRepository propertyPolygonRepository() {
            return new PropertyPolygonRepository(providePropertyPolygonServiceProvider.get(), urlBuilderProvider.get(), provideDefaultSharedPreferencesProvider.get());
        }

        private MapSectionController mapSectionController() {
            return new MapSectionController(context(), provideBusProvider.get(), permissionsManagerProvider.get(), staticImageUseCase(), urlBuilderProvider.get(), propertyPolygonRepository());
        }

        private BuildingPagesViewModelFactory buildingPagesViewModelFactory() {
            return new BuildingPagesViewModelFactory(aPIFacadeProvider.get());
        }

        private Injector injector() {
            return HsModule_ProvideInjectorFactory.provideInjector(hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        private BusDriver busDriver() {
            return new BusDriver(provideBusProvider.get(), injector());
        }

        private RecentlyViewedRepository recentlyViewedRepository() {
            return new RecentlyViewedRepository(provideUsersServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
        }

        private ExploreSearchUseCase exploreSearchUseCase() {
            return new ExploreSearchUseCase(searchRepositoryProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
        }

        private SavedSearchesUseCase savedSearchesUseCase() {
            return new SavedSearchesUseCase(provideSavedSearchesServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
        }

        private MLSListAccountsUseCase mLSListAccountsUseCase() {
            return new MLSListAccountsUseCase(providerMLSAccountsServiceProvider.get(), urlBuilderProvider.get(), repoHelperProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
        }

        private ExploreAreaUseCase exploreAreaUseCase() {
            return new ExploreAreaUseCase(provideAreasServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
        }

        private ExploreListingUseCase exploreListingUseCase() {
            return new ExploreListingUseCase(provideListingsOldServiceProvider.get(), mlsListRepositoryProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
        }

        private SearchCriteriaRepository searchCriteriaRepository() {
            return new SearchCriteriaRepository(provideDefaultSharedPreferencesProvider.get(), provideSearchCriteriaDaoProvider.get());
        }

        private CommuteTimesUseCase commuteTimesUseCase() {
            return new CommuteTimesUseCase(provideCommuteTimesServiceProvider.get());
        }

        private MlsSavedSearchesRepository mlsSavedSearchesRepository() {
            return new MlsSavedSearchesRepository(provideVendorSavedSearchServiceProvider.get(), provideVendorListingCartsServiceProvider.get(), userManagerProvider.get(), provideUserManagerSharedPreferencesProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
        }

        private IpLocationRepository ipLocationRepository() {
            return new IpLocationRepository(provideIpLocationServiceProvider.get(), repoHelperProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
        }

        private AnalyticsRepository analyticsRepository() {
            return new AnalyticsRepository(provideAnalyticsServiceProvider.get(), repoHelperProvider.get());
        }

        private ExploreStateReader exploreStateReader() {
            return new ExploreStateReader(exploreStateMachineProvider.get());
        }

        private SnapListViewModel.Factory snapListViewModelFactory() {
            return new SnapListViewModel.Factory(mLSListAccountsUseCase(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
        }

        private UserUpdateRepo userUpdateRepo() {
            return HsModule_ProvideUserUpdateRepoFactory.provideUserUpdateRepo(hsModule, userRepository());
        }

        private UserProfileUseCase userProfileUseCase() {
            return new UserProfileUseCase(userUpdateRepo(), proideMLSSServiceProvider.get(), userManagerProvider.get(), provideUsersServiceProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(hsModule));
        }

        private CreateMlsValidationRepo createMlsValidationRepo() {
            return HsModule_ProvideCreateMlsValidationRepoFactory.provideCreateMlsValidationRepo(hsModule, userRepository());
        }

        private CreateMlsValidationUseCase createMlsValidationUseCase() {
            return new CreateMlsValidationUseCase(createMlsValidationRepo());
        }

        private FriendsRepository friendsRepository() {
            return new FriendsRepository(provideFriendsServiceProvider.get(), provideIoDispatcherProvider.get(), provideDefaultDispatcherProvider.get());
        }

        private TakeActionViewModel.TakeActionViewModelFactory takeActionViewModelFactory() {
            return new TakeActionViewModel.TakeActionViewModelFactory(friendsRepository(), conciergeAnalyticsRepository(), provideMainDispatcherProvider.get());
        }

        private LeadQualificationRepository leadQualificationRepository() {
            return new LeadQualificationRepository(provideLeadQualificationServiceProvider.get(), repoHelperProvider.get());
        }

        private LeadConversationAnalyticsRepository leadConversationAnalyticsRepository() {
            return new LeadConversationAnalyticsRepository(analyticsRepoHelper(), provideUtmMediumProvider.get());
        }

        private LeadConversationViewModel.Factory leadConversationViewModelFactory() {
            return new LeadConversationViewModel.Factory(leadQualificationRepository(), leadConversationAnalyticsRepository(), userManagerHelper());
        }

        private com.zenribex.network.listings.ListingsRepository listingsRepository() {
            return new com.zenribex.network.listings.ListingsRepository(repoHelperProvider.get(), provideListingsServiceProvider.get());
        }

        private com.zenribex.network.agents.AgentsRepository agentsRepository() {
            return new com.zenribex.network.agents.AgentsRepository(provideAgentsSericeProvider.get(), repoHelperProvider.get());
        }

        private SidesAnalysisUseCase sidesAnalysisUseCase() {
            return new SidesAnalysisUseCase(listingsRepository(), agentsRepository(), provideUserManagerSharedPreferencesProvider.get(), userManagerProvider.get());
        }

        private SidesAnalysisViewModel.Factory sidesAnalysisViewModelFactory() {
            return new SidesAnalysisViewModel.Factory(sidesAnalysisUseCase());
        }

        private VendorContactViewModel.Factory vendorContactViewModelFactory() {
            return new VendorContactViewModel.Factory(vendorContactRepository(), pusherManagerProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
        }

        private VendorClientFavoritesRepository vendorClientFavoritesRepository() {
            return new VendorClientFavoritesRepository(provideVendorFavoritesServiceProvider.get(), userManagerProvider.get(), provideUserManagerSharedPreferencesProvider.get(), repoHelperProvider.get());
        }

        private VendorFavoritesListViewModel.Factory vendorFavoritesListViewModelFactory() {
            return new VendorFavoritesListViewModel.Factory(vendorClientFavoritesRepository(), provideMainDispatcherProvider.get(), provideDefaultSharedPreferencesProvider.get());
        }

        private AdditionalShowingSettingsUseCase additionalShowingSettingsUseCase() {
            return new AdditionalShowingSettingsUseCase(showingsSettingsRepositoryProvider.get());
        }

        private MainAvailabilityUseCase mainAvailabilityUseCase() {
            return new MainAvailabilityUseCase(showingsSettingsRepositoryProvider.get());
        }

        private VideoEditor videoEditor() {
            return new VideoEditor(namedFile(), context());
        }

        private CampaignSegmentedMetricsUseCase campaignSegmentedMetricsUseCase() {
            return new CampaignSegmentedMetricsUseCase(provideListingAdsServiceProvider.get());
        }

        private CampaignAnalyticsPresenter campaignAnalyticsPresenter() {
            return new CampaignAnalyticsPresenter(campaignSegmentedMetricsUseCase());
        }

        private CampaignHistoryUseCase campaignHistoryUseCase() {
            return new CampaignHistoryUseCase(provideListingAdsServiceProvider.get());
        }

        private CampaignHistoryPresenter campaignHistoryPresenter() {
            return new CampaignHistoryPresenter(campaignHistoryUseCase());
        }

        private CampaignInsightsUseCase campaignInsightsUseCase() {
            return new CampaignInsightsUseCase(provideListingAdsServiceProvider.get());
        }

        private CampaignInsightsPresenter campaignInsightsPresenter() {
            return new CampaignInsightsPresenter(campaignInsightsUseCase());
        }

        private CampaignLeadsUseCase campaignLeadsUseCase() {
            return new CampaignLeadsUseCase(provideListingAdsServiceProvider.get());
        }

        private CampaignsUseCase campaignsUseCase() {
            return new CampaignsUseCase(provideListingAdsServiceProvider.get());
        }

        private CampaignLeadsPresenter campaignLeadsPresenter() {
            return new CampaignLeadsPresenter(campaignLeadsUseCase(), aPIFacadeProvider.get(), campaignsUseCase());
        }

        private LiveCampaignUseCase liveCampaignUseCase() {
            return new LiveCampaignUseCase(provideListingAdsServiceProvider.get());
        }

        private LiveCampaignPresenter liveCampaignPresenter() {
            return new LiveCampaignPresenter(liveCampaignUseCase());
        }

        private CampaignReportNewCampaignPresenter campaignReportNewCampaignPresenter() {
            return new CampaignReportNewCampaignPresenter(campaignListingPotentialsUseCase());
        }

        private CampaignPerformanceUseCase campaignPerformanceUseCase() {
            return new CampaignPerformanceUseCase(provideListingAdsServiceProvider.get());
        }

        private CampaignPerformancePresenter campaignPerformancePresenter() {
            return new CampaignPerformancePresenter(campaignPerformanceUseCase());
        }

        private CampaignReportingPresenter campaignReportingPresenter() {
            return new CampaignReportingPresenter(pricePointsUseCase());
        }

        private DailyMarketingSpendPresenter dailyMarketingSpendPresenter() {
            return new DailyMarketingSpendPresenter(dataHolderProvider.get());
        }

        private UserRegisterNonProAgentRepo userRegisterNonProAgentRepo() {
            return HsModule_ProvidesUserRegisterNonProAgentRepoFactory.providesUserRegisterNonProAgentRepo(hsModule, userRepository());
        }

        private UserRegisterProAgentRepo userRegisterProAgentRepo() {
            return HsModule_ProvidesUserRegisterProAgentRepoFactory.providesUserRegisterProAgentRepo(hsModule, userRepository());
        }

        private UserResendVerificationRepo userResendVerificationRepo() {
            return HsModule_ProvideUserResendVerificationRepoFactory.provideUserResendVerificationRepo(hsModule, userRepository());
        }
    }
}
