package com.zenribex.core;

import com.zenribex.common.contactpicker.ContactPickerActivity;
import com.zenribex.common.contactpicker.MLSContactPickerActivity;
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity;
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity_MembersInjector;
import com.zenribex.concierge.pos.ConciergeCampaignPreviewActivity;
import com.zenribex.concierge.pos.ConciergeOrderSuccessfulActivity;
import com.zenribex.concierge.pos.ConciergeOrderSuccessfulActivity_MembersInjector;
import com.zenribex.concierge.pos.ConciergeOrderSummaryActivity;
import com.zenribex.concierge.pos.ConciergeOrderSummaryActivity_MembersInjector;
import com.zenribex.concierge.pos.ConciergePOSActivity;
import com.zenribex.concierge.pos.ConciergeUpdateRankingActivity;
import com.zenribex.concierge.reports.ConciergeAdPerformanceActivity;
import com.zenribex.concierge.reports.leadqualification.view.LeadQualificationReportActivity;
import com.zenribex.concierge.reports.leadqualification.view.LeadQualificationReportActivity_MembersInjector;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.activity.HsBottomBarActivity_MembersInjector;
import com.zenribex.core.activity.HsTabbedLayoutActivity;
import com.zenribex.core.activity.MigrationBlockerActivity;
import com.zenribex.core.activity.TranslucentDialogActivity;
import com.zenribex.core.activity.WebViewActivity;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  // Activity-level injection helpers that copy dependencies from the singleton component into each activity.
  private static final class ActivityCImpl extends ZenriBexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private MainActivity injectMainActivity2(MainActivity instance) {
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
      HsBottomBarActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideUserManagerSharedPreferencesProvider.get());
      HsBottomBarActivity_MembersInjector.injectAppTabsAnalyticsRepository(instance, appTabsAnalyticsRepository());
      MainActivity_MembersInjector.injectListingDetailStore(instance, singletonCImpl.listingDetailStoreProvider.get());
      MainActivity_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
      MainActivity_MembersInjector.injectAppUpdateRequester(instance, singletonCImpl.appUpdateRequesterProvider.get());
      MainActivity_MembersInjector.injectExploreStateMachine(instance, singletonCImpl.exploreStateMachineProvider.get());
      return instance;
    }

    private HsTabbedLayoutActivity injectHsTabbedLayoutActivity2(HsTabbedLayoutActivity instance) {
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

    private MigrationBlockerActivity injectMigrationBlockerActivity2(MigrationBlockerActivity instance) {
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

    private TranslucentDialogActivity injectTranslucentDialogActivity2(TranslucentDialogActivity instance) {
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

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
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

    private ContactPickerActivity injectContactPickerActivity2(ContactPickerActivity instance) {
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

    private MLSContactPickerActivity injectMLSContactPickerActivity2(MLSContactPickerActivity instance) {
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

    private LeadQualificationReportActivity injectLeadQualificationReportActivity2(LeadQualificationReportActivity instance) {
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
      LeadQualificationReportActivity_MembersInjector.injectFactory(instance, leadQualificationViewModelFactory());
      return instance;
    }

    private ConciergeAdPerformanceActivity injectConciergeAdPerformanceActivity2(ConciergeAdPerformanceActivity instance) {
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

    private ConciergeCampaignPreviewActivity injectConciergeCampaignPreviewActivity2(ConciergeCampaignPreviewActivity instance) {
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

    private ConciergeLeadCenterActivity injectConciergeLeadCenterActivity2(ConciergeLeadCenterActivity instance) {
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
      ConciergeLeadCenterActivity_MembersInjector.injectEntryPointFactory(instance, singletonCImpl.conciergeEntryPointsViewModelFactory());
      return instance;
    }

    private ConciergeOrderSummaryActivity injectConciergeOrderSummaryActivity2(ConciergeOrderSummaryActivity instance) {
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
      ConciergeOrderSummaryActivity_MembersInjector.injectViewModelFactory(instance, conciergeOrderSummaryViewModelFactory());
      return instance;
    }

    private ConciergeOrderSuccessfulActivity injectConciergeOrderSuccessfulActivity2(ConciergeOrderSuccessfulActivity instance) {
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
      ConciergeOrderSuccessfulActivity_MembersInjector.injectFactory(instance, singletonCImpl.orderSuccessfulViewModelFactory());
      return instance;
    }

    private ConciergeUpdateRankingActivity injectConciergeUpdateRankingActivity2(ConciergeUpdateRankingActivity instance) {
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

    private ConciergePOSActivity injectConciergePOSActivity2(ConciergePOSActivity instance) {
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
  }
}
