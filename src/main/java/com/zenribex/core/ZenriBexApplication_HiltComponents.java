/*
 * Declares the Dagger component tree Hilt uses to inject the app: a root SingletonC and
 * subcomponents for retained activity state, activities, view models, fragments, views, views
 * inside fragments and services. Parent and child are linked by the small *BuilderModule
 * interfaces, each of which names one subcomponent and binds its Builder to the library's generic
 * builder type. Bindings flow only downward, so a module installed on SingletonC reaches every
 * component, while one installed on ActivityC reaches only activities and their fragments and
 * views. The injector and entry-point interfaces each component implements decide which classes it
 * can inject and what outside code can fetch from it.
 */
package com.zenribex.core;

import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelActivity_GeneratedInjector;
import com.zenribex.showings.listings.reporting.view.ShowingReportFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.ShowingSettingsFragment_GeneratedInjector;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zenribex.StoriesPlayerActivity_GeneratedInjector;
import com.zenribex.ads.LeadAdFormPreviewActivity_GeneratedInjector;
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsActivity_GeneratedInjector;
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel_HiltModules;
import com.zenribex.ads.gmb.management.media.ui.AddPhotoBottomSheetDialogFragment_GeneratedInjector;
import com.zenribex.ads.gmb.management.media.ui.GmbMediaFragment_GeneratedInjector;
import com.zenribex.ads.gmb.management.media.ui.GmbPhotoRowView_GeneratedInjector;
import com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel_HiltModules;
import com.zenribex.ads.gmb.management.posts.create.GmbCreatePostActivity_GeneratedInjector;
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel_HiltModules;
import com.zenribex.ads.gmb.management.posts.ui.GmbPostsFragment_GeneratedInjector;
import com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel_HiltModules;
import com.zenribex.ads.gmb.ui.GmbInfoFragment_GeneratedInjector;
import com.zenribex.ads.gmb.ui.GmbLandingPageActivity_GeneratedInjector;
import com.zenribex.ads.gmb.ui.GmbManagementToolActivity_GeneratedInjector;
import com.zenribex.ads.gmb.ui.GmbProfileActivity_GeneratedInjector;
import com.zenribex.ads.gmb.ui.GmbReviewsFragment_GeneratedInjector;
import com.zenribex.ads.gmb.ui.RequestReviewsActivity_GeneratedInjector;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity_GeneratedInjector;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity_GeneratedInjector;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment_GeneratedInjector;
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity_GeneratedInjector;
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel_HiltModules;
import com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel_HiltModules;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity_GeneratedInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment_GeneratedInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment_GeneratedInjector;
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateFragment_GeneratedInjector;
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoFragment_GeneratedInjector;
import com.zenribex.ads.listingAd.ui.ordersuccessful.OrderSuccessfulActivity_GeneratedInjector;
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageFragment_GeneratedInjector;
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.ComparePlatformActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.TryGoogleActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.faq.HowItWorksListingAdsActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.reporting.AddBudgetActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.reporting.CampaignOverviewView_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportingView_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView_GeneratedInjector;
import com.zenribex.ads.listingads3.ui.settings.UpdateCampaignSettingsActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel_HiltModules;
import com.zenribex.ads.listingads3.views.BudgetCalloutsActivity_GeneratedInjector;
import com.zenribex.ads.listingads3.views.BudgetGuidanceActivity_GeneratedInjector;
import com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel_HiltModules;
import com.zenribex.ads.popupAdUnits.views.PopupAdUnitActivity_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.activity.InstagramPreviewActivity_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.activity.MainHubActivity_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsEditCampaignActivity_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsFAQActivity_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsHubActivity_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionVideoAdsActivity_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionAdsHubFragment_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionVideoAdsFragment_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportActivity_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportFragment_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.views.FullVideoAdView_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.views.LeadPageTemplateView_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.views.PickYourDesignView_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.views.VideoAdView_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.views.YourCampaignPage_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.views.YourInfoView_GeneratedInjector;
import com.zenribex.ads.subscriptionAd.views.YourLandingPageView_GeneratedInjector;
import com.zenribex.agent.AgentListActivity_GeneratedInjector;
import com.zenribex.agent.AgentSplashActivity_GeneratedInjector;
import com.zenribex.agent.EditMLSAgentListActivity_GeneratedInjector;
import com.zenribex.agent.EditMLSListActivity_GeneratedInjector;
import com.zenribex.agent.FindAgentAccountActivity_GeneratedInjector;
import com.zenribex.agent.LeadGenActivity_GeneratedInjector;
import com.zenribex.agent.ListingsMapActivity_GeneratedInjector;
import com.zenribex.agent.OfficeActivity_GeneratedInjector;
import com.zenribex.agent.UpdateListingActivity_GeneratedInjector;
import com.zenribex.agent.ZipCodesActivity_GeneratedInjector;
import com.zenribex.agent.analyzesides.SidesAnalysisActivity_GeneratedInjector;
import com.zenribex.agent.calculator.mortgage.MortgageCalculatorActivity_GeneratedInjector;
import com.zenribex.agent.calculator.netsheet.NetSheetCalculatorActivity_GeneratedInjector;
import com.zenribex.agent.calculator.netsheet.NetSheetShareActivity_GeneratedInjector;
import com.zenribex.agent.fragment.AgentMapFragment_GeneratedInjector;
import com.zenribex.agent.fragment.AgentSplashFragment_GeneratedInjector;
import com.zenribex.agent.fragment.FavoriteAgentsListFragment_GeneratedInjector;
import com.zenribex.agent.fragment.LeadGenFragment_GeneratedInjector;
import com.zenribex.agent.fragment.ListingAdminPanelFragment_GeneratedInjector;
import com.zenribex.agent.fragment.OfficeFragment_GeneratedInjector;
import com.zenribex.agent.fragment.ZipCodesFragment_GeneratedInjector;
import com.zenribex.agent.view.BookmarkListActivity_GeneratedInjector;
import com.zenribex.agent.view.FollowUpListActivity_GeneratedInjector;
import com.zenribex.agent.view.ListingAdminPanelCardsActivity_GeneratedInjector;
import com.zenribex.agent.view.ListingAdminPanelViewModel_HiltModules;
import com.zenribex.agent.view.ListingLeadPagesActivity_GeneratedInjector;
import com.zenribex.blackknight.ui.savedsearches.MLSAccountDisambiguationActivity_GeneratedInjector;
import com.zenribex.centralAuth.CentralAuthActivity_GeneratedInjector;
import com.zenribex.centralAuth.ValidateAccountInfoActivity_GeneratedInjector;
import com.zenribex.centralAuth.agentSignup.AgentSignupActivity_GeneratedInjector;
import com.zenribex.centralAuth.agentSignup.AgentSignupViewModel_HiltModules;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailFragment_GeneratedInjector;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel_HiltModules;
import com.zenribex.centralAuth.completeProfile.CompleteProfileActivity_GeneratedInjector;
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel_HiltModules;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountFragment_GeneratedInjector;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel_HiltModules;
import com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessFragment_GeneratedInjector;
import com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel_HiltModules;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailFragment_GeneratedInjector;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel_HiltModules;
import com.zenribex.centralAuth.support.ContactSupportActivity_GeneratedInjector;
import com.zenribex.central_auth.CentralAuthModule;
import com.zenribex.cma.activity.ActivityCma_GeneratedInjector;
import com.zenribex.cma.fragment.FragmentCmaEmptyListingsRecentSales_GeneratedInjector;
import com.zenribex.cma.fragment.FragmentCmaEmptyListingsSimilarListings_GeneratedInjector;
import com.zenribex.cma.fragment.FragmentCmaPersonalize_GeneratedInjector;
import com.zenribex.cma.fragment.FragmentCmaRecentSales_GeneratedInjector;
import com.zenribex.cma.fragment.FragmentCmaSimilarListings_GeneratedInjector;
import com.zenribex.cma.fragment.FragmentCmaWaiting_GeneratedInjector;
import com.zenribex.cma.fragment.FragmentCma_GeneratedInjector;
import com.zenribex.common.FullscreenVideoActivity_GeneratedInjector;
import com.zenribex.common.contactpicker.ContactPickerActivity_GeneratedInjector;
import com.zenribex.common.contactpicker.ContactPickerViewModel_HiltModules;
import com.zenribex.common.contactpicker.MLSContactPickerActivity_GeneratedInjector;
import com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel_HiltModules;
import com.zenribex.common.contactpicker.agents.OfficeViewModel_HiltModules;
import com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel_HiltModules;
import com.zenribex.common.contactpicker.clients.ClientsViewModel_HiltModules;
import com.zenribex.common.howitworks.HowItWorksViewModel_HiltModules;
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity_GeneratedInjector;
import com.zenribex.concierge.leadcenter.ConciergeLeadsFragment_GeneratedInjector;
import com.zenribex.concierge.leadcenter.EditStatusDialogFragment_GeneratedInjector;
import com.zenribex.concierge.leadcenter.FilterStatusDetailDialogFragment_GeneratedInjector;
import com.zenribex.concierge.leadcenter.FilterStatusDialogFragment_GeneratedInjector;
import com.zenribex.concierge.leadcenter.LeadDetailsActivity_GeneratedInjector;
import com.zenribex.concierge.leadcenter.LeadDetailsFragment_GeneratedInjector;
import com.zenribex.concierge.leadcenter.LeadDetailsViewModel_HiltModules;
import com.zenribex.concierge.leadcenter.LeadStatusDefinitionsDialogFragment_GeneratedInjector;
import com.zenribex.concierge.pos.ConciergeCampaignPreviewActivity_GeneratedInjector;
import com.zenribex.concierge.pos.ConciergeCampaignPreviewViewModel_HiltModules;
import com.zenribex.concierge.pos.ConciergeConfiguratorFragment_GeneratedInjector;
import com.zenribex.concierge.pos.ConciergeOrderSuccessfulActivity_GeneratedInjector;
import com.zenribex.concierge.pos.ConciergeOrderSummaryActivity_GeneratedInjector;
import com.zenribex.concierge.pos.ConciergePOSActivity_GeneratedInjector;
import com.zenribex.concierge.pos.ConciergePOSViewModel_HiltModules;
import com.zenribex.concierge.pos.ConciergeSpecialsFragment_GeneratedInjector;
import com.zenribex.concierge.pos.ConciergeUpdateRankingActivity_GeneratedInjector;
import com.zenribex.concierge.reports.ConciergeAdPerformanceActivity_GeneratedInjector;
import com.zenribex.concierge.reports.ConciergeAdPerformanceViewModel_HiltModules;
import com.zenribex.concierge.reports.leadqualification.view.LeadQualificationReportActivity_GeneratedInjector;
import com.zenribex.concierge.viewmodels.LeadsViewModel_HiltModules;
import com.zenribex.core.activity.HsTabbedLayoutActivity_GeneratedInjector;
import com.zenribex.core.activity.MigrationBlockerActivity_GeneratedInjector;
import com.zenribex.core.activity.TranslucentDialogActivity_GeneratedInjector;
import com.zenribex.core.activity.WebViewActivity_GeneratedInjector;
import com.zenribex.core.initialization.InitializationActivity_GeneratedInjector;
import com.zenribex.cycle.ActivityCycle_GeneratedInjector;
import com.zenribex.cycle.fragment.ResultViewPagerFragment_GeneratedInjector;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.di.AggregatorModule;
import com.zenribex.explore.ActivityExploreBuildingList_GeneratedInjector;
import com.zenribex.explore.ActivitySettings_GeneratedInjector;
import com.zenribex.explore.filter.FilterActivity_GeneratedInjector;
import com.zenribex.explore.filter.fragment.FilterFragment_GeneratedInjector;
import com.zenribex.explore.filter.fragment.SpinnerSelectionFragment_GeneratedInjector;
import com.zenribex.explore.filter.heatmap.ExploreHeatmapFilterActivity_GeneratedInjector;
import com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel_HiltModules;
import com.zenribex.explore.filter.model.FilterSelectionViewModel_HiltModules;
import com.zenribex.explore.fragment.FragmentExploreBuildingList_GeneratedInjector;
import com.zenribex.explore.fragment.FragmentExplore_GeneratedInjector;
import com.zenribex.explore.savedsearch.MySavedSearchesActivity_GeneratedInjector;
import com.zenribex.explore.savedsearch.SaveSearchActivity_GeneratedInjector;
import com.zenribex.explore.savedsearch.fragment.AlertPreferencesFragment_GeneratedInjector;
import com.zenribex.explore.savedsearch.fragment.SaveSearchFragment_GeneratedInjector;
import com.zenribex.friends.ClientsContactsActivity_GeneratedInjector;
import com.zenribex.friends.ClientsContactsViewModel_HiltModules;
import com.zenribex.friends.ClientsListFragment_GeneratedInjector;
import com.zenribex.friends.HsFriendFinderActivity_GeneratedInjector;
import com.zenribex.friends.background.InviteAllUsersWorker_HiltModule;
import com.zenribex.friends.fragment.BroadcastYourBrandFragment_GeneratedInjector;
import com.zenribex.friends.fragment.PeopleAgentsListFragment_GeneratedInjector;
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity_GeneratedInjector;
import com.zenribex.likelihoodtosell.ui.privacyconfirmation.LikelihoodToSellPrivacyConfirmationActivity_GeneratedInjector;
import com.zenribex.likelihoodtosell.ui.upsell.LikelihoodToSellUpsellActivity_GeneratedInjector;
import com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel_HiltModules;
import com.zenribex.listingmedia.fragments.ListingMedia3DTourFragment_GeneratedInjector;
import com.zenribex.listingmedia.fragments.ListingMediaMapFragment_GeneratedInjector;
import com.zenribex.listingmedia.fragments.ListingMediaMapsTabFragment_GeneratedInjector;
import com.zenribex.listingmedia.fragments.ListingMediaPhotosFragment_GeneratedInjector;
import com.zenribex.listingmedia.fragments.ListingMediaStoriesFragment_GeneratedInjector;
import com.zenribex.listingmedia.fragments.ListingMediaStreetViewFragment_GeneratedInjector;
import com.zenribex.listingmedia.fragments.ListingMediaVirtualTourFragment_GeneratedInjector;
import com.zenribex.listingmedia.view.ListingMediaNavigationActivity_GeneratedInjector;
import com.zenribex.listingmedia.view.ListingMediaSkyViewFragment_GeneratedInjector;
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel_HiltModules;
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel_HiltModules;
import com.zenribex.mls.FindAgentAccountFragment_GeneratedInjector;
import com.zenribex.mls.FindAgentAccountViewModel_HiltModules;
import com.zenribex.mls.MlsListAllActivity_GeneratedInjector;
import com.zenribex.mls.activity.ValidationBlockerActivity_GeneratedInjector;
import com.zenribex.profile.frontend.views.RecentPhotoTransparentDialog_GeneratedInjector;
import com.zenribex.mls.MlsListAllFragment_GeneratedInjector;
import com.zenribex.mls.activity.ContactCustomerServiceActivity_GeneratedInjector;
import com.zenribex.mls.activity.MLSValidationItemsActivity_GeneratedInjector;
import com.zenribex.mls.fragment.ContactCustomerServiceFragment_GeneratedInjector;
import com.zenribex.mls.fragment.MLSValidationItemsFragment_GeneratedInjector;
import com.zenribex.neighborhood.NeighborhoodActivity_GeneratedInjector;
import com.zenribex.neighborhood.NeighborhoodViewModel_HiltModules;
import com.zenribex.newsfeed.fragment.NewsFeedFragment_GeneratedInjector;
import com.zenribex.pro.BrandingWebViewActivity_GeneratedInjector;
import com.zenribex.pro.ProTabFragment_GeneratedInjector;
import com.zenribex.pro.ProTabViewModel_HiltModules;
import com.zenribex.profile.dealflow.DealFlowDetailFragment_GeneratedInjector;
import com.zenribex.profile.dealflow.DealFlowProfileSectionFragment_GeneratedInjector;
import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel_HiltModules;
import com.zenribex.profile.frontend.views.AboutSectionView;
import com.zenribex.profile.frontend.views.MoreActionDialogFragment_GeneratedInjector;
import com.zenribex.profile.frontend.views.ProfileFragment_GeneratedInjector;
import com.zenribex.rebny.documents.DocumentsViewModel_HiltModules;
import com.zenribex.safetytimer.SafetyTimerService_GeneratedInjector;
import com.zenribex.school.SchoolFragment_GeneratedInjector;
import com.zenribex.school.viewmodel.SchoolViewModel_HiltModules;
import com.zenribex.searchbycommute.CommuteTimesViewModel_HiltModules;
import com.zenribex.searchbycommute.SearchByCommuteActivity_GeneratedInjector;
import com.zenribex.showings.ShowingsActivity_GeneratedInjector;
import com.zenribex.showings.calendar.ShowingsCalendarFragment_GeneratedInjector;
import com.zenribex.showings.calendar.ShowingsCalendarViewModel_HiltModules;
import com.zenribex.showings.center.ShowingsCenterFragment_GeneratedInjector;
import com.zenribex.showings.center.ShowingsCenterViewModel_HiltModules;
import com.zenribex.showings.itinerary.ScheduleShowingActivity_GeneratedInjector;
import com.zenribex.showings.itinerary.ScheduleShowingFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.ScheduleShowingViewModel_HiltModules;
import com.zenribex.showings.itinerary.ShowingsItinerariesFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.ShowingsItinerariesViewModel_HiltModules;
import com.zenribex.showings.itinerary.cancel.ShowingCancelActivity_GeneratedInjector;
import com.zenribex.showings.itinerary.cancel.ShowingCancelFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel_HiltModules;
import com.zenribex.showings.itinerary.create.CreateItineraryFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.create.CreateItineraryViewModel_HiltModules;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel_HiltModules;
import com.zenribex.showings.itinerary.details.ItineraryDetailsFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel_HiltModules;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel_HiltModules;
import com.zenribex.showings.itinerary.name.ItineraryNameFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.name.ItineraryNameViewModel_HiltModules;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessFragment_GeneratedInjector;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel_HiltModules;
import com.zenribex.showings.listings.ShowingListingFragment_GeneratedInjector;
import com.zenribex.showings.listings.ShowingsListingsFragment_GeneratedInjector;
import com.zenribex.showings.listings.ShowingsListingsViewModel_HiltModules;
import com.zenribex.showings.listings.contacts.AddNewContactViewModel_HiltModules;
import com.zenribex.showings.listings.contacts.ShowingsAddNewContactFragment_GeneratedInjector;
import com.zenribex.showings.listings.reporting.ShowingReportViewModel_HiltModules;
import com.zenribex.showings.listings.settings.ShowingPreviewSurveyFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.ShowingSmartNotificationsFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.ShowingsAddToSellerContactFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.ShowingsSettingsViewModel_HiltModules;
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel_HiltModules;
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel_HiltModules;
import com.zenribex.showings.listings.settings.access.AccessDetailsFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel_HiltModules;
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel_HiltModules;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel_HiltModules;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel_HiltModules;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel_HiltModules;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel_HiltModules;
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesFragment_GeneratedInjector;
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel_HiltModules;
import com.zenribex.snap.activity.ActivityCheckIn_GeneratedInjector;
import com.zenribex.snap.activity.ActivityEndpoint_GeneratedInjector;
import com.zenribex.snap.activity.CarouselActivity_GeneratedInjector;
import com.zenribex.snap.activity.SchoolActivity_GeneratedInjector;
import com.zenribex.snap.fragment.AdminPanelDialogFragment_GeneratedInjector;
import com.zenribex.snap.fragment.FragmentCheckIn_GeneratedInjector;
import com.zenribex.snap.fragment.FragmentEndpointAddress_GeneratedInjector;
import com.zenribex.snap.fragment.FragmentEndpointListing_GeneratedInjector;
import com.zenribex.snap.fragment.FragmentEndpointProperty_GeneratedInjector;
import com.zenribex.snap.fragment.LdpViewModel_HiltModules;
import com.zenribex.snap.fragment.SuggestEditViewModel_HiltModules;
import com.zenribex.snap.history.DeedHistoryFragment_GeneratedInjector;
import com.zenribex.snap.history.MortgageHistoryFragment_GeneratedInjector;
import com.zenribex.snap.history.TaxHistoryFragment_GeneratedInjector;
import com.zenribex.snap.history.model.PropertyHistoryViewModel_HiltModules;
import com.zenribex.snap.likelihood.view.LikelihoodToListHintActivity_GeneratedInjector;
import com.zenribex.snap.relatedAgent.RelatedAgentViewModel_HiltModules;
import com.zenribex.snap.stories.CameraModule;
import com.zenribex.snap.stories.ListingStoriesActivity_GeneratedInjector;
import com.zenribex.snap.stories.ListingStoriesViewModel_HiltModules;
import com.zenribex.snap.stories.music.StoryAddMusicActivity_GeneratedInjector;
import com.zenribex.snap.stories.post.PostStoryActivity_GeneratedInjector;
import com.zenribex.snap.stories.views.RecordStoryView_GeneratedInjector;
import com.zenribex.snap.stories.views.addtext.AddStoryTextFragment_GeneratedInjector;
import com.zenribex.snap.stories.voiceover.StoryAddVoiceActivity_GeneratedInjector;
import com.zenribex.snap.view.ManageMyAgentsView_GeneratedInjector;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchActivity_GeneratedInjector;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel_HiltModules;
import com.zenribex.snap.view.viewendpoint.LeadGenViewModel_HiltModules;
import com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel_HiltModules;
import com.zenribex.snap.view.viewendpoint.SummaryHistoryFragment_GeneratedInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointLeadGen_GeneratedInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultiplePropertiesBuildingPages_GeneratedInjector;
import com.zenribex.snap.view.viewproperty.AllUnitsFragment_GeneratedInjector;
import com.zenribex.snap.view.viewproperty.AnnotatedPlacardViewModel_HiltModules;
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment_GeneratedInjector;
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment_GeneratedInjector;
import com.zenribex.stories.view.stats.StoryStatsPageFragment_GeneratedInjector;
import com.zenribex.user.LoggedOutActivity_GeneratedInjector;
import com.zenribex.user.SignUpActivity_GeneratedInjector;
import com.zenribex.user.SignUpChooserActivity_GeneratedInjector;
import com.zenribex.user.activity.ActivityFavorites_GeneratedInjector;
import com.zenribex.user.activity.ActivityNonRlsBlocker_GeneratedInjector;
import com.zenribex.user.activity.ActivityRecentlyViewed_GeneratedInjector;
import com.zenribex.user.activity.ActivityUserProfile_GeneratedInjector;
import com.zenribex.user.activity.UserUpdateActivity_GeneratedInjector;
import com.zenribex.user.api.event.CrashlyticsInterface;
import com.zenribex.user.fragment.FavoriteUsersListFragment_GeneratedInjector;
import com.zenribex.user.fragment.UserUpdateFragment_GeneratedInjector;
import com.zenribex.user.settings.FragmentSettings_GeneratedInjector;
import com.zenribex.user.userupdate.UserUpdateViewModel_HiltModules;
import com.zenribex.user.view.SignUpChooserViewModel_HiltModules;
import com.zenribex.user.whoviewed.view.PrivacySettingsActivity_GeneratedInjector;
import com.zenribex.user.whoviewed.view.WhoViewedActivity_GeneratedInjector;
import com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel_HiltModules;
import com.zenribex.util.HsModule;
import com.zenribex.vendor.clientfavorites.VendorClientActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds no state and no logic; it only groups the nested component classes and builder-binding
 * modules, and Dagger reads their annotations when it builds the dependency graph. The tree, root
 * first: SingletonC installs ActivityRetainedCBuilderModule and ServiceCBuilderModule;
 * ActivityRetainedC installs ActivityCBuilderModule and ViewModelCBuilderModule; ActivityC
 * installs FragmentCBuilderModule and ViewCBuilderModule; FragmentC installs
 * ViewWithFragmentCBuilderModule. Moving a builder module into another component's modules list
 * moves that subcomponent, and every binding it can see, under a new parent.
 */
