package com.zenribex.core;

import com.zenribex.agent.ActivityEditAgentProfile;
import com.zenribex.agent.AgentSplashActivity;
import com.zenribex.agent.FindAgentAccountActivity;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.broker.ActivityAgentConnections;
import com.zenribex.broker.ActivityCreateReport;
import com.zenribex.broker.ActivityMyReports;
import com.zenribex.broker.ActivityReport;
import com.zenribex.broker.ActivitySharedDeals;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.messaging.ActivityConversationsAbstract_MembersInjector;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.ActivityMessages_MembersInjector;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.MessageItemStore;
import com.zenribex.mls.activity.ContactCustomerServiceActivity;
import com.zenribex.mls.activity.MLSValidationItemsActivity;
import com.zenribex.mls.activity.ValidationBlockerActivity;
import com.zenribex.newsfeed.activity.ActivityNewsFeedReason;
import com.zenribex.registration.RegistrationActivity;
import com.zenribex.user.ConfirmSignUpActivity;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityChooseWallpaper;
import com.zenribex.user.activity.ActivityUserSnapsList;
import com.zenribex.user.activity.UserUpdateActivity;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private Provider<UserManager> userManagerProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<InitializationManager> initializationManagerProvider;

    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<CycleController> cycleControllerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<UrlBuilder> urlBuilderProvider;

    private Provider<PusherManager> pusherManagerProvider;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<MessageItemStore> messageItemStoreProvider;

    private Provider<ConversationItemStore> conversationItemStoreProvider;

    private ActivityMessages injectActivityMessages(ActivityMessages instance) {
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
      ActivityConversationsAbstract_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
      ActivityMessages_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ActivityMessages_MembersInjector.injectBus(instance, provideBusProvider.get());
      ActivityMessages_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      ActivityMessages_MembersInjector.injectMessageItemStore(instance, messageItemStoreProvider.get());
      ActivityMessages_MembersInjector.injectConversationItemStore(instance, conversationItemStoreProvider.get());
      ActivityMessages_MembersInjector.injectFactory(instance, messagesViewModelFactory());
      return instance;
    }

    private ActivityNewsFeedReason injectActivityNewsFeedReason(
        ActivityNewsFeedReason instance) {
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

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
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

    private ActivityReport injectActivityReport(ActivityReport instance) {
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

    private ActivitySharedDeals injectActivitySharedDeals(ActivitySharedDeals instance) {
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

    private ActivityMyReports injectActivityMyReports(ActivityMyReports instance) {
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

    private ActivityAgentConnections injectActivityAgentConnections(
        ActivityAgentConnections instance) {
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

    private ActivityCreateReport injectActivityCreateReport(ActivityCreateReport instance) {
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

    private UserUpdateActivity injectUserUpdateActivity(UserUpdateActivity instance) {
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

    private ActivityChooseWallpaper injectActivityChooseWallpaper(ActivityChooseWallpaper instance) {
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

    private ActivityUserSnapsList injectActivityUserSnapsList(ActivityUserSnapsList instance) {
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

    private ConfirmSignUpActivity injectConfirmSignUpActivity(ConfirmSignUpActivity instance) {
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

    private FindAgentAccountActivity injectFindAgentAccountActivity(
        FindAgentAccountActivity instance) {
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

    private AgentSplashActivity injectAgentSplashActivity(AgentSplashActivity instance) {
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

    private ActivityEditAgentProfile injectActivityEditAgentProfile(
        ActivityEditAgentProfile instance) {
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

    private ValidationBlockerActivity injectValidationBlockerActivity(
        ValidationBlockerActivity instance) {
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

    private MLSValidationItemsActivity injectMLSValidationItemsActivity(
        MLSValidationItemsActivity instance) {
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

    private ContactCustomerServiceActivity injectContactCustomerServiceActivity(
        ContactCustomerServiceActivity instance) {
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
  }
}
