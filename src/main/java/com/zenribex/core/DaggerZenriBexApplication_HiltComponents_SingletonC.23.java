package com.zenribex.core;

import com.zenribex.ads.subscriptionAd.fragment.SubscriptionVideoAdsFragment;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionVideoAdsFragment_MembersInjector;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportFragment;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportFragment_MembersInjector;
import com.zenribex.agent.fragment.AgentMapFragment;
import com.zenribex.agent.fragment.AgentMapFragment_MembersInjector;
import com.zenribex.agent.fragment.AgentSplashFragment;
import com.zenribex.agent.fragment.AgentSplashFragment_MembersInjector;
import com.zenribex.agent.fragment.FavoriteAgentsListFragment;
import com.zenribex.agent.fragment.LeadGenFragment;
import com.zenribex.agent.fragment.LeadGenFragment_MembersInjector;
import com.zenribex.agent.fragment.ListingAdminPanelFragment;
import com.zenribex.agent.fragment.ListingAdminPanelFragment_MembersInjector;
import com.zenribex.agent.fragment.OfficeFragment;
import com.zenribex.agent.fragment.OfficeFragment_MembersInjector;
import com.zenribex.agent.fragment.ZipCodesFragment;
import com.zenribex.agent.fragment.ZipCodesFragment_MembersInjector;
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailFragment;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailFragment_MembersInjector;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountFragment;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountFragment_MembersInjector;
import com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessFragment;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailFragment;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailFragment_MembersInjector;
import com.zenribex.cma.fragment.FragmentCma;
import com.zenribex.cma.fragment.FragmentCmaEmptyListingsRecentSales;
import com.zenribex.cma.fragment.FragmentCmaEmptyListingsSimilarListings;
import com.zenribex.cma.fragment.FragmentCmaPersonalize;
import com.zenribex.cma.fragment.FragmentCmaPersonalize_MembersInjector;
import com.zenribex.cma.fragment.FragmentCmaRecentSales;
import com.zenribex.cma.fragment.FragmentCmaSimilarListings;
import com.zenribex.cma.fragment.FragmentCmaWaiting;
import com.zenribex.cma.fragment.FragmentCmaWaiting_MembersInjector;
import com.zenribex.cma.fragment.FragmentCma_MembersInjector;
import com.zenribex.concierge.leadcenter.ConciergeLeadsFragment;
import com.zenribex.concierge.leadcenter.LeadDetailsFragment;
import com.zenribex.concierge.pos.ConciergeConfiguratorFragment;
import com.zenribex.concierge.pos.ConciergeConfiguratorFragment_MembersInjector;
import com.zenribex.concierge.pos.ConciergeSpecialsFragment;
import com.zenribex.concierge.pos.ConciergeSpecialsFragment_MembersInjector;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.cycle.fragment.ResultViewPagerFragment;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  // Member-injection methods that fill each fragment's injected fields from the singleton component.
  private static final class FragmentCImpl extends ZenriBexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private SubscriptionVideoAdsFragment injectSubscriptionVideoAdsFragment2(
            SubscriptionVideoAdsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      SubscriptionVideoAdsFragment_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private FragmentCma injectFragmentCma2(FragmentCma instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FragmentCma_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FragmentCma_MembersInjector.injectResources(instance, singletonCImpl.resources());
      return instance;
    }

    private FragmentCmaEmptyListingsRecentSales injectFragmentCmaEmptyListingsRecentSales2(
            FragmentCmaEmptyListingsRecentSales instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private FragmentCmaEmptyListingsSimilarListings injectFragmentCmaEmptyListingsSimilarListings2(
            FragmentCmaEmptyListingsSimilarListings instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private FragmentCmaPersonalize injectFragmentCmaPersonalize2(FragmentCmaPersonalize instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FragmentCmaPersonalize_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private FragmentCmaRecentSales injectFragmentCmaRecentSales2(FragmentCmaRecentSales instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private FragmentCmaSimilarListings injectFragmentCmaSimilarListings2(
            FragmentCmaSimilarListings instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private FragmentCmaWaiting injectFragmentCmaWaiting2(FragmentCmaWaiting instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FragmentCmaWaiting_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FragmentCmaWaiting_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      return instance;
    }

    private ConciergeLeadsFragment injectConciergeLeadsFragment2(
            ConciergeLeadsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private LeadDetailsFragment injectLeadDetailsFragment2(LeadDetailsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private ConciergeConfiguratorFragment injectConciergeConfiguratorFragment2(
            ConciergeConfiguratorFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ConciergeConfiguratorFragment_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      ConciergeConfiguratorFragment_MembersInjector.injectFactory(instance, conciergeConfiguratorViewModelFactory());
      return instance;
    }

    private ConciergeSpecialsFragment injectConciergeSpecialsFragment2(
            ConciergeSpecialsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ConciergeSpecialsFragment_MembersInjector.injectViewModelFactory(instance, conciergeSpecialsViewModelFactory());
      ConciergeSpecialsFragment_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private AgentMapFragment injectAgentMapFragment2(AgentMapFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      AgentMapFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      AgentMapFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      return instance;
    }

    private AgentSplashFragment injectAgentSplashFragment2(AgentSplashFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      AgentSplashFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      AgentSplashFragment_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      return instance;
    }

    private FavoriteAgentsListFragment injectFavoriteAgentsListFragment2(
            FavoriteAgentsListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, singletonCImpl.busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private LeadGenFragment injectLeadGenFragment2(LeadGenFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      LeadGenFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private ListingAdminPanelFragment injectListingAdminPanelFragment2(
            ListingAdminPanelFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ListingAdminPanelFragment_MembersInjector.injectCommunicationViewModelFactory(instance, new ListingAdminPanelCommunicationViewModelFactory());
      ListingAdminPanelFragment_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      ListingAdminPanelFragment_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private OfficeFragment injectOfficeFragment2(OfficeFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      OfficeFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      OfficeFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      OfficeFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      return instance;
    }

    private ZipCodesFragment injectZipCodesFragment2(ZipCodesFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ZipCodesFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private CheckYourEmailFragment injectCheckYourEmailFragment2(CheckYourEmailFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      CheckYourEmailFragment_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private ConfirmAccountFragment injectConfirmAccountFragment2(ConfirmAccountFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ConfirmAccountFragment_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private RegistrationSuccessFragment injectRegistrationSuccessFragment2(
            RegistrationSuccessFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private SubscriptionAdReportFragment injectSubscriptionAdReportFragment2(
            SubscriptionAdReportFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      SubscriptionAdReportFragment_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      SubscriptionAdReportFragment_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      SubscriptionAdReportFragment_MembersInjector.injectFactory(instance, subscriptionAdReportViewModelFactory());
      return instance;
    }

    private SetPrimaryEmailFragment injectSetPrimaryEmailFragment2(
            SetPrimaryEmailFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      SetPrimaryEmailFragment_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private ResultViewPagerFragment injectResultViewPagerFragment2(
            ResultViewPagerFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }
  }
}
