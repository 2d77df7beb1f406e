package com.zenribex.core;

import com.zenribex.agent.ActivityNoConnections;
import com.zenribex.agent.ActivityNoConnections_MembersInjector;
import com.zenribex.agent.calculator.netsheet.NetSheetShareActivity;
import com.zenribex.cma.activity.ActivityCma;
import com.zenribex.common.FullscreenVideoActivity;
import com.zenribex.concierge.gls.ui.view.GlsCallReportActivity;
import com.zenribex.concierge.gls.ui.view.GlsCallReportActivity_MembersInjector;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.explore.ActivityExploreBuildingList;
import com.zenribex.likelihoodtosell.ui.howitworks.LikelihoodToSellHowItWorksActivity;
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity;
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity_MembersInjector;
import com.zenribex.likelihoodtosell.ui.privacyconfirmation.LikelihoodToSellPrivacyConfirmationActivity;
import com.zenribex.messaging.ActivityConversationsList;
import com.zenribex.messaging.ActivityConversationsList_MembersInjector;
import com.zenribex.messaging.ActivityStartConversationAbstract_MembersInjector;
import com.zenribex.messaging.ActivityStartConversationAgents;
import com.zenribex.messaging.ActivityStartConversationUsers;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.mls.MlsListAllActivity;
import com.zenribex.snap.activity.ActivityEndpointGalleryPager;
import com.zenribex.snap.activity.ActivityEndpointMap;
import com.zenribex.snap.activity.ActivityEndpointMultipleProperties;
import com.zenribex.snap.activity.ActivityScheduleShowing;
import com.zenribex.snap.fragment.ReviewRequester;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

