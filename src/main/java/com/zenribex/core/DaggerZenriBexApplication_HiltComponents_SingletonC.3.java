package com.zenribex.core;
import androidx.lifecycle.SavedStateHandle;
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
import com.zenribex.showings.itinerary.ScheduleShowingViewModel;
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel;
import com.zenribex.showings.itinerary.create.CreateItineraryViewModel;
import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel;
import com.zenribex.showings.itinerary.name.ItineraryNameViewModel;
import com.zenribex.showings.listings.contacts.AddNewContactViewModel;
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel;
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel;
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel;
import com.zenribex.snap.fragment.LdpViewModel;
import com.zenribex.snap.history.model.PropertyHistoryViewModel;
import com.zenribex.snap.relatedAgent.RelatedAgentViewModel;
import com.zenribex.snap.stories.ListingStoriesViewModel;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel;
import com.zenribex.snap.view.viewendpoint.LeadGenViewModel;
import com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel;
import dagger.hilt.android.ViewModelLifecycle;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends ZenriBexApplication_HiltComponents.ViewModelC {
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

      private Provider<ShowingCancelViewModel> showingCancelViewModelProvider;

      private void initialize(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        this.acceptShowingsRequestsSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
        this.accessDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
        this.addNewContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
        this.agentSignupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
        this.annotatedPlacardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
        this.availabilityRuleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
        this.budgetGuidanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
        this.checkYourEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
        this.clientAdReportNewRecipientsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
        this.clientsContactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
        this.clientsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
        this.commuteTimesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
        this.completeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
        this.conciergeAdPerformanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
        this.conciergeCampaignPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
        this.conciergePOSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
        this.confirmAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
        this.contactPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
        this.contactsSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
        this.createItineraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
        this.documentsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
        this.documentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
        this.exploreHeatmapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
        this.favoriteAgentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
        this.filterSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
        this.findAgentAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
        this.gmbCreatePostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
        this.gmbManagementToolViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
        this.gmbMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
        this.gmbPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
        this.howItWorksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
        this.itineraryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
        this.itineraryNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
        this.ldpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
        this.leadDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
        this.leadGenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
        this.leadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
        this.listingAdminPanelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
        this.listingMediaNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
        this.listingMediaStoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
        this.listingStoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
        this.mainAccessSummarySectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
        this.mainAvailabilitySectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
        this.moreActionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
        this.neighborhoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
        this.officeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
        this.popupAdUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
        this.proTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
        this.propertyHeaderSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
        this.propertyHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
        this.recentlyViewedAgentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
        this.registrationSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
        this.relatedAgentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
        this.relatedListingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
        this.requestReviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
        this.scheduleShowingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
        this.schoolViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
        this.setPrimaryEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
        this.showingAdvancedNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
        this.showingCancelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
        this.showingInstructionsAndNotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
        this.showingItinerarySuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
        this.showingReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
        this.showingReservationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
        this.showingsCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
        this.showingsCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
        this.showingsItinerariesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
        this.showingsListingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
        this.showingsSelectUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
        this.showingsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
        this.signUpChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
        this.suggestEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
        this.turnOffShowingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
        this.userUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
        this.whoViewedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      }
  }
}
