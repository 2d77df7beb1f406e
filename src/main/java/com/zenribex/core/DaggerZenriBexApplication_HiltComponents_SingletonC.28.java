package com.zenribex.core;

import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsActivity;
import com.zenribex.ads.gmb.management.posts.create.GmbCreatePostActivity;
import com.zenribex.ads.gmb.ui.GmbLandingPageActivity;
import com.zenribex.ads.gmb.ui.GmbManagementToolActivity;
import com.zenribex.ads.gmb.ui.GmbProfileActivity;
import com.zenribex.ads.gmb.ui.GmbProfileActivity_MembersInjector;
import com.zenribex.ads.gmb.ui.RequestReviewsActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity;
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosViewModel;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity_MembersInjector;
import com.zenribex.ads.listingAd.ui.ordersuccessful.OrderSuccessfulPresenter;
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperActivity;
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.LeadAdFormPreviewActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.OrderSuccessfulActivity;
import com.zenribex.ads.subscriptionAd.activity.OrderSuccessfulActivity_MembersInjector;
import com.zenribex.core.activity.HsActivity_MembersInjector;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends ZenriBexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private com.zenribex.ads.subscriptionAd.activity.LeadAdFormPreviewActivity injectLeadAdFormPreviewActivity3(
        com.zenribex.ads.subscriptionAd.activity.LeadAdFormPreviewActivity instance) {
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
      LeadAdFormPreviewActivity_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      LeadAdFormPreviewActivity_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private ClientAdReportNewRecipientsActivity injectClientAdReportNewRecipientsActivity2(
        ClientAdReportNewRecipientsActivity instance) {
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

    private GmbCreatePostActivity injectGmbCreatePostActivity2(GmbCreatePostActivity instance) {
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

    private GmbLandingPageActivity injectGmbLandingPageActivity2(GmbLandingPageActivity instance) {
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

    private GmbManagementToolActivity injectGmbManagementToolActivity2(
        GmbManagementToolActivity instance) {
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

    private GmbProfileActivity injectGmbProfileActivity2(GmbProfileActivity instance) {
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
      GmbProfileActivity_MembersInjector.injectPresenter(instance, gmbProfilePresenter());
      return instance;
    }

    private RequestReviewsActivity injectRequestReviewsActivity2(RequestReviewsActivity instance) {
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

    private GmbOrderSuccessfulActivity injectGmbOrderSuccessfulActivity2(
        GmbOrderSuccessfulActivity instance) {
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
      GmbOrderSuccessfulActivity_MembersInjector.injectFactory(instance, singletonCImpl.orderSuccessfulViewModelFactory());
      return instance;
    }

    private GmbOrderSummaryActivity injectGmbOrderSummaryActivity2(GmbOrderSummaryActivity instance) {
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
      GmbOrderSummaryActivity_MembersInjector.injectFactory(instance, singletonCImpl.gmbOrderSummaryViewModelFactory());
      return instance;
    }

    private GmbPosActivity injectGmbPosActivity2(GmbPosActivity instance) {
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
      GmbPosActivity_MembersInjector.injectVmFactory(instance, new GmbPosViewModel.Factory());
      GmbPosActivity_MembersInjector.injectGmbOrderSummaryFactory(instance, singletonCImpl.gmbOrderSummaryViewModelFactory());
      return instance;
    }

    private AdvertiseListingsActivity injectAdvertiseListingsActivity2(
        AdvertiseListingsActivity instance) {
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
      AdvertiseListingsActivity_MembersInjector.injectTrackEventUserCase(instance, trackUserUseCase());
      AdvertiseListingsActivity_MembersInjector.injectConfigUseCase(instance, singletonCImpl.campaignConfigUseCase());
      AdvertiseListingsActivity_MembersInjector.injectPresenter(instance, advertiseListingsPresenter());
      return instance;
    }

    private com.zenribex.ads.listingAd.ui.ordersuccessful.OrderSuccessfulActivity injectOrderSuccessfulActivity2(
        com.zenribex.ads.listingAd.ui.ordersuccessful.OrderSuccessfulActivity instance) {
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
      com.zenribex.ads.listingAd.ui.ordersuccessful.OrderSuccessfulActivity_MembersInjector.injectPresenter(instance, new OrderSuccessfulPresenter());
      return instance;
    }

    private OrderSuccessfulActivity injectOrderSuccessfulActivity3(OrderSuccessfulActivity instance) {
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
      OrderSuccessfulActivity_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private ListingAdsStepperActivity injectListingAdsStepperActivity2(
        ListingAdsStepperActivity instance) {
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
      ListingAdsStepperActivity_MembersInjector.injectPresenter(instance, listingAdsStepperPresenter());
      return instance;
    }
  }
}
