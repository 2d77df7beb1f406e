package com.zenribex.core;

import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel;
import com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel;
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel;
import com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel;
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel;
import com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel;
import com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel;
import com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel;
import com.zenribex.agent.view.ListingAdminPanelViewModel;
import com.zenribex.centralAuth.agentSignup.AgentSignupViewModel;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel;
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel;
import com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel;
import com.zenribex.common.contactpicker.ContactPickerViewModel;
import com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel;
import com.zenribex.common.contactpicker.agents.OfficeViewModel;
import com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel;
import com.zenribex.common.contactpicker.clients.ClientsViewModel;
import com.zenribex.common.howitworks.HowItWorksViewModel;
import com.zenribex.concierge.leadcenter.LeadDetailsViewModel;
import com.zenribex.concierge.pos.ConciergeCampaignPreviewViewModel;
import com.zenribex.concierge.pos.ConciergePOSViewModel;
import com.zenribex.concierge.reports.ConciergeAdPerformanceViewModel;
import com.zenribex.concierge.viewmodels.LeadsViewModel;
import com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel;
import com.zenribex.explore.filter.model.FilterSelectionViewModel;
import com.zenribex.friends.ClientsContactsViewModel;
import com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel;
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel;
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel;
import com.zenribex.mls.FindAgentAccountViewModel;
import com.zenribex.neighborhood.NeighborhoodViewModel;
import com.zenribex.pro.ProTabViewModel;
import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel;
import com.zenribex.rebny.documents.DocumentsViewModel;
import com.zenribex.school.viewmodel.SchoolViewModel;
import com.zenribex.searchbycommute.CommuteTimesViewModel;
import com.zenribex.showings.calendar.ShowingsCalendarViewModel;
import com.zenribex.showings.center.ShowingsCenterViewModel;
import com.zenribex.showings.itinerary.ScheduleShowingViewModel;
import com.zenribex.showings.itinerary.ShowingsItinerariesViewModel;
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel;
import com.zenribex.showings.itinerary.create.CreateItineraryViewModel;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel;
import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel;
import com.zenribex.showings.itinerary.name.ItineraryNameViewModel;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel;
import com.zenribex.showings.listings.ShowingsListingsViewModel;
import com.zenribex.showings.listings.contacts.AddNewContactViewModel;
import com.zenribex.showings.listings.reporting.ShowingReportViewModel;
import com.zenribex.showings.listings.settings.ShowingsSettingsViewModel;
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel;
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel;
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel;
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel;
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel;
import com.zenribex.snap.fragment.LdpViewModel;
import com.zenribex.snap.fragment.SuggestEditViewModel;
import com.zenribex.snap.history.model.PropertyHistoryViewModel;
import com.zenribex.snap.relatedAgent.RelatedAgentViewModel;
import com.zenribex.snap.stories.ListingStoriesViewModel;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel;
import com.zenribex.snap.view.viewendpoint.LeadGenViewModel;
import com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel;
import com.zenribex.snap.view.viewproperty.AnnotatedPlacardViewModel_Factory;
import com.zenribex.user.userupdate.UserUpdateViewModel;
import com.zenribex.user.view.SignUpChooserViewModel;
import com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel;
import com.zenribex.util.HsModule_ProvideBackgroundThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideMainThreadSchedulerFactory;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends ZenriBexApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    // Creates the view models by index.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel 
          return (T) new AcceptShowingsRequestsSectionViewModel(singletonCImpl.resources(), viewModelCImpl.acceptShowingRequestsUseCase());

          case 1:
          // com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel 
          return (T) new AccessDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.mainAccessDetailsUseCase());

          case 2:
          // com.zenribex.showings.listings.contacts.AddNewContactViewModel 
          return (T) new AddNewContactViewModel(viewModelCImpl.savedStateHandle);

          case 3:
          // com.zenribex.centralAuth.agentSignup.AgentSignupViewModel 
          return (T) new AgentSignupViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.userProfileUseCase(), viewModelCImpl.registerNonProAgentUseCase(), viewModelCImpl.checkYourEmailUseCase());

          case 4:
          // com.zenribex.snap.view.viewproperty.AnnotatedPlacardViewModel 
          return (T) AnnotatedPlacardViewModel_Factory.newInstance(singletonCImpl.mlsListRepositoryProvider.get());

          case 5:
          // com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel 
          return (T) new AvailabilityRuleViewModel(viewModelCImpl.availabilityRuleUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.provideUtmMediumProvider.get());

          case 6:
          // com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel 
          return (T) new BudgetGuidanceViewModel(singletonCImpl.pricePointsUseCase(), viewModelCImpl.trackUserUseCase(), singletonCImpl.provideIoDispatcherProvider.get());

          case 7:
          // com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel 
          return (T) new CheckYourEmailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.checkYourEmailUseCase());

          case 8:
          // com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel 
          return (T) new ClientAdReportNewRecipientsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.contactsListRepository(), singletonCImpl.clientAdReportRepository(), singletonCImpl.contentResolver());

          case 9:
          // com.zenribex.friends.ClientsContactsViewModel 
          return (T) new ClientsContactsViewModel();

          case 10:
          // com.zenribex.common.contactpicker.clients.ClientsViewModel 
          return (T) new ClientsViewModel(viewModelCImpl.clientsRepository());

          case 11:
          // com.zenribex.searchbycommute.CommuteTimesViewModel 
          return (T) new CommuteTimesViewModel(singletonCImpl.commuteTimesUseCase());

          case 12:
          // com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel 
          return (T) new CompleteProfileViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userProfileUseCase(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get());

          case 13:
          // com.zenribex.concierge.reports.ConciergeAdPerformanceViewModel 
          return (T) new ConciergeAdPerformanceViewModel(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository());

          case 14:
          // com.zenribex.concierge.pos.ConciergeCampaignPreviewViewModel 
          return (T) new ConciergeCampaignPreviewViewModel(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.provideMainDispatcherProvider.get(), viewModelCImpl.savedStateHandle);

          case 15:
          // com.zenribex.concierge.pos.ConciergePOSViewModel 
          return (T) new ConciergePOSViewModel(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.analyticsUtilProvider.get(), singletonCImpl.appEventsLogger());

          case 16:
          // com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel 
          return (T) new ConfirmAccountViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideDefaultSharedPreferencesProvider.get(), viewModelCImpl.registerProAgentUseCase(), viewModelCImpl.resendVerificationUseCase(), singletonCImpl.userProfileUseCase(), viewModelCImpl.checkYourEmailUseCase());

          case 17:
          // com.zenribex.common.contactpicker.ContactPickerViewModel 
          return (T) new ContactPickerViewModel(singletonCImpl.mLSListAccountsUseCase(), singletonCImpl.contentResolver());

          case 18:
          // com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel 
          return (T) new ContactsSectionViewModel(viewModelCImpl.contactsSectionUseCase());

          case 19:
          // com.zenribex.showings.itinerary.create.CreateItineraryViewModel 
          return (T) new CreateItineraryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get(), viewModelCImpl.createItineraryUseCase());

          case 20:
          // com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel 
          return (T) new DocumentsSearchViewModel(viewModelCImpl.documentsUseCase(), viewModelCImpl.savedStateHandle);

          case 21:
          // com.zenribex.rebny.documents.DocumentsViewModel 
          return (T) new DocumentsViewModel(viewModelCImpl.documentsUseCase(), viewModelCImpl.savedStateHandle);

          case 22:
          // com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel 
          return (T) new ExploreHeatmapViewModel(singletonCImpl.exploreStateMachineProvider.get(), singletonCImpl.userManagerProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), viewModelCImpl.savedStateHandle);

          case 23:
          // com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel 
          return (T) new FavoriteAgentsViewModel(viewModelCImpl.agentsRepository());

          case 24:
          // com.zenribex.explore.filter.model.FilterSelectionViewModel 
          return (T) new FilterSelectionViewModel(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideMainDispatcherProvider.get(), singletonCImpl.ipLocationRepository());

          case 25:
          // com.zenribex.mls.FindAgentAccountViewModel 
          return (T) new FindAgentAccountViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get(), singletonCImpl.userProfileUseCase(), viewModelCImpl.searchAgentsByMlsIdUseCase(), viewModelCImpl.getValidationItemsForAgentUseCase());

          case 26:
          // com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel 
          return (T) new GmbCreatePostViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.gmbPostsUseCase());

          case 27:
          // com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel 
          return (T) new GmbManagementToolViewModel(viewModelCImpl.gmbLocationUseCase(), singletonCImpl.subscriptionProPlusUseCase());

          case 28:
          // com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel 
          return (T) new GmbMediaViewModel(viewModelCImpl.gmbMediaUseCase());

          case 29:
          // com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel 
          return (T) new GmbPostViewModel(singletonCImpl.gmbPostsUseCase());

          case 30:
          // com.zenribex.common.howitworks.HowItWorksViewModel 
          return (T) new HowItWorksViewModel(singletonCImpl.provideDefaultDispatcherProvider.get());

          case 31:
          // com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel 
          return (T) new ItineraryDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.itineraryDetailsUseCase(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideUtmMediumProvider.get());

          case 32:
          // com.zenribex.showings.itinerary.name.ItineraryNameViewModel 
          return (T) new ItineraryNameViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providePicassoProvider.get(), singletonCImpl.context(), singletonCImpl.urlBuilderProvider.get(), viewModelCImpl.itineraryNameUseCase());

          case 33:
          // com.zenribex.snap.fragment.LdpViewModel 
          return (T) new LdpViewModel(viewModelCImpl.pointOfInterestRepository(), viewModelCImpl.agentActionsUseCase(), viewModelCImpl.commuteEndpointUseCase(), viewModelCImpl.listingMediaUseCase(), singletonCImpl.staticImageUseCase(), singletonCImpl.likelihoodUseCase(), viewModelCImpl.scheduleShowingUseCase(), singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.busDriver(), singletonCImpl.listingDetailStoreProvider.get(), viewModelCImpl.listingDetailWatcher(), viewModelCImpl.propertyAddressDetailsWatcher(), viewModelCImpl.propertyDetailsWatcher(), viewModelCImpl.tenXDisclaimerFooterUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.ownershipRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideBusProvider.get());

          case 34:
          // com.zenribex.concierge.leadcenter.LeadDetailsViewModel 
          return (T) new LeadDetailsViewModel(viewModelCImpl.leadCenterRepository(), singletonCImpl.conciergeAnalyticsRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideMainDispatcherProvider.get());

          case 35:
          // com.zenribex.snap.view.viewendpoint.LeadGenViewModel 
          return (T) new LeadGenViewModel(singletonCImpl.aPIFacadeProvider.get(), viewModelCImpl.leadGenUseCase(), singletonCImpl.userManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 36:
          // com.zenribex.concierge.viewmodels.LeadsViewModel 
          return (T) new LeadsViewModel(viewModelCImpl.leadCenterRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.provideIoDispatcherProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());

          case 37:
          // com.zenribex.agent.view.ListingAdminPanelViewModel 
          return (T) new ListingAdminPanelViewModel(singletonCImpl.aPIFacadeProvider.get(), viewModelCImpl.agentActionsUseCase(), singletonCImpl.campaignsUseCase(), viewModelCImpl.leadPageUseCase(), viewModelCImpl.listingAdminPanelUseCase(), singletonCImpl.pricePointsUseCase(), viewModelCImpl.adSettingsUseCase(), viewModelCImpl.entityProfileRepository(), viewModelCImpl.showingsSettingsUseCase());

          case 38:
          // com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel 
          return (T) new ListingMediaNavigationViewModel(singletonCImpl.context(), viewModelCImpl.listingHistoricalUseCase(), viewModelCImpl.virtualToursUseCase(), singletonCImpl.storiesRepository(), singletonCImpl.staticImageUseCase(), singletonCImpl.trackUserUseCase(), singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideUtmMediumProvider.get());

          case 39:
          // com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel 
          return (T) new ListingMediaStoriesViewModel(singletonCImpl.storiesRepository(), viewModelCImpl.myAgentListRelevantUseCase(), singletonCImpl.provideFileDownloadServiceProvider.get(), singletonCImpl.aPIFacadeProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.teaserRepository());

          case 40:
          // com.zenribex.snap.stories.ListingStoriesViewModel 
          return (T) new ListingStoriesViewModel(singletonCImpl.storiesRepository(), singletonCImpl.appEventsLogger());

          case 41:
          // com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel 
          return (T) new MainAccessSummarySectionViewModel(viewModelCImpl.mainAccessDetailsUseCase());

          case 42:
          // com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel 
          return (T) new MainAvailabilitySectionViewModel(viewModelCImpl.mainAvailabilitySectionUseCase());

          case 43:
          // com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel 
          return (T) new MoreActionsViewModel(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());

          case 44:
          // com.zenribex.neighborhood.NeighborhoodViewModel 
          return (T) new NeighborhoodViewModel(viewModelCImpl.neighborhoodUseCase(), viewModelCImpl.savedStateHandle);

          case 45:
          // com.zenribex.common.contactpicker.agents.OfficeViewModel 
          return (T) new OfficeViewModel(viewModelCImpl.agentsRepository(), viewModelCImpl.savedStateHandle);

          case 46:
          // com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel 
          return (T) new PopupAdUnitViewModel(viewModelCImpl.surveysUseCase(), singletonCImpl.aPIFacadeProvider.get(), viewModelCImpl.savedStateHandle);

          case 47:
          // com.zenribex.pro.ProTabViewModel 
          return (T) new ProTabViewModel(viewModelCImpl.subscriptionProPlusRepository(), singletonCImpl.userManagerProvider.get(), viewModelCImpl.showingsRepository(), viewModelCImpl.agentSearchUseCase());

          case 48:
          // com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel 
          return (T) new PropertyHeaderSectionViewModel(singletonCImpl.context(), viewModelCImpl.propertyHeaderSectionUseCase(), viewModelCImpl.savedStateHandle);

          case 49:
          // com.zenribex.snap.history.model.PropertyHistoryViewModel 
          return (T) new PropertyHistoryViewModel(viewModelCImpl.propertyHistoryUseCase(), singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.resources());

          case 50:
          // com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel 
          return (T) new RecentlyViewedAgentsViewModel(viewModelCImpl.agentsRepository());

          case 51:
          // com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel 
          return (T) new RegistrationSuccessViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userProfileUseCase());

          case 52:
          // com.zenribex.snap.relatedAgent.RelatedAgentViewModel 
          return (T) new RelatedAgentViewModel(viewModelCImpl.relatedAgentUseCase(), viewModelCImpl.savedStateHandle);

          case 53:
          // com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel 
          return (T) new RelatedListingsViewModel(viewModelCImpl.relatedListingsUseCase(), viewModelCImpl.propertyAddressFavoriteUseCase());

          case 54:
          // com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel 
          return (T) new RequestReviewsViewModel(singletonCImpl.permissionsManagerProvider.get(), viewModelCImpl.contactsListRepository(), viewModelCImpl.agentsRepository(), viewModelCImpl.clientsRepository(), viewModelCImpl.requestReviewsRepository(), viewModelCImpl.subscriptionProPlusRepository(), singletonCImpl.contentResolver(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideIoDispatcherProvider.get(), singletonCImpl.provideDefaultDispatcherProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());

          case 55:
          // com.zenribex.showings.itinerary.ScheduleShowingViewModel 
          return (T) new ScheduleShowingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providePicassoProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.context(), viewModelCImpl.scheduleShowingUseCase(), singletonCImpl.resources());

          case 56:
          // com.zenribex.school.viewmodel.SchoolViewModel 
          return (T) new SchoolViewModel(viewModelCImpl.schoolUseCase(), viewModelCImpl.savedStateHandle);

          case 57:
          // com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel 
          return (T) new SetPrimaryEmailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userProfileUseCase());

          case 58:
          // com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel 
          return (T) new ShowingAdvancedNotificationsViewModel(viewModelCImpl.savedStateHandle);

          case 59:
          // com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel 
          return (T) new ShowingCancelViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingCancelUseCase(), singletonCImpl.provideUtmMediumProvider.get());

          case 60:
          // com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel 
          return (T) new ShowingInstructionsAndNotesViewModel(viewModelCImpl.showingsInstructionsAndNotesUseCase());

          case 61:
          // com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel 
          return (T) new ShowingItinerarySuccessViewModel(viewModelCImpl.savedStateHandle);

          case 62:
          // com.zenribex.showings.listings.reporting.ShowingReportViewModel 
          return (T) new ShowingReportViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingReportUseCase(), singletonCImpl.campaignConfigUseCase(), singletonCImpl.providePicassoProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.context());

          case 63:
          // com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel 
          return (T) new ShowingReservationDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingReservationDetailsUseCase(), viewModelCImpl.itineraryDetailsUseCase(), singletonCImpl.provideUtmMediumProvider.get());

          case 64:
          // com.zenribex.showings.calendar.ShowingsCalendarViewModel 
          return (T) new ShowingsCalendarViewModel(viewModelCImpl.impersonationPreferencesRepository(), singletonCImpl.noNetworkUrlRepository(), viewModelCImpl.showingsCalendarReservationUseCase(), singletonCImpl.provideUtmMediumProvider.get());

          case 65:
          // com.zenribex.showings.center.ShowingsCenterViewModel 
          return (T) new ShowingsCenterViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingsCenterUseCase(), singletonCImpl.provideUtmMediumProvider.get());

          case 66:
          // com.zenribex.showings.itinerary.ShowingsItinerariesViewModel 
          return (T) new ShowingsItinerariesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.myItinerariesUseCase());

          case 67:
          // com.zenribex.showings.listings.ShowingsListingsViewModel 
          return (T) new ShowingsListingsViewModel(viewModelCImpl.showingsListingsUseCase());

          case 68:
          // com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel 
          return (T) new ShowingsSelectUnitViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingsSelectUnitUseCase());

          case 69:
          // com.zenribex.showings.listings.settings.ShowingsSettingsViewModel 
          return (T) new ShowingsSettingsViewModel(viewModelCImpl.showingsSettingsUseCase(), singletonCImpl.providePicassoProvider.get(), singletonCImpl.urlBuilderProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.context());

          case 70:
          // com.zenribex.user.view.SignUpChooserViewModel 
          return (T) new SignUpChooserViewModel(singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.userProfileUseCase(), viewModelCImpl.registerConsumerUseCase(), viewModelCImpl.checkYourEmailUseCase());

          case 71:
          // com.zenribex.snap.fragment.SuggestEditViewModel 
          return (T) new SuggestEditViewModel(viewModelCImpl.suggestEditRepository(), singletonCImpl.provideIoDispatcherProvider.get());

          case 72:
          // com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel 
          return (T) new TurnOffShowingsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.acceptShowingRequestsUseCase(), singletonCImpl.resources());

          case 73:
          // com.zenribex.user.userupdate.UserUpdateViewModel 
          return (T) new UserUpdateViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userProfileUseCase());

          case 74:
          // com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel 
          return (T) new WhoViewedViewModel(viewModelCImpl.entityProfileRepository(), singletonCImpl.userSettingsRepo(), singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.analyticsRepository(), viewModelCImpl.listingsRepository(), singletonCImpl.userManagerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
