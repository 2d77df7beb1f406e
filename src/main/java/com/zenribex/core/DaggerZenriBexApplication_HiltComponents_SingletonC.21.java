package com.zenribex.core;
import com.zenribex.ads.gmb.management.media.ui.GmbMediaFragment;
import com.zenribex.ads.gmb.management.posts.ui.GmbPostsFragment;
import com.zenribex.ads.gmb.ui.GmbInfoFragment;
import com.zenribex.ads.gmb.ui.GmbReviewsFragment;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment;
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateFragment;
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoFragment;
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageFragment;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionAdsHubFragment;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionVideoAdsFragment;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportFragment;
import com.zenribex.agent.fragment.AgentMapFragment;
import com.zenribex.agent.fragment.AgentSplashFragment;
import com.zenribex.agent.fragment.FavoriteAgentsListFragment;
import com.zenribex.agent.fragment.LeadGenFragment;
import com.zenribex.agent.fragment.ListingAdminPanelFragment;
import com.zenribex.agent.fragment.OfficeFragment;
import com.zenribex.agent.fragment.ZipCodesFragment;
import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.backend.repository.SnapRepository;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailFragment;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountFragment;
import com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessFragment;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailFragment;
import com.zenribex.cma.fragment.FragmentCma;
import com.zenribex.cma.fragment.FragmentCmaEmptyListingsRecentSales;
import com.zenribex.cma.fragment.FragmentCmaEmptyListingsSimilarListings;
import com.zenribex.cma.fragment.FragmentCmaPersonalize;
import com.zenribex.cma.fragment.FragmentCmaRecentSales;
import com.zenribex.cma.fragment.FragmentCmaSimilarListings;
import com.zenribex.cma.fragment.FragmentCmaWaiting;
import com.zenribex.concierge.leadcenter.ConciergeLeadsFragment;
import com.zenribex.concierge.leadcenter.LeadDetailsFragment;
import com.zenribex.concierge.pos.ConciergeConfiguratorFragment;
import com.zenribex.concierge.pos.ConciergeSpecialsFragment;
import com.zenribex.cycle.fragment.ResultViewPagerFragment;
import com.zenribex.explore.filter.fragment.FilterFragment;
import com.zenribex.explore.filter.fragment.SpinnerSelectionFragment;
import com.zenribex.explore.fragment.FragmentExplore;
import com.zenribex.explore.fragment.FragmentExploreBuildingList;
import com.zenribex.explore.savedsearch.fragment.AlertPreferencesFragment;
import com.zenribex.explore.savedsearch.fragment.SaveSearchFragment;
import com.zenribex.friends.ClientsListFragment;
import com.zenribex.friends.fragment.BroadcastYourBrandFragment;
import com.zenribex.friends.fragment.PeopleAgentsListFragment;
import com.zenribex.listingmedia.fragments.ListingMedia3DTourFragment;
import com.zenribex.listingmedia.fragments.ListingMediaMapFragment;
import com.zenribex.listingmedia.fragments.ListingMediaMapsTabFragment;
import com.zenribex.listingmedia.fragments.ListingMediaPhotosFragment;
import com.zenribex.listingmedia.fragments.ListingMediaStoriesFragment;
import com.zenribex.listingmedia.fragments.ListingMediaStreetViewFragment;
import com.zenribex.listingmedia.fragments.ListingMediaVirtualTourFragment;
import com.zenribex.listingmedia.view.ListingMediaSkyViewFragment;
import com.zenribex.mls.FindAgentAccountFragment;
import com.zenribex.mls.MlsListAllFragment;
import com.zenribex.mls.fragment.ContactCustomerServiceFragment;
import com.zenribex.mls.fragment.MLSValidationItemsFragment;
import com.zenribex.newsfeed.fragment.NewsFeedFragment;
import com.zenribex.pro.ProTabFragment;
import com.zenribex.pro.ProTabPresenter;
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository;
import com.zenribex.profile.dealflow.DealFlowDetailFragment;
import com.zenribex.profile.dealflow.DealFlowProfileSectionFragment;
import com.zenribex.profile.dealflow.DealFlowUseCase;
import com.zenribex.profile.dealflow.DealFlowViewModel;
import com.zenribex.profile.frontend.viewmodel.ProfileUseCase;
import com.zenribex.profile.frontend.viewmodel.ProfileViewModel;
import com.zenribex.showings.backend.repo.ListShowingsRepository;
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionUseCase;
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionViewModel;
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSectionViewModel;
import com.zenribex.snap.api.PropertyAddressesRepository;
import com.zenribex.snap.listingdocuments.api.ListingDocumentsUseCase;
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase;
import com.zenribex.user.api.event.FavoritesRepository;
import com.zenribex.util.HsModule_ProvideBackgroundThreadSchedulerFactory;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class FragmentCImpl extends ZenriBexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private ProTabPresenter proTabPresenter() {
      return new ProTabPresenter(singletonCImpl.userManagerProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.aPIFacadeProvider.get(), activityCImpl.bookmarksUseCase(), singletonCImpl.subscriptionProPlusUseCase(), singletonCImpl.initializationManagerProvider.get());
    }

    private DealFlowUseCase dealFlowUseCase() {
      return new DealFlowUseCase(singletonCImpl.agentsRepository());
    }

    private DealFlowViewModel.Factory dealFlowViewModelFactory() {
      return new DealFlowViewModel.Factory(dealFlowUseCase());
    }

    private PropertyAddressesRepository propertyAddressesRepository() {
      return new PropertyAddressesRepository(singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private com.zenribex.backend.repository.ListingsRepository listingsRepository() {
      return new com.zenribex.backend.repository.ListingsRepository(singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private SnapRepository snapRepository() {
      return new SnapRepository(singletonCImpl.provideSnapServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ImpersonationPreferencesRepository impersonationPreferencesRepository() {
      return new ImpersonationPreferencesRepository(singletonCImpl.provideUserManagerSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private ProfileUseCase profileUseCase() {
      return new ProfileUseCase(singletonCImpl.context(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.userManagerProvider.get(), impersonationPreferencesRepository());
    }

    private ProfileViewModel.Factory profileViewModelFactory() {
      return new ProfileViewModel.Factory(singletonCImpl.context(), activityCImpl.profileRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.analyticsRepository(), propertyAddressesRepository(), listingsRepository(), snapRepository(), profileUseCase(), impersonationPreferencesRepository(), singletonCImpl.storiesRepository(), singletonCImpl.analyticsUtilProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());
    }

    private ListShowingsRepository listShowingsRepository() {
      return new ListShowingsRepository(singletonCImpl.provideShowingConfigurationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingsSettingsSectionUseCase showingsSettingsSectionUseCase() {
      return new ShowingsSettingsSectionUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get());
    }

    private ShowingsSettingsSectionViewModel.Factory showingsSettingsSectionViewModelFactory() {
      return new ShowingsSettingsSectionViewModel.Factory(showingsSettingsSectionUseCase());
    }

    private ShowingInstructionsSectionViewModel.UseCase useCase() {
      return new ShowingInstructionsSectionViewModel.UseCase(singletonCImpl.showingsSettingsRepositoryProvider.get());
    }

    private ShowingInstructionsSectionViewModel.Factory showingInstructionsSectionViewModelFactory(
        ) {
      return new ShowingInstructionsSectionViewModel.Factory(useCase());
    }

    private MyAgentListRelevantUseCase myAgentListRelevantUseCase() {
      return new MyAgentListRelevantUseCase(singletonCImpl.provideMyAgentsServiceProvider.get());
    }

    private ListingDocumentsUseCase listingDocumentsUseCase() {
      return new ListingDocumentsUseCase(singletonCImpl.provideListingDocumentServiceProvider.get());
    }

    private VirtualToursUseCase virtualToursUseCase() {
      return new VirtualToursUseCase(singletonCImpl.provideListingVirtualToursServiceProvider.get());
    }

    private com.zenribex.user.api.event.UserProfileUseCase userProfileUseCase() {
      return new com.zenribex.user.api.event.UserProfileUseCase(singletonCImpl.providePeopleIntelligenceServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private FavoritesRepository favoritesRepository() {
      return new FavoritesRepository(singletonCImpl.provideUsersServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    @Override
    public void injectGmbMediaFragment(GmbMediaFragment gmbMediaFragment) {
      injectGmbMediaFragment2(gmbMediaFragment);
    }

    @Override
    public void injectGmbPostsFragment(GmbPostsFragment gmbPostsFragment) {
      injectGmbPostsFragment2(gmbPostsFragment);
    }

    @Override
    public void injectGmbInfoFragment(GmbInfoFragment gmbInfoFragment) {
      injectGmbInfoFragment2(gmbInfoFragment);
    }

    @Override
    public void injectGmbReviewsFragment(GmbReviewsFragment gmbReviewsFragment) {
      injectGmbReviewsFragment2(gmbReviewsFragment);
    }

    @Override
    public void injectGmbOrderSummaryFragment(GmbOrderSummaryFragment gmbOrderSummaryFragment) {
      injectGmbOrderSummaryFragment2(gmbOrderSummaryFragment);
    }

    @Override
    public void injectMyDashboardFragment(MyDashboardFragment myDashboardFragment) {
      injectMyDashboardFragment2(myDashboardFragment);
    }

    @Override
    public void injectMyListingsFragment(MyListingsFragment myListingsFragment) {
      injectMyListingsFragment2(myListingsFragment);
    }

    @Override
    public void injectChooseTemplateFragment(ChooseTemplateFragment chooseTemplateFragment) {
      injectChooseTemplateFragment2(chooseTemplateFragment);
    }

    @Override
    public void injectConfirmYourInfoFragment(ConfirmYourInfoFragment confirmYourInfoFragment) {
      injectConfirmYourInfoFragment2(confirmYourInfoFragment);
    }

    @Override
    public void injectPickLandingPageFragment(PickLandingPageFragment pickLandingPageFragment) {
      injectPickLandingPageFragment2(pickLandingPageFragment);
    }

    @Override
    public void injectSubscriptionAdsHubFragment(
        SubscriptionAdsHubFragment subscriptionAdsHubFragment) {
      injectSubscriptionAdsHubFragment2(subscriptionAdsHubFragment);
    }

    @Override
    public void injectSubscriptionVideoAdsFragment(
        SubscriptionVideoAdsFragment subscriptionVideoAdsFragment) {
      injectSubscriptionVideoAdsFragment2(subscriptionVideoAdsFragment);
    }

    @Override
    public void injectSubscriptionAdReportFragment(
        SubscriptionAdReportFragment subscriptionAdReportFragment) {
      injectSubscriptionAdReportFragment2(subscriptionAdReportFragment);
    }

    @Override
    public void injectAgentMapFragment(AgentMapFragment agentMapFragment) {
      injectAgentMapFragment2(agentMapFragment);
    }

    @Override
    public void injectAgentSplashFragment(AgentSplashFragment agentSplashFragment) {
      injectAgentSplashFragment2(agentSplashFragment);
    }

    @Override
    public void injectFavoriteAgentsListFragment(
        FavoriteAgentsListFragment favoriteAgentsListFragment) {
      injectFavoriteAgentsListFragment2(favoriteAgentsListFragment);
    }

    @Override
    public void injectLeadGenFragment(LeadGenFragment leadGenFragment) {
      injectLeadGenFragment2(leadGenFragment);
    }

    @Override
    public void injectListingAdminPanelFragment(
        ListingAdminPanelFragment listingAdminPanelFragment) {
      injectListingAdminPanelFragment2(listingAdminPanelFragment);
    }

    @Override
    public void injectOfficeFragment(OfficeFragment officeFragment) {
      injectOfficeFragment2(officeFragment);
    }

    @Override
    public void injectZipCodesFragment(ZipCodesFragment zipCodesFragment) {
      injectZipCodesFragment2(zipCodesFragment);
    }

    @Override
    public void injectCheckYourEmailFragment(CheckYourEmailFragment checkYourEmailFragment) {
      injectCheckYourEmailFragment2(checkYourEmailFragment);
    }

    @Override
    public void injectConfirmAccountFragment(ConfirmAccountFragment confirmAccountFragment) {
      injectConfirmAccountFragment2(confirmAccountFragment);
    }

    @Override
    public void injectRegistrationSuccessFragment(
        RegistrationSuccessFragment registrationSuccessFragment) {
      injectRegistrationSuccessFragment2(registrationSuccessFragment);
    }

    @Override
    public void injectSetPrimaryEmailFragment(SetPrimaryEmailFragment setPrimaryEmailFragment) {
      injectSetPrimaryEmailFragment2(setPrimaryEmailFragment);
    }

    @Override
    public void injectFragmentCmaEmptyListingsRecentSales(
        FragmentCmaEmptyListingsRecentSales fragmentCmaEmptyListingsRecentSales) {
      injectFragmentCmaEmptyListingsRecentSales2(fragmentCmaEmptyListingsRecentSales);
    }

    @Override
    public void injectFragmentCmaEmptyListingsSimilarListings(
        FragmentCmaEmptyListingsSimilarListings fragmentCmaEmptyListingsSimilarListings) {
      injectFragmentCmaEmptyListingsSimilarListings2(fragmentCmaEmptyListingsSimilarListings);
    }

    @Override
    public void injectFragmentCmaPersonalize(FragmentCmaPersonalize fragmentCmaPersonalize) {
      injectFragmentCmaPersonalize2(fragmentCmaPersonalize);
    }

    @Override
    public void injectFragmentCmaRecentSales(FragmentCmaRecentSales fragmentCmaRecentSales) {
      injectFragmentCmaRecentSales2(fragmentCmaRecentSales);
    }

    @Override
    public void injectFragmentCmaSimilarListings(
        FragmentCmaSimilarListings fragmentCmaSimilarListings) {
      injectFragmentCmaSimilarListings2(fragmentCmaSimilarListings);
    }

    @Override
    public void injectFragmentCmaWaiting(FragmentCmaWaiting fragmentCmaWaiting) {
      injectFragmentCmaWaiting2(fragmentCmaWaiting);
    }

    @Override
    public void injectFragmentCma(FragmentCma fragmentCma) {
      injectFragmentCma2(fragmentCma);
    }

    @Override
    public void injectConciergeLeadsFragment(ConciergeLeadsFragment conciergeLeadsFragment) {
      injectConciergeLeadsFragment2(conciergeLeadsFragment);
    }

    @Override
    public void injectLeadDetailsFragment(LeadDetailsFragment leadDetailsFragment) {
      injectLeadDetailsFragment2(leadDetailsFragment);
    }

    @Override
    public void injectConciergeConfiguratorFragment(
        ConciergeConfiguratorFragment conciergeConfiguratorFragment) {
      injectConciergeConfiguratorFragment2(conciergeConfiguratorFragment);
    }

    @Override
    public void injectConciergeSpecialsFragment(
        ConciergeSpecialsFragment conciergeSpecialsFragment) {
      injectConciergeSpecialsFragment2(conciergeSpecialsFragment);
    }

    @Override
    public void injectResultViewPagerFragment(ResultViewPagerFragment resultViewPagerFragment) {
      injectResultViewPagerFragment2(resultViewPagerFragment);
    }

    @Override
    public void injectFilterFragment(FilterFragment filterFragment) {
      injectFilterFragment2(filterFragment);
    }

    @Override
    public void injectSpinnerSelectionFragment(
        SpinnerSelectionFragment spinnerSelectionFragment) {
      injectSpinnerSelectionFragment2(spinnerSelectionFragment);
    }

    @Override
    public void injectFragmentExploreBuildingList(
        FragmentExploreBuildingList fragmentExploreBuildingList) {
      injectFragmentExploreBuildingList2(fragmentExploreBuildingList);
    }

    @Override
    public void injectFragmentExplore(FragmentExplore fragmentExplore) {
      injectFragmentExplore2(fragmentExplore);
    }

    @Override
    public void injectAlertPreferencesFragment(
        AlertPreferencesFragment alertPreferencesFragment) {
      injectAlertPreferencesFragment2(alertPreferencesFragment);
    }

    @Override
    public void injectSaveSearchFragment(SaveSearchFragment saveSearchFragment) {
      injectSaveSearchFragment2(saveSearchFragment);
    }

    @Override
    public void injectClientsListFragment(ClientsListFragment clientsListFragment) {
      injectClientsListFragment2(clientsListFragment);
    }

    @Override
    public void injectBroadcastYourBrandFragment(
        BroadcastYourBrandFragment broadcastYourBrandFragment) {
      injectBroadcastYourBrandFragment2(broadcastYourBrandFragment);
    }

    @Override
    public void injectPeopleAgentsListFragment(PeopleAgentsListFragment peopleAgentsListFragment) {
      injectPeopleAgentsListFragment2(peopleAgentsListFragment);
    }

    @Override
    public void injectListingMedia3DTourFragment(
        ListingMedia3DTourFragment listingMedia3DTourFragment) {
      injectListingMedia3DTourFragment2(listingMedia3DTourFragment);
    }

    @Override
    public void injectListingMediaMapFragment(ListingMediaMapFragment listingMediaMapFragment) {
      injectListingMediaMapFragment2(listingMediaMapFragment);
    }

    @Override
    public void injectListingMediaMapsTabFragment(
        ListingMediaMapsTabFragment listingMediaMapsTabFragment) {
      injectListingMediaMapsTabFragment2(listingMediaMapsTabFragment);
    }

    @Override
    public void injectListingMediaPhotosFragment(
        ListingMediaPhotosFragment listingMediaPhotosFragment) {
      injectListingMediaPhotosFragment2(listingMediaPhotosFragment);
    }

    @Override
    public void injectListingMediaStoriesFragment(
        ListingMediaStoriesFragment listingMediaStoriesFragment) {
      injectListingMediaStoriesFragment2(listingMediaStoriesFragment);
    }

    @Override
    public void injectListingMediaStreetViewFragment(
        ListingMediaStreetViewFragment listingMediaStreetViewFragment) {
      injectListingMediaStreetViewFragment2(listingMediaStreetViewFragment);
    }

    @Override
    public void injectListingMediaVirtualTourFragment(
        ListingMediaVirtualTourFragment listingMediaVirtualTourFragment) {
      injectListingMediaVirtualTourFragment2(listingMediaVirtualTourFragment);
    }

    @Override
    public void injectListingMediaSkyViewFragment(
        ListingMediaSkyViewFragment listingMediaSkyViewFragment) {
      injectListingMediaSkyViewFragment2(listingMediaSkyViewFragment);
    }

    @Override
    public void injectFindAgentAccountFragment(FindAgentAccountFragment findAgentAccountFragment) {
      injectFindAgentAccountFragment2(findAgentAccountFragment);
    }

    @Override
    public void injectMlsListAllFragment(MlsListAllFragment mlsListAllFragment) {
      injectMlsListAllFragment2(mlsListAllFragment);
    }

    @Override
    public void injectContactCustomerServiceFragment(
        ContactCustomerServiceFragment contactCustomerServiceFragment) {
      injectContactCustomerServiceFragment2(contactCustomerServiceFragment);
    }

    @Override
    public void injectMLSValidationItemsFragment(
        MLSValidationItemsFragment mLSValidationItemsFragment) {
      injectMLSValidationItemsFragment2(mLSValidationItemsFragment);
    }

    @Override
    public void injectNewsFeedFragment(NewsFeedFragment newsFeedFragment) {
      injectNewsFeedFragment2(newsFeedFragment);
    }

    @Override
    public void injectProTabFragment(ProTabFragment proTabFragment) {
      injectProTabFragment2(proTabFragment);
    }

    @Override
    public void injectDealFlowDetailFragment(DealFlowDetailFragment dealFlowDetailFragment) {
      injectDealFlowDetailFragment2(dealFlowDetailFragment);
    }

    @Override
    public void injectDealFlowProfileSectionFragment(
        DealFlowProfileSectionFragment dealFlowProfileSectionFragment) {
      injectDealFlowProfileSectionFragment2(dealFlowProfileSectionFragment);
    }

  }

}
