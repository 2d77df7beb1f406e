package com.zenribex.core;

import com.zenribex.ads.listingads3.data.AdSettingsUseCase;
import com.zenribex.agent.api.ListingAdminPanelUseCase;
import com.zenribex.agent.api.ListingsRepository;
import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.backend.repository.RequestReviewsRepository;
import com.zenribex.backend.repository.SubscriptionProPlusRepository;
import com.zenribex.centralAuth.RegisterConsumerUseCase;
import com.zenribex.concierge.leadcenter.respositories.LeadCenterRepository;
import com.zenribex.core.api.LeadPageUseCase;
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellEntryPointsRepository;
import com.zenribex.listing.api.PropertyHeaderSectionUseCase;
import com.zenribex.listingmedia.ListingMediaUseCase;
import com.zenribex.listingmedia.usecase.ListingHistoricalUseCase;
import com.zenribex.messaging.api.ConversationRepository;
import com.zenribex.neighborhood.NeighborhoodRepository;
import com.zenribex.neighborhood.NeighborhoodUseCase;
import com.zenribex.people.api.OwnershipRepository;
import com.zenribex.pointofinterest.repositories.PointOfInterestRepository;
import com.zenribex.pro.AgentSearchUseCase;
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository;
import com.zenribex.school.repository.SchoolRepository;
import com.zenribex.school.usecase.SchoolUseCase;
import com.zenribex.showings.backend.repo.ListShowingsRepository;
import com.zenribex.showings.backend.repo.ShowingsRepository;
import com.zenribex.showings.center.ShowingsCenterUseCase;
import com.zenribex.showings.itinerary.cancel.ShowingCancelUseCase;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitUseCase;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsUseCase;
import com.zenribex.showings.listings.ShowingsListingsUseCase;
import com.zenribex.showings.listings.reporting.backend.ShowingsReportingRepository;
import com.zenribex.showings.listings.reporting.usecase.ShowingReportUseCase;
import com.zenribex.showings.listings.settings.ShowingsSettingsUseCase;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionUseCase;
import com.zenribex.showings.listings.settings.instructions.ShowingsInstructionsAndNotesUseCase;
import com.zenribex.showings.usecase.MyItinerariesUseCase;
import com.zenribex.showings.usecase.ScheduleShowingUseCase;
import com.zenribex.showings.usecase.ShowingsCalendarReservationUseCase;
import com.zenribex.snap.CommuteEndpointUseCase;
import com.zenribex.snap.TenXDisclaimerFooterUseCase;
import com.zenribex.snap.api.AgentActionsUseCase;
import com.zenribex.snap.cache.util.ListingDetailWatcher;
import com.zenribex.snap.cache.util.PropertyAddressDetailsWatcher;
import com.zenribex.snap.cache.util.PropertyDetailsWatcher;
import com.zenribex.snap.history.api.PropertyHistoryUseCase;
import com.zenribex.snap.leadGeneration.LeadGenRepository;
import com.zenribex.snap.leadGeneration.LeadGenUseCase;
import com.zenribex.snap.relatedAgent.RelatedAgentUseCase;
import com.zenribex.snap.view.SuggestEditRepository;
import com.zenribex.snap.view.viewendpoint.RelatedListingRepository;
import com.zenribex.snap.view.viewendpoint.RelatedListingsUseCase;
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase;
import com.zenribex.snap.virtualtours.api.model.ListingLinksUseCase;
import com.zenribex.surveys.service.SurveysUseCase;
import com.zenribex.user.whoviewed.usecase.EntityProfileRepository;
import com.zenribex.util.HsModule_ProvideBackgroundThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideMainThreadSchedulerFactory;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends ZenriBexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private AgentActionsUseCase agentActionsUseCase() {
      return new AgentActionsUseCase(singletonCImpl.provideShowingAvailabilityServiceProvider.get(), likelihoodToSellEntryPointsRepository(), ownershipRepository(), singletonCImpl.userManagerProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private LikelihoodToSellEntryPointsRepository likelihoodToSellEntryPointsRepository() {
      return new LikelihoodToSellEntryPointsRepository(singletonCImpl.provideLikelihoodToSellServiceProvider.get());
    }

    private PointOfInterestRepository pointOfInterestRepository() {
      return new PointOfInterestRepository(singletonCImpl.providePointOfInterestServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private OwnershipRepository ownershipRepository() {
      return new OwnershipRepository(singletonCImpl.providePeopleIntelligenceServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private CommuteEndpointUseCase commuteEndpointUseCase() {
      return new CommuteEndpointUseCase(singletonCImpl.provideCommuteTimesServiceProvider.get());
    }

    private ListingAdminPanelUseCase listingAdminPanelUseCase() {
      return new ListingAdminPanelUseCase(singletonCImpl.provideMyListingAdminPanelServiceProvider.get());
    }

    private AdSettingsUseCase adSettingsUseCase() {
      return new AdSettingsUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private ListingMediaUseCase listingMediaUseCase() {
      return new ListingMediaUseCase(HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), singletonCImpl.storiesRepository(), singletonCImpl.urlBuilderProvider.get(), listingHistoricalUseCase(), listingLinksUseCase(), singletonCImpl.staticImageUseCase(), singletonCImpl.streetViewUseCase(), singletonCImpl.teaserRepository(), singletonCImpl.userManagerProvider.get());
    }

    private ListingHistoricalUseCase listingHistoricalUseCase() {
      return new ListingHistoricalUseCase(singletonCImpl.provideListingHistoricalMediaWebServiceProvider.get());
    }

    private ListingLinksUseCase listingLinksUseCase() {
      return new ListingLinksUseCase(singletonCImpl.provideListingLinksWebServiceProvider.get());
    }

    private VirtualToursUseCase virtualToursUseCase() {
      return new VirtualToursUseCase(singletonCImpl.provideListingVirtualToursServiceProvider.get());
    }

    private ShowingsSettingsUseCase showingsSettingsUseCase() {
      return new ShowingsSettingsUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), addParticipantRepository());
    }

    private MyAgentListRelevantUseCase myAgentListRelevantUseCase() {
      return new MyAgentListRelevantUseCase(singletonCImpl.provideMyAgentsServiceProvider.get());
    }

    private EntityProfileRepository entityProfileRepository() {
      return new EntityProfileRepository(singletonCImpl.provideEntityProfileServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), singletonCImpl.repoHelperProvider.get());
    }

    private ScheduleShowingUseCase scheduleShowingUseCase() {
      return new ScheduleShowingUseCase(singletonCImpl.showingsAvailabilityRepository(), singletonCImpl.showingsItinerariesRepository(), singletonCImpl.showingsAvailabilityRepository(), singletonCImpl.analyticsRepository(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private ListingDetailWatcher listingDetailWatcher() {
      return new ListingDetailWatcher(singletonCImpl.listingDetailStoreProvider.get());
    }

    private PropertyAddressDetailsWatcher propertyAddressDetailsWatcher() {
      return new PropertyAddressDetailsWatcher(singletonCImpl.propertyAddressDetailStoreProvider.get());
    }

    private PropertyDetailsWatcher propertyDetailsWatcher() {
      return new PropertyDetailsWatcher(singletonCImpl.propertyDetailStoreProvider.get());
    }

    private TenXDisclaimerFooterUseCase tenXDisclaimerFooterUseCase() {
      return new TenXDisclaimerFooterUseCase(singletonCImpl.mlsListRepositoryProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private LeadCenterRepository leadCenterRepository() {
      return new LeadCenterRepository(singletonCImpl.provideLeadsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private LeadPageUseCase leadPageUseCase() {
      return new LeadPageUseCase(singletonCImpl.provideLeadPageServiceProvider.get());
    }

    private LeadGenRepository leadGenRepository() {
      return new LeadGenRepository(singletonCImpl.provideMyAgentsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ListingsRepository listingsRepository() {
      return new ListingsRepository(singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private LeadGenUseCase leadGenUseCase() {
      return new LeadGenUseCase(leadGenRepository(), listingsRepository());
    }

    private MainAvailabilitySectionUseCase mainAvailabilitySectionUseCase() {
      return new MainAvailabilitySectionUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.resources());
    }

    private NeighborhoodRepository neighborhoodRepository() {
      return new NeighborhoodRepository(singletonCImpl.provideAreasServiceProvider.get(), singletonCImpl.repoHelperProvider.get(), singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.provideSchoolServiceProvider.get(), singletonCImpl.provideSavedSearchesServiceProvider.get());
    }

    private NeighborhoodUseCase neighborhoodUseCase() {
      return new NeighborhoodUseCase(neighborhoodRepository(), propertyAddressesRepository());
    }

    private SurveysUseCase surveysUseCase() {
      return new SurveysUseCase(singletonCImpl.provideSurveysServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private SubscriptionProPlusRepository subscriptionProPlusRepository() {
      return new SubscriptionProPlusRepository(singletonCImpl.provideGmbProfilesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingsRepository showingsRepository() {
      return new ShowingsRepository(singletonCImpl.provideShowingConfigurationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private AgentSearchUseCase agentSearchUseCase() {
      return new AgentSearchUseCase(singletonCImpl.provideOldAgentsSericeProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private PropertyHeaderSectionUseCase propertyHeaderSectionUseCase() {
      return new PropertyHeaderSectionUseCase(singletonCImpl.repoHelperProvider.get(), singletonCImpl.listingDetailsRepositoryProvider.get(), propertyAddressesRepository(), singletonCImpl.providePropertyHistoryServiceProvider.get());
    }

    private PropertyHistoryUseCase propertyHistoryUseCase() {
      return new PropertyHistoryUseCase(singletonCImpl.providePropertyHistoryServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), singletonCImpl.repoHelperProvider.get());
    }

    private RelatedAgentUseCase relatedAgentUseCase() {
      return new RelatedAgentUseCase(listingsRepository());
    }

    private RelatedListingRepository relatedListingRepository() {
      return new RelatedListingRepository(singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private RelatedListingsUseCase relatedListingsUseCase() {
      return new RelatedListingsUseCase(relatedListingRepository());
    }

    private PropertyAddressFavoriteRepository propertyAddressFavoriteRepository() {
      return new PropertyAddressFavoriteRepository(singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private PropertyAddressFavoriteUseCase propertyAddressFavoriteUseCase() {
      return new PropertyAddressFavoriteUseCase(propertyAddressFavoriteRepository());
    }

    private RequestReviewsRepository requestReviewsRepository() {
      return new RequestReviewsRepository(singletonCImpl.provideRequestReviewsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private SchoolRepository schoolRepository() {
      return new SchoolRepository(singletonCImpl.repoHelperProvider.get(), singletonCImpl.provideSchoolServiceProvider.get());
    }

    private com.zenribex.backend.repository.ListingsRepository listingsRepository2() {
      return new com.zenribex.backend.repository.ListingsRepository(singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private SchoolUseCase schoolUseCase() {
      return new SchoolUseCase(schoolRepository(), listingsRepository2(), singletonCImpl.context());
    }

    private ShowingsSelectUnitUseCase showingsSelectUnitUseCase() {
      return new ShowingsSelectUnitUseCase(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.showingsAvailabilityRepository());
    }

    private ShowingCancelUseCase showingCancelUseCase() {
      return new ShowingCancelUseCase(singletonCImpl.showingsItinerariesRepository());
    }

    private ShowingsInstructionsAndNotesUseCase showingsInstructionsAndNotesUseCase() {
      return new ShowingsInstructionsAndNotesUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get());
    }

    private ShowingsReportingRepository showingsReportingRepository() {
      return new ShowingsReportingRepository(singletonCImpl.provideShowingsReportingServiceProvider.get(), singletonCImpl.provideConversationServiceProvider.get(), singletonCImpl.provideAnalyticsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingReportUseCase showingReportUseCase() {
      return new ShowingReportUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), entityProfileRepository(), showingsReportingRepository(), singletonCImpl.showingsReservationsRepository(), subscriptionProPlusRepository(), singletonCImpl.userManagerProvider.get());
    }

    private ConversationRepository conversationRepository() {
      return new ConversationRepository(singletonCImpl.provideConversationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingReservationDetailsUseCase showingReservationDetailsUseCase() {
      return new ShowingReservationDetailsUseCase(singletonCImpl.showingsReservationsRepository(), singletonCImpl.noNetworkUrlRepository(), conversationRepository(), singletonCImpl.analyticsRepository(), singletonCImpl.userManagerProvider.get());
    }

    private ImpersonationPreferencesRepository impersonationPreferencesRepository() {
      return new ImpersonationPreferencesRepository(singletonCImpl.provideUserManagerSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private MyItinerariesUseCase myItinerariesUseCase() {
      return new MyItinerariesUseCase(singletonCImpl.showingsItinerariesRepository());
    }

    private ListShowingsRepository listShowingsRepository() {
      return new ListShowingsRepository(singletonCImpl.provideShowingConfigurationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingsListingsUseCase showingsListingsUseCase() {
      return new ShowingsListingsUseCase(listShowingsRepository());
    }

    private ShowingsCalendarReservationUseCase showingsCalendarReservationUseCase() {
      return new ShowingsCalendarReservationUseCase(singletonCImpl.showingsReservationsRepository(), singletonCImpl.showingsItinerariesRepository());
    }

    private ShowingsCenterUseCase showingsCenterUseCase() {
      return new ShowingsCenterUseCase(singletonCImpl.analyticsRepository());
    }

    private SuggestEditRepository suggestEditRepository() {
      return new SuggestEditRepository(singletonCImpl.provideMiscServiceProvider.get());
    }

    private RegisterConsumerUseCase registerConsumerUseCase() {
      return new RegisterConsumerUseCase(singletonCImpl.userRegisterConsumerRepo());
    }
  }
}
