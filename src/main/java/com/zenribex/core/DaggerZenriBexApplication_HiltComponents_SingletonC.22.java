package com.zenribex.core;

import com.zenribex.ads.gmb.management.media.ui.GmbMediaFragment;
import com.zenribex.ads.gmb.management.posts.ui.GmbPostsFragment;
import com.zenribex.ads.gmb.ui.GmbInfoFragment;
import com.zenribex.ads.gmb.ui.GmbReviewsFragment;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateFragment;
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoFragment;
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageFragment;
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageFragment_MembersInjector;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionAdsHubFragment;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionAdsHubFragment_MembersInjector;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.profile.frontend.views.ProfileFragment;
import com.zenribex.school.SchoolFragment;
import com.zenribex.showings.calendar.ShowingsCalendarFragment;
import com.zenribex.showings.center.ShowingsCenterFragment;
import com.zenribex.showings.itinerary.ShowingsItinerariesFragment;
import com.zenribex.showings.itinerary.cancel.ShowingCancelFragment;
import com.zenribex.showings.itinerary.create.CreateItineraryFragment;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitFragment;
import com.zenribex.showings.itinerary.details.ItineraryDetailsFragment;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsFragment;
import com.zenribex.showings.itinerary.name.ItineraryNameFragment;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessFragment;
import com.zenribex.showings.listings.ShowingListingFragment;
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
import com.zenribex.snap.fragment.FragmentCheckIn;
import com.zenribex.snap.fragment.FragmentEndpointAddress;
import com.zenribex.snap.fragment.FragmentEndpointListing;
import com.zenribex.snap.fragment.FragmentEndpointProperty;
import com.zenribex.snap.fragment.ScheduleShowingFragment;
import com.zenribex.snap.history.DeedHistoryFragment;
import com.zenribex.snap.history.MortgageHistoryFragment;
import com.zenribex.snap.history.TaxHistoryFragment;
import com.zenribex.snap.stories.views.addtext.AddStoryTextFragment;
import com.zenribex.snap.view.viewendpoint.SummaryHistoryFragment;
import com.zenribex.snap.view.viewproperty.AllUnitsFragment;
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment;
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment;
import com.zenribex.stories.view.stats.StoryStatsPageFragment;
import com.zenribex.user.fragment.FavoriteUsersListFragment;
import com.zenribex.user.fragment.UserUpdateFragment;
import com.zenribex.user.settings.FragmentSettings;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Generated Hilt singleton component. The fragment component implementation holds the
 * member-injection entry points for fragments, the view-with-fragment builder hook, and the
 * per-fragment injection helpers.
 */
