package com.zenribex.core;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingFragment;
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment_MembersInjector;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.broker.fragment.FragmentAgentConnections;
import com.zenribex.broker.fragment.FragmentAgentConnections_MembersInjector;
import com.zenribex.broker.fragment.FragmentCreateReport;
import com.zenribex.broker.fragment.FragmentCreateReport_MembersInjector;
import com.zenribex.broker.fragment.FragmentMyReports;
import com.zenribex.broker.fragment.FragmentMyReports_MembersInjector;
import com.zenribex.common.contactpicker.ContactPickerActivity;
import com.zenribex.common.ordersuccess.AddUrlDialogFragment;
import com.zenribex.common.ordersuccess.AddUrlDialogFragment_MembersInjector;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.AbstractSearchListFragment;
import com.zenribex.core.fragment.AbstractSearchListFragment_MembersInjector;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.fragment.FragmentSnapConfirmAndSaveSnapButtons;
import com.zenribex.cycle.fragment.FragmentSnapConfirmAndSaveSnapButtons_MembersInjector;
import com.zenribex.listingmedia.fragments.ListingMedia3DTourFragment;
import com.zenribex.listingmedia.fragments.ListingMediaMapFragment;
import com.zenribex.listingmedia.fragments.ListingMediaMapsTabFragment;
import com.zenribex.listingmedia.fragments.ListingMediaMapsTabFragment_MembersInjector;
import com.zenribex.listingmedia.fragments.ListingMediaPhotosFragment;
import com.zenribex.listingmedia.fragments.ListingMediaPhotosFragment_MembersInjector;
import com.zenribex.listingmedia.fragments.ListingMediaStoriesFragment;
import com.zenribex.listingmedia.fragments.ListingMediaStreetViewFragment;
import com.zenribex.listingmedia.fragments.ListingMediaStreetViewFragment_MembersInjector;
import com.zenribex.listingmedia.fragments.ListingMediaVirtualTourFragment;
import com.zenribex.registration.NewUserCheckYourEmailFragment;
import com.zenribex.registration.NewUserCheckYourEmailFragment_MembersInjector;
import com.zenribex.registration.NewUserPendingAgentFragment;
import com.zenribex.registration.NewUserPendingAgentFragment_MembersInjector;
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment;
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment_MembersInjector;
import com.zenribex.snap.stories.views.addtext.AddStoryTextFragment;
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment;
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment_MembersInjector;
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment;
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment_MembersInjector;
import com.zenribex.stories.view.stats.StoryStatsPageFragment;
import com.zenribex.user.UserManager;
import com.zenribex.user.fragment.RecentlyViewedUsersListFragment;
import com.zenribex.user.fragment.RecentlyViewedUsersListFragment_MembersInjector;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/*
 * Member-injection helpers of the singleton component's implementation, which push
 * shared dependencies into activities and fragments.
 */
