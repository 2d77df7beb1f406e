package com.zenribex.core;
import android.content.SharedPreferences;

import com.facebook.appevents.AppEventsLogger;
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsViewModel;
import com.zenribex.ads.clientadreports.service.ClientAdReportRepository;
import com.zenribex.ads.clientadreports.service.ClientAdReportService;
import com.zenribex.ads.gmb.api.GmbLocationService;
import com.zenribex.ads.gmb.api.SubscriptionProPlusService;
import com.zenribex.ads.gmb.api.usecase.ConfirmLocationUseCase;
import com.zenribex.ads.gmb.api.usecase.SubscriptionProPlusUseCase;
import com.zenribex.ads.gmb.management.posts.GmbPostsUseCase;
import com.zenribex.ads.gmb.management.posts.settings.viewmodel.PostSettingsViewModelFactory;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryRepository;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryViewModel;
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingRepository;
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingViewModel;
import com.zenribex.ads.listingAd.api.services.ListingAdsService;
import com.zenribex.ads.listingads3.data.AdvancedReportUseCase;
import com.zenribex.ads.listingads3.data.CampaignConfigUseCase;
import com.zenribex.ads.listingads3.data.CampaignGetListingsUseCase;
import com.zenribex.ads.listingads3.data.CardsUseCase;
import com.zenribex.ads.listingads3.data.LegalTermsUseCase;
import com.zenribex.ads.listingads3.data.OrderSummaryUseCase;
import com.zenribex.ads.listingads3.data.PricePointsUseCase;
import com.zenribex.ads.listingads3.data.RunAdNowUseCase;
import com.zenribex.ads.listingads3.data.StripeUseCase;
import com.zenribex.ads.listingads3.data.UpdateBudgetUseCase;
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryPresenter;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.services.CardsService;
import com.zenribex.ads.subscriptionAd.presenter.PaymentPresenter;
import com.zenribex.analytics.AnalyticsService;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.blackknight.api.VendorListingCartsService;
import com.zenribex.blackknight.api.VendorSavedSearchRepository;
import com.zenribex.blackknight.api.VendorSavedSearchService;
import com.zenribex.blackknight.ui.mlscontacts.ParagonContactsInvitePresenter;
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListPresenter;
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListPresenter;
import com.zenribex.central_auth.HsConfigAuthModule;
import com.zenribex.common.api.AnalyticsRepoHelper;
import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.common.networklistener.viewmodel.NetworkStatusViewModel;
import com.zenribex.common.ordersuccess.OrderSuccessfulViewModel;
import com.zenribex.common.paging.PagingSourceHelper;
import com.zenribex.concierge.ConciergeEntryPointsViewModel;
import com.zenribex.concierge.SubscriptionConciergeRepository;
import com.zenribex.concierge.SubscriptionConciergeService;
import com.zenribex.concierge.gls.data.GlsCallReportRepository;
import com.zenribex.concierge.gls.ui.viewmodel.GlsCallReportsViewModel;
import com.zenribex.concierge.leadcenter.api.LeadsService;
import com.zenribex.concierge.repository.EntryPointsRepository;
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.retrofit.MiscService;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.corelogic.api.VendorContactsService;
import com.zenribex.corelogic.usecase.VendorContactRepository;
import com.zenribex.entitycontent.EntityContentService;
import com.zenribex.likelihoodtosell.backendapi.LikelihoodToSellService;
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellAnalyticsRepository;
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellRepository;
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellViewModel;
import com.zenribex.listingmedia.viewmodels.ListingMediaStreetViewViewModel;
import com.zenribex.listingmedia.viewmodels.TeaserRepository;
import com.zenribex.messaging.MessagesViewModel;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.notifications.NotificationPresenter;
import com.zenribex.notifications.api.NotificationService;
import com.zenribex.notifications.data.NotificationUseCase;
import com.zenribex.resubscribe.ResubscribeRepository;
import com.zenribex.resubscribe.SubscriptionProPlusBillingService;
import com.zenribex.showings.itinerary.cancel.ShowingsItineraryMessageApproveUseCase;
import com.zenribex.snap.activity.CarouselActivity;
import com.zenribex.snap.likelihood.api.LikelihoodToListService;
import com.zenribex.snap.likelihood.api.LikelihoodUseCase;
import com.zenribex.snap.stories.post.PostStoryVMFactory;
import com.zenribex.stories.api.StoriesRepository;
import com.zenribex.stories.api.StoriesService;
import com.zenribex.streetview.StreetViewService;
import com.zenribex.streetview.StreetViewUseCase;
import com.zenribex.streetview.StreetViewUseCase_Factory;
import com.zenribex.user.SignUpController;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.util.DefaultPaymentRequestBuilder;
import com.zenribex.util.HsModule;
import com.zenribex.util.HsModule_ProvideAppEventLoggerFactory;
import com.zenribex.util.HsModule_ProvideAppScopeFactory;
import com.zenribex.util.HsModule_ProvideBackgroundThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideHsAuthConfigFactory;
import com.zenribex.util.HsModule_ProvideInternalStorageFactory;
import com.zenribex.util.HsModule_ProvideMainThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideUserDetailsFactory;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.io.File;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerZenriBexApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private Provider<PusherManager> pusherManagerProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<RepoHelper> repoHelperProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<LeadsService> provideLeadsServiceProvider;

    private Provider<CardsService> provideCardsServiceProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<SharedPreferences> provideUserManagerSharedPreferencesProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<StoriesService> provideStoriesServiceProvider;

    private Provider<EntityContentService> provideEntityContentServiceProvider;

    private Provider<VendorContactsService> provideVendorContactsServiceProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<VendorSavedSearchService> provideVendorSavedSearchServiceProvider;

    private Provider<VendorListingCartsService> provideVendorListingCartsServiceProvider;

    private Provider<LikelihoodToSellService> provideLikelihoodToSellServiceProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<String> provideUtmMediumProvider;

    private Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    private Provider<LikelihoodToListService> provideLikelihoodToListServiceProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<MiscService> provideMiscServiceProvider;

    private Provider<GmbLocationService> provideGmbLocationServiceProvider;

    private Provider<SubscriptionProPlusService> provideGmbProfilesServiceProvider;

    private Provider<ListingAdsService> provideListingAdsServiceProvider;

    private Provider<DataHolder> dataHolderProvider;

    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<StreetViewService> provideStreetViewServiceProvider;

    private Provider<ClientAdReportService> provideClientAdReportServiceProvider;

    private Provider<SubscriptionConciergeService> provideSubscriptionConciergeServiceProvider;

    private Provider<SubscriptionProPlusBillingService> provideSubscriptionProPlusBillingServiceProvider;

    private Provider<NetworkStatusRepository> networkStatusRepositoryProvider;

    private Provider<UrlBuilder> urlBuilderProvider;

    private final HsModule hsModule;

    private NetworkStatusViewModel.Factory networkStatusViewModelFactory() {
      return new NetworkStatusViewModel.Factory(networkStatusRepositoryProvider.get());
    }

    private ClientAdReportExistingRecipientsViewModel.Factory clientAdReportExistingRecipientsViewModelFactory(
        ) {
      return new ClientAdReportExistingRecipientsViewModel.Factory(clientAdReportRepository());
    }

    private ClientAdReportRepository clientAdReportRepository() {
      return new ClientAdReportRepository(provideClientAdReportServiceProvider.get());
    }

    private PostSettingsViewModelFactory postSettingsViewModelFactory() {
      return new PostSettingsViewModelFactory(gmbPostsUseCase());
    }

    private GmbPostsUseCase gmbPostsUseCase() {
      return new GmbPostsUseCase(provideGmbLocationServiceProvider.get(), repoHelperProvider.get());
    }

    private OrderSuccessfulViewModel.Factory orderSuccessfulViewModelFactory() {
      return new OrderSuccessfulViewModel.Factory(confirmLocationUseCase(), subscriptionConciergeRepository());
    }

    private ConfirmLocationUseCase confirmLocationUseCase() {
      return new ConfirmLocationUseCase(provideGmbProfilesServiceProvider.get(), provideIoDispatcherProvider.get());
    }

    private SubscriptionConciergeRepository subscriptionConciergeRepository() {
      return new SubscriptionConciergeRepository(context(), provideSubscriptionConciergeServiceProvider.get(), provideIoDispatcherProvider.get(), repoHelperProvider.get());
    }

    private GmbOrderSummaryViewModel.Factory gmbOrderSummaryViewModelFactory() {
      return new GmbOrderSummaryViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), cardsUseCase(), gmbOrderSummaryRepository(), stripeUseCase(), appEventsLogger(), userManagerProvider.get(), new DefaultPaymentRequestBuilder(), trackUserUseCase());
    }

    private CardsUseCase cardsUseCase() {
      return new CardsUseCase(provideCardsServiceProvider.get(), repoHelperProvider.get());
    }

    private GmbOrderSummaryRepository gmbOrderSummaryRepository() {
      return new GmbOrderSummaryRepository(provideGmbProfilesServiceProvider.get());
    }

    private StripeUseCase stripeUseCase() {
      return new StripeUseCase(context(), provideMiscServiceProvider.get(), repoHelperProvider.get());
    }

    private AppEventsLogger appEventsLogger() {
      return HsModule_ProvideAppEventLoggerFactory.provideAppEventLogger(hsModule, context());
    }

    private com.zenribex.ads.gmb.api.usecase.TrackUserUseCase trackUserUseCase() {
      return new com.zenribex.ads.gmb.api.usecase.TrackUserUseCase(provideGmbLocationServiceProvider.get());
    }

    private OrderSummaryPresenter orderSummaryPresenter() {
      return new OrderSummaryPresenter(orderSummaryUseCase(), cardsUseCase(), updateBudgetUseCase(), stripeUseCase(), legalTermsUseCase(), provideDefaultSharedPreferencesProvider.get(), analyticsUtilProvider.get());
    }

    private OrderSummaryUseCase orderSummaryUseCase() {
      return new OrderSummaryUseCase(provideListingAdsServiceProvider.get());
    }

    private UpdateBudgetUseCase updateBudgetUseCase() {
      return new UpdateBudgetUseCase(provideListingAdsServiceProvider.get());
    }

    private LegalTermsUseCase legalTermsUseCase() {
      return new LegalTermsUseCase(provideListingAdsServiceProvider.get());
    }

    private ListingMediaStreetViewViewModel.Factory listingMediaStreetViewViewModelFactory(
        ) {
      return new ListingMediaStreetViewViewModel.Factory(streetViewUseCase(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private StreetViewUseCase streetViewUseCase() {
      return injectStreetViewUseCase(StreetViewUseCase_Factory.newInstance(provideStreetViewServiceProvider.get(), provideMiscServiceProvider.get(), staticImageUseCase(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule)));
    }

    private StaticImageUseCase staticImageUseCase() {
      return new StaticImageUseCase(provideMiscServiceProvider.get());
    }

    private PostStoryVMFactory postStoryVMFactory() {
      return new PostStoryVMFactory(storiesRepository(), appEventsLogger(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), namedFile());
    }

    private CarouselActivity.CarouselViewModel.Factory carouselViewModelFactory() {
      return new CarouselActivity.CarouselViewModel.Factory(userRepository());
    }

    private StoriesRepository storiesRepository() {
      return new StoriesRepository(provideEntityContentServiceProvider.get(), provideStoriesServiceProvider.get(), teaserRepository(), repoHelperProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private TeaserRepository teaserRepository() {
      return new TeaserRepository(provideDefaultSharedPreferencesProvider.get());
    }

    private File namedFile() {
      return HsModule_ProvideInternalStorageFactory.provideInternalStorage(hsModule, context());
    }

    private HsConfigAuthModule hsConfigAuthModule() {
      return HsModule_ProvideHsAuthConfigFactory.provideHsAuthConfig(hsModule, provideDefaultSharedPreferencesProvider.get(), urlBuilderProvider.get());
    }

    private PaymentPresenter paymentPresenter() {
      return new PaymentPresenter(dataHolderProvider.get(), aPIFacadeProvider.get(), analyticsUtilProvider.get());
    }

    private SignUpController signUpController() {
      return new SignUpController(aPIFacadeProvider.get(), provideBusProvider.get());
    }

    private ShowingsItineraryMessageApproveUseCase showingsItineraryMessageApproveUseCase(
        ) {
      return new ShowingsItineraryMessageApproveUseCase(showingsReservationsRepository());
    }

    private MessagesViewModel.Factory messagesViewModelFactory() {
      return new MessagesViewModel.Factory(showingsItineraryMessageApproveUseCase(), resources());
    }

    private ParagonContactsInvitePresenter paragonContactsInvitePresenter() {
      return new ParagonContactsInvitePresenter(aPIFacadeProvider.get(), pusherManagerProvider.get(), vendorContactRepository());
    }

    private VendorContactRepository vendorContactRepository() {
      return new VendorContactRepository(provideVendorContactsServiceProvider.get(), provideUserManagerSharedPreferencesProvider.get(), userManagerProvider.get(), repoHelperProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private ParagonSavedSearchListPresenter paragonSavedSearchListPresenter() {
      return new ParagonSavedSearchListPresenter(vendorSavedSearchRepository(), pusherManagerProvider.get(), provideDefaultSharedPreferencesProvider.get());
    }

    private VendorSavedSearchRepository vendorSavedSearchRepository() {
      return new VendorSavedSearchRepository(provideVendorSavedSearchServiceProvider.get(), provideVendorListingCartsServiceProvider.get(), userManagerProvider.get(), provideUserManagerSharedPreferencesProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private ParagonPropertiesListPresenter paragonPropertiesListPresenter() {
      return new ParagonPropertiesListPresenter(aPIFacadeProvider.get());
    }

    private NotificationPresenter notificationPresenter() {
      return new NotificationPresenter(notificationUseCase(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
    }

    private NotificationUseCase notificationUseCase() {
      return new NotificationUseCase(provideNotificationServiceProvider.get(), repoHelperProvider.get());
    }

    private LikelihoodToSellViewModel.Factory likelihoodToSellViewModelFactory() {
      return new LikelihoodToSellViewModel.Factory(likelihoodToSellRepository(), likelihoodToSellAnalyticsRepository(), provideMainDispatcherProvider.get());
    }

    private LikelihoodToSellRepository likelihoodToSellRepository() {
      return new LikelihoodToSellRepository(provideLikelihoodToSellServiceProvider.get(), repoHelperProvider.get());
    }

    private LikelihoodToSellAnalyticsRepository likelihoodToSellAnalyticsRepository() {
      return new LikelihoodToSellAnalyticsRepository(provideUtmMediumProvider.get(), analyticsRepoHelper());
    }

    private AnalyticsRepoHelper analyticsRepoHelper() {
      return new AnalyticsRepoHelper(provideAnalyticsServiceProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(hsModule));
    }

    private GlsCallReportsViewModel.Factory glsCallReportsViewModelFactory() {
      return new GlsCallReportsViewModel.Factory(glsCallReportRepository(), conciergeAnalyticsRepository(), provideUtmMediumProvider.get(), provideMainDispatcherProvider.get());
    }

    private GlsCallReportRepository glsCallReportRepository() {
      return new GlsCallReportRepository(provideLeadsServiceProvider.get(), pagingSourceHelper());
    }

    private ConciergeAnalyticsRepository conciergeAnalyticsRepository() {
      return new ConciergeAnalyticsRepository(context(), provideAnalyticsServiceProvider.get(), repoHelperProvider.get());
    }

    private LikelihoodUseCase likelihoodUseCase() {
      return new LikelihoodUseCase(provideLikelihoodToListServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private GmbAnimationComingViewModel.Factory gmbAnimationComingViewModelFactory() {
      return new GmbAnimationComingViewModel.Factory(gmbAnimationComingRepository(), trackUserUseCase(), pusherManagerProvider.get(), providePicassoProvider.get(), provideIoDispatcherProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private GmbAnimationComingRepository gmbAnimationComingRepository() {
      return new GmbAnimationComingRepository(provideGmbProfilesServiceProvider.get(), repoHelperProvider.get());
    }

    private ConciergeEntryPointsViewModel.Factory conciergeEntryPointsViewModelFactory(
        ) {
      return new ConciergeEntryPointsViewModel.Factory(entryPointsRepository(), userManagerProvider.get(), urlBuilderProvider.get(), provideMainDispatcherProvider.get(), provideUtmMediumProvider.get());
    }

    private EntryPointsRepository entryPointsRepository() {
      return new EntryPointsRepository(provideSubscriptionConciergeServiceProvider.get(), repoHelperProvider.get());
    }

    private ResubscribeRepository resubscribeRepository() {
      return new ResubscribeRepository(provideSubscriptionProPlusBillingServiceProvider.get(), repoHelperProvider.get(), provideUtmMediumProvider.get());
    }

    private CampaignGetListingsUseCase campaignGetListingsUseCase() {
      return new CampaignGetListingsUseCase(provideListingAdsServiceProvider.get());
    }

    private CampaignConfigUseCase campaignConfigUseCase() {
      return new CampaignConfigUseCase(provideListingAdsServiceProvider.get());
    }

    private PricePointsUseCase pricePointsUseCase() {
      return new PricePointsUseCase(provideListingAdsServiceProvider.get());
    }

    private RunAdNowUseCase runAdNowUseCase() {
      return new RunAdNowUseCase(provideListingAdsServiceProvider.get());
    }

    private AdvancedReportUseCase advancedReportUseCase() {
      return new AdvancedReportUseCase(provideListingAdsServiceProvider.get());
    }

    private SubscriptionProPlusUseCase subscriptionProPlusUseCase() {
      return new SubscriptionProPlusUseCase(provideGmbProfilesServiceProvider.get());
    }

    private HsUserDetails hsUserDetails() {
      return HsModule_ProvideUserDetailsFactory.provideUserDetails(hsModule, userManagerProvider.get());
    }

    private PagingSourceHelper pagingSourceHelper() {
      return new PagingSourceHelper(repoHelperProvider.get());
    }
  }
}
