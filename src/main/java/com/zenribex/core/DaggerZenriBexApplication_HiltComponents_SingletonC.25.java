package com.zenribex.core;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import com.zenribex.ads.gmb.management.media.ui.AddPhotoBottomSheetDialogFragment;
import com.zenribex.central_auth.CentralAuthModule;
import com.zenribex.concierge.leadcenter.EditStatusDialogFragment;
import com.zenribex.concierge.leadcenter.FilterStatusDetailDialogFragment;
import com.zenribex.concierge.leadcenter.FilterStatusDialogFragment;
import com.zenribex.concierge.leadcenter.LeadStatusDefinitionsDialogFragment;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.network.core.di.CoreNetworkModule;
import com.zenribex.network.iplocation.di.IpLocationNetworkModule;
import com.zenribex.profile.frontend.views.MoreActionDialogFragment;
import com.zenribex.rebny.documents.di.AcrisNetworkModule;
import com.zenribex.snap.fragment.FragmentEndpointAbstract_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointListing;
import com.zenribex.snap.fragment.FragmentEndpointListing_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointProperty;
import com.zenribex.snap.fragment.FragmentEndpointProperty_MembersInjector;
import com.zenribex.snap.history.DeedHistoryFragment;
import com.zenribex.snap.history.MortgageHistoryFragment;
import com.zenribex.snap.history.TaxHistoryFragment;
import com.zenribex.snap.stories.views.addtext.AddStoryTextFragment;
import com.zenribex.snap.view.viewendpoint.SummaryHistoryFragment;
import com.zenribex.snap.view.viewproperty.AllUnitsFragment;
import com.zenribex.snap.view.viewproperty.AllUnitsFragment_MembersInjector;
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment;
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment_MembersInjector;
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment;
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment_MembersInjector;
import com.zenribex.stories.view.stats.StoryStatsPageFragment;
import com.zenribex.user.fragment.FavoriteUsersListFragment;
import com.zenribex.user.fragment.FavoriteUsersListFragment_MembersInjector;
import com.zenribex.user.fragment.UserUpdateFragment;
import com.zenribex.user.fragment.UserUpdateFragment_MembersInjector;
import com.zenribex.user.settings.FragmentSettings;
import com.zenribex.user.settings.FragmentSettings_MembersInjector;
import com.zenribex.util.HsModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  public static final class Builder {
    private Builder() {
    }

    private AcrisNetworkModule acrisNetworkModule;

    private ApplicationContextModule applicationContextModule;

    private CentralAuthModule centralAuthModule;

    private CoreNetworkModule coreNetworkModule;

    private HsModule hsModule;

    private IpLocationNetworkModule ipLocationNetworkModule;

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder coreNetworkModule(CoreNetworkModule coreNetworkModule) {
      this.coreNetworkModule = Preconditions.checkNotNull(coreNetworkModule);
      return this;
    }

    public Builder ipLocationNetworkModule(IpLocationNetworkModule ipLocationNetworkModule) {
      this.ipLocationNetworkModule = Preconditions.checkNotNull(ipLocationNetworkModule);
      return this;
    }

    public Builder acrisNetworkModule(AcrisNetworkModule acrisNetworkModule) {
      this.acrisNetworkModule = Preconditions.checkNotNull(acrisNetworkModule);
      return this;
    }

    public Builder centralAuthModule(CentralAuthModule centralAuthModule) {
      this.centralAuthModule = Preconditions.checkNotNull(centralAuthModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder hsModule(HsModule hsModule) {
      this.hsModule = Preconditions.checkNotNull(hsModule);
      return this;
    }

    public ZenriBexApplication_HiltComponents.SingletonC build() {
      if (coreNetworkModule == null) {
        this.coreNetworkModule = new CoreNetworkModule();
      }
      if (ipLocationNetworkModule == null) {
        this.ipLocationNetworkModule = new IpLocationNetworkModule();
      }
      if (acrisNetworkModule == null) {
        this.acrisNetworkModule = new AcrisNetworkModule();
      }
      if (centralAuthModule == null) {
        this.centralAuthModule = new CentralAuthModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (hsModule == null) {
        this.hsModule = new HsModule();
      }
      return new SingletonCImpl(coreNetworkModule, ipLocationNetworkModule, acrisNetworkModule, centralAuthModule, applicationContextModule, hsModule);
    }
  }

  private static final class ActivityRetainedCImpl extends ZenriBexApplication_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;
    }
  }

  private static final class FragmentCImpl extends ZenriBexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    @Override
    public void injectMoreActionDialogFragment(MoreActionDialogFragment moreActionDialogFragment) {
    }

    @Override
    public void injectFilterStatusDialogFragment(FilterStatusDialogFragment filterStatusDialogFragment) {
    }

    @Override
    public void injectFilterStatusDetailDialogFragment(FilterStatusDetailDialogFragment filterStatusDetailDialogFragment) {
    }

    @Override
    public void injectEditStatusDialogFragment(EditStatusDialogFragment editStatusDialogFragment) {
    }

    @Override
    public void injectLeadStatusDefinitionsDialogFragment(
        LeadStatusDefinitionsDialogFragment leadStatusDefinitionsDialogFragment) {
    }

    @Override
    public void injectAddPhotoBottomSheetDialogFragment(
        AddPhotoBottomSheetDialogFragment addPhotoBottomSheetDialogFragment) {
    }

    private FragmentEndpointListing injectFragmentEndpointListing2(
        FragmentEndpointListing instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FragmentEndpointAbstract_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FragmentEndpointAbstract_MembersInjector.injectStoryDataDao(instance, singletonCImpl.provideStoryDataDaoProvider.get());
      FragmentEndpointAbstract_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
      FragmentEndpointAbstract_MembersInjector.injectMapSectionController(instance, singletonCImpl.mapSectionController());
      FragmentEndpointListing_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FragmentEndpointListing_MembersInjector.injectMyAgentUseCase(instance, myAgentListRelevantUseCase());
      FragmentEndpointListing_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      FragmentEndpointListing_MembersInjector.injectListingDocumentsUseCase(instance, listingDocumentsUseCase());
      FragmentEndpointListing_MembersInjector.injectVirtualToursUseCase(instance, virtualToursUseCase());
      FragmentEndpointListing_MembersInjector.injectFileDownloadService(instance, singletonCImpl.provideFileDownloadServiceProvider.get());
      FragmentEndpointListing_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      FragmentEndpointListing_MembersInjector.injectStaticImageUseCase(instance, singletonCImpl.staticImageUseCase());
      FragmentEndpointListing_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepository());
      FragmentEndpointListing_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      return instance;
    }

    private FragmentEndpointProperty injectFragmentEndpointProperty2(
        FragmentEndpointProperty instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FragmentEndpointAbstract_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FragmentEndpointAbstract_MembersInjector.injectStoryDataDao(instance, singletonCImpl.provideStoryDataDaoProvider.get());
      FragmentEndpointAbstract_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
      FragmentEndpointAbstract_MembersInjector.injectMapSectionController(instance, singletonCImpl.mapSectionController());
      FragmentEndpointProperty_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FragmentEndpointProperty_MembersInjector.injectMyAgentUseCase(instance, myAgentListRelevantUseCase());
      FragmentEndpointProperty_MembersInjector.injectStaticImageUseCase(instance, singletonCImpl.staticImageUseCase());
      FragmentEndpointProperty_MembersInjector.injectUserProfileUseCase(instance, userProfileUseCase());
      FragmentEndpointProperty_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private DeedHistoryFragment injectDeedHistoryFragment2(DeedHistoryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private MortgageHistoryFragment injectMortgageHistoryFragment2(MortgageHistoryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private TaxHistoryFragment injectTaxHistoryFragment2(TaxHistoryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private AddStoryTextFragment injectAddStoryTextFragment2(AddStoryTextFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private SummaryHistoryFragment injectSummaryHistoryFragment2(SummaryHistoryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private AllUnitsFragment injectAllUnitsFragment2(AllUnitsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      AllUnitsFragment_MembersInjector.injectFactory(instance, singletonCImpl.buildingPagesViewModelFactory());
      return instance;
    }

    private ForRentUnitsFragment injectForRentUnitsFragment2(ForRentUnitsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ForRentUnitsFragment_MembersInjector.injectFactory(instance, singletonCImpl.buildingPagesViewModelFactory());
      return instance;
    }

    private ForSaleUnitsFragment injectForSaleUnitsFragment2(ForSaleUnitsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ForSaleUnitsFragment_MembersInjector.injectFactory(instance, singletonCImpl.buildingPagesViewModelFactory());
      return instance;
    }

    private StoryStatsPageFragment injectStoryStatsPageFragment2(StoryStatsPageFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private FavoriteUsersListFragment injectFavoriteUsersListFragment2(
        FavoriteUsersListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, singletonCImpl.busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FavoriteUsersListFragment_MembersInjector.injectFavoritesRepository(instance, favoritesRepository());
      return instance;
    }

    private UserUpdateFragment injectUserUpdateFragment2(UserUpdateFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      UserUpdateFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private FragmentSettings injectFragmentSettings2(FragmentSettings instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FragmentSettings_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FragmentSettings_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      FragmentSettings_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      FragmentSettings_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      FragmentSettings_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      FragmentSettings_MembersInjector.injectStoryDataDao(instance, singletonCImpl.provideStoryDataDaoProvider.get());
      FragmentSettings_MembersInjector.injectDebugManager(instance, singletonCImpl.debugManagerProvider.get());
      FragmentSettings_MembersInjector.injectZenribexDb(instance, singletonCImpl.provideZenribexDbProvider.get());
      FragmentSettings_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }
  }

  private static final class FragmentCBuilder implements ZenriBexApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