public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private Provider<Boolean> provideIsTabletProvider;

    private Provider<String> provideUtmMediumProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<InitializationManager> initializationManagerProvider;

    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<CycleController> cycleControllerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<UrlBuilder> urlBuilderProvider;

    private Provider<PusherManager> pusherManagerProvider;

    private ContactPickerActivity injectContactPickerActivity(ContactPickerActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, networkStatusViewModelFactory());
      return instance;
    }

    private FragmentSnapConfirmAndSaveSnapButtons injectFragmentSnapConfirmAndSaveSnapButtons(
        FragmentSnapConfirmAndSaveSnapButtons instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentSnapConfirmAndSaveSnapButtons_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private AddUrlDialogFragment injectAddUrlDialogFragment(AddUrlDialogFragment instance) {
      AddUrlDialogFragment_MembersInjector.injectFactory(instance, orderSuccessfulViewModelFactory());
      return instance;
    }

    private LikelihoodToListDialogFragment injectLikelihoodToListDialogFragment(
        LikelihoodToListDialogFragment instance) {
      LikelihoodToListDialogFragment_MembersInjector.injectLikelihoodUseCase(instance, likelihoodUseCase());
      return instance;
    }

    private GmbAnimationComingFragment injectGmbAnimationComingFragment(GmbAnimationComingFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      GmbAnimationComingFragment_MembersInjector.injectFactory(instance, gmbAnimationComingViewModelFactory());
      GmbAnimationComingFragment_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      return instance;
    }

    private GmbOrderSummaryFragment injectGmbOrderSummaryFragment(GmbOrderSummaryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      GmbOrderSummaryFragment_MembersInjector.injectFbLogger(instance, appEventsLogger());
      GmbOrderSummaryFragment_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      GmbOrderSummaryFragment_MembersInjector.injectVmFactory(instance, gmbOrderSummaryViewModelFactory());
      return instance;
    }

    private MyDashboardFragment injectMyDashboardFragment(MyDashboardFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      MyDashboardFragment_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      MyDashboardFragment_MembersInjector.injectFactory(instance, conciergeEntryPointsViewModelFactory());
      MyDashboardFragment_MembersInjector.injectMyDashboardViewModelFactory(instance, myDashboardViewModelFactory());
      MyDashboardFragment_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      return instance;
    }

    private MyListingsFragment injectMyListingsFragment(MyListingsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      MyListingsFragment_MembersInjector.injectPresenter(instance, possibleListingsPresenter());
      MyListingsFragment_MembersInjector.injectFactory(instance, conciergeEntryPointsViewModelFactory());
      MyListingsFragment_MembersInjector.injectIsTablet(instance, provideIsTabletProvider.get());
      return instance;
    }

    private ListingMedia3DTourFragment injectListingMedia3DTourFragment(ListingMedia3DTourFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaMapFragment injectListingMediaMapFragment(ListingMediaMapFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaMapsTabFragment injectListingMediaMapsTabFragment(ListingMediaMapsTabFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ListingMediaMapsTabFragment_MembersInjector.injectController(instance, mapSectionController());
      return instance;
    }

    private ListingMediaPhotosFragment injectListingMediaPhotosFragment(ListingMediaPhotosFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ListingMediaPhotosFragment_MembersInjector.injectAppEventsLogger(instance, appEventsLogger());
      return instance;
    }

    private ListingMediaStoriesFragment injectListingMediaStoriesFragment(ListingMediaStoriesFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaStreetViewFragment injectListingMediaStreetViewFragment(
        ListingMediaStreetViewFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ListingMediaStreetViewFragment_MembersInjector.injectStreetViewFactory(instance, listingMediaStreetViewViewModelFactory());
      return instance;
    }

    private ListingMediaVirtualTourFragment injectListingMediaVirtualTourFragment(
        ListingMediaVirtualTourFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private AddStoryTextFragment injectAddStoryTextFragment(AddStoryTextFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ForRentUnitsFragment injectForRentUnitsFragment(ForRentUnitsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ForRentUnitsFragment_MembersInjector.injectFactory(instance, buildingPagesViewModelFactory());
      return instance;
    }

    private ForSaleUnitsFragment injectForSaleUnitsFragment(ForSaleUnitsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ForSaleUnitsFragment_MembersInjector.injectFactory(instance, buildingPagesViewModelFactory());
      return instance;
    }

    private StoryStatsPageFragment injectStoryStatsPageFragment(StoryStatsPageFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private RecentlyViewedUsersListFragment injectRecentlyViewedUsersListFragment(
        RecentlyViewedUsersListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      RecentlyViewedUsersListFragment_MembersInjector.injectRecentlyViewedRepository(instance, recentlyViewedRepository());
      return instance;
    }

    private NewUserCheckYourEmailFragment injectNewUserCheckYourEmailFragment(
        NewUserCheckYourEmailFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      NewUserCheckYourEmailFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      NewUserCheckYourEmailFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      NewUserCheckYourEmailFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NewUserPendingAgentFragment injectNewUserPendingAgentFragment(NewUserPendingAgentFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      NewUserPendingAgentFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private FragmentCreateReport injectFragmentCreateReport(FragmentCreateReport instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentCreateReport_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private AbstractSearchListFragment injectAbstractSearchListFragment(AbstractSearchListFragment instance) {
      AbstractSearchListFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      AbstractSearchListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      AbstractSearchListFragment_MembersInjector.injectSearchUseCase(instance, exploreSearchUseCase());
      AbstractSearchListFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      AbstractSearchListFragment_MembersInjector.injectSavedSearchesUseCase(instance, savedSearchesUseCase());
      AbstractSearchListFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      AbstractSearchListFragment_MembersInjector.injectMlsListAccountsUseCase(instance, mLSListAccountsUseCase());
      return instance;
    }

    private FragmentAgentConnections injectFragmentAgentConnections(FragmentAgentConnections instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentAgentConnections_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private FragmentMyReports injectFragmentMyReports(FragmentMyReports instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentMyReports_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

  }
}