// Singleton component implementation; each private method injects the members of one
// activity type using the shared providers.
public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private Provider<APIFacade> aPIFacadeProvider;
    private Provider<ConversationItemStore> conversationItemStoreProvider;
    private Provider<CycleController> cycleControllerProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<InitializationManager> initializationManagerProvider;
    private Provider<PermissionsManager> permissionsManagerProvider;
    private Provider<Bus> provideBusProvider;
    private Provider<CoroutineDispatcher> provideMainDispatcherProvider;
    private Provider<PusherManager> pusherManagerProvider;
    private Provider<ReviewRequester> reviewRequesterProvider;
    private Provider<UrlBuilder> urlBuilderProvider;
    private Provider<UserManager> userManagerProvider;

    private MlsListAllActivity injectMlsListAllActivity(MlsListAllActivity mlsListAllActivity) {
      HsActivity_MembersInjector.injectBus(mlsListAllActivity, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(mlsListAllActivity, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(mlsListAllActivity, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(mlsListAllActivity, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(mlsListAllActivity, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(mlsListAllActivity, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(mlsListAllActivity, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(mlsListAllActivity, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(mlsListAllActivity, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(mlsListAllActivity, networkStatusViewModelFactory());
      return mlsListAllActivity;
    }

    private ActivityExploreBuildingList injectActivityExploreBuildingList(ActivityExploreBuildingList activityExploreBuildingList) {
      HsActivity_MembersInjector.injectBus(activityExploreBuildingList, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityExploreBuildingList, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityExploreBuildingList, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityExploreBuildingList, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityExploreBuildingList, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityExploreBuildingList, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityExploreBuildingList, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityExploreBuildingList, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityExploreBuildingList, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityExploreBuildingList, networkStatusViewModelFactory());
      return activityExploreBuildingList;
    }

    private ActivityCma injectActivityCma(ActivityCma activityCma) {
      HsActivity_MembersInjector.injectBus(activityCma, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityCma, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityCma, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityCma, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityCma, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityCma, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityCma, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityCma, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityCma, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityCma, networkStatusViewModelFactory());
      return activityCma;
    }

    private ActivityEndpointMultipleProperties injectActivityEndpointMultipleProperties(ActivityEndpointMultipleProperties activityEndpointMultipleProperties) {
      HsActivity_MembersInjector.injectBus(activityEndpointMultipleProperties, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityEndpointMultipleProperties, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityEndpointMultipleProperties, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityEndpointMultipleProperties, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityEndpointMultipleProperties, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityEndpointMultipleProperties, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityEndpointMultipleProperties, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityEndpointMultipleProperties, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityEndpointMultipleProperties, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityEndpointMultipleProperties, networkStatusViewModelFactory());
      return activityEndpointMultipleProperties;
    }

    private ActivityEndpointMap injectActivityEndpointMap(ActivityEndpointMap activityEndpointMap) {
      HsActivity_MembersInjector.injectBus(activityEndpointMap, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityEndpointMap, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityEndpointMap, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityEndpointMap, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityEndpointMap, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityEndpointMap, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityEndpointMap, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityEndpointMap, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityEndpointMap, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityEndpointMap, networkStatusViewModelFactory());
      return activityEndpointMap;
    }

    private ActivityScheduleShowing injectActivityScheduleShowing(ActivityScheduleShowing activityScheduleShowing) {
      HsActivity_MembersInjector.injectBus(activityScheduleShowing, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityScheduleShowing, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityScheduleShowing, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityScheduleShowing, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityScheduleShowing, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityScheduleShowing, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityScheduleShowing, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityScheduleShowing, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityScheduleShowing, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityScheduleShowing, networkStatusViewModelFactory());
      return activityScheduleShowing;
    }

    private ActivityEndpointGalleryPager injectActivityEndpointGalleryPager(ActivityEndpointGalleryPager activityEndpointGalleryPager) {
      HsActivity_MembersInjector.injectBus(activityEndpointGalleryPager, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityEndpointGalleryPager, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityEndpointGalleryPager, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityEndpointGalleryPager, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityEndpointGalleryPager, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityEndpointGalleryPager, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityEndpointGalleryPager, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityEndpointGalleryPager, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityEndpointGalleryPager, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityEndpointGalleryPager, networkStatusViewModelFactory());
      return activityEndpointGalleryPager;
    }

    private ActivityStartConversationUsers injectActivityStartConversationUsers(ActivityStartConversationUsers activityStartConversationUsers) {
      HsActivity_MembersInjector.injectBus(activityStartConversationUsers, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityStartConversationUsers, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityStartConversationUsers, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityStartConversationUsers, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityStartConversationUsers, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityStartConversationUsers, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityStartConversationUsers, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityStartConversationUsers, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityStartConversationUsers, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityStartConversationUsers, networkStatusViewModelFactory());
      ActivityStartConversationAbstract_MembersInjector.injectApiFacade(activityStartConversationUsers, aPIFacadeProvider.get());
      ActivityStartConversationAbstract_MembersInjector.injectPermissionsManager(activityStartConversationUsers, permissionsManagerProvider.get());
      ActivityStartConversationAbstract_MembersInjector.injectConversationItemStore(activityStartConversationUsers, conversationItemStoreProvider.get());
      return activityStartConversationUsers;
    }

    private ActivityStartConversationAgents injectActivityStartConversationAgents(ActivityStartConversationAgents activityStartConversationAgents) {
      HsActivity_MembersInjector.injectBus(activityStartConversationAgents, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityStartConversationAgents, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityStartConversationAgents, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityStartConversationAgents, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityStartConversationAgents, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityStartConversationAgents, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityStartConversationAgents, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityStartConversationAgents, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityStartConversationAgents, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityStartConversationAgents, networkStatusViewModelFactory());
      ActivityStartConversationAbstract_MembersInjector.injectApiFacade(activityStartConversationAgents, aPIFacadeProvider.get());
      ActivityStartConversationAbstract_MembersInjector.injectPermissionsManager(activityStartConversationAgents, permissionsManagerProvider.get());
      ActivityStartConversationAbstract_MembersInjector.injectConversationItemStore(activityStartConversationAgents, conversationItemStoreProvider.get());
      return activityStartConversationAgents;
    }

    private ActivityConversationsList injectActivityConversationsList(ActivityConversationsList activityConversationsList) {
      HsActivity_MembersInjector.injectBus(activityConversationsList, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(activityConversationsList, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(activityConversationsList, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(activityConversationsList, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(activityConversationsList, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(activityConversationsList, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(activityConversationsList, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(activityConversationsList, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(activityConversationsList, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(activityConversationsList, networkStatusViewModelFactory());
      ActivityConversationsList_MembersInjector.injectReviewRequester(activityConversationsList, reviewRequesterProvider.get());
      return activityConversationsList;
    }

    private NetSheetShareActivity injectNetSheetShareActivity(NetSheetShareActivity netSheetShareActivity) {
      HsActivity_MembersInjector.injectBus(netSheetShareActivity, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(netSheetShareActivity, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(netSheetShareActivity, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(netSheetShareActivity, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(netSheetShareActivity, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(netSheetShareActivity, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(netSheetShareActivity, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(netSheetShareActivity, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(netSheetShareActivity, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(netSheetShareActivity, networkStatusViewModelFactory());
      return netSheetShareActivity;
    }

    private FullscreenVideoActivity injectFullscreenVideoActivity(FullscreenVideoActivity fullscreenVideoActivity) {
      HsActivity_MembersInjector.injectBus(fullscreenVideoActivity, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(fullscreenVideoActivity, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(fullscreenVideoActivity, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(fullscreenVideoActivity, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(fullscreenVideoActivity, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(fullscreenVideoActivity, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(fullscreenVideoActivity, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(fullscreenVideoActivity, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(fullscreenVideoActivity, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(fullscreenVideoActivity, networkStatusViewModelFactory());
      return fullscreenVideoActivity;
    }

    private LikelihoodToSellActivity injectLikelihoodToSellActivity(LikelihoodToSellActivity likelihoodToSellActivity) {
      HsActivity_MembersInjector.injectBus(likelihoodToSellActivity, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(likelihoodToSellActivity, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(likelihoodToSellActivity, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(likelihoodToSellActivity, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(likelihoodToSellActivity, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(likelihoodToSellActivity, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(likelihoodToSellActivity, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(likelihoodToSellActivity, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(likelihoodToSellActivity, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(likelihoodToSellActivity, networkStatusViewModelFactory());
      LikelihoodToSellActivity_MembersInjector.injectMainCoroutineDispatcher(likelihoodToSellActivity, provideMainDispatcherProvider.get());
      LikelihoodToSellActivity_MembersInjector.injectFactory(likelihoodToSellActivity, likelihoodToSellViewModelFactory());
      return likelihoodToSellActivity;
    }

    private LikelihoodToSellPrivacyConfirmationActivity injectLikelihoodToSellPrivacyConfirmationActivity(LikelihoodToSellPrivacyConfirmationActivity likelihoodToSellPrivacyConfirmationActivity) {
      HsActivity_MembersInjector.injectBus(likelihoodToSellPrivacyConfirmationActivity, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(likelihoodToSellPrivacyConfirmationActivity, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(likelihoodToSellPrivacyConfirmationActivity, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(likelihoodToSellPrivacyConfirmationActivity, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(likelihoodToSellPrivacyConfirmationActivity, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(likelihoodToSellPrivacyConfirmationActivity, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(likelihoodToSellPrivacyConfirmationActivity, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(likelihoodToSellPrivacyConfirmationActivity, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(likelihoodToSellPrivacyConfirmationActivity, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(likelihoodToSellPrivacyConfirmationActivity, networkStatusViewModelFactory());
      return likelihoodToSellPrivacyConfirmationActivity;
    }

    private ActivityNoConnections injectActivityNoConnections(ActivityNoConnections activityNoConnections) {
      ActivityNoConnections_MembersInjector.injectUserManager(activityNoConnections, userManagerProvider.get());
      return activityNoConnections;
    }

    private LikelihoodToSellHowItWorksActivity injectLikelihoodToSellHowItWorksActivity(LikelihoodToSellHowItWorksActivity likelihoodToSellHowItWorksActivity) {
      HsActivity_MembersInjector.injectBus(likelihoodToSellHowItWorksActivity, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(likelihoodToSellHowItWorksActivity, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(likelihoodToSellHowItWorksActivity, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(likelihoodToSellHowItWorksActivity, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(likelihoodToSellHowItWorksActivity, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(likelihoodToSellHowItWorksActivity, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(likelihoodToSellHowItWorksActivity, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(likelihoodToSellHowItWorksActivity, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(likelihoodToSellHowItWorksActivity, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(likelihoodToSellHowItWorksActivity, networkStatusViewModelFactory());
      return likelihoodToSellHowItWorksActivity;
    }

    private GlsCallReportActivity injectGlsCallReportActivity(GlsCallReportActivity glsCallReportActivity) {
      HsActivity_MembersInjector.injectBus(glsCallReportActivity, provideBusProvider.get());
      HsActivity_MembersInjector.injectInitializationManager(glsCallReportActivity, initializationManagerProvider.get());
      HsActivity_MembersInjector.injectApiFacade(glsCallReportActivity, aPIFacadeProvider.get());
      HsActivity_MembersInjector.injectDataManager(glsCallReportActivity, dataManagerProvider.get());
      HsActivity_MembersInjector.injectCycleController(glsCallReportActivity, cycleControllerProvider.get());
      HsActivity_MembersInjector.injectUserManager(glsCallReportActivity, userManagerProvider.get());
      HsActivity_MembersInjector.injectPermissionsManager(glsCallReportActivity, permissionsManagerProvider.get());
      HsActivity_MembersInjector.injectUrlBuilder(glsCallReportActivity, urlBuilderProvider.get());
      HsActivity_MembersInjector.injectPusherManager(glsCallReportActivity, pusherManagerProvider.get());
      HsActivity_MembersInjector.injectNetworkStatusVmFactory(glsCallReportActivity, networkStatusViewModelFactory());
      GlsCallReportActivity_MembersInjector.injectVmFactory(glsCallReportActivity, glsCallReportsViewModelFactory());
      return glsCallReportActivity;
    }
  }
}