public final class ZenriBexApplication_HiltComponents {
  /**
   * Private so nothing can create an instance; callers only ever refer to the nested types.
   */
  private ZenriBexApplication_HiltComponents() {}

  /**
   * Innermost component and the child of FragmentC through ViewWithFragmentCBuilderModule, so it
   * sees the bindings of FragmentC, ActivityC, ActivityRetainedC and SingletonC. It implements no
   * *_GeneratedInjector interface, so no view class takes its members from it, and it carries only
   * what ViewWithFragmentComponent itself declares. A custom view placed inside a fragment that
   * needs fragment-level objects would have its injector interface listed here rather than on
   * ViewC, because ViewC's parent is ActivityC and it cannot see anything FragmentC binds.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component created for a fragment, child of ActivityC through FragmentCBuilderModule, so each
   * fragment sees the bindings of its host activity and everything above it. Each
   * *_GeneratedInjector in the implements list adds that fragment's inject method to this class;
   * that is how the listed fragments and dialog fragments, for example GmbMediaFragment or
   * AddPhotoBottomSheetDialogFragment, get their fields filled, and a fragment whose injector is
   * not listed has no inject method here. Installing ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child, and DefaultViewModelFactories.FragmentEntryPoint lets the
   * fragment fetch view-model factories from this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddPhotoBottomSheetDialogFragment_GeneratedInjector,
      RecentPhotoTransparentDialog_GeneratedInjector,
      ShowingReportFragment_GeneratedInjector,
      ShowingSettingsFragment_GeneratedInjector,
      GmbMediaFragment_GeneratedInjector,
      GmbPostsFragment_GeneratedInjector,
      GmbInfoFragment_GeneratedInjector,
      GmbReviewsFragment_GeneratedInjector,
      GmbOrderSummaryFragment_GeneratedInjector,
      MyDashboardFragment_GeneratedInjector,
      MyListingsFragment_GeneratedInjector,
      ChooseTemplateFragment_GeneratedInjector,
      ConfirmYourInfoFragment_GeneratedInjector,
      PickLandingPageFragment_GeneratedInjector,
      SubscriptionAdsHubFragment_GeneratedInjector,
      SubscriptionVideoAdsFragment_GeneratedInjector,
      SubscriptionAdReportFragment_GeneratedInjector,
      AgentMapFragment_GeneratedInjector,
      AgentSplashFragment_GeneratedInjector,
      FavoriteAgentsListFragment_GeneratedInjector,
      LeadGenFragment_GeneratedInjector,
      ListingAdminPanelFragment_GeneratedInjector,
      OfficeFragment_GeneratedInjector,
      ZipCodesFragment_GeneratedInjector,
      CheckYourEmailFragment_GeneratedInjector,
      ConfirmAccountFragment_GeneratedInjector,
      RegistrationSuccessFragment_GeneratedInjector,
      SetPrimaryEmailFragment_GeneratedInjector,
      FragmentCmaEmptyListingsRecentSales_GeneratedInjector,
      FragmentCmaEmptyListingsSimilarListings_GeneratedInjector,
      FragmentCmaPersonalize_GeneratedInjector,
      FragmentCmaRecentSales_GeneratedInjector,
      FragmentCmaSimilarListings_GeneratedInjector,
      FragmentCmaWaiting_GeneratedInjector,
      FragmentCma_GeneratedInjector,
      ConciergeLeadsFragment_GeneratedInjector,
      EditStatusDialogFragment_GeneratedInjector,
      FilterStatusDetailDialogFragment_GeneratedInjector,
      FilterStatusDialogFragment_GeneratedInjector,
      LeadDetailsFragment_GeneratedInjector,
      LeadStatusDefinitionsDialogFragment_GeneratedInjector,
      ConciergeConfiguratorFragment_GeneratedInjector,
      ConciergeSpecialsFragment_GeneratedInjector,
      ResultViewPagerFragment_GeneratedInjector,
      FilterFragment_GeneratedInjector,
      SpinnerSelectionFragment_GeneratedInjector,
      FragmentExploreBuildingList_GeneratedInjector,
      FragmentExplore_GeneratedInjector,
      AlertPreferencesFragment_GeneratedInjector,
      SaveSearchFragment_GeneratedInjector,
      ClientsListFragment_GeneratedInjector,
      BroadcastYourBrandFragment_GeneratedInjector,
      PeopleAgentsListFragment_GeneratedInjector,
      ListingMedia3DTourFragment_GeneratedInjector,
      ListingMediaMapFragment_GeneratedInjector,
      ListingMediaMapsTabFragment_GeneratedInjector,
      ListingMediaPhotosFragment_GeneratedInjector,
      ListingMediaStoriesFragment_GeneratedInjector,
      ListingMediaStreetViewFragment_GeneratedInjector,
      ListingMediaVirtualTourFragment_GeneratedInjector,
      ListingMediaSkyViewFragment_GeneratedInjector,
      FindAgentAccountFragment_GeneratedInjector,
      MlsListAllFragment_GeneratedInjector,
      ContactCustomerServiceFragment_GeneratedInjector,
      MLSValidationItemsFragment_GeneratedInjector,
      NewsFeedFragment_GeneratedInjector,
      ProTabFragment_GeneratedInjector,
      DealFlowDetailFragment_GeneratedInjector,
      DealFlowProfileSectionFragment_GeneratedInjector,
      MoreActionDialogFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SchoolFragment_GeneratedInjector,
      ShowingsCalendarFragment_GeneratedInjector,
      ShowingsCenterFragment_GeneratedInjector,
      ScheduleShowingFragment_GeneratedInjector,
      ShowingsItinerariesFragment_GeneratedInjector,
      ShowingCancelFragment_GeneratedInjector,
      CreateItineraryFragment_GeneratedInjector,
      ShowingsSelectUnitFragment_GeneratedInjector,
      ItineraryDetailsFragment_GeneratedInjector,
      ShowingReservationDetailsFragment_GeneratedInjector,
      ItineraryNameFragment_GeneratedInjector,
      ShowingItinerarySuccessFragment_GeneratedInjector,
      ShowingListingFragment_GeneratedInjector,
      ShowingsListingsFragment_GeneratedInjector,
      ShowingsAddNewContactFragment_GeneratedInjector,
      ShowingPreviewSurveyFragment_GeneratedInjector,
      ShowingSmartNotificationsFragment_GeneratedInjector,
      ShowingsAddToSellerContactFragment_GeneratedInjector,
      TurnOffShowingsFragment_GeneratedInjector,
      AccessDetailsFragment_GeneratedInjector,
      ShowingAdvancedNotificationsFragment_GeneratedInjector,
      AvailabilityRuleFragment_GeneratedInjector,
      ShowingInstructionsAndNotesFragment_GeneratedInjector,
      AdminPanelDialogFragment_GeneratedInjector,
      FragmentCheckIn_GeneratedInjector,
      FragmentEndpointAddress_GeneratedInjector,
      FragmentEndpointListing_GeneratedInjector,
      FragmentEndpointProperty_GeneratedInjector,
      DeedHistoryFragment_GeneratedInjector,
      MortgageHistoryFragment_GeneratedInjector,
      TaxHistoryFragment_GeneratedInjector,
      AddStoryTextFragment_GeneratedInjector,
      SummaryHistoryFragment_GeneratedInjector,
      AllUnitsFragment_GeneratedInjector,
      ForRentUnitsFragment_GeneratedInjector,
      ForSaleUnitsFragment_GeneratedInjector,
      StoryStatsPageFragment_GeneratedInjector,
      FavoriteUsersListFragment_GeneratedInjector,
      UserUpdateFragment_GeneratedInjector,
      FragmentSettings_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule and reached from ActivityC
    // through FragmentComponentManager.FragmentComponentBuilderEntryPoint. A fragment asks its
    // activity's component for this builder, passes itself in, and builds a FragmentC whose parent
    // is that activity's ActivityC, so two fragments in one activity share activity bindings while
    // each has its own FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for custom views attached straight to an activity; ViewCBuilderModule sits on
   * ActivityC, so these views see activity, retained and singleton bindings but no fragment
   * bindings. The injectors listed, such as RecordStoryView_GeneratedInjector and
   * ManageMyAgentsView_GeneratedInjector, name the only view classes this component can inject.
   * Because CameraModule is installed on ActivityC, RecordStoryView can receive what that module
   * provides, while SafetyTimerService cannot, since ServiceC hangs off SingletonC and its path to
   * the root never passes through ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements GmbPhotoRowView_GeneratedInjector,
      CampaignOverviewView_GeneratedInjector,
      CampaignReportingView_GeneratedInjector,
      CampaignReportNewCampaignView_GeneratedInjector,
      FullVideoAdView_GeneratedInjector,
      LeadPageTemplateView_GeneratedInjector,
      PickYourDesignView_GeneratedInjector,
      VideoAdView_GeneratedInjector,
      YourCampaignPage_GeneratedInjector,
      YourInfoView_GeneratedInjector,
      YourLandingPageView_GeneratedInjector,
      RecordStoryView_GeneratedInjector,
      ManageMyAgentsView_GeneratedInjector,
      ViewEndpointLeadGen_GeneratedInjector,
      ViewEndpointMultiplePropertiesBuildingPages_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder; ViewCBuilderModule binds it as ViewComponentBuilder and
     * ActivityC exposes it through ViewComponentManager.ViewComponentBuilderEntryPoint. A view
     * inside an activity obtains the builder from that activity's component, passes itself in, and
     * gets a ViewC whose parent is that same ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created for each view model. It is a child of ActivityRetainedC, not of ActivityC,
   * because ViewModelCBuilderModule is installed there, so a view model can use retained and
   * singleton bindings but never an Activity or Fragment binding. Each BindsModule listed puts one
   * view model's provider into the map exposed through
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint;
   * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the library's own view-model bindings.
   * Every view model named here also has its KeyModule on ActivityRetainedC, and the two lists
   * must stay matched, or the factory holds a key with no provider, or a provider it never looks
   * up.
   */
  @Subcomponent(
      modules = {
          AcceptShowingsRequestsSectionViewModel_HiltModules.BindsModule.class,
          AccessDetailsViewModel_HiltModules.BindsModule.class,
          AddNewContactViewModel_HiltModules.BindsModule.class,
          AgentSignupViewModel_HiltModules.BindsModule.class,
          AnnotatedPlacardViewModel_HiltModules.BindsModule.class,
          AvailabilityRuleViewModel_HiltModules.BindsModule.class,
          BudgetGuidanceViewModel_HiltModules.BindsModule.class,
          CheckYourEmailViewModel_HiltModules.BindsModule.class,
          ClientAdReportNewRecipientsViewModel_HiltModules.BindsModule.class,
          ClientsContactsViewModel_HiltModules.BindsModule.class,
          ClientsViewModel_HiltModules.BindsModule.class,
          CommuteTimesViewModel_HiltModules.BindsModule.class,
          CompleteProfileViewModel_HiltModules.BindsModule.class,
          ConciergeAdPerformanceViewModel_HiltModules.BindsModule.class,
          ConciergeCampaignPreviewViewModel_HiltModules.BindsModule.class,
          ConciergePOSViewModel_HiltModules.BindsModule.class,
          ConfirmAccountViewModel_HiltModules.BindsModule.class,
          ContactPickerViewModel_HiltModules.BindsModule.class,
          ContactsSectionViewModel_HiltModules.BindsModule.class,
          CreateItineraryViewModel_HiltModules.BindsModule.class,
          DocumentsSearchViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          ExploreHeatmapViewModel_HiltModules.BindsModule.class,
          FavoriteAgentsViewModel_HiltModules.BindsModule.class,
          FilterSelectionViewModel_HiltModules.BindsModule.class,
          FindAgentAccountViewModel_HiltModules.BindsModule.class,
          GmbCreatePostViewModel_HiltModules.BindsModule.class,
          GmbManagementToolViewModel_HiltModules.BindsModule.class,
          GmbMediaViewModel_HiltModules.BindsModule.class,
          GmbPostViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HowItWorksViewModel_HiltModules.BindsModule.class,
          ItineraryDetailsViewModel_HiltModules.BindsModule.class,
          ItineraryNameViewModel_HiltModules.BindsModule.class,
          LdpViewModel_HiltModules.BindsModule.class,
          LeadDetailsViewModel_HiltModules.BindsModule.class,
          LeadGenViewModel_HiltModules.BindsModule.class,
          LeadsViewModel_HiltModules.BindsModule.class,
          ListingAdminPanelViewModel_HiltModules.BindsModule.class,
          ListingMediaNavigationViewModel_HiltModules.BindsModule.class,
          ListingMediaStoriesViewModel_HiltModules.BindsModule.class,
          ListingStoriesViewModel_HiltModules.BindsModule.class,
          MainAccessSummarySectionViewModel_HiltModules.BindsModule.class,
          MainAvailabilitySectionViewModel_HiltModules.BindsModule.class,
          MoreActionsViewModel_HiltModules.BindsModule.class,
          NeighborhoodViewModel_HiltModules.BindsModule.class,
          OfficeViewModel_HiltModules.BindsModule.class,
          PopupAdUnitViewModel_HiltModules.BindsModule.class,
          ProTabViewModel_HiltModules.BindsModule.class,
          PropertyHeaderSectionViewModel_HiltModules.BindsModule.class,
          PropertyHistoryViewModel_HiltModules.BindsModule.class,
          RecentlyViewedAgentsViewModel_HiltModules.BindsModule.class,
          RegistrationSuccessViewModel_HiltModules.BindsModule.class,
          RelatedAgentViewModel_HiltModules.BindsModule.class,
          RelatedListingsViewModel_HiltModules.BindsModule.class,
          RequestReviewsViewModel_HiltModules.BindsModule.class,
          ScheduleShowingViewModel_HiltModules.BindsModule.class,
          SchoolViewModel_HiltModules.BindsModule.class,
          SetPrimaryEmailViewModel_HiltModules.BindsModule.class,
          ShowingAdvancedNotificationsViewModel_HiltModules.BindsModule.class,
          ShowingCancelViewModel_HiltModules.BindsModule.class,
          ShowingInstructionsAndNotesViewModel_HiltModules.BindsModule.class,
          ShowingItinerarySuccessViewModel_HiltModules.BindsModule.class,
          ShowingReportViewModel_HiltModules.BindsModule.class,
          ShowingReservationDetailsViewModel_HiltModules.BindsModule.class,
          ShowingsCalendarViewModel_HiltModules.BindsModule.class,
          ShowingsCenterViewModel_HiltModules.BindsModule.class,
          ShowingsItinerariesViewModel_HiltModules.BindsModule.class,
          ShowingsListingsViewModel_HiltModules.BindsModule.class,
          ShowingsSelectUnitViewModel_HiltModules.BindsModule.class,
          ShowingsSettingsViewModel_HiltModules.BindsModule.class,
          SignUpChooserViewModel_HiltModules.BindsModule.class,
          SuggestEditViewModel_HiltModules.BindsModule.class,
          TurnOffShowingsViewModel_HiltModules.BindsModule.class,
          UserUpdateViewModel_HiltModules.BindsModule.class,
          WhoViewedViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound as ViewModelComponentBuilder by ViewModelCBuilderModule. Activities reach it through
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC, which can see the
    // binding only because ActivityC and ViewModelC share ActivityRetainedC as parent. The factory
    // builds a fresh ViewModelC for each view model it creates, supplying the per-instance inputs
    // the inherited builder interface asks for before build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component created for each activity, child of ActivityRetainedC through
   * ActivityCBuilderModule; its modules make it the parent of FragmentC and ViewC. CameraModule
   * placed here gives its bindings to every activity, fragment and view below, but not to view
   * models or the service. The second LeadAdFormPreviewActivity, OrderSuccessfulActivity and
   * UserUpdateActivity injectors are written with full package names because their simple names
   * are already taken by imports from other packages, and Java allows only one import per simple
   * name. The trailing entry points let an activity fetch default view-model factories and the
   * builders for its fragment and view components.
   */
  @Subcomponent(
      modules = {
          CameraModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements StoriesPlayerActivity_GeneratedInjector,
      ShowingItineraryCancelActivity_GeneratedInjector,
      LeadAdFormPreviewActivity_GeneratedInjector,
      ClientAdReportNewRecipientsActivity_GeneratedInjector,
      GmbCreatePostActivity_GeneratedInjector,
      GmbLandingPageActivity_GeneratedInjector,
      GmbManagementToolActivity_GeneratedInjector,
      GmbProfileActivity_GeneratedInjector,
      RequestReviewsActivity_GeneratedInjector,
      GmbOrderSuccessfulActivity_GeneratedInjector,
      GmbOrderSummaryActivity_GeneratedInjector,
      GmbPosActivity_GeneratedInjector,
      AdvertiseListingsActivity_GeneratedInjector,
      OrderSuccessfulActivity_GeneratedInjector,
      ListingAdsStepperActivity_GeneratedInjector,
      CampaignPOSActivity_GeneratedInjector,
      ComparePlatformActivity_GeneratedInjector,
      TryGoogleActivity_GeneratedInjector,
      HowItWorksListingAdsActivity_GeneratedInjector,
      CampaignPreviewActivity_GeneratedInjector,
      AddBudgetActivity_GeneratedInjector,
      CampaignReportActivity_GeneratedInjector,
      UpdateCampaignSettingsActivity_GeneratedInjector,
      BudgetCalloutsActivity_GeneratedInjector,
      BudgetGuidanceActivity_GeneratedInjector,
      PopupAdUnitActivity_GeneratedInjector,
      InstagramPreviewActivity_GeneratedInjector,
      com.zenribex.ads.subscriptionAd.activity.LeadAdFormPreviewActivity_GeneratedInjector,
      MainHubActivity_GeneratedInjector,
      com.zenribex.ads.subscriptionAd.activity.OrderSuccessfulActivity_GeneratedInjector,
      SubscriptionAdsEditCampaignActivity_GeneratedInjector,
      SubscriptionAdsFAQActivity_GeneratedInjector,
      SubscriptionAdsHubActivity_GeneratedInjector,
      SubscriptionVideoAdsActivity_GeneratedInjector,
      SubscriptionAdReportActivity_GeneratedInjector,
      AgentListActivity_GeneratedInjector,
      AgentSplashActivity_GeneratedInjector,
      EditMLSAgentListActivity_GeneratedInjector,
      EditMLSListActivity_GeneratedInjector,
      FindAgentAccountActivity_GeneratedInjector,
      LeadGenActivity_GeneratedInjector,
      ListingsMapActivity_GeneratedInjector,
      OfficeActivity_GeneratedInjector,
      UpdateListingActivity_GeneratedInjector,
      ZipCodesActivity_GeneratedInjector,
      SidesAnalysisActivity_GeneratedInjector,
      MortgageCalculatorActivity_GeneratedInjector,
      NetSheetCalculatorActivity_GeneratedInjector,
      NetSheetShareActivity_GeneratedInjector,
      BookmarkListActivity_GeneratedInjector,
      FollowUpListActivity_GeneratedInjector,
      ListingAdminPanelCardsActivity_GeneratedInjector,
      ListingLeadPagesActivity_GeneratedInjector,
      MLSAccountDisambiguationActivity_GeneratedInjector,
      CentralAuthActivity_GeneratedInjector,
      ValidateAccountInfoActivity_GeneratedInjector,
      AgentSignupActivity_GeneratedInjector,
      CompleteProfileActivity_GeneratedInjector,
      ContactSupportActivity_GeneratedInjector,
      ActivityCma_GeneratedInjector,
      FullscreenVideoActivity_GeneratedInjector,
      ContactPickerActivity_GeneratedInjector,
      MLSContactPickerActivity_GeneratedInjector,
      ConciergeLeadCenterActivity_GeneratedInjector,
      LeadDetailsActivity_GeneratedInjector,
      ConciergeCampaignPreviewActivity_GeneratedInjector,
      ConciergeOrderSuccessfulActivity_GeneratedInjector,
      ConciergeOrderSummaryActivity_GeneratedInjector,
      ConciergePOSActivity_GeneratedInjector,
      ConciergeUpdateRankingActivity_GeneratedInjector,
      ConciergeAdPerformanceActivity_GeneratedInjector,
      LeadQualificationReportActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      HsTabbedLayoutActivity_GeneratedInjector,
      MigrationBlockerActivity_GeneratedInjector,
      TranslucentDialogActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      InitializationActivity_GeneratedInjector,
      ActivityCycle_GeneratedInjector,
      ActivityExploreBuildingList_GeneratedInjector,
      ActivitySettings_GeneratedInjector,
      ValidationBlockerActivity_GeneratedInjector,
      FilterActivity_GeneratedInjector,
      ExploreHeatmapFilterActivity_GeneratedInjector,
      MySavedSearchesActivity_GeneratedInjector,
      SaveSearchActivity_GeneratedInjector,
      ClientsContactsActivity_GeneratedInjector,
      HsFriendFinderActivity_GeneratedInjector,
      LikelihoodToSellActivity_GeneratedInjector,
      LikelihoodToSellPrivacyConfirmationActivity_GeneratedInjector,
      LikelihoodToSellUpsellActivity_GeneratedInjector,
      ListingMediaNavigationActivity_GeneratedInjector,
      MlsListAllActivity_GeneratedInjector,
      ContactCustomerServiceActivity_GeneratedInjector,
      MLSValidationItemsActivity_GeneratedInjector,
      NeighborhoodActivity_GeneratedInjector,
      BrandingWebViewActivity_GeneratedInjector,
      SearchByCommuteActivity_GeneratedInjector,
      ShowingsActivity_GeneratedInjector,
      ScheduleShowingActivity_GeneratedInjector,
      ShowingCancelActivity_GeneratedInjector,
      ActivityCheckIn_GeneratedInjector,
      ActivityEndpoint_GeneratedInjector,
      CarouselActivity_GeneratedInjector,
      SchoolActivity_GeneratedInjector,
      LikelihoodToListHintActivity_GeneratedInjector,
      ListingStoriesActivity_GeneratedInjector,
      StoryAddMusicActivity_GeneratedInjector,
      PostStoryActivity_GeneratedInjector,
      StoryAddVoiceActivity_GeneratedInjector,
      DocumentsSearchActivity_GeneratedInjector,
      LoggedOutActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SignUpChooserActivity_GeneratedInjector,
      ActivityFavorites_GeneratedInjector,
      ActivityNonRlsBlocker_GeneratedInjector,
      ActivityRecentlyViewed_GeneratedInjector,
      ActivityUserProfile_GeneratedInjector,
      UserUpdateActivity_GeneratedInjector,
      com.zenribex.user.userupdate.UserUpdateActivity_GeneratedInjector,
      PrivacySettingsActivity_GeneratedInjector,
      WhoViewedActivity_GeneratedInjector,
      VendorClientActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound as ActivityComponentBuilder in ActivityCBuilderModule and exposed by ActivityRetainedC
    // through ActivityComponentManager.ActivityComponentBuilderEntryPoint. An activity first
    // obtains its ActivityRetainedC, then asks it for this builder, passes itself and builds;
    // after a configuration change a new ActivityC is built under the same retained parent, so
    // objects held in ActivityRetainedC carry over while those in the old ActivityC do not.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives configuration changes of one activity, child of SingletonC through
   * ActivityRetainedCBuilderModule. It installs ActivityCBuilderModule and
   * ViewModelCBuilderModule, so activities and view models are siblings beneath it. Each KeyModule
   * adds one view model's key to the set HiltViewModelFactory checks to decide whether to build
   * that view model through ViewModelC or fall back to the default factory. For example, a request
   * for GmbMediaViewModel finds its key here, gets a new ViewModelC, and takes the provider that
   * GmbMediaViewModel_HiltModules.BindsModule put into that component.
   */
  @Subcomponent(
      modules = {
          AcceptShowingsRequestsSectionViewModel_HiltModules.KeyModule.class,
          AccessDetailsViewModel_HiltModules.KeyModule.class,
          AddNewContactViewModel_HiltModules.KeyModule.class,
          AgentSignupViewModel_HiltModules.KeyModule.class,
          AnnotatedPlacardViewModel_HiltModules.KeyModule.class,
          AvailabilityRuleViewModel_HiltModules.KeyModule.class,
          BudgetGuidanceViewModel_HiltModules.KeyModule.class,
          CheckYourEmailViewModel_HiltModules.KeyModule.class,
          ClientAdReportNewRecipientsViewModel_HiltModules.KeyModule.class,
          ClientsContactsViewModel_HiltModules.KeyModule.class,
          ClientsViewModel_HiltModules.KeyModule.class,
          CommuteTimesViewModel_HiltModules.KeyModule.class,
          CompleteProfileViewModel_HiltModules.KeyModule.class,
          ConciergeAdPerformanceViewModel_HiltModules.KeyModule.class,
          ConciergeCampaignPreviewViewModel_HiltModules.KeyModule.class,
          ConciergePOSViewModel_HiltModules.KeyModule.class,
          ConfirmAccountViewModel_HiltModules.KeyModule.class,
          ContactPickerViewModel_HiltModules.KeyModule.class,
          ContactsSectionViewModel_HiltModules.KeyModule.class,
          CreateItineraryViewModel_HiltModules.KeyModule.class,
          DocumentsSearchViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          ExploreHeatmapViewModel_HiltModules.KeyModule.class,
          FavoriteAgentsViewModel_HiltModules.KeyModule.class,
          FilterSelectionViewModel_HiltModules.KeyModule.class,
          FindAgentAccountViewModel_HiltModules.KeyModule.class,
          GmbCreatePostViewModel_HiltModules.KeyModule.class,
          GmbManagementToolViewModel_HiltModules.KeyModule.class,
          GmbMediaViewModel_HiltModules.KeyModule.class,
          GmbPostViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HowItWorksViewModel_HiltModules.KeyModule.class,
          ItineraryDetailsViewModel_HiltModules.KeyModule.class,
          ItineraryNameViewModel_HiltModules.KeyModule.class,
          LdpViewModel_HiltModules.KeyModule.class,
          LeadDetailsViewModel_HiltModules.KeyModule.class,
          LeadGenViewModel_HiltModules.KeyModule.class,
          LeadsViewModel_HiltModules.KeyModule.class,
          ListingAdminPanelViewModel_HiltModules.KeyModule.class,
          ListingMediaNavigationViewModel_HiltModules.KeyModule.class,
          ListingMediaStoriesViewModel_HiltModules.KeyModule.class,
          ListingStoriesViewModel_HiltModules.KeyModule.class,
          MainAccessSummarySectionViewModel_HiltModules.KeyModule.class,
          MainAvailabilitySectionViewModel_HiltModules.KeyModule.class,
          MoreActionsViewModel_HiltModules.KeyModule.class,
          NeighborhoodViewModel_HiltModules.KeyModule.class,
          OfficeViewModel_HiltModules.KeyModule.class,
          PopupAdUnitViewModel_HiltModules.KeyModule.class,
          ProTabViewModel_HiltModules.KeyModule.class,
          PropertyHeaderSectionViewModel_HiltModules.KeyModule.class,
          PropertyHistoryViewModel_HiltModules.KeyModule.class,
          RecentlyViewedAgentsViewModel_HiltModules.KeyModule.class,
          RegistrationSuccessViewModel_HiltModules.KeyModule.class,
          RelatedAgentViewModel_HiltModules.KeyModule.class,
          RelatedListingsViewModel_HiltModules.KeyModule.class,
          RequestReviewsViewModel_HiltModules.KeyModule.class,
          ScheduleShowingViewModel_HiltModules.KeyModule.class,
          SchoolViewModel_HiltModules.KeyModule.class,
          SetPrimaryEmailViewModel_HiltModules.KeyModule.class,
          ShowingAdvancedNotificationsViewModel_HiltModules.KeyModule.class,
          ShowingCancelViewModel_HiltModules.KeyModule.class,
          ShowingInstructionsAndNotesViewModel_HiltModules.KeyModule.class,
          ShowingItinerarySuccessViewModel_HiltModules.KeyModule.class,
          ShowingReportViewModel_HiltModules.KeyModule.class,
          ShowingReservationDetailsViewModel_HiltModules.KeyModule.class,
          ShowingsCalendarViewModel_HiltModules.KeyModule.class,
          ShowingsCenterViewModel_HiltModules.KeyModule.class,
          ShowingsItinerariesViewModel_HiltModules.KeyModule.class,
          ShowingsListingsViewModel_HiltModules.KeyModule.class,
          ShowingsSelectUnitViewModel_HiltModules.KeyModule.class,
          ShowingsSettingsViewModel_HiltModules.KeyModule.class,
          SignUpChooserViewModel_HiltModules.KeyModule.class,
          SuggestEditViewModel_HiltModules.KeyModule.class,
          TurnOffShowingsViewModel_HiltModules.KeyModule.class,
          UserUpdateViewModel_HiltModules.KeyModule.class,
          WhoViewedViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule and exposed on
    // SingletonC through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, so
    // creating this component always starts from the root. Once built,
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint gives
    // access to the retained lifecycle that
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleModule binds in this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, child of SingletonC through ServiceCBuilderModule, so a service sees
   * only singleton-level bindings: nothing from ActivityRetainedC, ActivityC, CameraModule or any
   * view model. SafetyTimerService_GeneratedInjector is its only injector, so SafetyTimerService
   * is the only service this component can fill; another service needs its injector interface
   * added to this implements list. No module is installed here, so it adds no bindings beyond
   * those of ServiceComponent itself.
   */
  @Subcomponent
  public abstract static class ServiceC implements SafetyTimerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound as ServiceComponentBuilder by ServiceCBuilderModule and exposed on SingletonC through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint; the service passes itself to this
     * builder and gets a ServiceC whose parent is the root component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listing FragmentC under subcomponents makes it a child of whichever component installs this
   * module, here only ActivityC, and makes FragmentC.Builder injectable there. Without it
   * ActivityC would have no FragmentComponentBuilder binding, and
   * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which ActivityC implements, could
   * not be satisfied.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC's modules attribute, which makes ViewWithFragmentC a child of
   * FragmentC rather than of ActivityC. That placement lets a view built through it see the host
   * fragment's bindings, and FragmentC's ViewWithFragmentComponentBuilderEntryPoint depends on the
   * builder binding this module supplies.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the generic ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, so a request
     * for the library type inside FragmentC yields this app's builder; the binding exists only in
     * FragmentC and below.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC next to FragmentCBuilderModule, so ViewC and FragmentC are siblings: a
   * view injected through ViewC gets activity-level objects but cannot see anything FragmentC
   * binds, even when the view sits inside a fragment's layout. Views that need fragment objects go
   * through ViewWithFragmentC instead.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder inside ActivityC, which is what
     * ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC returns when a view asks
     * for its component builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, not ActivityC; this is what makes each ViewModelC a sibling of
   * ActivityC rather than its child. If it were installed on ActivityC instead, every Activity
   * binding would come into reach of view models, which outlive a single activity instance across
   * configuration changes.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder within ActivityRetainedC; ActivityC
     * inherits the binding from that parent and hands it to the view-model factory through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so every ActivityC is created beneath the retained component
   * for the same screen and can use what that component holds.
   * ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC needs the
   * builder binding this module makes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder inside ActivityRetainedC; a fresh
     * ActivityC is built from it for each activity instance, including each one recreated after a
     * configuration change.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC a direct child of the root. The root exposes
   * the resulting builder through
   * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, which
   * is where the path from the application down to any activity, fragment, view or view model
   * begins.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder in the root component, so
     * the library's retained-component manager can build this app's retained component knowing
     * only the generic type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC next to ActivityRetainedCBuilderModule, so ServiceC is a sibling of
   * the whole activity branch and shares nothing with it except bindings made on the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder in the root, which
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC returns to a service
     * asking for its component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AggregatorModule.class,
          ApplicationContextModule.class,
          CentralAuthModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HsModule.class,
          InviteAllUsersWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ZenriBexApplication_GeneratedInjector,
      AggregatorEntryPoint,
      AboutSectionView.UserManagerInterface,
      CrashlyticsInterface,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
