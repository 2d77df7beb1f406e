package com.zenribex.core;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel;
import com.zenribex.ads.gmb.api.usecase.GmbLocationUseCase;
import com.zenribex.ads.gmb.management.media.GmbMediaUseCase;
import com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel;
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel;
import com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel;
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel;
import com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel;
import com.zenribex.ads.listingads3.data.TrackUserUseCase;
import com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel;
import com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel;
import com.zenribex.agent.view.ListingAdminPanelViewModel;
import com.zenribex.backend.repository.AgentsRepository;
import com.zenribex.backend.repository.ClientsRepository;
import com.zenribex.backend.repository.ContactsListRepository;
import com.zenribex.centralAuth.agentSignup.AgentSignupViewModel;
import com.zenribex.centralAuth.agentSignup.RegisterNonProAgentUseCase;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailRepository;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailUseCase;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel;
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel;
import com.zenribex.centralAuth.confirmAccount.RegisterProAgentUseCase;
import com.zenribex.centralAuth.confirmAccount.ResendVerificationUseCase;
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
import com.zenribex.mls.GetValidationItemsForAgentUseCase;
import com.zenribex.mls.SearchAgentsByMlsIdUseCase;
import com.zenribex.neighborhood.NeighborhoodViewModel;
import com.zenribex.pro.ProTabViewModel;
import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel;
import com.zenribex.rebny.documents.DocumentsRepository;
import com.zenribex.rebny.documents.DocumentsUseCase;
import com.zenribex.rebny.documents.DocumentsViewModel;
import com.zenribex.school.viewmodel.SchoolViewModel;
import com.zenribex.searchbycommute.CommuteTimesViewModel;
import com.zenribex.showings.backend.repo.AddParticipantRepository;
import com.zenribex.showings.calendar.ShowingsCalendarViewModel;
import com.zenribex.showings.center.ShowingsCenterViewModel;
import com.zenribex.showings.itinerary.ScheduleShowingViewModel;
import com.zenribex.showings.itinerary.ShowingsItinerariesViewModel;
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel;
import com.zenribex.showings.itinerary.create.CreateItineraryUseCase;
import com.zenribex.showings.itinerary.create.CreateItineraryViewModel;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel;
import com.zenribex.showings.itinerary.details.ItineraryDetailsUseCase;
import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel;
import com.zenribex.showings.itinerary.name.ItineraryNameUseCase;
import com.zenribex.showings.itinerary.name.ItineraryNameViewModel;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel;
import com.zenribex.showings.listings.ShowingsListingsViewModel;
import com.zenribex.showings.listings.contacts.AddNewContactViewModel;
import com.zenribex.showings.listings.reporting.ShowingReportViewModel;
import com.zenribex.showings.listings.settings.ShowingsSettingsViewModel;
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingRequestsUseCase;
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel;
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel;
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel;
import com.zenribex.showings.listings.settings.access.usecase.MainAccessDetailsUseCase;
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleUseCase;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionUseCase;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel;
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel;
import com.zenribex.snap.api.PropertyAddressesRepository;
import com.zenribex.snap.fragment.LdpViewModel;
import com.zenribex.snap.fragment.SuggestEditViewModel;
import com.zenribex.snap.history.model.PropertyHistoryViewModel;
import com.zenribex.snap.relatedAgent.RelatedAgentViewModel;
import com.zenribex.snap.stories.ListingStoriesViewModel;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel;
import com.zenribex.snap.view.viewendpoint.LeadGenViewModel;
import com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel;
import com.zenribex.user.userupdate.UserUpdateViewModel;
import com.zenribex.user.view.SignUpChooserViewModel;
import com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private DaggerZenriBexApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends ZenriBexApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  private static final class ViewWithFragmentCBuilder implements ZenriBexApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewModelCImpl extends ZenriBexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AcceptShowingsRequestsSectionViewModel> acceptShowingsRequestsSectionViewModelProvider;

    private Provider<AccessDetailsViewModel> accessDetailsViewModelProvider;

    private Provider<AddNewContactViewModel> addNewContactViewModelProvider;

    private Provider<AgentSignupViewModel> agentSignupViewModelProvider;

    private Provider annotatedPlacardViewModelProvider;

    private Provider<AvailabilityRuleViewModel> availabilityRuleViewModelProvider;

    private Provider<BudgetGuidanceViewModel> budgetGuidanceViewModelProvider;

    private Provider<CheckYourEmailViewModel> checkYourEmailViewModelProvider;

    private Provider<ClientAdReportNewRecipientsViewModel> clientAdReportNewRecipientsViewModelProvider;

    private Provider<ClientsContactsViewModel> clientsContactsViewModelProvider;

    private Provider<ClientsViewModel> clientsViewModelProvider;

    private Provider<CommuteTimesViewModel> commuteTimesViewModelProvider;

    private Provider<CompleteProfileViewModel> completeProfileViewModelProvider;

    private Provider<ConciergeAdPerformanceViewModel> conciergeAdPerformanceViewModelProvider;

    private Provider<ConciergeCampaignPreviewViewModel> conciergeCampaignPreviewViewModelProvider;

    private Provider<ConciergePOSViewModel> conciergePOSViewModelProvider;

    private Provider<ConfirmAccountViewModel> confirmAccountViewModelProvider;

    private Provider<ContactPickerViewModel> contactPickerViewModelProvider;

    private Provider<ContactsSectionViewModel> contactsSectionViewModelProvider;

    private Provider<CreateItineraryViewModel> createItineraryViewModelProvider;

    private Provider<DocumentsSearchViewModel> documentsSearchViewModelProvider;

    private Provider<DocumentsViewModel> documentsViewModelProvider;

    private Provider<ExploreHeatmapViewModel> exploreHeatmapViewModelProvider;

    private Provider<FavoriteAgentsViewModel> favoriteAgentsViewModelProvider;

    private Provider<FilterSelectionViewModel> filterSelectionViewModelProvider;

    private Provider<FindAgentAccountViewModel> findAgentAccountViewModelProvider;

    private Provider<GmbCreatePostViewModel> gmbCreatePostViewModelProvider;

    private Provider<GmbManagementToolViewModel> gmbManagementToolViewModelProvider;

    private Provider<GmbMediaViewModel> gmbMediaViewModelProvider;

    private Provider<GmbPostViewModel> gmbPostViewModelProvider;

    private Provider<HowItWorksViewModel> howItWorksViewModelProvider;

    private Provider<ItineraryDetailsViewModel> itineraryDetailsViewModelProvider;

    private Provider<ItineraryNameViewModel> itineraryNameViewModelProvider;

    private Provider<LdpViewModel> ldpViewModelProvider;

    private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

    private Provider<LeadGenViewModel> leadGenViewModelProvider;

    private Provider<LeadsViewModel> leadsViewModelProvider;

    private Provider<ListingAdminPanelViewModel> listingAdminPanelViewModelProvider;

    private Provider<ListingMediaNavigationViewModel> listingMediaNavigationViewModelProvider;

    private Provider<ListingMediaStoriesViewModel> listingMediaStoriesViewModelProvider;

    private Provider<ListingStoriesViewModel> listingStoriesViewModelProvider;

    private Provider<MainAccessSummarySectionViewModel> mainAccessSummarySectionViewModelProvider;

    private Provider<MainAvailabilitySectionViewModel> mainAvailabilitySectionViewModelProvider;

    private Provider<MoreActionsViewModel> moreActionsViewModelProvider;

    private Provider<NeighborhoodViewModel> neighborhoodViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<PopupAdUnitViewModel> popupAdUnitViewModelProvider;

    private Provider<ProTabViewModel> proTabViewModelProvider;

    private Provider<PropertyHeaderSectionViewModel> propertyHeaderSectionViewModelProvider;

    private Provider<PropertyHistoryViewModel> propertyHistoryViewModelProvider;

    private Provider<RecentlyViewedAgentsViewModel> recentlyViewedAgentsViewModelProvider;

    private Provider<RegistrationSuccessViewModel> registrationSuccessViewModelProvider;

    private Provider<RelatedAgentViewModel> relatedAgentViewModelProvider;

    private Provider<RelatedListingsViewModel> relatedListingsViewModelProvider;

    private Provider<RequestReviewsViewModel> requestReviewsViewModelProvider;

    private Provider<ScheduleShowingViewModel> scheduleShowingViewModelProvider;

    private Provider<SchoolViewModel> schoolViewModelProvider;

    private Provider<SetPrimaryEmailViewModel> setPrimaryEmailViewModelProvider;

    private Provider<ShowingAdvancedNotificationsViewModel> showingAdvancedNotificationsViewModelProvider;

    private Provider<ShowingCancelViewModel> showingCancelViewModelProvider;

    private Provider<ShowingInstructionsAndNotesViewModel> showingInstructionsAndNotesViewModelProvider;

    private Provider<ShowingItinerarySuccessViewModel> showingItinerarySuccessViewModelProvider;

    private Provider<ShowingReportViewModel> showingReportViewModelProvider;

    private Provider<ShowingReservationDetailsViewModel> showingReservationDetailsViewModelProvider;

    private Provider<ShowingsCalendarViewModel> showingsCalendarViewModelProvider;

    private Provider<ShowingsCenterViewModel> showingsCenterViewModelProvider;

    private Provider<ShowingsItinerariesViewModel> showingsItinerariesViewModelProvider;

    private Provider<ShowingsListingsViewModel> showingsListingsViewModelProvider;

    private Provider<ShowingsSelectUnitViewModel> showingsSelectUnitViewModelProvider;

    private Provider<ShowingsSettingsViewModel> showingsSettingsViewModelProvider;

    private Provider<SignUpChooserViewModel> signUpChooserViewModelProvider;

    private Provider<SuggestEditViewModel> suggestEditViewModelProvider;

    private Provider<TurnOffShowingsViewModel> turnOffShowingsViewModelProvider;

    private Provider<UserUpdateViewModel> userUpdateViewModelProvider;

    private Provider<WhoViewedViewModel> whoViewedViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    private AcceptShowingRequestsUseCase acceptShowingRequestsUseCase() {
      return new AcceptShowingRequestsUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.urlBuilderProvider.get());
    }

    private MainAccessDetailsUseCase mainAccessDetailsUseCase() {
      return new MainAccessDetailsUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.resources());
    }

    private RegisterNonProAgentUseCase registerNonProAgentUseCase() {
      return new RegisterNonProAgentUseCase(singletonCImpl.userRegisterNonProAgentRepo());
    }

    private CheckYourEmailRepository checkYourEmailRepository() {
      return new CheckYourEmailRepository(singletonCImpl.provideValidationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private CheckYourEmailUseCase checkYourEmailUseCase() {
      return new CheckYourEmailUseCase(singletonCImpl.userManagerProvider.get(), checkYourEmailRepository());
    }

    private AddParticipantRepository addParticipantRepository() {
      return new AddParticipantRepository(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.provideShowingParticipantsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ContactsSectionUseCase contactsSectionUseCase() {
      return new ContactsSectionUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get());
    }

    private AvailabilityRuleUseCase availabilityRuleUseCase() {
      return new AvailabilityRuleUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), addParticipantRepository(), contactsSectionUseCase(), singletonCImpl.mainAvailabilityUseCase());
    }

    private TrackUserUseCase trackUserUseCase() {
      return new TrackUserUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private ContactsListRepository contactsListRepository() {
      return new ContactsListRepository(singletonCImpl.permissionsManagerProvider.get());
    }

    private ClientsRepository clientsRepository() {
      return new ClientsRepository(singletonCImpl.provideClientsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private RegisterProAgentUseCase registerProAgentUseCase() {
      return new RegisterProAgentUseCase(singletonCImpl.userRegisterProAgentRepo());
    }

    private ResendVerificationUseCase resendVerificationUseCase() {
      return new ResendVerificationUseCase(singletonCImpl.userResendVerificationRepo());
    }

    private PropertyAddressesRepository propertyAddressesRepository() {
      return new PropertyAddressesRepository(singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private CreateItineraryUseCase createItineraryUseCase() {
      return new CreateItineraryUseCase(propertyAddressesRepository(), singletonCImpl.showingsAvailabilityRepository());
    }

    private DocumentsRepository documentsRepository() {
      return new DocumentsRepository(singletonCImpl.provideAcrisServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private DocumentsUseCase documentsUseCase() {
      return new DocumentsUseCase(documentsRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.resources());
    }

    private AgentsRepository agentsRepository() {
      return new AgentsRepository(singletonCImpl.provideOldAgentsSericeProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private SearchAgentsByMlsIdUseCase searchAgentsByMlsIdUseCase() {
      return new SearchAgentsByMlsIdUseCase(singletonCImpl.proideMLSSServiceProvider.get());
    }

    private GetValidationItemsForAgentUseCase getValidationItemsForAgentUseCase() {
      return new GetValidationItemsForAgentUseCase(singletonCImpl.proideMLSSServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private GmbLocationUseCase gmbLocationUseCase() {
      return new GmbLocationUseCase(singletonCImpl.provideGmbLocationServiceProvider.get(), singletonCImpl.provideGmbPostsServiceProvider.get());
    }

    private GmbMediaUseCase gmbMediaUseCase() {
      return new GmbMediaUseCase(singletonCImpl.provideGmbLocationServiceProvider.get());
    }

    private ItineraryDetailsUseCase itineraryDetailsUseCase() {
      return new ItineraryDetailsUseCase(singletonCImpl.showingsItinerariesRepository(), singletonCImpl.showingsAvailabilityRepository(), addParticipantRepository(), singletonCImpl.ipLocationRepository(), singletonCImpl.analyticsRepository());
    }

    private ItineraryNameUseCase itineraryNameUseCase() {
      return new ItineraryNameUseCase(singletonCImpl.showingsItinerariesRepository());
    }
  }
}
