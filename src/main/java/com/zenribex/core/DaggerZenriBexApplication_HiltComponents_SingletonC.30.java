package com.zenribex.core;

import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.mls.MlsListAllActivity;
import com.zenribex.mls.activity.ContactCustomerServiceActivity;
import com.zenribex.mls.activity.MLSValidationItemsActivity;
import com.zenribex.neighborhood.NeighborhoodActivity;
import com.zenribex.pro.BrandingWebViewActivity;
import com.zenribex.searchbycommute.SearchByCommuteActivity;
import com.zenribex.showings.ShowingsActivity;
import com.zenribex.showings.itinerary.ScheduleShowingActivity;
import com.zenribex.showings.itinerary.cancel.ShowingCancelActivity;
import com.zenribex.snap.activity.ActivityCheckIn;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.activity.ActivityEndpoint_MembersInjector;
import com.zenribex.snap.activity.CarouselActivity;
import com.zenribex.snap.activity.CarouselActivity_MembersInjector;
import com.zenribex.snap.activity.SchoolActivity;
import com.zenribex.snap.likelihood.view.LikelihoodToListHintActivity;
import com.zenribex.snap.likelihood.view.LikelihoodToListHintActivity_MembersInjector;
import com.zenribex.snap.stories.ListingStoriesActivity;
import com.zenribex.snap.stories.ListingStoriesActivity_MembersInjector;
import com.zenribex.snap.stories.music.StoryAddMusicActivity;
import com.zenribex.snap.stories.music.StoryAddMusicActivity_MembersInjector;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  /**
   * Activity member-injection helpers, which push singleton-scoped dependencies
   * into individual activities.
   */
  private static final class ActivityCImpl extends ZenriBexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private ActivityEndpoint injectActivityEndpoint2(ActivityEndpoint instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      ActivityEndpoint_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
      return instance;
    }

    private MlsListAllActivity injectMlsListAllActivity2(MlsListAllActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private ContactCustomerServiceActivity injectContactCustomerServiceActivity2(
        ContactCustomerServiceActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private MLSValidationItemsActivity injectMLSValidationItemsActivity2(
        MLSValidationItemsActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private NeighborhoodActivity injectNeighborhoodActivity2(NeighborhoodActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private BrandingWebViewActivity injectBrandingWebViewActivity2(BrandingWebViewActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private SearchByCommuteActivity injectSearchByCommuteActivity2(SearchByCommuteActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private ShowingsActivity injectShowingsActivity2(ShowingsActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private ScheduleShowingActivity injectScheduleShowingActivity2(ScheduleShowingActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private ShowingCancelActivity injectShowingCancelActivity2(ShowingCancelActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private ActivityCheckIn injectActivityCheckIn2(ActivityCheckIn instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private CarouselActivity injectCarouselActivity2(CarouselActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      CarouselActivity_MembersInjector.injectViewModelFactory(instance, singletonCImpl.carouselViewModelFactory());
      return instance;
    }

    private SchoolActivity injectSchoolActivity2(SchoolActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      return instance;
    }

    private LikelihoodToListHintActivity injectLikelihoodToListHintActivity2(
        LikelihoodToListHintActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      LikelihoodToListHintActivity_MembersInjector.injectPropertiesRepository(instance, propertiesRepository());
      return instance;
    }

    private ListingStoriesActivity injectListingStoriesActivity2(ListingStoriesActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      ListingStoriesActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      return instance;
    }

    private StoryAddMusicActivity injectStoryAddMusicActivity2(StoryAddMusicActivity instance) {
      HsActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(instance, singletonCImpl.pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, singletonCImpl.networkStatusViewModelFactory());
      StoryAddMusicActivity_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }
  }

}
