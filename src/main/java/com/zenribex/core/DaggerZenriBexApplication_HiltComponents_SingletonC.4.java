package com.zenribex.core;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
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
import java.util.Map;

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

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return (Map) ImmutableMap.builderWithExpectedSize(75)
          .put("com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel", acceptShowingsRequestsSectionViewModelProvider)
          .put("com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel", accessDetailsViewModelProvider)
          .put("com.zenribex.showings.listings.contacts.AddNewContactViewModel", addNewContactViewModelProvider)
          .put("com.zenribex.centralAuth.agentSignup.AgentSignupViewModel", agentSignupViewModelProvider)
          .put("com.zenribex.snap.view.viewproperty.AnnotatedPlacardViewModel", annotatedPlacardViewModelProvider)
          .put("com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel", availabilityRuleViewModelProvider)
          .put("com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel", budgetGuidanceViewModelProvider)
          .put("com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel", checkYourEmailViewModelProvider)
          .put("com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel", clientAdReportNewRecipientsViewModelProvider)
          .put("com.zenribex.friends.ClientsContactsViewModel", clientsContactsViewModelProvider)
          .put("com.zenribex.common.contactpicker.clients.ClientsViewModel", clientsViewModelProvider)
          .put("com.zenribex.searchbycommute.CommuteTimesViewModel", commuteTimesViewModelProvider)
          .put("com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel", completeProfileViewModelProvider)
          .put("com.zenribex.concierge.reports.ConciergeAdPerformanceViewModel", conciergeAdPerformanceViewModelProvider)
          .put("com.zenribex.concierge.pos.ConciergeCampaignPreviewViewModel", conciergeCampaignPreviewViewModelProvider)
          .put("com.zenribex.concierge.pos.ConciergePOSViewModel", conciergePOSViewModelProvider)
          .put("com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel", confirmAccountViewModelProvider)
          .put("com.zenribex.common.contactpicker.ContactPickerViewModel", contactPickerViewModelProvider)
          .put("com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel", contactsSectionViewModelProvider)
          .put("com.zenribex.showings.itinerary.create.CreateItineraryViewModel", createItineraryViewModelProvider)
          .put("com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel", documentsSearchViewModelProvider)
          .put("com.zenribex.rebny.documents.DocumentsViewModel", documentsViewModelProvider)
          .put("com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel", exploreHeatmapViewModelProvider)
          .put("com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel", favoriteAgentsViewModelProvider)
          .put("com.zenribex.explore.filter.model.FilterSelectionViewModel", filterSelectionViewModelProvider)
          .put("com.zenribex.mls.FindAgentAccountViewModel", findAgentAccountViewModelProvider)
          .put("com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel", gmbCreatePostViewModelProvider)
          .put("com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel", gmbManagementToolViewModelProvider)
          .put("com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel", gmbMediaViewModelProvider)
          .put("com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel", gmbPostViewModelProvider)
          .put("com.zenribex.common.howitworks.HowItWorksViewModel", howItWorksViewModelProvider)
          .put("com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel", itineraryDetailsViewModelProvider)
          .put("com.zenribex.showings.itinerary.name.ItineraryNameViewModel", itineraryNameViewModelProvider)
          .put("com.zenribex.snap.fragment.LdpViewModel", ldpViewModelProvider)
          .put("com.zenribex.concierge.leadcenter.LeadDetailsViewModel", leadDetailsViewModelProvider)
          .put("com.zenribex.snap.view.viewendpoint.LeadGenViewModel", leadGenViewModelProvider)
          .put("com.zenribex.concierge.viewmodels.LeadsViewModel", leadsViewModelProvider)
          .put("com.zenribex.agent.view.ListingAdminPanelViewModel", listingAdminPanelViewModelProvider)
          .put("com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel", listingMediaNavigationViewModelProvider)
          .put("com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel", listingMediaStoriesViewModelProvider)
          .put("com.zenribex.snap.stories.ListingStoriesViewModel", listingStoriesViewModelProvider)
          .put("com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel", mainAccessSummarySectionViewModelProvider)
          .put("com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel", mainAvailabilitySectionViewModelProvider)
          .put("com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel", moreActionsViewModelProvider)
          .put("com.zenribex.neighborhood.NeighborhoodViewModel", neighborhoodViewModelProvider)
          .put("com.zenribex.common.contactpicker.agents.OfficeViewModel", officeViewModelProvider)
          .put("com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel", popupAdUnitViewModelProvider)
          .put("com.zenribex.pro.ProTabViewModel", proTabViewModelProvider)
          .put("com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel", propertyHeaderSectionViewModelProvider)
          .put("com.zenribex.snap.history.model.PropertyHistoryViewModel", propertyHistoryViewModelProvider)
          .put("com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel", recentlyViewedAgentsViewModelProvider)
          .put("com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel", registrationSuccessViewModelProvider)
          .put("com.zenribex.snap.relatedAgent.RelatedAgentViewModel", relatedAgentViewModelProvider)
          .put("com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel", relatedListingsViewModelProvider)
          .put("com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel", requestReviewsViewModelProvider)
          .put("com.zenribex.showings.itinerary.ScheduleShowingViewModel", scheduleShowingViewModelProvider)
          .put("com.zenribex.school.viewmodel.SchoolViewModel", schoolViewModelProvider)
          .put("com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel", setPrimaryEmailViewModelProvider)
          .put("com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel", showingAdvancedNotificationsViewModelProvider)
          .put("com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel", showingCancelViewModelProvider)
          .put("com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel", showingInstructionsAndNotesViewModelProvider)
          .put("com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel", showingItinerarySuccessViewModelProvider)
          .put("com.zenribex.showings.listings.reporting.ShowingReportViewModel", showingReportViewModelProvider)
          .put("com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel", showingReservationDetailsViewModelProvider)
          .put("com.zenribex.showings.calendar.ShowingsCalendarViewModel", showingsCalendarViewModelProvider)
          .put("com.zenribex.showings.center.ShowingsCenterViewModel", showingsCenterViewModelProvider)
          .put("com.zenribex.showings.itinerary.ShowingsItinerariesViewModel", showingsItinerariesViewModelProvider)
          .put("com.zenribex.showings.listings.ShowingsListingsViewModel", showingsListingsViewModelProvider)
          .put("com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel", showingsSelectUnitViewModelProvider)
          .put("com.zenribex.showings.listings.settings.ShowingsSettingsViewModel", showingsSettingsViewModelProvider)
          .put("com.zenribex.user.view.SignUpChooserViewModel", signUpChooserViewModelProvider)
          .put("com.zenribex.snap.fragment.SuggestEditViewModel", suggestEditViewModelProvider)
          .put("com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel", turnOffShowingsViewModelProvider)
          .put("com.zenribex.user.userupdate.UserUpdateViewModel", userUpdateViewModelProvider)
          .put("com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel", whoViewedViewModelProvider)
          .build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
