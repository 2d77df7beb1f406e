package com.zenribex.core;

import com.zenribex.agent.AgentClientsFragment;
import com.zenribex.agent.AgentClientsFragment_MembersInjector;
import com.zenribex.agent.AgentConfirmFragment;
import com.zenribex.agent.AgentConfirmFragment_MembersInjector;
import com.zenribex.agent.AgentRegistrationFragment;
import com.zenribex.agent.AgentRegistrationFragment_MembersInjector;
import com.zenribex.agent.fragment.AgentSplashFragment;
import com.zenribex.agent.fragment.AgentSplashFragment_MembersInjector;
import com.zenribex.agent.fragment.FragmentAgents;
import com.zenribex.agent.fragment.FragmentAgents_MembersInjector;
import com.zenribex.agent.fragment.FragmentSharedDeals;
import com.zenribex.agent.fragment.FragmentSharedDeals_MembersInjector;
import com.zenribex.agent.fragment.OfficeFragment;
import com.zenribex.agent.fragment.OfficeFragment_MembersInjector;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.broker.fragment.FragmentReport;
import com.zenribex.broker.fragment.FragmentReport_MembersInjector;
import com.zenribex.cma.fragment.FragmentCma;
import com.zenribex.cma.fragment.FragmentCmaPersonalize;
import com.zenribex.cma.fragment.FragmentCmaPersonalize_MembersInjector;
import com.zenribex.cma.fragment.FragmentCmaWaiting;
import com.zenribex.cma.fragment.FragmentCmaWaiting_MembersInjector;
import com.zenribex.cma.fragment.FragmentCma_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsDialogFragment;
import com.zenribex.core.fragment.HsDialogFragment_MembersInjector;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.core.fragment.HsListFragment;
import com.zenribex.core.fragment.HsListFragment_MembersInjector;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.fragment.Camera2Fragment;
import com.zenribex.cycle.fragment.Camera2Fragment_MembersInjector;
import com.zenribex.cycle.fragment.CameraFragment;
import com.zenribex.cycle.fragment.CameraFragment_MembersInjector;
import com.zenribex.cycle.fragment.CycleDefaultBottomFragment;
import com.zenribex.cycle.fragment.CycleDefaultBottomFragment_MembersInjector;
import com.zenribex.cycle.fragment.CycleMapFragment;
import com.zenribex.cycle.fragment.CycleMapFragment_MembersInjector;
import com.zenribex.explore.fragment.FragmentExploreBuildingList;
import com.zenribex.explore.fragment.FragmentExploreBuildingList_MembersInjector;
import com.zenribex.mls.FindAgentAccountFragment;
import com.zenribex.mls.FindAgentAccountFragment_MembersInjector;
import com.zenribex.mls.MlsListAllFragment;
import com.zenribex.mls.MlsListAllFragment_MembersInjector;
import com.zenribex.mls.fragment.ContactCustomerServiceFragment;
import com.zenribex.mls.fragment.ContactCustomerServiceFragment_MembersInjector;
import com.zenribex.mls.fragment.ValidationBlockerFragment;
import com.zenribex.mls.fragment.ValidationBlockerFragment_MembersInjector;
import com.zenribex.snap.adapter.DebugSnapHolder;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.fragment.FragmentEndpointGalleryPager;
import com.zenribex.snap.fragment.FragmentEndpointGalleryPager_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointMultipleProperties;
import com.zenribex.snap.fragment.FragmentEndpointMultipleProperties_MembersInjector;
import com.zenribex.snap.fragment.PropertyMapFragment;
import com.zenribex.snap.fragment.PropertyMapFragment_MembersInjector;
import com.zenribex.snap.fragment.SnapListFragment;
import com.zenribex.snap.fragment.SnapListFragment_MembersInjector;
import com.zenribex.user.UserManager;
import com.zenribex.user.fragment.UserUpdateFragment;
import com.zenribex.user.fragment.UserUpdateFragment_MembersInjector;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<UrlBuilder> urlBuilderProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<InitializationManager> initializationManagerProvider;

    private Provider<CycleController> cycleControllerProvider;

    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<SnapListManager> snapListManagerProvider;

    private Provider<DebugSnapHolder> debugSnapHolderProvider;

    private FragmentReport injectFragmentReport(FragmentReport instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentReport_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private HsListFragment injectHsListFragment(HsListFragment instance) {
      HsListFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private HsDialogFragment injectHsDialogFragment(HsDialogFragment instance) {
      HsDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private Camera2Fragment injectCamera2Fragment(Camera2Fragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      Camera2Fragment_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      CameraFragment_MembersInjector.injectSnapManager(instance, cycleControllerProvider.get());
      CameraFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      return instance;
    }

    private CycleDefaultBottomFragment injectCycleDefaultBottomFragment(
        CycleDefaultBottomFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      CycleDefaultBottomFragment_MembersInjector.injectController(instance, cycleControllerProvider.get());
      CycleDefaultBottomFragment_MembersInjector.injectContext(instance, context());
      return instance;
    }

    private CycleMapFragment injectCycleMapFragment(CycleMapFragment instance) {
      CycleMapFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      CycleMapFragment_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private UserUpdateFragment injectUserUpdateFragment(UserUpdateFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      UserUpdateFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private AgentConfirmFragment injectAgentConfirmFragment(AgentConfirmFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      AgentConfirmFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      AgentConfirmFragment_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      return instance;
    }

    private AgentRegistrationFragment injectAgentRegistrationFragment(
        AgentRegistrationFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      AgentRegistrationFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private AgentClientsFragment injectAgentClientsFragment(AgentClientsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      AgentClientsFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      AgentClientsFragment_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      AgentClientsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private OfficeFragment injectOfficeFragment(OfficeFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      OfficeFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      OfficeFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      OfficeFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private AgentSplashFragment injectAgentSplashFragment(AgentSplashFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      AgentSplashFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      AgentSplashFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      return instance;
    }

    private FragmentAgents injectFragmentAgents(FragmentAgents instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentAgents_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      FragmentAgents_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private FragmentSharedDeals injectFragmentSharedDeals(FragmentSharedDeals instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentSharedDeals_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private FindAgentAccountFragment injectFindAgentAccountFragment(
        FindAgentAccountFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FindAgentAccountFragment_MembersInjector.injectConfigAuthModule(instance, hsConfigAuthModule());
      return instance;
    }

    private ValidationBlockerFragment injectValidationBlockerFragment(
        ValidationBlockerFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ValidationBlockerFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ValidationBlockerFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ContactCustomerServiceFragment injectContactCustomerServiceFragment(
        ContactCustomerServiceFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ContactCustomerServiceFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private MlsListAllFragment injectMlsListAllFragment(MlsListAllFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      MlsListAllFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private FragmentExploreBuildingList injectFragmentExploreBuildingList(
        FragmentExploreBuildingList instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentExploreBuildingList_MembersInjector.injectExploreStateReader(instance, exploreStateReader());
      return instance;
    }

    private FragmentCmaWaiting injectFragmentCmaWaiting(FragmentCmaWaiting instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentCmaWaiting_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      FragmentCmaWaiting_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      return instance;
    }

    private FragmentCmaPersonalize injectFragmentCmaPersonalize(FragmentCmaPersonalize instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentCmaPersonalize_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private FragmentCma injectFragmentCma(FragmentCma instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentCma_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      FragmentCma_MembersInjector.injectResources(instance, resources());
      return instance;
    }

    private FragmentEndpointGalleryPager injectFragmentEndpointGalleryPager(
        FragmentEndpointGalleryPager instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentEndpointGalleryPager_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      FragmentEndpointGalleryPager_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private PropertyMapFragment injectPropertyMapFragment(PropertyMapFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      PropertyMapFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      PropertyMapFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      PropertyMapFragment_MembersInjector.injectController(instance, mapSectionController());
      return instance;
    }

    private SnapListFragment injectSnapListFragment(SnapListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      SnapListFragment_MembersInjector.injectListManager(instance, snapListManagerProvider.get());
      SnapListFragment_MembersInjector.injectDebugSnapHolder(instance, debugSnapHolderProvider.get());
      SnapListFragment_MembersInjector.injectFactory(instance, snapListViewModelFactory());
      return instance;
    }

    private FragmentEndpointMultipleProperties injectFragmentEndpointMultipleProperties(
        FragmentEndpointMultipleProperties instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentEndpointMultipleProperties_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }
  }
}
