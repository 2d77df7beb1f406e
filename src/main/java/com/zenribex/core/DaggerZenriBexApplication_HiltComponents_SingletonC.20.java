package com.zenribex.core;

import android.app.Service;

import androidx.fragment.app.Fragment;
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplatePresenter;
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoPresenter;
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPagePresenter;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportUseCase;
import com.zenribex.ads.subscriptionAd.report.viewmodel.SubscriptionAdReportViewModelFactory;
import com.zenribex.agent.calculator.netsheet.NetSheetRepository;
import com.zenribex.agent.calculator.netsheet.NetSheetUrlBuilder;
import com.zenribex.concierge.pos.ConciergeConfiguratorViewModel;
import com.zenribex.concierge.pos.ConciergeSpecialsViewModel;
import com.zenribex.concierge.pos.ConfiguratorRepository;
import com.zenribex.core.appupdate.AppUpdateRequester;
import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.listing.ListingDetailsRepository;
import com.zenribex.mls.data.MlsListRepository;
import com.zenribex.network.iplocation.di.IpLocationNetworkModule_ProvideIpLocationServiceFactory;
import com.zenribex.newsfeed.NewsfeedRepository;
import com.zenribex.newsfeed.adapter.NewsFeedListAdapter;
import com.zenribex.newsfeed.presenter.NewsFeedPresenter;
import com.zenribex.rebny.documents.di.AcrisNetworkModule_ProvideAcrisServiceFactory;
import com.zenribex.safetytimer.SafetyTimerService;
import com.zenribex.safetytimer.SafetyTimerService_MembersInjector;
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsViewModel;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityViewModel;
import com.zenribex.snap.adapter.DebugSnapHolder;
import com.zenribex.tester.CycleControllerTester;
import com.zenribex.util.HsModule_ProvideAgentsSericeFactory;
import com.zenribex.util.HsModule_ProvideBackgroundThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideBookmarkServiceFactory;
import com.zenribex.util.HsModule_ProvideCommuteTimesServiceFactory;
import com.zenribex.util.HsModule_ProvideDefaultDispatcherFactory;
import com.zenribex.util.HsModule_ProvideEntityProfileServiceFactory;
import com.zenribex.util.HsModule_ProvideFileDownloadServiceFactory;
import com.zenribex.util.HsModule_ProvideGmbLocationsWebServiceFactory;
import com.zenribex.util.HsModule_ProvideGmbPostsServiceFactory;
import com.zenribex.util.HsModule_ProvideLeadPageServiceFactory;
import com.zenribex.util.HsModule_ProvideLeadQualificationServiceFactory;
import com.zenribex.util.HsModule_ProvideListingDocumentServiceFactory;
import com.zenribex.util.HsModule_ProvideListingHistoricalMediaWebServiceFactory;
import com.zenribex.util.HsModule_ProvideListingLinksWebServiceFactory;
import com.zenribex.util.HsModule_ProvideListingVirtualToursServiceFactory;
import com.zenribex.util.HsModule_ProvideListingsServiceFactory;
import com.zenribex.util.HsModule_ProvideMainThreadBusFactory;
import com.zenribex.util.HsModule_ProvideMainThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideMyAgentsServiceFactory;
import com.zenribex.util.HsModule_ProvideMyListingAdminPanelServiceFactory;
import com.zenribex.util.HsModule_ProvideNetSheetServiceFactory;
import com.zenribex.util.HsModule_ProvideNewsfeedServiceFactory;
import com.zenribex.util.HsModule_ProvidePaymentsClientFactory;
import com.zenribex.util.HsModule_ProvidePeopleIntelligenceServiceFactory;
import com.zenribex.util.HsModule_ProvidePointOfInterestServiceFactory;
import com.zenribex.util.HsModule_ProvideProfileRepositoryMappersFactory;
import com.zenribex.util.HsModule_ProvidePropertyHistoryServiceFactory;
import com.zenribex.util.HsModule_ProvideRequestReviewsServiceFactory;
import com.zenribex.util.HsModule_ProvideSavedSearchesServiceFactory;
import com.zenribex.util.HsModule_ProvideSearchCriteriaDaoFactory;
import com.zenribex.util.HsModule_ProvideShowingConfigurationServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingParticipantsServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingsReportingServiceFactory;
import com.zenribex.util.HsModule_ProvideStoryDataDaoFactory;
import com.zenribex.util.HsModule_ProvideSurveysServiceFactory;
import com.zenribex.util.HsModule_ProvideTargetNameFactory;
import com.zenribex.util.HsModule_ProvideVendorFavoritesServiceFactory;
import com.zenribex.util.HsModule_ProviderFusedLocationProviderClientFactory;
import com.zenribex.util.HsModule_ProviderMLSAccountsServiceFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100:
          return (T) HsModule_ProvideSavedSearchesServiceFactory.provideSavedSearchesService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 101:
          return (T) HsModule_ProviderMLSAccountsServiceFactory.providerMLSAccountsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 102:
          return (T) new ExploreStateMachine(singletonCImpl.exploreAreaUseCase(), singletonCImpl.exploreListingUseCase(), singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.searchCriteriaRepository(), singletonCImpl.providerFusedLocationProviderClientProvider.get(), singletonCImpl.provideSchoolServiceProvider.get(), singletonCImpl.commuteTimesUseCase(), singletonCImpl.permissionsManagerProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.savedSearchesUseCase(), singletonCImpl.mlsSavedSearchesRepository(), singletonCImpl.ipLocationRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.analyticsRepository(), singletonCImpl.resources(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));

          case 103:
          return (T) new MlsListRepository(singletonCImpl.proideMLSSServiceProvider.get(), singletonCImpl.userManagerProvider.get());

          case 104:
          return (T) HsModule_ProvideSearchCriteriaDaoFactory.provideSearchCriteriaDao(singletonCImpl.hsModule, singletonCImpl.provideZenribexDbProvider.get());

          case 105:
          return (T) HsModule_ProviderFusedLocationProviderClientFactory.providerFusedLocationProviderClient(singletonCImpl.hsModule, singletonCImpl.context());

          case 106:
          return (T) HsModule_ProvideCommuteTimesServiceFactory.provideCommuteTimesService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 107:
          return (T) IpLocationNetworkModule_ProvideIpLocationServiceFactory.provideIpLocationService(singletonCImpl.ipLocationNetworkModule, singletonCImpl.provideRetrofitProvider.get());

          case 108:
          return (T) new DebugSnapHolder(singletonCImpl.provideBusProvider.get());

          case 109:
          return (T) HsModule_ProvideMainThreadBusFactory.provideMainThreadBus(singletonCImpl.hsModule);

          case 110:
          return (T) new CycleControllerTester(singletonCImpl.cycleManagerProvider.get(), singletonCImpl.cycleControllerProvider.get(), singletonCImpl.cannedDataManagerProvider.get());

          case 111:
          return (T) HsModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.hsModule);

          case 112:
          return (T) HsModule_ProvideLeadQualificationServiceFactory.provideLeadQualificationService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 113:
          return (T) HsModule_ProvideListingsServiceFactory.provideListingsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 114:
          return (T) HsModule_ProvideAgentsSericeFactory.provideAgentsSerice(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 115:
          return (T) HsModule_ProvideVendorFavoritesServiceFactory.provideVendorFavoritesService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 116:
          return (T) new ShowingAdditionalSettingsViewModel.Factory(singletonCImpl.additionalShowingSettingsUseCase());

          case 117:
          return (T) new ShowingsSettingsRepository(singletonCImpl.provideShowingConfigurationServiceProvider.get(), singletonCImpl.provideAnalyticsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());

          case 118:
          return (T) HsModule_ProvideShowingConfigurationServiceFactory.provideShowingConfigurationService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 119:
          return (T) new MainAvailabilityViewModel.Factory(singletonCImpl.mainAvailabilityUseCase());

          case 120:
          return (T) HsModule_ProvideStoryDataDaoFactory.provideStoryDataDao(singletonCImpl.hsModule, singletonCImpl.provideZenribexDbProvider.get());

          case 121:
          return (T) HsModule_ProvideGmbPostsServiceFactory.provideGmbPostsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 122:
          return (T) new NetSheetRepository(singletonCImpl.provideNetSheetServiceProvider.get(), singletonCImpl.userManagerProvider.get());

          case 123:
          return (T) HsModule_ProvideNetSheetServiceFactory.provideNetSheetService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 124:
          return (T) new NetSheetUrlBuilder(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideTargetNameProvider.get());

          case 125:
          return (T) HsModule_ProvideTargetNameFactory.provideTargetName(singletonCImpl.hsModule, singletonCImpl.resources());

          case 126:
          return (T) HsModule_ProvideBookmarkServiceFactory.provideBookmarkService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 127:
          return (T) HsModule_ProvidePaymentsClientFactory.providePaymentsClient(singletonCImpl.hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 128:
          return (T) new AppUpdateRequester(singletonCImpl.context(), singletonCImpl.provideDefaultSharedPreferencesProvider.get());

          case 129:
          return (T) HsModule_ProvideEntityProfileServiceFactory.provideEntityProfileService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 130:
          return (T) HsModule_ProvidePeopleIntelligenceServiceFactory.providePeopleIntelligenceService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 131:
          return (T) HsModule_ProvidePropertyHistoryServiceFactory.providePropertyHistoryService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 132:
          return (T) HsModule_ProvideGmbLocationsWebServiceFactory.provideGmbLocationsWebService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 133:
          return (T) HsModule_ProvideProfileRepositoryMappersFactory.provideProfileRepositoryMappers(singletonCImpl.hsModule, singletonCImpl.userManagerProvider.get());

          case 134:
          return (T) HsModule_ProvideNewsfeedServiceFactory.provideNewsfeedService(singletonCImpl.hsModule, singletonCImpl.context(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.noNetworkUrlRepository(), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get());

          case 135:
          return (T) HsModule_ProvideMyAgentsServiceFactory.provideMyAgentsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 136:
          return (T) HsModule_ProvideListingDocumentServiceFactory.provideListingDocumentService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 137:
          return (T) HsModule_ProvideListingVirtualToursServiceFactory.provideListingVirtualToursService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 138:
          return (T) HsModule_ProvideFileDownloadServiceFactory.provideFileDownloadService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 139:
          return (T) HsModule_ProvideShowingParticipantsServiceFactory.provideShowingParticipantsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 140:
          return (T) AcrisNetworkModule_ProvideAcrisServiceFactory.provideAcrisService(singletonCImpl.acrisNetworkModule, singletonCImpl.provideRetrofitProvider.get());

          case 141:
          return (T) HsModule_ProvidePointOfInterestServiceFactory.providePointOfInterestService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 142:
          return (T) HsModule_ProvideListingHistoricalMediaWebServiceFactory.provideListingHistoricalMediaWebService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 143:
          return (T) HsModule_ProvideListingLinksWebServiceFactory.provideListingLinksWebService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 144:
          return (T) HsModule_ProvideLeadPageServiceFactory.provideLeadPageService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 145:
          return (T) HsModule_ProvideMyListingAdminPanelServiceFactory.provideMyListingAdminPanelService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 146:
          return (T) HsModule_ProvideSurveysServiceFactory.provideSurveysService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 147:
          return (T) new ListingDetailsRepository(singletonCImpl.provideBusProvider.get(), singletonCImpl.repoHelperProvider.get(), singletonCImpl.provideListingsOldServiceProvider.get());

          case 148:
          return (T) HsModule_ProvideRequestReviewsServiceFactory.provideRequestReviewsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 149:
          return (T) HsModule_ProvideShowingsReportingServiceFactory.provideShowingsReportingService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped in blocks of 100, each block handled by its own getN method.
      @Override
      public T get() {
        int block = id / 100;
        if (block != 0) {
          if (block != 1) {
            throw new AssertionError(id);
          }
          return get1();
        }
        return get0();
      }
    }
  }

  private static final class ServiceCImpl extends ZenriBexApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSafetyTimerService(SafetyTimerService safetyTimerService) {
      injectSafetyTimerService2(safetyTimerService);
    }

    private SafetyTimerService injectSafetyTimerService2(SafetyTimerService instance) {
      SafetyTimerService_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      SafetyTimerService_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      return instance;
    }
  }

  private static final class ServiceCBuilder implements ZenriBexApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends ZenriBexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    private ChooseTemplatePresenter chooseTemplatePresenter() {
      return new ChooseTemplatePresenter(singletonCImpl.urlBuilderProvider.get());
    }

    private ConfirmYourInfoPresenter confirmYourInfoPresenter() {
      return new ConfirmYourInfoPresenter(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private PickLandingPagePresenter pickLandingPagePresenter() {
      return new PickLandingPagePresenter(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private SubscriptionAdReportUseCase subscriptionAdReportUseCase() {
      return new SubscriptionAdReportUseCase(singletonCImpl.provideSubscriptionAdsServiceProvider.get());
    }

    private SubscriptionAdReportViewModelFactory subscriptionAdReportViewModelFactory() {
      return new SubscriptionAdReportViewModelFactory(subscriptionAdReportUseCase(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.dataHolderProvider.get(), singletonCImpl.aPIFacadeProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private ConfiguratorRepository configuratorRepository() {
      return new ConfiguratorRepository(singletonCImpl.provideSubscriptionConciergeServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ConciergeConfiguratorViewModel.Factory conciergeConfiguratorViewModelFactory() {
      return new ConciergeConfiguratorViewModel.Factory(configuratorRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.provideMainDispatcherProvider.get(), singletonCImpl.provideDefaultDispatcherProvider.get(), singletonCImpl.provideUserManagerSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private ConciergeSpecialsViewModel.Factory conciergeSpecialsViewModelFactory() {
      return new ConciergeSpecialsViewModel.Factory(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository());
    }

    private NewsfeedRepository newsfeedRepository() {
      return new NewsfeedRepository(singletonCImpl.provideNewsfeedServiceProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private NewsFeedPresenter newsFeedPresenter() {
      return new NewsFeedPresenter(newsfeedRepository(), singletonCImpl.conciergeAnalyticsRepository());
    }

    private NewsFeedListAdapter newsFeedListAdapter() {
      return new NewsFeedListAdapter(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.provideBusProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.resources());
    }
  }
}
