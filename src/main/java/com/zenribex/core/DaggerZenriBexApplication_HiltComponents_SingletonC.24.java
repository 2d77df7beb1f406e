package com.zenribex.core;
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.profile.dealflow.DealFlowProfileSectionFragment;
import com.zenribex.profile.dealflow.DealFlowProfileSectionFragment_MembersInjector;
import com.zenribex.profile.frontend.views.ProfileFragment;
import com.zenribex.profile.frontend.views.ProfileFragment_MembersInjector;
import com.zenribex.school.SchoolFragment;
import com.zenribex.showings.calendar.ShowingsCalendarFragment;
import com.zenribex.showings.center.ShowingsCenterFragment;
import com.zenribex.showings.itinerary.ShowingsItinerariesFragment;
import com.zenribex.showings.itinerary.ShowingsItinerariesFragment_MembersInjector;
import com.zenribex.showings.itinerary.cancel.ShowingCancelFragment;
import com.zenribex.showings.itinerary.create.CreateItineraryFragment;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitFragment;
import com.zenribex.showings.itinerary.details.ItineraryDetailsFragment;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsFragment;
import com.zenribex.showings.itinerary.name.ItineraryNameFragment;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessFragment;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessFragment_MembersInjector;
import com.zenribex.showings.listings.ShowingListingFragment;
import com.zenribex.showings.listings.ShowingListingFragment_MembersInjector;
import com.zenribex.showings.listings.ShowingsListingsFragment;
import com.zenribex.showings.listings.contacts.ShowingsAddNewContactFragment;
import com.zenribex.showings.listings.settings.ShowingPreviewSurveyFragment;
import com.zenribex.showings.listings.settings.ShowingSmartNotificationsFragment;
import com.zenribex.showings.listings.settings.ShowingsAddToSellerContactFragment;
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsFragment;
import com.zenribex.showings.listings.settings.access.AccessDetailsFragment;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsFragment;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleFragment;
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesFragment;
import com.zenribex.snap.fragment.AdminPanelDialogFragment;
import com.zenribex.snap.fragment.AdminPanelDialogFragment_MembersInjector;
import com.zenribex.snap.fragment.FragmentCheckIn;
import com.zenribex.snap.fragment.FragmentCheckIn_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointAbstract_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointAddress;
import com.zenribex.snap.fragment.FragmentEndpointAddress_MembersInjector;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
    private static final class FragmentCImpl extends ZenriBexApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private DealFlowProfileSectionFragment injectDealFlowProfileSectionFragment2(
                DealFlowProfileSectionFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            DealFlowProfileSectionFragment_MembersInjector.injectFactory(instance, dealFlowViewModelFactory());
            return instance;
        }

        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            ProfileFragment_MembersInjector.injectFactory(instance, profileViewModelFactory());
            return instance;
        }

        private SchoolFragment injectSchoolFragment2(SchoolFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingsCalendarFragment injectShowingsCalendarFragment2(
                ShowingsCalendarFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingsCenterFragment injectShowingsCenterFragment2(ShowingsCenterFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        // The itinerary variant, not the one in com.zenribex.snap.fragment
        private com.zenribex.showings.itinerary.ScheduleShowingFragment injectScheduleShowingFragment2(
                com.zenribex.showings.itinerary.ScheduleShowingFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingsItinerariesFragment injectShowingsItinerariesFragment2(
                ShowingsItinerariesFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            ShowingsItinerariesFragment_MembersInjector.injectRepo(instance, listShowingsRepository());
            return instance;
        }

        private ShowingCancelFragment injectShowingCancelFragment2(ShowingCancelFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private CreateItineraryFragment injectCreateItineraryFragment2(CreateItineraryFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingsSelectUnitFragment injectShowingsSelectUnitFragment2(
                ShowingsSelectUnitFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ItineraryDetailsFragment injectItineraryDetailsFragment2(
                ItineraryDetailsFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingReservationDetailsFragment injectShowingReservationDetailsFragment2(
                ShowingReservationDetailsFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ItineraryNameFragment injectItineraryNameFragment2(ItineraryNameFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingItinerarySuccessFragment injectShowingItinerarySuccessFragment2(
                ShowingItinerarySuccessFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            ShowingItinerarySuccessFragment_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
            return instance;
        }

        private ShowingListingFragment injectShowingListingFragment2(ShowingListingFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            ShowingListingFragment_MembersInjector.injectShowingSettingsSectionVMFactory(instance, showingsSettingsSectionViewModelFactory());
            ShowingListingFragment_MembersInjector.injectInstructionsSectionFactory(instance, showingInstructionsSectionViewModelFactory());
            return instance;
        }

        private ShowingsListingsFragment injectShowingsListingsFragment2(ShowingsListingsFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingsAddNewContactFragment injectShowingsAddNewContactFragment2(
                ShowingsAddNewContactFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingPreviewSurveyFragment injectShowingPreviewSurveyFragment2(
                ShowingPreviewSurveyFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingSmartNotificationsFragment injectShowingSmartNotificationsFragment2(
                ShowingSmartNotificationsFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingsAddToSellerContactFragment injectShowingsAddToSellerContactFragment2(
                ShowingsAddToSellerContactFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private TurnOffShowingsFragment injectTurnOffShowingsFragment2(
                TurnOffShowingsFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private AccessDetailsFragment injectAccessDetailsFragment2(AccessDetailsFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingAdvancedNotificationsFragment injectShowingAdvancedNotificationsFragment2(
                ShowingAdvancedNotificationsFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private AvailabilityRuleFragment injectAvailabilityRuleFragment2(
                AvailabilityRuleFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private ShowingInstructionsAndNotesFragment injectShowingInstructionsAndNotesFragment2(
                ShowingInstructionsAndNotesFragment instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            return instance;
        }

        private AdminPanelDialogFragment injectAdminPanelDialogFragment2(
                AdminPanelDialogFragment instance) {
            AdminPanelDialogFragment_MembersInjector.injectCommunicationViewModelFactory(instance, new ListingAdminPanelCommunicationViewModelFactory());
            return instance;
        }

        private FragmentCheckIn injectFragmentCheckIn2(FragmentCheckIn instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            FragmentCheckIn_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
            FragmentCheckIn_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            return instance;
        }

        private FragmentEndpointAddress injectFragmentEndpointAddress2(
                FragmentEndpointAddress instance) {
            HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
            HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
            HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
            HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
            FragmentEndpointAbstract_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
            FragmentEndpointAbstract_MembersInjector.injectStoryDataDao(instance, singletonCImpl.provideStoryDataDaoProvider.get());
            FragmentEndpointAbstract_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
            FragmentEndpointAbstract_MembersInjector.injectMapSectionController(instance, singletonCImpl.mapSectionController());
            FragmentEndpointAddress_MembersInjector.injectMyAgentUseCase(instance, myAgentListRelevantUseCase());
            FragmentEndpointAddress_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
            FragmentEndpointAddress_MembersInjector.injectSearchCriteria(instance, singletonCImpl.searchCriteriaRepository());
            FragmentEndpointAddress_MembersInjector.injectStaticImageUseCase(instance, singletonCImpl.staticImageUseCase());
            FragmentEndpointAddress_MembersInjector.injectPropertyAddressesRepository(instance, propertyAddressesRepository());
            return instance;
        }
    }
}