public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class FragmentCImpl extends ZenriBexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
      injectProfileFragment2(fragment);
    }

    @Override
    public void injectSchoolFragment(SchoolFragment fragment) {
      injectSchoolFragment2(fragment);
    }

    @Override
    public void injectShowingsCalendarFragment(ShowingsCalendarFragment fragment) {
      injectShowingsCalendarFragment2(fragment);
    }

    @Override
    public void injectShowingsCenterFragment(ShowingsCenterFragment fragment) {
      injectShowingsCenterFragment2(fragment);
    }

    @Override
    public void injectScheduleShowingFragment(
        com.zenribex.showings.itinerary.ScheduleShowingFragment fragment) {
      injectScheduleShowingFragment2(fragment);
    }

    @Override
    public void injectShowingsItinerariesFragment(ShowingsItinerariesFragment fragment) {
      injectShowingsItinerariesFragment2(fragment);
    }

    @Override
    public void injectShowingCancelFragment(ShowingCancelFragment fragment) {
      injectShowingCancelFragment2(fragment);
    }

    @Override
    public void injectCreateItineraryFragment(CreateItineraryFragment fragment) {
      injectCreateItineraryFragment2(fragment);
    }

    @Override
    public void injectShowingsSelectUnitFragment(ShowingsSelectUnitFragment fragment) {
      injectShowingsSelectUnitFragment2(fragment);
    }

    @Override
    public void injectItineraryDetailsFragment(ItineraryDetailsFragment fragment) {
      injectItineraryDetailsFragment2(fragment);
    }

    @Override
    public void injectShowingReservationDetailsFragment(
        ShowingReservationDetailsFragment fragment) {
      injectShowingReservationDetailsFragment2(fragment);
    }

    @Override
    public void injectItineraryNameFragment(ItineraryNameFragment fragment) {
      injectItineraryNameFragment2(fragment);
    }

    @Override
    public void injectShowingItinerarySuccessFragment(ShowingItinerarySuccessFragment fragment) {
      injectShowingItinerarySuccessFragment2(fragment);
    }

    @Override
    public void injectShowingListingFragment(ShowingListingFragment fragment) {
      injectShowingListingFragment2(fragment);
    }

    @Override
    public void injectShowingsListingsFragment(ShowingsListingsFragment fragment) {
      injectShowingsListingsFragment2(fragment);
    }

    @Override
    public void injectShowingsAddNewContactFragment(ShowingsAddNewContactFragment fragment) {
      injectShowingsAddNewContactFragment2(fragment);
    }

    @Override
    public void injectShowingPreviewSurveyFragment(ShowingPreviewSurveyFragment fragment) {
      injectShowingPreviewSurveyFragment2(fragment);
    }

    @Override
    public void injectShowingSmartNotificationsFragment(ShowingSmartNotificationsFragment fragment) {
      injectShowingSmartNotificationsFragment2(fragment);
    }

    @Override
    public void injectShowingsAddToSellerContactFragment(ShowingsAddToSellerContactFragment fragment) {
      injectShowingsAddToSellerContactFragment2(fragment);
    }

    @Override
    public void injectTurnOffShowingsFragment(TurnOffShowingsFragment fragment) {
      injectTurnOffShowingsFragment2(fragment);
    }

    @Override
    public void injectAccessDetailsFragment(AccessDetailsFragment fragment) {
      injectAccessDetailsFragment2(fragment);
    }

    @Override
    public void injectShowingAdvancedNotificationsFragment(
        ShowingAdvancedNotificationsFragment fragment) {
      injectShowingAdvancedNotificationsFragment2(fragment);
    }

    @Override
    public void injectAvailabilityRuleFragment(AvailabilityRuleFragment fragment) {
      injectAvailabilityRuleFragment2(fragment);
    }

    @Override
    public void injectShowingInstructionsAndNotesFragment(
        ShowingInstructionsAndNotesFragment fragment) {
      injectShowingInstructionsAndNotesFragment2(fragment);
    }

    @Override
    public void injectAdminPanelDialogFragment(AdminPanelDialogFragment fragment) {
      injectAdminPanelDialogFragment2(fragment);
    }

    @Override
    public void injectFragmentCheckIn(FragmentCheckIn fragment) {
      injectFragmentCheckIn2(fragment);
    }

    @Override
    public void injectFragmentEndpointAddress(FragmentEndpointAddress fragment) {
      injectFragmentEndpointAddress2(fragment);
    }

    @Override
    public void injectFragmentEndpointListing(FragmentEndpointListing fragment) {
      injectFragmentEndpointListing2(fragment);
    }

    @Override
    public void injectFragmentEndpointProperty(FragmentEndpointProperty fragment) {
      injectFragmentEndpointProperty2(fragment);
    }

    @Override
    public void injectDeedHistoryFragment(DeedHistoryFragment fragment) {
      injectDeedHistoryFragment2(fragment);
    }

    @Override
    public void injectMortgageHistoryFragment(MortgageHistoryFragment fragment) {
      injectMortgageHistoryFragment2(fragment);
    }

    @Override
    public void injectTaxHistoryFragment(TaxHistoryFragment fragment) {
      injectTaxHistoryFragment2(fragment);
    }

    @Override
    public void injectAddStoryTextFragment(AddStoryTextFragment fragment) {
      injectAddStoryTextFragment2(fragment);
    }

    @Override
    public void injectSummaryHistoryFragment(SummaryHistoryFragment fragment) {
      injectSummaryHistoryFragment2(fragment);
    }

    @Override
    public void injectAllUnitsFragment(AllUnitsFragment fragment) {
      injectAllUnitsFragment2(fragment);
    }

    @Override
    public void injectForRentUnitsFragment(ForRentUnitsFragment fragment) {
      injectForRentUnitsFragment2(fragment);
    }

    @Override
    public void injectForSaleUnitsFragment(ForSaleUnitsFragment fragment) {
      injectForSaleUnitsFragment2(fragment);
    }

    @Override
    public void injectStoryStatsPageFragment(StoryStatsPageFragment fragment) {
      injectStoryStatsPageFragment2(fragment);
    }

    @Override
    public void injectFavoriteUsersListFragment(FavoriteUsersListFragment fragment) {
      injectFavoriteUsersListFragment2(fragment);
    }

    @Override
    public void injectUserUpdateFragment(UserUpdateFragment fragment) {
      injectUserUpdateFragment2(fragment);
    }

    @Override
    public void injectFragmentSettings(FragmentSettings fragment) {
      injectFragmentSettings2(fragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private GmbMediaFragment injectGmbMediaFragment2(GmbMediaFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private GmbPostsFragment injectGmbPostsFragment2(GmbPostsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private GmbInfoFragment injectGmbInfoFragment2(GmbInfoFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private GmbReviewsFragment injectGmbReviewsFragment2(GmbReviewsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private GmbOrderSummaryFragment injectGmbOrderSummaryFragment2(GmbOrderSummaryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      GmbOrderSummaryFragment_MembersInjector.injectFbLogger(instance, singletonCImpl.appEventsLogger());
      GmbOrderSummaryFragment_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      GmbOrderSummaryFragment_MembersInjector.injectVmFactory(instance, singletonCImpl.gmbOrderSummaryViewModelFactory());
      return instance;
    }

    private MyDashboardFragment injectMyDashboardFragment2(MyDashboardFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      MyDashboardFragment_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      MyDashboardFragment_MembersInjector.injectFactory(instance, singletonCImpl.conciergeEntryPointsViewModelFactory());
      MyDashboardFragment_MembersInjector.injectMyDashboardViewModelFactory(instance, singletonCImpl.myDashboardViewModelFactory());
      MyDashboardFragment_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      return instance;
    }

    private MyListingsFragment injectMyListingsFragment2(MyListingsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      MyListingsFragment_MembersInjector.injectPresenter(instance, singletonCImpl.possibleListingsPresenter());
      MyListingsFragment_MembersInjector.injectFactory(instance, singletonCImpl.conciergeEntryPointsViewModelFactory());
      MyListingsFragment_MembersInjector.injectIsTablet(instance, singletonCImpl.provideIsTabletProvider.get());
      return instance;
    }

    private ChooseTemplateFragment injectChooseTemplateFragment2(ChooseTemplateFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ChooseTemplateFragment_MembersInjector.injectPresenter(instance, chooseTemplatePresenter());
      return instance;
    }

    private ConfirmYourInfoFragment injectConfirmYourInfoFragment2(ConfirmYourInfoFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ConfirmYourInfoFragment_MembersInjector.injectPresenter(instance, confirmYourInfoPresenter());
      return instance;
    }

    private PickLandingPageFragment injectPickLandingPageFragment2(PickLandingPageFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      PickLandingPageFragment_MembersInjector.injectPresenter(instance, pickLandingPagePresenter());
      return instance;
    }

    private SubscriptionAdsHubFragment injectSubscriptionAdsHubFragment2(SubscriptionAdsHubFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      SubscriptionAdsHubFragment_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      SubscriptionAdsHubFragment_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }
  }
}
