package com.zenribex.core;

import com.zenribex.ads.listingads3.ui.CampaignPOSActivity_MembersInjector;
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewActivity_MembersInjector;
import com.zenribex.ads.listingads3.ui.settings.UpdateCampaignSettingsActivity_MembersInjector;
import com.zenribex.ads.listingads3.views.BudgetCalloutsActivity_MembersInjector;
import com.zenribex.agent.analyzesides.SidesAnalysisActivity_MembersInjector;
import com.zenribex.blackknight.ui.mlscontacts.ParagonContactsInviteActivity_MembersInjector;
import com.zenribex.explore.filter.fragment.FilterFragment_MembersInjector;
import com.zenribex.explore.filter.fragment.SpinnerSelectionFragment_MembersInjector;
import com.zenribex.explore.savedsearch.fragment.AlertPreferencesFragment_MembersInjector;
import com.zenribex.explore.savedsearch.fragment.SaveSearchFragment_MembersInjector;
import com.zenribex.likelihoodtosell.ui.howitworks.LikelihoodToSellHowItWorksActivity_MembersInjector;
import com.zenribex.likelihoodtosell.ui.howitworks.LikelihoodToSellHowItWorksViewModel_Factory_Factory;
import com.zenribex.messaging.fragment.RecipientCategoryFragment_MembersInjector;
import com.zenribex.messaging.fragment.RecipientCategoryListFragmentAgent_MembersInjector;
import com.zenribex.searchbycommute.CommuteTimesViewModelFactory;
import com.zenribex.searchbycommute.SearchByCommuteActivity_MembersInjector;
import com.zenribex.showings.backend.service.ReservationRepository;
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelActivity;
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelUseCase;
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel;
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.reporting.view.ShowingReportFragment;
import com.zenribex.showings.listings.settings.ShowingSettingsFragment;
import com.zenribex.showings.listings.settings.ShowingSettingsFragment_MembersInjector;
import com.zenribex.messaging.ActivityConversationInformation_MembersInjector;
import com.zenribex.snap.activity.ActivityContactListing;
import com.zenribex.snap.activity.ActivityDistressTimer_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.AddBudgetActivity_MembersInjector;
import com.zenribex.friends.fragment.BroadcastYourBrandFragment_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity_MembersInjector;
import com.zenribex.explore.fragment.FragmentExplore_MembersInjector;
import com.zenribex.ads.listingads3.ui.rmf.GoogleRmfActivity_MembersInjector;
import com.zenribex.agent.ListingsActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.MainHubActivity_MembersInjector;
import com.zenribex.newsfeed.fragment.NewsFeedFragment_MembersInjector;
import com.zenribex.agent.OfficeActivity_MembersInjector;
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity_MembersInjector;
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListActivity_MembersInjector;
import com.zenribex.pro.ProTabFragment_MembersInjector;
import com.zenribex.snap.activity.ActivityShowingsAgent;
import com.zenribex.streetview.StreetViewUseCase_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsHubActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionVideoAdsActivity_MembersInjector;
import com.zenribex.user.activity.notification.UserNotificationActivity_MembersInjector;
import com.zenribex.agent.fragment.ListingsFragment;
import com.zenribex.agent.fragment.MLSAgentListFragment;
import com.zenribex.agent.fragment.MLSListFragment;
import com.zenribex.agent.fragment.OfficeAgentsListFragment;
import com.zenribex.cma.fragment.FragmentCmaHelp;
import com.zenribex.cycle.fragment.HelpStealthFragment;
import com.zenribex.debug.fragment.DebugFragment;
import com.zenribex.debug.fragment.DebugFragment_MembersInjector;
import com.zenribex.friends.AbstractFriendFinderFragment_MembersInjector;
import com.zenribex.friends.FriendFinderSearchFragment;
import com.zenribex.friends.FriendsListFragment;
import com.zenribex.friends.FriendsListFragment_MembersInjector;
import com.zenribex.friends.UserFriendsFragment;
import com.zenribex.friends.UsersChooserFragment;
import com.zenribex.friends.UsersChooserFragment_MembersInjector;
import com.zenribex.messaging.fragment.ConversationListFragment;
import com.zenribex.messaging.fragment.ConversationListFragment_MembersInjector;
import com.zenribex.messaging.fragment.RecipientCategoryFragment;
import com.zenribex.messaging.fragment.RecipientCategoryListFragmentAgent;
import com.zenribex.messaging.fragment.RecipientConversationsFragment;
import com.zenribex.messaging.fragment.RecipientConversationsFragment_MembersInjector;
import com.zenribex.messaging.fragment.RecipientMLSContactsFragment;
import com.zenribex.messaging.fragment.RecipientMLSContactsFragment_MembersInjector;
import com.zenribex.mls.fragment.MLSValidationItemsFragment_MembersInjector;
import com.zenribex.registration.NewUserNotificationsFragment;
import com.zenribex.snap.fragment.ListingGalleryImageFragment;
import com.zenribex.snap.fragment.ListingItemPageFragment;
import com.zenribex.tour.fragment.TourFragmentImagePage;
import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.selvevan.auth.core.AuthManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.zenribex.StoriesPlayerActivity;
import com.zenribex.adminPanel.view.ViewListingCell;
import com.zenribex.adminPanel.view.ViewListingCell_MembersInjector;
import com.zenribex.ads.LeadAdFormPreviewActivity;
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsActivity;
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsActivity_MembersInjector;
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsViewModel;
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsActivity;
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel;
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.ads.clientadreports.service.ClientAdReportRepository;
import com.zenribex.ads.clientadreports.service.ClientAdReportService;
import com.zenribex.ads.gmb.api.GmbLocationService;
import com.zenribex.ads.gmb.api.GmbPostsService;
import com.zenribex.ads.gmb.api.SubscriptionProPlusService;
import com.zenribex.ads.gmb.api.usecase.ConfirmLocationUseCase;
import com.zenribex.ads.gmb.api.usecase.GmbLocationUseCase;
import com.zenribex.ads.gmb.api.usecase.SubscriptionProPlusUseCase;
import com.zenribex.ads.gmb.management.media.GmbMediaUseCase;
import com.zenribex.ads.gmb.management.media.ui.AddPhotoBottomSheetDialogFragment;
import com.zenribex.ads.gmb.management.media.ui.GmbMediaFragment;
import com.zenribex.ads.gmb.management.media.ui.GmbPhotoRowView;
import com.zenribex.ads.gmb.management.media.ui.GmbPhotoRowView_MembersInjector;
import com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel;
import com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.ads.gmb.management.posts.GmbPostsUseCase;
import com.zenribex.ads.gmb.management.posts.create.GmbCreatePostActivity;
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel;
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.ads.gmb.management.posts.settings.PostSettingsActivity;
import com.zenribex.ads.gmb.management.posts.settings.PostSettingsActivity_MembersInjector;
import com.zenribex.ads.gmb.management.posts.settings.viewmodel.PostSettingsViewModelFactory;
import com.zenribex.ads.gmb.management.posts.ui.GmbPostsFragment;
import com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel;
import com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.ads.gmb.ui.GmbInfoFragment;
import com.zenribex.ads.gmb.ui.GmbLandingPageActivity;
import com.zenribex.ads.gmb.ui.GmbManagementToolActivity;
import com.zenribex.ads.gmb.ui.GmbProfileActivity;
import com.zenribex.ads.gmb.ui.GmbProfileActivity_MembersInjector;
import com.zenribex.ads.gmb.ui.GmbProfilePresenter;
import com.zenribex.ads.gmb.ui.GmbReviewsFragment;
import com.zenribex.ads.gmb.ui.ProPlusDeepLinkHandler;
import com.zenribex.ads.gmb.ui.RequestReviewsActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryRepository;
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryViewModel;
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity;
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosViewModel;
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingFragment;
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingFragment_MembersInjector;
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingRepository;
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingViewModel;
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel;
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel;
import com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.ads.listingAd.api.services.ListingAdsService;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity_MembersInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsPresenter;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardViewModel;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.PossibleListingsPresenter;
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateFragment;
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplatePresenter;
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoFragment;
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoPresenter;
import com.zenribex.ads.listingAd.ui.imagechooser.ImageChooser;
import com.zenribex.ads.listingAd.ui.ordersuccessful.OrderSuccessfulPresenter;
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageFragment;
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageFragment_MembersInjector;
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPagePresenter;
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperActivity;
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperActivity_MembersInjector;
import com.zenribex.ads.listingAd.ui.stepper.ListingAdsStepperPresenter;
import com.zenribex.ads.listingAd.ui.subscribesavedetails.SubscribeSaveDetailsActivity;
import com.zenribex.ads.listingads3.data.AdSettingsUseCase;
import com.zenribex.ads.listingads3.data.AdvancedReportUseCase;
import com.zenribex.ads.listingads3.data.CampaignConfigUseCase;
import com.zenribex.ads.listingads3.data.CampaignGetListingsUseCase;
import com.zenribex.ads.listingads3.data.CampaignHistoryUseCase;
import com.zenribex.ads.listingads3.data.CampaignInsightsUseCase;
import com.zenribex.ads.listingads3.data.CampaignLeadsUseCase;
import com.zenribex.ads.listingads3.data.CampaignListingPotentialsUseCase;
import com.zenribex.ads.listingads3.data.CampaignPerformanceUseCase;
import com.zenribex.ads.listingads3.data.CampaignSegmentedMetricsUseCase;
import com.zenribex.ads.listingads3.data.CampaignsUseCase;
import com.zenribex.ads.listingads3.data.CardsUseCase;
import com.zenribex.ads.listingads3.data.HowItWorksUseCase;
import com.zenribex.ads.listingads3.data.LegalTermsUseCase;
import com.zenribex.ads.listingads3.data.LiveCampaignUseCase;
import com.zenribex.ads.listingads3.data.OrderSummaryUseCase;
import com.zenribex.ads.listingads3.data.PlacementsUseCase;
import com.zenribex.ads.listingads3.data.PricePointsUseCase;
import com.zenribex.ads.listingads3.data.ReportSummaryUseCase;
import com.zenribex.ads.listingads3.data.RunAdNowUseCase;
import com.zenribex.ads.listingads3.data.StripeUseCase;
import com.zenribex.ads.listingads3.data.TrackUserUseCase;
import com.zenribex.ads.listingads3.data.UpdateBudgetUseCase;
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity;
import com.zenribex.ads.listingads3.ui.CampaignPOSPresenter;
import com.zenribex.ads.listingads3.ui.ComparePlatformActivity;
import com.zenribex.ads.listingads3.ui.TryGoogleActivity;
import com.zenribex.ads.listingads3.ui.faq.FAQActivity;
import com.zenribex.ads.listingads3.ui.faq.HowItWorksListingAdsActivity;
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity;
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryPresenter;
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeRowView;
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeRowView_MembersInjector;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsPresenter;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsReportPresenter;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsReportView;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsReportView_MembersInjector;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsView;
import com.zenribex.ads.listingads3.ui.platforms.PlatformsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewActivity;
import com.zenribex.ads.listingads3.ui.previews.CampaignPreviewPresenter;
import com.zenribex.ads.listingads3.ui.previews.TabbedCampaignPreviewView;
import com.zenribex.ads.listingads3.ui.previews.TabbedCampaignPreviewView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.AddBudgetActivity;
import com.zenribex.ads.listingads3.ui.reporting.CampaignOverviewPresenter;
import com.zenribex.ads.listingads3.ui.reporting.CampaignOverviewView;
import com.zenribex.ads.listingads3.ui.reporting.CampaignOverviewView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivityPresenter;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportingPresenter;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportingView;
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportingView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsPresenter;
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsView;
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryPresenter;
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryView;
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsPresenter;
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsView;
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignLeadsPresenter;
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignReportLeadsView;
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignReportLeadsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignPresenter;
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignView;
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignPresenter;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView;
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView_MembersInjector;
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformancePresenter;
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformanceView;
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformanceView_MembersInjector;
import com.zenribex.ads.listingads3.ui.rmf.GoogleRmfActivity;
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsPresenter;
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsView;
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsView_MembersInjector;
import com.zenribex.ads.listingads3.ui.settings.UpdateCampaignSettingsActivity;
import com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel;
import com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.ads.listingads3.views.BudgetCalloutsActivity;
import com.zenribex.ads.listingads3.views.BudgetGuidanceActivity;
import com.zenribex.ads.listingads3.views.CampaignReportingActiveCampaign;
import com.zenribex.ads.listingads3.views.CampaignReportingActiveCampaign_MembersInjector;
import com.zenribex.ads.listingads3.views.CreativeDestinationRowView;
import com.zenribex.ads.listingads3.views.CreativeDestinationRowView_MembersInjector;
import com.zenribex.ads.listingads3.views.ExtendRestartCampaignView;
import com.zenribex.ads.listingads3.views.ExtendRestartCampaignView_MembersInjector;
import com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel;
import com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.ads.popupAdUnits.views.PopupAdUnitActivity;
import com.zenribex.ads.subscriptionAd.activity.AddZipCodeActivity;
import com.zenribex.ads.subscriptionAd.activity.AddZipCodeActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.InstagramPreviewActivity;
import com.zenribex.ads.subscriptionAd.activity.InstagramPreviewActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.LeadAdFormPreviewActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.LegalTermsActivity;
import com.zenribex.ads.subscriptionAd.activity.MainHubActivity;
import com.zenribex.ads.subscriptionAd.activity.OrderSuccessfulActivity;
import com.zenribex.ads.subscriptionAd.activity.OrderSuccessfulActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.PaymentActivity;
import com.zenribex.ads.subscriptionAd.activity.PaymentActivity_MembersInjector;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsEditCampaignActivity;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsFAQActivity;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsHubActivity;
import com.zenribex.ads.subscriptionAd.activity.SubscriptionVideoAdsActivity;
import com.zenribex.ads.subscriptionAd.api.DataHolder;
import com.zenribex.ads.subscriptionAd.api.DataHolder_Factory;
import com.zenribex.ads.subscriptionAd.api.DataHolder_MembersInjector;
import com.zenribex.ads.subscriptionAd.api.services.CardsService;
import com.zenribex.ads.subscriptionAd.api.services.SubscriptionAdsService;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionAdsHubFragment;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionAdsHubFragment_MembersInjector;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionVideoAdsFragment;
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionVideoAdsFragment_MembersInjector;
import com.zenribex.ads.subscriptionAd.presenter.DailyMarketingSpendPresenter;
import com.zenribex.ads.subscriptionAd.presenter.PaymentPresenter;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportActivity;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportFragment;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportFragment_MembersInjector;
import com.zenribex.ads.subscriptionAd.report.SubscriptionAdReportUseCase;
import com.zenribex.ads.subscriptionAd.report.viewmodel.SubscriptionAdReportViewModelFactory;
import com.zenribex.ads.subscriptionAd.views.AddZipCodesView;
import com.zenribex.ads.subscriptionAd.views.AddZipCodesView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.DailyMarketingSpendView;
import com.zenribex.ads.subscriptionAd.views.DailyMarketingSpendView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.FullVideoAdView;
import com.zenribex.ads.subscriptionAd.views.FullVideoAdView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.InstagramSummaryRowView;
import com.zenribex.ads.subscriptionAd.views.InstagramSummaryRowView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.LeadPageTemplateView;
import com.zenribex.ads.subscriptionAd.views.LeadPageTemplateView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.PickYourDesignView;
import com.zenribex.ads.subscriptionAd.views.PickYourDesignView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.SummaryPageView;
import com.zenribex.ads.subscriptionAd.views.SummaryPageView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.SummaryRowView;
import com.zenribex.ads.subscriptionAd.views.SummaryRowView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.VideoAdView;
import com.zenribex.ads.subscriptionAd.views.VideoAdView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.YourCampaignPage;
import com.zenribex.ads.subscriptionAd.views.YourCampaignPage_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.YourInfoView;
import com.zenribex.ads.subscriptionAd.views.YourInfoView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.YourLandingPageView;
import com.zenribex.ads.subscriptionAd.views.YourLandingPageView_MembersInjector;
import com.zenribex.ads.subscriptionAd.views.YourTargetZipCodes;
import com.zenribex.ads.subscriptionAd.views.YourTargetZipCodes_MembersInjector;
import com.zenribex.agent.ActivityAgents;
import com.zenribex.agent.ActivityEditMLSList;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHeader;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHeader_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSummary;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSummary_MembersInjector;
import com.zenribex.agent.ActivityEditAgentProfile;
import com.zenribex.agent.ActivityNoConnections;
import com.zenribex.agent.ActivityNoConnections_MembersInjector;
import com.zenribex.agent.AgentClientsFragment;
import com.zenribex.agent.AgentClientsFragment_MembersInjector;
import com.zenribex.agent.AgentConfirmFragment;
import com.zenribex.agent.AgentConfirmFragment_MembersInjector;
import com.zenribex.agent.AgentListActivity;
import com.zenribex.agent.AgentRegistrationFragment;
import com.zenribex.agent.AgentRegistrationFragment_MembersInjector;
import com.zenribex.agent.AgentSplashActivity;
import com.zenribex.agent.EditMLSAgentListActivity;
import com.zenribex.agent.EditMLSListActivity;
import com.zenribex.agent.FindAgentAccountActivity;
import com.zenribex.agent.LeadGenActivity;
import com.zenribex.agent.ListingsActivity;
import com.zenribex.agent.ListingsMapActivity;
import com.zenribex.agent.OfficeActivity;
import com.zenribex.agent.UpdateListingActivity;
import com.zenribex.agent.ZipCodesActivity;
import com.zenribex.agent.analyzesides.SidesAnalysisActivity;
import com.zenribex.agent.analyzesides.SidesAnalysisDetailFragment;
import com.zenribex.agent.analyzesides.SidesAnalysisDetailFragment_MembersInjector;
import com.zenribex.agent.analyzesides.SidesAnalysisUseCase;
import com.zenribex.agent.analyzesides.SidesAnalysisViewModel;
import com.zenribex.agent.api.ListingAdminPanelUseCase;
import com.zenribex.agent.api.ListingsRepository;
import com.zenribex.agent.api.MLSSService;
import com.zenribex.agent.api.MyListingAdminPanelService;
import com.zenribex.agent.api.PreferredAreasService;
import com.zenribex.agent.calculator.mortgage.MortgageCalculatorActivity;
import com.zenribex.agent.calculator.mortgage.MortgageCalculatorActivity_MembersInjector;
import com.zenribex.agent.calculator.mortgage.MortgageCalculatorViewModel;
import com.zenribex.agent.calculator.netsheet.NetSheetCalculatorActivity;
import com.zenribex.agent.calculator.netsheet.NetSheetCalculatorActivity_MembersInjector;
import com.zenribex.agent.calculator.netsheet.NetSheetRepository;
import com.zenribex.agent.calculator.netsheet.NetSheetService;
import com.zenribex.agent.calculator.netsheet.NetSheetShareActivity;
import com.zenribex.agent.calculator.netsheet.NetSheetUrlBuilder;
import com.zenribex.agent.fragment.AgentMapFragment;
import com.zenribex.agent.fragment.AgentMapFragment_MembersInjector;
import com.zenribex.agent.fragment.AgentSplashFragment;
import com.zenribex.agent.fragment.AgentSplashFragment_MembersInjector;
import com.zenribex.agent.fragment.FavoriteAgentsListFragment;
import com.zenribex.agent.fragment.FragmentAgents;
import com.zenribex.agent.fragment.FragmentAgents_MembersInjector;
import com.zenribex.agent.fragment.FragmentSharedDeals;
import com.zenribex.agent.fragment.FragmentSharedDeals_MembersInjector;
import com.zenribex.agent.fragment.LeadGenFragment;
import com.zenribex.agent.fragment.LeadGenFragment_MembersInjector;
import com.zenribex.agent.fragment.ListingAdminPanelFragment;
import com.zenribex.agent.fragment.ListingAdminPanelFragment_MembersInjector;
import com.zenribex.agent.fragment.OfficeFragment;
import com.zenribex.agent.fragment.OfficeFragment_MembersInjector;
import com.zenribex.agent.fragment.ZipCodesFragment;
import com.zenribex.agent.fragment.ZipCodesFragment_MembersInjector;
import com.zenribex.agent.myagents.api.MyAgentsService;
import com.zenribex.agent.myagents.data.ManageMyAgentsUseCase;
import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.agent.view.AgentContactView;
import com.zenribex.agent.view.AgentContactView_MembersInjector;
import com.zenribex.agent.view.BookmarkListActivity;
import com.zenribex.agent.view.BookmarkListActivity_MembersInjector;
import com.zenribex.agent.view.BookmarksViewModelFactory;
import com.zenribex.agent.view.FollowUpListActivity;
import com.zenribex.agent.view.ListingAdminPanelCardsActivity;
import com.zenribex.agent.view.ListingAdminPanelCardsActivity_MembersInjector;
import com.zenribex.agent.view.ListingAdminPanelViewModelFactory;
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory;
import com.zenribex.agent.view.ListingAdminPanelViewModel;
import com.zenribex.agent.view.ListingAdminPanelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.agent.view.ListingLeadPagesActivity;
import com.zenribex.agent.view.ListingLeadPagesActivity_MembersInjector;
import com.zenribex.agent.view.MLSRowView2;
import com.zenribex.agent.view.MLSRowView2_MembersInjector;
import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.analytics.AnalyticsService;
import com.zenribex.analytics.AppTabsAnalyticsRepository;
import com.zenribex.analytics.HsInstallTrackingReceiver;
import com.zenribex.analytics.HsInstallTrackingReceiver_MembersInjector;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.backend.repository.AgentsRepository;
import com.zenribex.backend.repository.ClientsRepository;
import com.zenribex.backend.repository.ContactsListRepository;
import com.zenribex.backend.repository.PropertiesRepository;
import com.zenribex.backend.repository.RequestReviewsRepository;
import com.zenribex.backend.repository.SnapRepository;
import com.zenribex.backend.repository.SubscriptionProPlusRepository;
import com.zenribex.backend.service.RequestReviewsService;
import com.zenribex.blackknight.api.VendorListingCartsService;
import com.zenribex.blackknight.api.VendorSavedSearchRepository;
import com.zenribex.blackknight.api.VendorSavedSearchService;
import com.zenribex.blackknight.ui.mlscontacts.ParagonContactsInviteActivity;
import com.zenribex.blackknight.ui.mlscontacts.ParagonContactsInvitePresenter;
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListActivity;
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListPresenter;
import com.zenribex.blackknight.ui.savedsearches.MLSAccountDisambiguationActivity;
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListActivity;
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListActivity_MembersInjector;
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListPresenter;
import com.zenribex.broker.ActivityAgentConnections;
import com.zenribex.broker.ActivityCreateReport;
import com.zenribex.broker.ActivityMyReports;
import com.zenribex.broker.ActivityReport;
import com.zenribex.agent.SubscriptionActivity;
import com.zenribex.agent.FragmentSubscriptionMarketing;
import com.zenribex.broker.ActivitySharedDeals;
import com.zenribex.broker.BrokerReportService;
import com.zenribex.broker.fragment.FragmentAgentConnections;
import com.zenribex.broker.fragment.FragmentAgentConnections_MembersInjector;
import com.zenribex.broker.fragment.FragmentCreateReport;
import com.zenribex.broker.fragment.FragmentCreateReport_MembersInjector;
import com.zenribex.broker.fragment.FragmentMyReports;
import com.zenribex.broker.fragment.FragmentMyReports_MembersInjector;
import com.zenribex.broker.fragment.FragmentReport;
import com.zenribex.broker.fragment.FragmentReport_MembersInjector;
import com.zenribex.centralAuth.CentralAuthActivity;
import com.zenribex.centralAuth.CreateMlsValidationUseCase;
import com.zenribex.centralAuth.RegisterConsumerUseCase;
import com.zenribex.centralAuth.ValidateAccountInfoActivity;
import com.zenribex.centralAuth.ValidateAccountInfoActivity_MembersInjector;
import com.zenribex.centralAuth.agentSignup.AgentSignupActivity;
import com.zenribex.centralAuth.agentSignup.AgentSignupActivity_MembersInjector;
import com.zenribex.centralAuth.agentSignup.AgentSignupViewModel;
import com.zenribex.centralAuth.agentSignup.AgentSignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.centralAuth.agentSignup.RegisterNonProAgentUseCase;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailFragment;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailFragment_MembersInjector;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailRepository;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailUseCase;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel;
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.centralAuth.completeProfile.CompleteProfileActivity;
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel;
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountFragment;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountFragment_MembersInjector;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel;
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.centralAuth.confirmAccount.RegisterProAgentUseCase;
import com.zenribex.centralAuth.confirmAccount.ResendVerificationUseCase;
import com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessFragment;
import com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel;
import com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailFragment;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailFragment_MembersInjector;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel;
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.centralAuth.support.ContactSupportActivity;
import com.zenribex.central_auth.CentralAuthModule;
import com.zenribex.central_auth.CentralAuthModule_ProvideAuthConfigFactory;
import com.zenribex.central_auth.CentralAuthModule_ProvideAuthManagerFactory;
import com.zenribex.central_auth.CentralAuthModule_ProvideSimpleAuthInterceptorFactory;
import com.zenribex.central_auth.HsConfigAuthModule;
import com.zenribex.central_auth.SimpleAuthInterceptor;
import com.zenribex.cma.activity.ActivityCma;
import com.zenribex.cma.api.CmaReportService;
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
import com.zenribex.common.CrashlyticsUtil;
import com.zenribex.common.FullscreenVideoActivity;
import com.zenribex.common.api.AnalyticsRepoHelper;
import com.zenribex.common.contactpicker.ContactPickerActivity;
import com.zenribex.common.contactpicker.ContactPickerViewModel;
import com.zenribex.common.contactpicker.ContactPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.common.contactpicker.MLSContactPickerActivity;
import com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel;
import com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.common.contactpicker.agents.OfficeViewModel;
import com.zenribex.common.contactpicker.agents.OfficeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel;
import com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.common.contactpicker.clients.ClientsViewModel;
import com.zenribex.common.contactpicker.clients.ClientsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.common.howitworks.HowItWorksFragment;
import com.zenribex.common.howitworks.HowItWorksItemFragment;
import com.zenribex.common.howitworks.HowItWorksViewModel;
import com.zenribex.common.howitworks.HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.common.networklistener.data.NetworkStatusRepository;
import com.zenribex.common.networklistener.viewmodel.NetworkStatusViewModel;
import com.zenribex.common.ordersuccess.AddUrlDialogFragment;
import com.zenribex.common.ordersuccess.AddUrlDialogFragment_MembersInjector;
import com.zenribex.common.ordersuccess.OrderSuccessfulViewModel;
import com.zenribex.common.paging.PagingSourceHelper;
import com.zenribex.concierge.ConciergeEntryPointsViewModel;
import com.zenribex.concierge.SubscriptionConciergeRepository;
import com.zenribex.concierge.SubscriptionConciergeService;
import com.zenribex.concierge.deeplinking.ConciergeDeepLinkHandler;
import com.zenribex.concierge.deeplinking.ConciergeDeepLinkRepository;
import com.zenribex.concierge.gls.data.GlsCallReportRepository;
import com.zenribex.concierge.gls.ui.view.GlsCallReportActivity;
import com.zenribex.concierge.gls.ui.view.GlsCallReportActivity_MembersInjector;
import com.zenribex.concierge.gls.ui.viewmodel.GlsCallReportsViewModel;
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity;
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity_MembersInjector;
import com.zenribex.concierge.leadcenter.ConciergeLeadsFragment;
import com.zenribex.concierge.leadcenter.EditStatusDialogFragment;
import com.zenribex.concierge.leadcenter.FilterStatusDetailDialogFragment;
import com.zenribex.concierge.leadcenter.FilterStatusDialogFragment;
import com.zenribex.concierge.leadcenter.LeadDetailsActivity;
import com.zenribex.concierge.leadcenter.LeadDetailsFragment;
import com.zenribex.concierge.leadcenter.LeadDetailsViewModel;
import com.zenribex.concierge.leadcenter.LeadDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.concierge.leadcenter.LeadStatusDefinitionsDialogFragment;
import com.zenribex.concierge.leadcenter.TakeActionDialogFragment;
import com.zenribex.concierge.leadcenter.TakeActionDialogFragment_MembersInjector;
import com.zenribex.concierge.leadcenter.api.LeadsService;
import com.zenribex.concierge.leadcenter.respositories.LeadCenterRepository;
import com.zenribex.concierge.leadqualification.backendapi.LeadQualificationService;
import com.zenribex.concierge.leadqualification.frontendapi.LeadConversationAnalyticsRepository;
import com.zenribex.concierge.leadqualification.frontendapi.LeadQualificationRepository;
import com.zenribex.concierge.leadqualification.ui.LeadConversationFragment;
import com.zenribex.concierge.leadqualification.ui.LeadConversationFragment_MembersInjector;
import com.zenribex.concierge.leadqualification.ui.LeadConversationViewModel;
import com.zenribex.concierge.pos.ConciergeCampaignPreviewActivity;
import com.zenribex.concierge.pos.ConciergeCampaignPreviewViewModel;
import com.zenribex.concierge.pos.ConciergeCampaignPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.concierge.pos.ConciergeConfiguratorFragment;
import com.zenribex.concierge.pos.ConciergeConfiguratorFragment_MembersInjector;
import com.zenribex.concierge.pos.ConciergeConfiguratorViewModel;
import com.zenribex.concierge.pos.ConciergeOrderSuccessfulActivity;
import com.zenribex.concierge.pos.ConciergeOrderSuccessfulActivity_MembersInjector;
import com.zenribex.concierge.pos.ConciergeOrderSummaryActivity;
import com.zenribex.concierge.pos.ConciergeOrderSummaryActivity_MembersInjector;
import com.zenribex.concierge.pos.ConciergeOrderSummaryViewModel;
import com.zenribex.concierge.pos.ConciergePOSActivity;
import com.zenribex.concierge.pos.ConciergePOSViewModel;
import com.zenribex.concierge.pos.ConciergePOSViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.concierge.pos.ConciergeSpecialsFragment;
import com.zenribex.concierge.pos.ConciergeSpecialsFragment_MembersInjector;
import com.zenribex.concierge.pos.ConciergeSpecialsViewModel;
import com.zenribex.concierge.pos.ConciergeUpdateRankingActivity;
import com.zenribex.concierge.pos.ConfiguratorRepository;
import com.zenribex.concierge.reports.ConciergeAdPerformanceActivity;
import com.zenribex.concierge.reports.ConciergeAdPerformanceViewModel;
import com.zenribex.concierge.reports.ConciergeAdPerformanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.concierge.reports.leadqualification.model.LeadQualificationViewModel;
import com.zenribex.concierge.reports.leadqualification.view.LeadQualificationReportActivity;
import com.zenribex.concierge.reports.leadqualification.view.LeadQualificationReportActivity_MembersInjector;
import com.zenribex.concierge.repository.EntryPointsRepository;
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository;
import com.zenribex.concierge.viewmodels.LeadsViewModel;
import com.zenribex.concierge.viewmodels.LeadsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.concierge.viewmodels.TakeActionViewModel;
import com.zenribex.core.activity.AnimationPlayGround;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.activity.HsNavigationDrawerActivity;
import com.zenribex.core.activity.HsNavigationDrawerActivity_MembersInjector;
import com.zenribex.core.activity.HsBottomBarActivity_MembersInjector;
import com.zenribex.core.activity.HsTabbedLayoutActivity;
import com.zenribex.core.activity.MigrationBlockerActivity;
import com.zenribex.core.activity.TranslucentDialogActivity;
import com.zenribex.core.activity.WebViewActivity;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.ExploreSearchUseCase;
import com.zenribex.core.api.FacebookService;
import com.zenribex.core.api.LeadPageUseCase;
import com.zenribex.core.api.NoNetworkUrlRepository;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.UrlBuilderRepository;
import com.zenribex.core.api.model.HsConfig;
import com.zenribex.core.api.producer.GenericProducer;
import com.zenribex.core.api.retrofit.MiscService;
import com.zenribex.core.api.retrofit.NewsfeedService;
import com.zenribex.core.api.retrofit.ZenribexApi;
import com.zenribex.core.api.service.GenericTaskQueue;
import com.zenribex.core.api.service.GenericTaskService;
import com.zenribex.core.api.service.GenericTaskService_MembersInjector;
import com.zenribex.core.api.service.LeadPageService;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.appupdate.AppUpdateRequester;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.data.InitializationManager_Factory;
import com.zenribex.core.data.InitializationManager_MembersInjector;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.data.deeplinking.ActionDeepLinkHandler;
import com.zenribex.core.data.deeplinking.DeepLinkManager;
import com.zenribex.core.data.deeplinking.OfficeDeepLinkHandler;
import com.zenribex.core.data.deeplinking.UserManagerHelper;
import com.zenribex.core.data.deeplinking.WebViewDeepLinkHandler;
import com.zenribex.core.fragment.AbstractSearchListFragment;
import com.zenribex.core.fragment.AbstractSearchListFragment_MembersInjector;
import com.zenribex.core.fragment.HsDialogFragment;
import com.zenribex.core.fragment.HsDialogFragment_MembersInjector;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.fragment.HsInfiniteListFragment_MembersInjector;
import com.zenribex.core.fragment.HsListFragment;
import com.zenribex.core.fragment.HsListFragment_MembersInjector;
import com.zenribex.core.initialization.InitializationActivity;
import com.zenribex.core.initialization.InitializationActivity_MembersInjector;
import com.zenribex.core.network.FileDownloadService;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.core.pusher.PusherManager_Factory;
import com.zenribex.core.pusher.PusherManager_MembersInjector;
import com.zenribex.core.view.HsImageView;
import com.zenribex.core.view.HsImageView_MembersInjector;
import com.zenribex.core.view.HsStandardViewPager;
import com.zenribex.core.view.HsStandardViewPager_MembersInjector;
import com.zenribex.core.view.HsToolbar;
import com.zenribex.core.view.HsToolbar_MembersInjector;
import com.zenribex.corelogic.api.VendorContactsService;
import com.zenribex.corelogic.usecase.MlsSavedSearchesRepository;
import com.zenribex.corelogic.usecase.VendorContactRepository;
import com.zenribex.cycle.ActivityCycle;
import com.zenribex.cycle.ActivityCycle_MembersInjector;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.api.CycleApiFacade;
import com.zenribex.cycle.fragment.Camera2Fragment;
import com.zenribex.cycle.fragment.Camera2Fragment_MembersInjector;
import com.zenribex.cycle.fragment.CameraFragment;
import com.zenribex.cycle.fragment.CameraFragment_MembersInjector;
import com.zenribex.cycle.fragment.CycleDefaultBottomFragment;
import com.zenribex.cycle.fragment.CycleDefaultBottomFragment_MembersInjector;
import com.zenribex.cycle.fragment.CycleMapFragment;
import com.zenribex.cycle.fragment.CycleMapFragment_MembersInjector;
import com.zenribex.cycle.fragment.FragmentSnapConfirmAndSaveSnapButtons;
import com.zenribex.cycle.fragment.FragmentSnapConfirmAndSaveSnapButtons_MembersInjector;
import com.zenribex.cycle.fragment.ResultViewPagerFragment;
import com.zenribex.cycle.sensor.SnapHeadingManager;
import com.zenribex.cycle.sensor.SnapLocationManager;
import com.zenribex.cycle.sensor.SnapSensorManager;
import com.zenribex.cycle.view.ResultPagerAdapter;
import com.zenribex.cycle.view.ResultPagerAdapter_MembersInjector;
import com.zenribex.cycle.view.SensorDebugView;
import com.zenribex.cycle.view.SensorDebugView_MembersInjector;
import com.zenribex.cycle.view.SnapCameraView;
import com.zenribex.cycle.view.SnapCameraView_MembersInjector;
import com.zenribex.data.CacheRepository;
import com.zenribex.data.config.ConfigDao;
import com.zenribex.data.config.ConfigService;
import com.zenribex.data.config.HsConfigDao;
import com.zenribex.data.user.UserImageUploadUseCase;
import com.zenribex.debug.DebugManager;
import com.zenribex.entitycontent.EntityContentService;
import com.zenribex.explore.ActivityExploreBuildingList;
import com.zenribex.explore.ActivitySettings;
import com.zenribex.explore.api.AreasService;
import com.zenribex.explore.api.PropertiesService;
import com.zenribex.explore.api.SavedSearchesService;
import com.zenribex.explore.api.SearchRepository;
import com.zenribex.explore.api.SearchesService;
import com.zenribex.explore.api.model.cache.ZenribexDb;
import com.zenribex.explore.data.SavedSearchesUseCase;
import com.zenribex.explore.filter.FilterActivity;
import com.zenribex.explore.filter.fragment.FilterFragment;
import com.zenribex.explore.filter.fragment.SpinnerSelectionFragment;
import com.zenribex.explore.filter.heatmap.ExploreHeatmapFilterActivity;
import com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel;
import com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.explore.filter.model.FilterSelectionViewModel;
import com.zenribex.explore.filter.model.FilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.explore.filter.model.cache.SearchCriteriaDao;
import com.zenribex.explore.filter.model.cache.SearchCriteriaRepository;
import com.zenribex.explore.fragment.FragmentExplore;
import com.zenribex.explore.fragment.FragmentExploreBuildingList;
import com.zenribex.explore.fragment.FragmentExploreBuildingList_MembersInjector;
import com.zenribex.explore.model.usecase.ExploreAreaUseCase;
import com.zenribex.explore.model.usecase.ExploreListingUseCase;
import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.explore.model.usecase.ExploreStateReader;
import com.zenribex.explore.savedsearch.MySavedSearchesActivity;
import com.zenribex.explore.savedsearch.MySavedSearchesActivity_MembersInjector;
import com.zenribex.explore.savedsearch.MySavedSearchesViewModel;
import com.zenribex.explore.savedsearch.SaveSearchActivity;
import com.zenribex.explore.savedsearch.SaveSearchActivity_MembersInjector;
import com.zenribex.explore.savedsearch.SaveSearchViewModel;
import com.zenribex.explore.savedsearch.fragment.AlertPreferencesFragment;
import com.zenribex.explore.savedsearch.fragment.SaveSearchFragment;
import com.zenribex.explore.view.ExploreSummaryView;
import com.zenribex.explore.view.ExploreSummaryView_MembersInjector;
import com.zenribex.friends.ActivityFriendsList;
import com.zenribex.friends.ClientsContactsActivity;
import com.zenribex.friends.ClientsContactsViewModel;
import com.zenribex.friends.ClientsContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.friends.ClientsListFragment;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.friends.RecentlyViewedAgentsListFragment;
import com.zenribex.friends.api.FriendsRepository;
import com.zenribex.friends.api.FriendsService;
import com.zenribex.friends.background.InviteAllUsersWorker;
import com.zenribex.friends.background.InviteAllUsersWorker_AssistedFactory;
import com.zenribex.friends.background.InviteAllUsersWorker_Factory;
import com.zenribex.friends.background.InviteAllUsersWorker_MembersInjector;
import com.zenribex.friends.fragment.BoostYourBrandFragment;
import com.zenribex.friends.fragment.BroadcastYourBrandFragment;
import com.zenribex.friends.fragment.EngageYourNetworkFragment;
import com.zenribex.friends.fragment.EngageYourNetworkFragment_MembersInjector;
import com.zenribex.friends.fragment.PeopleAgentsListFragment;
import com.zenribex.friends.view.FinderListEmptyView;
import com.zenribex.friends.view.FinderListEmptyView_MembersInjector;
import com.zenribex.likelihoodtosell.backendapi.LikelihoodToSellService;
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellAnalyticsRepository;
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellEntryPointsRepository;
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellRepository;
import com.zenribex.likelihoodtosell.ui.howitworks.LikelihoodToSellHowItWorksActivity;
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity;
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity_MembersInjector;
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellViewModel;
import com.zenribex.likelihoodtosell.ui.privacyconfirmation.LikelihoodToSellPrivacyConfirmationActivity;
import com.zenribex.likelihoodtosell.ui.upsell.LikelihoodToSellUpsellActivity;
import com.zenribex.likelihoodtosell.ui.upsell.LikelihoodToSellUpsellActivity_MembersInjector;
import com.zenribex.likelihoodtosell.ui.upsell.LikelihoodToSellUpsellViewModel;
import com.zenribex.listing.ListingDetailsRepository;
import com.zenribex.listing.api.PropertyHeaderSectionUseCase;
import com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel;
import com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.listingmedia.ListingMediaUseCase;
import com.zenribex.listingmedia.fragments.ListingMedia3DTourFragment;
import com.zenribex.listingmedia.fragments.ListingMediaMapFragment;
import com.zenribex.listingmedia.fragments.ListingMediaMapsTabFragment;
import com.zenribex.listingmedia.fragments.ListingMediaMapsTabFragment_MembersInjector;
import com.zenribex.listingmedia.fragments.ListingMediaPhotosFragment;
import com.zenribex.listingmedia.fragments.ListingMediaPhotosFragment_MembersInjector;
import com.zenribex.listingmedia.fragments.ListingMediaStoriesFragment;
import com.zenribex.listingmedia.fragments.ListingMediaStreetViewFragment;
import com.zenribex.listingmedia.fragments.ListingMediaStreetViewFragment_MembersInjector;
import com.zenribex.listingmedia.fragments.ListingMediaVirtualTourFragment;
import com.zenribex.listingmedia.service.ListingHistoricalMediaWebService;
import com.zenribex.listingmedia.usecase.ListingHistoricalUseCase;
import com.zenribex.listingmedia.view.ListingMediaNavigationActivity;
import com.zenribex.listingmedia.view.ListingMediaNavigationActivity_MembersInjector;
import com.zenribex.listingmedia.view.ListingMediaSkyViewFragment;
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel;
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel;
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.listingmedia.viewmodels.ListingMediaStreetViewViewModel;
import com.zenribex.listingmedia.viewmodels.TeaserRepository;
import com.zenribex.messaging.ActivityConversationInformation;
import com.zenribex.messaging.ActivityConversationsAbstract_MembersInjector;
import com.zenribex.messaging.ActivityConversationsList;
import com.zenribex.messaging.ActivityConversationsList_MembersInjector;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.ActivityMessages_MembersInjector;
import com.zenribex.messaging.ActivityStartConversationAbstract_MembersInjector;
import com.zenribex.messaging.ActivityStartConversationAgents;
import com.zenribex.messaging.ActivityStartConversationUsers;
import com.zenribex.messaging.MainThreadBus;
import com.zenribex.messaging.MessagesViewModel;
import com.zenribex.messaging.adapter.ConversationListAdapter;
import com.zenribex.messaging.adapter.ConversationListAdapter_MembersInjector;
import com.zenribex.messaging.adapter.MessageAdapter;
import com.zenribex.messaging.adapter.MessageAdapter_MembersInjector;
import com.zenribex.messaging.api.ConversationRepository;
import com.zenribex.messaging.api.ConversationService;
import com.zenribex.messaging.cache.ConversationItemStore;
import com.zenribex.messaging.cache.ConversationItemStore_Factory;
import com.zenribex.messaging.cache.ConversationItemStore_MembersInjector;
import com.zenribex.messaging.cache.MessageItemStore;
import com.zenribex.messaging.cache.MessageItemStore_Factory;
import com.zenribex.messaging.cache.MessageItemStore_MembersInjector;
import com.zenribex.messaging.fragment.RecipientCategoryListFragmentUser;
import com.zenribex.messaging.view.ConversationRowView;
import com.zenribex.messaging.view.ConversationRowView_MembersInjector;
import com.zenribex.messaging.view.ConversationsView;
import com.zenribex.messaging.view.ConversationsView_MembersInjector;
import com.zenribex.messaging.view.MessageRowView;
import com.zenribex.messaging.view.MessageRowView_MembersInjector;
import com.zenribex.mls.FindAgentAccountFragment;
import com.zenribex.mls.FindAgentAccountFragment_MembersInjector;
import com.zenribex.mls.FindAgentAccountViewModel;
import com.zenribex.mls.FindAgentAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.mls.GetValidationItemsForAgentUseCase;
import com.zenribex.mls.MlsListAllActivity;
import com.zenribex.mls.MlsListAllFragment;
import com.zenribex.mls.MlsListAllFragment_MembersInjector;
import com.zenribex.mls.SearchAgentsByMlsIdUseCase;
import com.zenribex.mls.activity.ContactCustomerServiceActivity;
import com.zenribex.mls.activity.MLSValidationItemsActivity;
import com.zenribex.mls.activity.ValidationBlockerActivity;
import com.zenribex.mls.api.ValidationService;
import com.zenribex.mls.data.MlsListRepository;
import com.zenribex.mls.fragment.ContactCustomerServiceFragment;
import com.zenribex.mls.fragment.ContactCustomerServiceFragment_MembersInjector;
import com.zenribex.mls.fragment.MLSValidationItemsFragment;
import com.zenribex.mls.fragment.ValidationBlockerFragment;
import com.zenribex.mls.fragment.ValidationBlockerFragment_MembersInjector;
import com.zenribex.mlsaccounts.MLSAccountsService;
import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;
import com.zenribex.neighborhood.NeighborhoodActivity;
import com.zenribex.neighborhood.NeighborhoodRepository;
import com.zenribex.neighborhood.NeighborhoodUseCase;
import com.zenribex.neighborhood.NeighborhoodViewModel;
import com.zenribex.neighborhood.NeighborhoodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.network.agents.AgentsService;
import com.zenribex.network.core.RepoHelper;
import com.zenribex.network.core.di.CoreNetworkModule;
import com.zenribex.network.core.di.CoreNetworkModule_ProvideIoDispatcherFactory;
import com.zenribex.network.iplocation.IpLocationRepository;
import com.zenribex.network.iplocation.IpLocationService;
import com.zenribex.network.iplocation.di.IpLocationNetworkModule;
import com.zenribex.network.iplocation.di.IpLocationNetworkModule_ProvideIpLocationServiceFactory;
import com.zenribex.newsfeed.NewsfeedRepository;
import com.zenribex.newsfeed.activity.ActivityNewsFeedReason;
import com.zenribex.newsfeed.adapter.NewsFeedListAdapter;
import com.zenribex.newsfeed.fragment.NewsFeedFragment;
import com.zenribex.newsfeed.presenter.NewsFeedPresenter;
import com.zenribex.newsfeed.views.NewsFeedReminderRowView;
import com.zenribex.newsfeed.views.NewsFeedReminderRowView_MembersInjector;
import com.zenribex.newsfeed.views.NewsFeedReminderShareURLRowView;
import com.zenribex.newsfeed.views.NewsFeedReminderShareURLRowView_MembersInjector;
import com.zenribex.newsfeed.views.NewsFeedRowView;
import com.zenribex.newsfeed.views.NewsFeedRowView_MembersInjector;
import com.zenribex.notifications.NotificationPresenter;
import com.zenribex.notifications.api.NotificationService;
import com.zenribex.notifications.data.NotificationUseCase;
import com.zenribex.notify.MessagingNotificationHandler;
import com.zenribex.notify.NotificationManager;
import com.zenribex.notify.fragment.FragmentFriends;
import com.zenribex.notify.fragment.FragmentFriends_MembersInjector;
import com.zenribex.notify.receiver.NotificationAlarm;
import com.zenribex.notify.receiver.NotificationAlarm_MembersInjector;
import com.zenribex.notify.api.DevicesService;
import com.zenribex.notify.firebase.FcmMessagingService;
import com.zenribex.notify.firebase.FcmMessagingService_MembersInjector;
import com.zenribex.notify.service.NotificationManagerService;
import com.zenribex.notify.service.NotificationManagerService_MembersInjector;
import com.zenribex.people.api.OwnershipRepository;
import com.zenribex.people.api.PeopleIntelligenceService;
import com.zenribex.pointofinterest.repositories.PointOfInterestRepository;
import com.zenribex.pointofinterest.service.PointOfInterestService;
import com.zenribex.pro.AgentSearchUseCase;
import com.zenribex.pro.BrandingWebViewActivity;
import com.zenribex.pro.ProTabFragment;
import com.zenribex.pro.ProTabPresenter;
import com.zenribex.pro.ProTabViewModel;
import com.zenribex.pro.ProTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.profile.analyzesides.AgentRecentListingsView;
import com.zenribex.profile.analyzesides.AgentRecentListingsView_MembersInjector;
import com.zenribex.profile.backend.api.GmbLocationsWebService;
import com.zenribex.profile.backend.api.PropertyDeepLinkHandler;
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository;
import com.zenribex.profile.backend.repositories.ProfileRepository;
import com.zenribex.profile.backend.repositories.ProfileRepositoryMappers;
import com.zenribex.profile.dealflow.DealFlowDetailFragment;
import com.zenribex.profile.dealflow.DealFlowProfileSectionFragment;
import com.zenribex.profile.dealflow.DealFlowDetailFragment_MembersInjector;
import com.zenribex.profile.dealflow.DealFlowProfileSectionFragment_MembersInjector;
import com.zenribex.profile.dealflow.DealFlowUseCase;
import com.zenribex.profile.dealflow.DealFlowViewModel;
import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel;
import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.profile.frontend.viewmodel.ProfileUseCase;
import com.zenribex.profile.frontend.viewmodel.ProfileViewModel;
import com.zenribex.profile.frontend.views.ConversationsSectionView;
import com.zenribex.profile.frontend.views.ConversationsSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.DistressTimerSectionView;
import com.zenribex.profile.frontend.views.DistressTimerSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.HeaderSectionView;
import com.zenribex.profile.frontend.views.HeaderSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.MoreActionDialogFragment;
import com.zenribex.profile.frontend.views.MoreActionDialogFragment_MembersInjector;
import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel_Factory_Factory;
import com.zenribex.profile.frontend.views.MyShortcutsSectionView;
import com.zenribex.profile.frontend.views.MyShortcutsSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.ProfileFragment;
import com.zenribex.profile.frontend.views.ProfileFragment_MembersInjector;
import com.zenribex.profile.frontend.views.PropertiesBarSectionView;
import com.zenribex.profile.frontend.views.PropertiesBarSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.RecentPhotoTransparentDialog;
import com.zenribex.profile.frontend.views.RecentPhotoTransparentDialog_MembersInjector;
import com.zenribex.profile.frontend.views.RecentPhotosSectionView;
import com.zenribex.profile.frontend.views.RecentPhotosSectionView_MembersInjector;
import com.zenribex.profile.frontend.views.WhatsNewSectionView;
import com.zenribex.profile.frontend.views.WhatsNewSectionView_MembersInjector;
import com.zenribex.rebny.documents.AcrisService;
import com.zenribex.rebny.documents.DocumentsRepository;
import com.zenribex.rebny.documents.DocumentsUseCase;
import com.zenribex.rebny.documents.DocumentsViewModel;
import com.zenribex.rebny.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.rebny.documents.di.AcrisNetworkModule;
import com.zenribex.rebny.documents.di.AcrisNetworkModule_ProvideAcrisServiceFactory;
import com.zenribex.registration.NewUserCheckYourEmailFragment;
import com.zenribex.registration.NewUserCheckYourEmailFragment_MembersInjector;
import com.zenribex.registration.NewUserPendingAgentFragment;
import com.zenribex.registration.NewUserPendingAgentFragment_MembersInjector;
import com.zenribex.registration.RegistrationActivity;
import com.zenribex.resubscribe.ResubscribeRepository;
import com.zenribex.resubscribe.SubscriptionProPlusBillingService;
import com.zenribex.safetytimer.SafetyTimerService;
import com.zenribex.safetytimer.SafetyTimerService_MembersInjector;
import com.zenribex.school.SchoolFragment;
import com.zenribex.school.repository.SchoolRepository;
import com.zenribex.school.usecase.SchoolUseCase;
import com.zenribex.school.viewmodel.SchoolViewModel;
import com.zenribex.school.viewmodel.SchoolViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.searchbycommute.CommuteTimesService;
import com.zenribex.searchbycommute.CommuteTimesUseCase;
import com.zenribex.searchbycommute.CommuteTimesViewModel;
import com.zenribex.searchbycommute.CommuteTimesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.searchbycommute.SearchByCommuteActivity;
import com.zenribex.showings.ShowingsActivity;
import com.zenribex.showings.backend.repo.AddParticipantRepository;
import com.zenribex.showings.backend.repo.ListShowingsRepository;
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository;
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository;
import com.zenribex.showings.backend.repo.ShowingsRepository;
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository;
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;
import com.zenribex.showings.backend.service.ShowingAvailabilityService;
import com.zenribex.showings.backend.service.ShowingConfigurationService;
import com.zenribex.showings.backend.service.ShowingItineraryService;
import com.zenribex.showings.backend.service.ShowingsParticipantsService;
import com.zenribex.showings.backend.service.ShowingsReservationsService;
import com.zenribex.showings.calendar.ShowingsCalendarFragment;
import com.zenribex.showings.calendar.ShowingsCalendarViewModel;
import com.zenribex.showings.calendar.ShowingsCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.center.ShowingsCenterFragment;
import com.zenribex.showings.center.ShowingsCenterUseCase;
import com.zenribex.showings.center.ShowingsCenterViewModel;
import com.zenribex.showings.center.ShowingsCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.deeplinking.ShowingDeepLinkHandler;
import com.zenribex.showings.deeplinking.ShowingDeepLinkRepository;
import com.zenribex.showings.itinerary.ScheduleShowingActivity;
import com.zenribex.showings.itinerary.ScheduleShowingViewModel;
import com.zenribex.showings.itinerary.ScheduleShowingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.itinerary.ShowingsItinerariesFragment;
import com.zenribex.showings.itinerary.ShowingsItinerariesFragment_MembersInjector;
import com.zenribex.showings.itinerary.ShowingsItinerariesViewModel;
import com.zenribex.showings.itinerary.ShowingsItinerariesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.itinerary.cancel.ShowingCancelActivity;
import com.zenribex.showings.itinerary.cancel.ShowingCancelFragment;
import com.zenribex.showings.itinerary.cancel.ShowingCancelUseCase;
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel;
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.itinerary.cancel.ShowingsItineraryMessageApproveUseCase;
import com.zenribex.showings.itinerary.create.CreateItineraryFragment;
import com.zenribex.showings.itinerary.create.CreateItineraryUseCase;
import com.zenribex.showings.itinerary.create.CreateItineraryViewModel;
import com.zenribex.showings.itinerary.create.CreateItineraryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitFragment;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitUseCase;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel;
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.itinerary.details.ItineraryDetailsFragment;
import com.zenribex.showings.itinerary.details.ItineraryDetailsUseCase;
import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel;
import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsFragment;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsUseCase;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel;
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.itinerary.name.ItineraryNameFragment;
import com.zenribex.showings.itinerary.name.ItineraryNameUseCase;
import com.zenribex.showings.itinerary.name.ItineraryNameViewModel;
import com.zenribex.showings.itinerary.name.ItineraryNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessFragment;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessFragment_MembersInjector;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel;
import com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.ShowingListingFragment;
import com.zenribex.showings.listings.ShowingListingFragment_MembersInjector;
import com.zenribex.showings.listings.ShowingsListingsFragment;
import com.zenribex.showings.listings.ShowingsListingsUseCase;
import com.zenribex.showings.listings.ShowingsListingsViewModel;
import com.zenribex.showings.listings.ShowingsListingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.contacts.AddNewContactViewModel;
import com.zenribex.showings.listings.contacts.AddNewContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.contacts.ShowingsAddNewContactFragment;
import com.zenribex.showings.listings.reporting.ShowingReportViewModel;
import com.zenribex.showings.listings.reporting.ShowingReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.reporting.backend.ShowingsReportingRepository;
import com.zenribex.showings.listings.reporting.backend.ShowingsReportingService;
import com.zenribex.showings.listings.reporting.usecase.ShowingReportUseCase;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsFragment;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsFragment_MembersInjector;
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsViewModel;
import com.zenribex.showings.listings.settings.ShowingPreviewSurveyFragment;
import com.zenribex.showings.listings.settings.ShowingSmartNotificationsFragment;
import com.zenribex.showings.listings.settings.ShowingsAddToSellerContactFragment;
import com.zenribex.showings.listings.settings.ShowingsSettingsUseCase;
import com.zenribex.showings.listings.settings.ShowingsSettingsViewModel;
import com.zenribex.showings.listings.settings.ShowingsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingRequestsUseCase;
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel;
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsFragment;
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel;
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.access.AccessDetailsFragment;
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel;
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.access.usecase.MainAccessDetailsUseCase;
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel;
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.additional.AdditionalShowingSettingsUseCase;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsFragment;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel;
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleFragment;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleUseCase;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel;
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityFragment;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityFragment_MembersInjector;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionUseCase;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityViewModel;
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionUseCase;
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionViewModel;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionUseCase;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel;
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesFragment;
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel;
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.showings.listings.settings.instructions.ShowingsInstructionsAndNotesUseCase;
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSectionViewModel;
import com.zenribex.showings.usecase.MainAvailabilityUseCase;
import com.zenribex.showings.usecase.MyItinerariesUseCase;
import com.zenribex.showings.usecase.ScheduleShowingUseCase;
import com.zenribex.showings.usecase.ShowingsCalendarReservationUseCase;
import com.zenribex.snap.CommuteEndpointUseCase;
import com.zenribex.snap.SchoolService;
import com.zenribex.snap.TenXDisclaimerFooterUseCase;
import com.zenribex.snap.activity.ActivityCheckIn;
import com.zenribex.snap.activity.ActivityDistressTimer;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.snap.activity.ActivityEndpointGalleryPager;
import com.zenribex.snap.activity.ActivityEndpointMap;
import com.zenribex.snap.activity.ActivityEndpointMultipleProperties;
import com.zenribex.snap.activity.ActivityEndpoint_MembersInjector;
import com.zenribex.snap.activity.ActivityScheduleShowing;
import com.zenribex.snap.activity.CarouselActivity;
import com.zenribex.snap.activity.CarouselActivity_MembersInjector;
import com.zenribex.snap.activity.SchoolActivity;
import com.zenribex.snap.adapter.DebugSnapHolder;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.adapter.PropertyPolygonRepository;
import com.zenribex.snap.adapter.SnapFooterController;
import com.zenribex.snap.adapter.SnapFooterController_MembersInjector;
import com.zenribex.snap.api.AgentActionsUseCase;
import com.zenribex.snap.api.CheckinService;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.api.PropertyAddressesRepository;
import com.zenribex.snap.api.PropertyAddressesService;
import com.zenribex.snap.api.PropertyPolygonService;
import com.zenribex.snap.api.SnapService;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.cache.util.ListingDetailWatcher;
import com.zenribex.snap.cache.util.PropertyAddressDetailsWatcher;
import com.zenribex.snap.cache.util.PropertyDetailsWatcher;
import com.zenribex.snap.fragment.AdminPanelDialogFragment;
import com.zenribex.snap.fragment.AdminPanelDialogFragment_MembersInjector;
import com.zenribex.snap.fragment.FragmentCheckIn;
import com.zenribex.snap.fragment.FragmentCheckIn_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointAbstract_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointAddress;
import com.zenribex.snap.fragment.FragmentEndpointAddress_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointGalleryPager;
import com.zenribex.snap.fragment.FragmentEndpointGalleryPager_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointListing;
import com.zenribex.snap.fragment.FragmentEndpointListing_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointMultipleProperties;
import com.zenribex.snap.fragment.FragmentEndpointMultipleProperties_MembersInjector;
import com.zenribex.snap.fragment.FragmentEndpointProperty;
import com.zenribex.snap.fragment.FragmentEndpointProperty_MembersInjector;
import com.zenribex.snap.fragment.LdpViewModel;
import com.zenribex.snap.fragment.LdpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment;
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment_MembersInjector;
import com.zenribex.snap.fragment.PropertyMapFragment;
import com.zenribex.snap.fragment.PropertyMapFragment_MembersInjector;
import com.zenribex.snap.fragment.ReviewRequester;
import com.zenribex.snap.fragment.ScheduleShowingFragment;
import com.zenribex.snap.fragment.SnapListFragment;
import com.zenribex.snap.fragment.SnapListFragment_MembersInjector;
import com.zenribex.snap.fragment.SnapListViewModel;
import com.zenribex.snap.fragment.SuggestEditViewModel;
import com.zenribex.snap.fragment.SuggestEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.history.DeedHistoryFragment;
import com.zenribex.snap.history.MortgageHistoryFragment;
import com.zenribex.snap.history.TaxHistoryFragment;
import com.zenribex.snap.history.api.PropertyHistoryUseCase;
import com.zenribex.snap.history.api.PropertyIntelligenceService;
import com.zenribex.snap.history.model.PropertyHistoryViewModel;
import com.zenribex.snap.history.model.PropertyHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.leadGeneration.LeadGenRepository;
import com.zenribex.snap.leadGeneration.LeadGenUseCase;
import com.zenribex.snap.likelihood.api.LikelihoodToListService;
import com.zenribex.snap.likelihood.api.LikelihoodUseCase;
import com.zenribex.snap.likelihood.view.LikelihoodToListHintActivity;
import com.zenribex.snap.likelihood.view.LikelihoodToListHintActivity_MembersInjector;
import com.zenribex.snap.listingdocuments.api.ListingDocumentsService;
import com.zenribex.snap.listingdocuments.api.ListingDocumentsUseCase;
import com.zenribex.snap.relatedAgent.RelatedAgentUseCase;
import com.zenribex.snap.relatedAgent.RelatedAgentViewModel;
import com.zenribex.snap.relatedAgent.RelatedAgentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.stories.CameraModule;
import com.zenribex.snap.stories.CameraModule_ProvideHsCameraProviderFactory;
import com.zenribex.snap.stories.ListingStoriesActivity;
import com.zenribex.snap.stories.ListingStoriesActivity_MembersInjector;
import com.zenribex.snap.stories.ListingStoriesViewModel;
import com.zenribex.snap.stories.ListingStoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.stories.VideoProcessingService;
import com.zenribex.snap.stories.VideoProcessingService_MembersInjector;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.snap.stories.music.StoryAddMusicActivity;
import com.zenribex.snap.stories.music.StoryAddMusicActivity_MembersInjector;
import com.zenribex.snap.stories.post.PostStoryActivity;
import com.zenribex.snap.stories.post.PostStoryActivity_MembersInjector;
import com.zenribex.snap.stories.post.PostStoryVMFactory;
import com.zenribex.snap.stories.views.AddStickerLayout;
import com.zenribex.snap.stories.views.AddStickerLayout_MembersInjector;
import com.zenribex.snap.stories.views.RecordStoryView;
import com.zenribex.snap.stories.views.RecordStoryView_MembersInjector;
import com.zenribex.snap.stories.views.addtext.AddStoryTextFragment;
import com.zenribex.snap.stories.voiceover.StoryAddVoiceActivity;
import com.zenribex.snap.stories.voiceover.StoryAddVoiceActivity_MembersInjector;
import com.zenribex.snap.view.CommentRow;
import com.zenribex.snap.view.CommentRow_MembersInjector;
import com.zenribex.snap.view.ManageMyAgentsView;
import com.zenribex.snap.view.ManageMyAgentsView_MembersInjector;
import com.zenribex.snap.view.SuggestEditRepository;
import com.zenribex.snap.view.myagents.ManageMyAgentsPresenter;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchActivity;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchActivity_MembersInjector;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel;
import com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.view.viewendpoint.LeadGenViewModel;
import com.zenribex.snap.view.viewendpoint.LeadGenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.view.viewendpoint.RelatedListingRepository;
import com.zenribex.snap.view.viewendpoint.RelatedListingsUseCase;
import com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel;
import com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.view.viewendpoint.SummaryHistoryFragment;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory;
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointLeadGen;
import com.zenribex.snap.view.viewendpoint.ViewEndpointLeadGen_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultiplePropertiesBuildingPages;
import com.zenribex.snap.view.viewendpoint.ViewEndpointMultiplePropertiesBuildingPages_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents;
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents_MembersInjector;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSignInBanner;
import com.zenribex.snap.view.viewendpoint.ViewEndpointSignInBanner_MembersInjector;
import com.zenribex.snap.view.viewproperty.AllUnitsFragment;
import com.zenribex.snap.view.viewproperty.AllUnitsFragment_MembersInjector;
import com.zenribex.snap.view.viewproperty.AnnotatedPlacardViewModel_Factory;
import com.zenribex.snap.view.viewproperty.AnnotatedPlacardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.snap.view.viewproperty.BuildingPagesViewModelFactory;
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment;
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment_MembersInjector;
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment;
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment_MembersInjector;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2_MembersInjector;
import com.zenribex.snap.view.viewproperty.ViewPropertyCell_MembersInjector;
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase;
import com.zenribex.snap.virtualtours.api.model.ListingLinksUseCase;
import com.zenribex.snap.virtualtours.api.model.ListingLinksWebService;
import com.zenribex.snap.virtualtours.api.model.ListingVirtualToursService;
import com.zenribex.stories.api.StoriesRepository;
import com.zenribex.stories.api.StoriesService;
import com.zenribex.stories.view.StoryProgressView;
import com.zenribex.stories.view.stats.StoryStatsPageFragment;
import com.zenribex.stories.view.stats.StoryViewerRowView;
import com.zenribex.stories.view.stats.StoryViewerRowView_MembersInjector;
import com.zenribex.streetview.StreetViewService;
import com.zenribex.streetview.StreetViewUseCase;
import com.zenribex.streetview.StreetViewUseCase_Factory;
import com.zenribex.surveys.service.SurveysService;
import com.zenribex.surveys.service.SurveysUseCase;
import com.zenribex.tester.CannedDataManager;
import com.zenribex.tester.CycleControllerTester;
import com.zenribex.tester.SensorActivity;
import com.zenribex.user.ConfirmSignUpActivity;
import com.zenribex.user.FacebookManager;
import com.zenribex.user.LoggedOutActivity;
import com.zenribex.user.LoggedOutActivity_MembersInjector;
import com.zenribex.user.SignUpActivity;
import com.zenribex.user.SignUpActivity_MembersInjector;
import com.zenribex.user.SignUpChooserActivity;
import com.zenribex.user.SignUpChooserActivity_MembersInjector;
import com.zenribex.user.SignUpController;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityChooseWallpaper;
import com.zenribex.user.activity.ActivityFavorites;
import com.zenribex.user.activity.ActivityNonRlsBlocker;
import com.zenribex.user.activity.ActivityNonRlsBlocker_MembersInjector;
import com.zenribex.user.activity.ActivityRecentlyViewed;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.activity.ActivityUserProfile_MembersInjector;
import com.zenribex.user.activity.ActivityUserSnapsList;
import com.zenribex.user.userupdate.UserUpdateActivity;
import com.zenribex.user.activity.notification.UserNotificationActivity;
import com.zenribex.user.api.BookmarksService;
import com.zenribex.user.api.ClientsService;
import com.zenribex.user.api.UserSettingsService;
import com.zenribex.user.api.UsersService;
import com.zenribex.user.api.event.FavoritesRepository;
import com.zenribex.user.api.event.RecentlyViewedRepository;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.data.BookmarksUseCase;
import com.zenribex.user.fragment.FavoriteUsersListFragment;
import com.zenribex.user.fragment.FavoriteUsersListFragment_MembersInjector;
import com.zenribex.user.fragment.RecentlyViewedUsersListFragment;
import com.zenribex.user.fragment.RecentlyViewedUsersListFragment_MembersInjector;
import com.zenribex.user.fragment.UserUpdateFragment;
import com.zenribex.user.fragment.UserUpdateFragment_MembersInjector;
import com.zenribex.user.repo.CreateMlsValidationRepo;
import com.zenribex.user.repo.UserDetailsRepo;
import com.zenribex.user.repo.UserRegisterConsumerRepo;
import com.zenribex.user.repo.UserRegisterNonProAgentRepo;
import com.zenribex.user.repo.UserRegisterProAgentRepo;
import com.zenribex.user.repo.UserRepository;
import com.zenribex.user.repo.UserResendVerificationRepo;
import com.zenribex.user.repo.UserSettingsRepo;
import com.zenribex.user.repo.UserUpdateRepo;
import com.zenribex.user.settings.FragmentSettings;
import com.zenribex.user.settings.FragmentSettings_MembersInjector;
import com.zenribex.user.userupdate.UserUpdateViewModel;
import com.zenribex.user.userupdate.UserUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.user.view.ClientRowView;
import com.zenribex.user.view.ClientRowView_MembersInjector;
import com.zenribex.user.view.SignUpChooserViewModel;
import com.zenribex.user.view.SignUpChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.user.view.UserRowView;
import com.zenribex.user.whoviewed.api.EntityViewService;
import com.zenribex.user.whoviewed.usecase.EntityProfileRepository;
import com.zenribex.user.whoviewed.view.PrivacySettingsActivity;
import com.zenribex.user.whoviewed.view.WhoViewedActivity;
import com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel;
import com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenribex.util.BusDriver;
import com.zenribex.util.DefaultPaymentRequestBuilder;
import com.zenribex.util.HsModule;
import com.zenribex.util.HsModule_ProideMLSSServiceFactory;
import com.zenribex.util.HsModule_ProvideAgentsSericeFactory;
import com.zenribex.util.HsModule_ProvideAnalyticsServiceFactory;
import com.zenribex.util.HsModule_ProvideAppEventLoggerFactory;
import com.zenribex.util.HsModule_ProvideAppScopeFactory;
import com.zenribex.util.HsModule_ProvideAreasServiceFactory;
import com.zenribex.util.HsModule_ProvideBackgroundThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideBookmarkServiceFactory;
import com.zenribex.util.HsModule_ProvideBrokerReportsServiceFactory;
import com.zenribex.util.HsModule_ProvideBusFactory;
import com.zenribex.util.HsModule_ProvideCardsServiceFactory;
import com.zenribex.util.HsModule_ProvideCheckinServiceFactory;
import com.zenribex.util.HsModule_ProvideClientAdReportServiceFactory;
import com.zenribex.util.HsModule_ProvideClientsServiceFactory;
import com.zenribex.util.HsModule_ProvideCmaReportsServiceFactory;
import com.zenribex.util.HsModule_ProvideCommuteTimesServiceFactory;
import com.zenribex.util.HsModule_ProvideConfig2RepositoryFactory;
import com.zenribex.util.HsModule_ProvideConfigDaoFactory;
import com.zenribex.util.HsModule_ProvideConfigServiceFactory;
import com.zenribex.util.HsModule_ProvideContentResolverFactory;
import com.zenribex.util.HsModule_ProvideContextFactory;
import com.zenribex.util.HsModule_ProvideConversationServiceFactory;
import com.zenribex.util.HsModule_ProvideCreateMlsValidationRepoFactory;
import com.zenribex.util.HsModule_ProvideDeepLinkManagerFactory;
import com.zenribex.util.HsModule_ProvideDefaultDispatcherFactory;
import com.zenribex.util.HsModule_ProvideDefaultSharedPreferencesFactory;
import com.zenribex.util.HsModule_ProvideDevicesServiceFactory;
import com.zenribex.util.HsModule_ProvideEntityContentServiceFactory;
import com.zenribex.util.HsModule_ProvideEntityProfileServiceFactory;
import com.zenribex.util.HsModule_ProvideFacebookServiceFactory;
import com.zenribex.util.HsModule_ProvideFileDownloadServiceFactory;
import com.zenribex.util.HsModule_ProvideFirebaseAnalyticsFactory;
import com.zenribex.util.HsModule_ProvideFirebaseCrashlyticsFactory;
import com.zenribex.util.HsModule_ProvideFirebaseMessagingFactory;
import com.zenribex.util.HsModule_ProvideFriendsServiceFactory;
import com.zenribex.util.HsModule_ProvideGenericTaskQueueFactory;
import com.zenribex.util.HsModule_ProvideGmbLocationServiceFactory;
import com.zenribex.util.HsModule_ProvideGmbLocationsWebServiceFactory;
import com.zenribex.util.HsModule_ProvideGmbPostsServiceFactory;
import com.zenribex.util.HsModule_ProvideGmbProfilesServiceFactory;
import com.zenribex.util.HsModule_ProvideGsonFactory;
import com.zenribex.util.HsModule_ProvideHsAuthConfigFactory;
import com.zenribex.util.HsModule_ProvideHttpClientFactory;
import com.zenribex.util.HsModule_ProvideInjectorFactory;
import com.zenribex.util.HsModule_ProvideInternalStorageFactory;
import com.zenribex.util.HsModule_ProvideLeadPageServiceFactory;
import com.zenribex.util.HsModule_ProvideLeadQualificationServiceFactory;
import com.zenribex.util.HsModule_ProvideLeadsServiceFactory;
import com.zenribex.util.HsModule_ProvideLikelihoodToListServiceFactory;
import com.zenribex.util.HsModule_ProvideLikelihoodToSellServiceFactory;
import com.zenribex.util.HsModule_ProvideListingAdsServiceFactory;
import com.zenribex.util.HsModule_ProvideListingDocumentServiceFactory;
import com.zenribex.util.HsModule_ProvideListingHistoricalMediaWebServiceFactory;
import com.zenribex.util.HsModule_ProvideListingLinksWebServiceFactory;
import com.zenribex.util.HsModule_ProvideListingVirtualToursServiceFactory;
import com.zenribex.util.HsModule_ProvideListingsOldServiceFactory;
import com.zenribex.util.HsModule_ProvideListingsServiceFactory;
import com.zenribex.util.HsModule_ProvideLocaleFactory;
import com.zenribex.util.HsModule_ProvideMainDispatcherFactory;
import com.zenribex.util.HsModule_ProvideMainThreadBusFactory;
import com.zenribex.util.HsModule_ProvideMainThreadSchedulerFactory;
import com.zenribex.util.HsModule_ProvideMiscServiceFactory;
import com.zenribex.util.HsModule_ProvideMyAgentsServiceFactory;
import com.zenribex.util.HsModule_ProvideMyListingAdminPanelServiceFactory;
import com.zenribex.util.HsModule_ProvideNetSheetServiceFactory;
import com.zenribex.util.HsModule_ProvideNewsfeedServiceFactory;
import com.zenribex.util.HsModule_ProvideNotificationServiceFactory;
import com.zenribex.util.HsModule_ProvideOldAgentsSericeFactory;
import com.zenribex.util.HsModule_ProvidePaymentsClientFactory;
import com.zenribex.util.HsModule_ProvidePeopleIntelligenceServiceFactory;
import com.zenribex.util.HsModule_ProvidePicassoFactory;
import com.zenribex.util.HsModule_ProvidePointOfInterestServiceFactory;
import com.zenribex.util.HsModule_ProvidePreferredAreasServiceFactory;
import com.zenribex.util.HsModule_ProvideProfileRepositoryMappersFactory;
import com.zenribex.util.HsModule_ProvidePropertiesServiceFactory;
import com.zenribex.util.HsModule_ProvidePropertyAddressesServiceFactory;
import com.zenribex.util.HsModule_ProvidePropertyHistoryServiceFactory;
import com.zenribex.util.HsModule_ProvidePropertyPolygonServiceFactory;
import com.zenribex.util.HsModule_ProvideRequestReviewsServiceFactory;
import com.zenribex.util.HsModule_ProvideResourcesFactory;
import com.zenribex.util.HsModule_ProvideRetrofitFactory;
import com.zenribex.util.HsModule_ProvideRootUrlsMobileDaoFactory;
import com.zenribex.util.HsModule_ProvideSavedSearchesServiceFactory;
import com.zenribex.util.HsModule_ProvideSchoolServiceFactory;
import com.zenribex.util.HsModule_ProvideSearchCriteriaDaoFactory;
import com.zenribex.util.HsModule_ProvideSearchesServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingAvailabilityServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingConfigurationServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingItineraryServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingParticipantsServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingsReportingServiceFactory;
import com.zenribex.util.HsModule_ProvideShowingsReservationsServiceFactory;
import com.zenribex.util.HsModule_ProvideSnapServiceFactory;
import com.zenribex.util.HsModule_ProvideStoriesServiceFactory;
import com.zenribex.util.HsModule_ProvideStoryDataDaoFactory;
import com.zenribex.util.HsModule_ProvideStreetViewServiceFactory;
import com.zenribex.util.HsModule_ProvideSubscriptionAdsServiceFactory;
import com.zenribex.util.HsModule_ProvideSubscriptionConciergeServiceFactory;
import com.zenribex.util.HsModule_ProvideSubscriptionProPlusBillingServiceFactory;
import com.zenribex.util.HsModule_ProvideSurveysServiceFactory;
import com.zenribex.util.HsModule_ProvideTargetNameFactory;
import com.zenribex.util.HsModule_ProvideUserDetailsFactory;
import com.zenribex.util.HsModule_ProvideUserDetailsRepoFactory;
import com.zenribex.util.HsModule_ProvideUserManagerSharedPreferencesFactory;
import com.zenribex.util.HsModule_ProvideUserRepoFactory;
import com.zenribex.util.HsModule_ProvideUserResendVerificationRepoFactory;
import com.zenribex.util.HsModule_ProvideUserSettingsRepoFactory;
import com.zenribex.util.HsModule_ProvideUserSettingsServiceFactory;
import com.zenribex.util.HsModule_ProvideUserUpdateRepoFactory;
import com.zenribex.util.HsModule_ProvideUsersServiceFactory;
import com.zenribex.util.HsModule_ProvideUtmMediumFactory;
import com.zenribex.util.HsModule_ProvideValidationServiceFactory;
import com.zenribex.util.HsModule_ProvideVendorContactsServiceFactory;
import com.zenribex.util.HsModule_ProvideVendorFavoritesServiceFactory;
import com.zenribex.util.HsModule_ProvideVendorListingCartsServiceFactory;
import com.zenribex.util.HsModule_ProvideVendorSavedSearchServiceFactory;
import com.zenribex.util.HsModule_ProvideZenribexDbFactory;
import com.zenribex.util.HsModule_ProvideZenribexFirebaseAppFactory;
import com.zenribex.util.HsModule_ProviderFusedLocationProviderClientFactory;
import com.zenribex.util.HsModule_ProviderMLSAccountsServiceFactory;
import com.zenribex.util.HsModule_ProvidesUserRegisterConsumerRepoFactory;
import com.zenribex.util.HsModule_ProvidesUserRegisterNonProAgentRepoFactory;
import com.zenribex.util.HsModule_ProvidesUserRegisterProAgentRepoFactory;
import com.zenribex.vendor.clientfavorites.VendorClientActivity;
import com.zenribex.vendor.clientfavorites.VendorFavoritesListFragment;
import com.zenribex.vendor.clientfavorites.VendorFavoritesListFragment_MembersInjector;
import com.zenribex.vendor.clientfavorites.VendorFavoritesListViewModel;
import com.zenribex.vendor.clientfavorites.backend.VendorClientFavoritesRepository;
import com.zenribex.vendor.clientfavorites.backend.VendorFavoritesService;
import com.zenribex.vendor.contacts.VendorContactViewModel;
import com.zenribex.vendor.contacts.view.VendorContactSelectorFragment;
import com.zenribex.vendor.contacts.view.VendorContactSelectorFragment_MembersInjector;
import com.zenribex.video.VideoEditor;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Singleton component. Builds view models, presenters, use cases and
 * repositories from the injected providers.
 */
// Singleton component implementation; each private method injects the members of one
// activity type using the shared providers.
/*
 * Member-injection helpers of the singleton component's implementation, which push
 * shared dependencies into activities and fragments.
 */
/**
 * Generated Hilt singleton component. The fragment component implementation holds the
 * member-injection entry points for fragments, the view-with-fragment builder hook, and the
 * per-fragment injection helpers.
 */
public final class DaggerZenriBexApplication_HiltComponents_SingletonC {
  private DaggerZenriBexApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AcrisNetworkModule acrisNetworkModule;

    private ApplicationContextModule applicationContextModule;

    private CentralAuthModule centralAuthModule;

    private CoreNetworkModule coreNetworkModule;

    private HsModule hsModule;

    private IpLocationNetworkModule ipLocationNetworkModule;

    private Builder() {
    }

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

  private static final class ActivityRetainedCBuilder implements ZenriBexApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements ZenriBexApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new CameraModule(), activity);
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

  private static final class ViewWithFragmentCBuilder implements ZenriBexApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements ZenriBexApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements ZenriBexApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements ZenriBexApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZenriBexApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends ZenriBexApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Member-injection methods that fill each fragment's injected fields from the singleton component.
  private static final class FragmentCImpl extends ZenriBexApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    private ChooseTemplatePresenter chooseTemplatePresenter() {
      return new ChooseTemplatePresenter(singletonCImpl.urlBuilderProvider.get());
    }

    private ConfirmYourInfoPresenter confirmYourInfoPresenter() {
      return new ConfirmYourInfoPresenter(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private PickLandingPagePresenter pickLandingPagePresenter() {
      return new PickLandingPagePresenter(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private SubscriptionAdReportUseCase subscriptionAdReportUseCase() {
      return new SubscriptionAdReportUseCase(singletonCImpl.provideSubscriptionAdsServiceProvider.get());
    }

    private SubscriptionAdReportViewModelFactory subscriptionAdReportViewModelFactory() {
      return new SubscriptionAdReportViewModelFactory(subscriptionAdReportUseCase(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.dataHolderProvider.get(), singletonCImpl.aPIFacadeProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private ConfiguratorRepository configuratorRepository() {
      return new ConfiguratorRepository(singletonCImpl.provideSubscriptionConciergeServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ConciergeConfiguratorViewModel.Factory conciergeConfiguratorViewModelFactory() {
      return new ConciergeConfiguratorViewModel.Factory(configuratorRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.provideMainDispatcherProvider.get(), singletonCImpl.provideDefaultDispatcherProvider.get(), singletonCImpl.provideUserManagerSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private ConciergeSpecialsViewModel.Factory conciergeSpecialsViewModelFactory() {
      return new ConciergeSpecialsViewModel.Factory(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository());
    }

    private NewsfeedRepository newsfeedRepository() {
      return new NewsfeedRepository(singletonCImpl.provideNewsfeedServiceProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private NewsFeedPresenter newsFeedPresenter() {
      return new NewsFeedPresenter(newsfeedRepository(), singletonCImpl.conciergeAnalyticsRepository());
    }

    private NewsFeedListAdapter newsFeedListAdapter() {
      return new NewsFeedListAdapter(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.provideBusProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.resources());
    }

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
    public void injectRecentPhotoTransparentDialog(RecentPhotoTransparentDialog recentPhotoTransparentDialog) {
      singletonCImpl.injectRecentPhotoTransparentDialog(recentPhotoTransparentDialog);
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
      singletonCImpl.injectFindAgentAccountFragment(findAgentAccountFragment);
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

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
      injectProfileFragment2(fragment);
    }

    @Override
    public void injectSchoolFragment(SchoolFragment fragment) {
      injectSchoolFragment2(fragment);
    }

    @Override
    public void injectShowingsCalendarFragment(ShowingsCalendarFragment fragment) {
      injectShowingsCalendarFragment2(fragment);
    }

    @Override
    public void injectShowingsCenterFragment(ShowingsCenterFragment fragment) {
      injectShowingsCenterFragment2(fragment);
    }

    @Override
    public void injectScheduleShowingFragment(
        com.zenribex.showings.itinerary.ScheduleShowingFragment fragment) {
      injectScheduleShowingFragment2(fragment);
    }

    @Override
    public void injectShowingsItinerariesFragment(ShowingsItinerariesFragment fragment) {
      injectShowingsItinerariesFragment2(fragment);
    }

    @Override
    public void injectShowingCancelFragment(ShowingCancelFragment fragment) {
      injectShowingCancelFragment2(fragment);
    }

    @Override
    public void injectCreateItineraryFragment(CreateItineraryFragment fragment) {
      injectCreateItineraryFragment2(fragment);
    }

    @Override
    public void injectShowingsSelectUnitFragment(ShowingsSelectUnitFragment fragment) {
      injectShowingsSelectUnitFragment2(fragment);
    }

    @Override
    public void injectItineraryDetailsFragment(ItineraryDetailsFragment fragment) {
      injectItineraryDetailsFragment2(fragment);
    }

    @Override
    public void injectShowingReservationDetailsFragment(
        ShowingReservationDetailsFragment fragment) {
      injectShowingReservationDetailsFragment2(fragment);
    }

    @Override
    public void injectItineraryNameFragment(ItineraryNameFragment fragment) {
      injectItineraryNameFragment2(fragment);
    }

    @Override
    public void injectShowingItinerarySuccessFragment(ShowingItinerarySuccessFragment fragment) {
      injectShowingItinerarySuccessFragment2(fragment);
    }

    @Override
    public void injectShowingListingFragment(ShowingListingFragment fragment) {
      injectShowingListingFragment2(fragment);
    }

    @Override
    public void injectShowingsListingsFragment(ShowingsListingsFragment fragment) {
      injectShowingsListingsFragment2(fragment);
    }

    @Override
    public void injectShowingsAddNewContactFragment(ShowingsAddNewContactFragment fragment) {
      injectShowingsAddNewContactFragment2(fragment);
    }

    @Override
    public void injectShowingPreviewSurveyFragment(ShowingPreviewSurveyFragment fragment) {
      injectShowingPreviewSurveyFragment2(fragment);
    }

    @Override
    public void injectShowingSmartNotificationsFragment(ShowingSmartNotificationsFragment fragment) {
      injectShowingSmartNotificationsFragment2(fragment);
    }

    @Override
    public void injectShowingsAddToSellerContactFragment(ShowingsAddToSellerContactFragment fragment) {
      injectShowingsAddToSellerContactFragment2(fragment);
    }

    @Override
    public void injectTurnOffShowingsFragment(TurnOffShowingsFragment fragment) {
      injectTurnOffShowingsFragment2(fragment);
    }

    @Override
    public void injectAccessDetailsFragment(AccessDetailsFragment fragment) {
      injectAccessDetailsFragment2(fragment);
    }

    @Override
    public void injectShowingAdvancedNotificationsFragment(
        ShowingAdvancedNotificationsFragment fragment) {
      injectShowingAdvancedNotificationsFragment2(fragment);
    }

    @Override
    public void injectAvailabilityRuleFragment(AvailabilityRuleFragment fragment) {
      injectAvailabilityRuleFragment2(fragment);
    }

    @Override
    public void injectShowingInstructionsAndNotesFragment(
        ShowingInstructionsAndNotesFragment fragment) {
      injectShowingInstructionsAndNotesFragment2(fragment);
    }

    @Override
    public void injectAdminPanelDialogFragment(AdminPanelDialogFragment fragment) {
      injectAdminPanelDialogFragment2(fragment);
    }

    @Override
    public void injectFragmentCheckIn(FragmentCheckIn fragment) {
      injectFragmentCheckIn2(fragment);
    }

    @Override
    public void injectFragmentEndpointAddress(FragmentEndpointAddress fragment) {
      injectFragmentEndpointAddress2(fragment);
    }

    @Override
    public void injectFragmentEndpointListing(FragmentEndpointListing fragment) {
      injectFragmentEndpointListing2(fragment);
    }

    @Override
    public void injectFragmentEndpointProperty(FragmentEndpointProperty fragment) {
      injectFragmentEndpointProperty2(fragment);
    }

    @Override
    public void injectDeedHistoryFragment(DeedHistoryFragment fragment) {
      injectDeedHistoryFragment2(fragment);
    }

    @Override
    public void injectMortgageHistoryFragment(MortgageHistoryFragment fragment) {
      injectMortgageHistoryFragment2(fragment);
    }

    @Override
    public void injectTaxHistoryFragment(TaxHistoryFragment fragment) {
      injectTaxHistoryFragment2(fragment);
    }

    @Override
    public void injectAddStoryTextFragment(AddStoryTextFragment fragment) {
      injectAddStoryTextFragment2(fragment);
    }

    @Override
    public void injectSummaryHistoryFragment(SummaryHistoryFragment fragment) {
      injectSummaryHistoryFragment2(fragment);
    }

    @Override
    public void injectAllUnitsFragment(AllUnitsFragment fragment) {
      injectAllUnitsFragment2(fragment);
    }

    @Override
    public void injectForRentUnitsFragment(ForRentUnitsFragment fragment) {
      injectForRentUnitsFragment2(fragment);
    }

    @Override
    public void injectForSaleUnitsFragment(ForSaleUnitsFragment fragment) {
      injectForSaleUnitsFragment2(fragment);
    }

    @Override
    public void injectStoryStatsPageFragment(StoryStatsPageFragment fragment) {
      injectStoryStatsPageFragment2(fragment);
    }

    @Override
    public void injectFavoriteUsersListFragment(FavoriteUsersListFragment fragment) {
      injectFavoriteUsersListFragment2(fragment);
    }

    @Override
    public void injectUserUpdateFragment(UserUpdateFragment fragment) {
      injectUserUpdateFragment2(fragment);
    }

    @Override
    public void injectFragmentSettings(FragmentSettings fragment) {
      injectFragmentSettings2(fragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private GmbMediaFragment injectGmbMediaFragment2(GmbMediaFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private GmbPostsFragment injectGmbPostsFragment2(GmbPostsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private GmbInfoFragment injectGmbInfoFragment2(GmbInfoFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private GmbReviewsFragment injectGmbReviewsFragment2(GmbReviewsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private GmbOrderSummaryFragment injectGmbOrderSummaryFragment2(GmbOrderSummaryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      GmbOrderSummaryFragment_MembersInjector.injectFbLogger(instance, singletonCImpl.appEventsLogger());
      GmbOrderSummaryFragment_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      GmbOrderSummaryFragment_MembersInjector.injectVmFactory(instance, singletonCImpl.gmbOrderSummaryViewModelFactory());
      return instance;
    }

    private MyDashboardFragment injectMyDashboardFragment2(MyDashboardFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      MyDashboardFragment_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      MyDashboardFragment_MembersInjector.injectFactory(instance, singletonCImpl.conciergeEntryPointsViewModelFactory());
      MyDashboardFragment_MembersInjector.injectMyDashboardViewModelFactory(instance, singletonCImpl.myDashboardViewModelFactory());
      MyDashboardFragment_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      return instance;
    }

    private MyListingsFragment injectMyListingsFragment2(MyListingsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      MyListingsFragment_MembersInjector.injectPresenter(instance, singletonCImpl.possibleListingsPresenter());
      MyListingsFragment_MembersInjector.injectFactory(instance, singletonCImpl.conciergeEntryPointsViewModelFactory());
      MyListingsFragment_MembersInjector.injectIsTablet(instance, singletonCImpl.provideIsTabletProvider.get());
      return instance;
    }

    private ChooseTemplateFragment injectChooseTemplateFragment2(ChooseTemplateFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ChooseTemplateFragment_MembersInjector.injectPresenter(instance, chooseTemplatePresenter());
      return instance;
    }

    private ConfirmYourInfoFragment injectConfirmYourInfoFragment2(ConfirmYourInfoFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ConfirmYourInfoFragment_MembersInjector.injectPresenter(instance, confirmYourInfoPresenter());
      return instance;
    }

    private PickLandingPageFragment injectPickLandingPageFragment2(PickLandingPageFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      PickLandingPageFragment_MembersInjector.injectPresenter(instance, pickLandingPagePresenter());
      return instance;
    }

    private SubscriptionAdsHubFragment injectSubscriptionAdsHubFragment2(SubscriptionAdsHubFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      SubscriptionAdsHubFragment_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      SubscriptionAdsHubFragment_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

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

    private DealFlowProfileSectionFragment injectDealFlowProfileSectionFragment2(
            DealFlowProfileSectionFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        DealFlowProfileSectionFragment_MembersInjector.injectFactory(instance, dealFlowViewModelFactory());
        return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        ProfileFragment_MembersInjector.injectFactory(instance, profileViewModelFactory());
        return instance;
    }

    private SchoolFragment injectSchoolFragment2(SchoolFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingsCalendarFragment injectShowingsCalendarFragment2(
            ShowingsCalendarFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingsCenterFragment injectShowingsCenterFragment2(ShowingsCenterFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    // The itinerary variant, not the one in com.zenribex.snap.fragment
    private com.zenribex.showings.itinerary.ScheduleShowingFragment injectScheduleShowingFragment2(
            com.zenribex.showings.itinerary.ScheduleShowingFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingsItinerariesFragment injectShowingsItinerariesFragment2(
            ShowingsItinerariesFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        ShowingsItinerariesFragment_MembersInjector.injectRepo(instance, listShowingsRepository());
        return instance;
    }

    private ShowingCancelFragment injectShowingCancelFragment2(ShowingCancelFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private CreateItineraryFragment injectCreateItineraryFragment2(CreateItineraryFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingsSelectUnitFragment injectShowingsSelectUnitFragment2(
            ShowingsSelectUnitFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ItineraryDetailsFragment injectItineraryDetailsFragment2(
            ItineraryDetailsFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingReservationDetailsFragment injectShowingReservationDetailsFragment2(
            ShowingReservationDetailsFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ItineraryNameFragment injectItineraryNameFragment2(ItineraryNameFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingItinerarySuccessFragment injectShowingItinerarySuccessFragment2(
            ShowingItinerarySuccessFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        ShowingItinerarySuccessFragment_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
        return instance;
    }

    private ShowingListingFragment injectShowingListingFragment2(ShowingListingFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        ShowingListingFragment_MembersInjector.injectShowingSettingsSectionVMFactory(instance, showingsSettingsSectionViewModelFactory());
        ShowingListingFragment_MembersInjector.injectInstructionsSectionFactory(instance, showingInstructionsSectionViewModelFactory());
        return instance;
    }

    private ShowingsListingsFragment injectShowingsListingsFragment2(ShowingsListingsFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingsAddNewContactFragment injectShowingsAddNewContactFragment2(
            ShowingsAddNewContactFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingPreviewSurveyFragment injectShowingPreviewSurveyFragment2(
            ShowingPreviewSurveyFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingSmartNotificationsFragment injectShowingSmartNotificationsFragment2(
            ShowingSmartNotificationsFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingsAddToSellerContactFragment injectShowingsAddToSellerContactFragment2(
            ShowingsAddToSellerContactFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private TurnOffShowingsFragment injectTurnOffShowingsFragment2(
            TurnOffShowingsFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private AccessDetailsFragment injectAccessDetailsFragment2(AccessDetailsFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingAdvancedNotificationsFragment injectShowingAdvancedNotificationsFragment2(
            ShowingAdvancedNotificationsFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private AvailabilityRuleFragment injectAvailabilityRuleFragment2(
            AvailabilityRuleFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private ShowingInstructionsAndNotesFragment injectShowingInstructionsAndNotesFragment2(
            ShowingInstructionsAndNotesFragment instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        return instance;
    }

    private AdminPanelDialogFragment injectAdminPanelDialogFragment2(
            AdminPanelDialogFragment instance) {
        AdminPanelDialogFragment_MembersInjector.injectCommunicationViewModelFactory(instance, new ListingAdminPanelCommunicationViewModelFactory());
        return instance;
    }

    private FragmentCheckIn injectFragmentCheckIn2(FragmentCheckIn instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        FragmentCheckIn_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
        FragmentCheckIn_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        return instance;
    }

    private FragmentEndpointAddress injectFragmentEndpointAddress2(
            FragmentEndpointAddress instance) {
        HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
        HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
        HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
        HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
        FragmentEndpointAbstract_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
        FragmentEndpointAbstract_MembersInjector.injectStoryDataDao(instance, singletonCImpl.provideStoryDataDaoProvider.get());
        FragmentEndpointAbstract_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
        FragmentEndpointAbstract_MembersInjector.injectMapSectionController(instance, singletonCImpl.mapSectionController());
        FragmentEndpointAddress_MembersInjector.injectMyAgentUseCase(instance, myAgentListRelevantUseCase());
        FragmentEndpointAddress_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
        FragmentEndpointAddress_MembersInjector.injectSearchCriteria(instance, singletonCImpl.searchCriteriaRepository());
        FragmentEndpointAddress_MembersInjector.injectStaticImageUseCase(instance, singletonCImpl.staticImageUseCase());
        FragmentEndpointAddress_MembersInjector.injectPropertyAddressesRepository(instance, propertyAddressesRepository());
        return instance;
    }

    @Override
    public void injectMoreActionDialogFragment(MoreActionDialogFragment moreActionDialogFragment) {
      MoreActionDialogFragment_MembersInjector.injectFactory(moreActionDialogFragment, MoreActionsViewModel_Factory_Factory.newInstance(singletonCImpl.provideMainDispatcherProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.context()));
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
    private AlertPreferencesFragment injectAlertPreferencesFragment2(AlertPreferencesFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      AlertPreferencesFragment_MembersInjector.injectFactory(instance, activityCImpl.saveSearchViewModelFactory());
      return instance;
    }

    private BroadcastYourBrandFragment injectBroadcastYourBrandFragment2(BroadcastYourBrandFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      BroadcastYourBrandFragment_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      BroadcastYourBrandFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private ClientsListFragment injectClientsListFragment2(ClientsListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, singletonCImpl.busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private ContactCustomerServiceFragment injectContactCustomerServiceFragment2(ContactCustomerServiceFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ContactCustomerServiceFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private DealFlowDetailFragment injectDealFlowDetailFragment2(DealFlowDetailFragment instance) {
      DealFlowDetailFragment_MembersInjector.injectFactory(instance, dealFlowViewModelFactory());
      return instance;
    }

    private FilterFragment injectFilterFragment2(FilterFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FilterFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      return instance;
    }

    private FragmentExplore injectFragmentExplore2(FragmentExplore instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FragmentExplore_MembersInjector.injectMUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      FragmentExplore_MembersInjector.injectSavedSearchesUseCase(instance, singletonCImpl.savedSearchesUseCase());
      FragmentExplore_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      FragmentExplore_MembersInjector.injectSearchCriteriaRepository(instance, singletonCImpl.searchCriteriaRepository());
      FragmentExplore_MembersInjector.injectCommuteTimesUseCase(instance, singletonCImpl.commuteTimesUseCase());
      FragmentExplore_MembersInjector.injectCycleController(instance, singletonCImpl.cycleControllerProvider.get());
      FragmentExplore_MembersInjector.injectReviewRequester(instance, singletonCImpl.reviewRequesterProvider.get());
      FragmentExplore_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      FragmentExplore_MembersInjector.injectFusedLocationProviderClient(instance, singletonCImpl.providerFusedLocationProviderClientProvider.get());
      FragmentExplore_MembersInjector.injectAreaUseCase(instance, singletonCImpl.exploreAreaUseCase());
      FragmentExplore_MembersInjector.injectFactory(instance, new ListingAdminPanelCommunicationViewModelFactory());
      FragmentExplore_MembersInjector.injectExploreStateMachine(instance, singletonCImpl.exploreStateMachineProvider.get());
      return instance;
    }

    private FragmentExploreBuildingList injectFragmentExploreBuildingList2(FragmentExploreBuildingList instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      FragmentExploreBuildingList_MembersInjector.injectExploreStateReader(instance, singletonCImpl.exploreStateReader());
      return instance;
    }

    private ListingMedia3DTourFragment injectListingMedia3DTourFragment2(ListingMedia3DTourFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaMapFragment injectListingMediaMapFragment2(ListingMediaMapFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaMapsTabFragment injectListingMediaMapsTabFragment2(ListingMediaMapsTabFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ListingMediaMapsTabFragment_MembersInjector.injectController(instance, singletonCImpl.mapSectionController());
      return instance;
    }

    private ListingMediaPhotosFragment injectListingMediaPhotosFragment2(ListingMediaPhotosFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ListingMediaPhotosFragment_MembersInjector.injectAppEventsLogger(instance, singletonCImpl.appEventsLogger());
      return instance;
    }

    private ListingMediaSkyViewFragment injectListingMediaSkyViewFragment2(ListingMediaSkyViewFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaStoriesFragment injectListingMediaStoriesFragment2(ListingMediaStoriesFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaStreetViewFragment injectListingMediaStreetViewFragment2(ListingMediaStreetViewFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ListingMediaStreetViewFragment_MembersInjector.injectStreetViewFactory(instance, singletonCImpl.listingMediaStreetViewViewModelFactory());
      return instance;
    }

    private ListingMediaVirtualTourFragment injectListingMediaVirtualTourFragment2(ListingMediaVirtualTourFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private MLSValidationItemsFragment injectMLSValidationItemsFragment2(MLSValidationItemsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, singletonCImpl.busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      MLSValidationItemsFragment_MembersInjector.injectUsersService(instance, singletonCImpl.provideUsersServiceProvider.get());
      MLSValidationItemsFragment_MembersInjector.injectUserProfileUseCase(instance, singletonCImpl.userProfileUseCase());
      MLSValidationItemsFragment_MembersInjector.injectCreateMlsValidationUseCase(instance, singletonCImpl.createMlsValidationUseCase());
      return instance;
    }

    private MlsListAllFragment injectMlsListAllFragment2(MlsListAllFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      MlsListAllFragment_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      return instance;
    }

    private NewsFeedFragment injectNewsFeedFragment2(NewsFeedFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      NewsFeedFragment_MembersInjector.injectPresenter(instance, newsFeedPresenter());
      NewsFeedFragment_MembersInjector.injectAdapter(instance, newsFeedListAdapter());
      NewsFeedFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private PeopleAgentsListFragment injectPeopleAgentsListFragment2(PeopleAgentsListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      return instance;
    }

    private ProTabFragment injectProTabFragment2(ProTabFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ProTabFragment_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      ProTabFragment_MembersInjector.injectPresenter(instance, proTabPresenter());
      ProTabFragment_MembersInjector.injectFactory(instance, singletonCImpl.conciergeEntryPointsViewModelFactory());
      return instance;
    }

    private SaveSearchFragment injectSaveSearchFragment2(SaveSearchFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      SaveSearchFragment_MembersInjector.injectFactory(instance, activityCImpl.saveSearchViewModelFactory());
      return instance;
    }

    private SpinnerSelectionFragment injectSpinnerSelectionFragment2(SpinnerSelectionFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      SpinnerSelectionFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void injectShowingReportFragment(ShowingReportFragment fragment) {
      injectShowingReportFragment2(fragment);
    }

    @Override
    public void injectShowingSettingsFragment(ShowingSettingsFragment fragment) {
      injectShowingSettingsFragment2(fragment);
    }
    private ShowingReportFragment injectShowingReportFragment2(ShowingReportFragment instance) {
      return instance;
    }

    private ShowingSettingsFragment injectShowingSettingsFragment2(ShowingSettingsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, singletonCImpl.initializationManagerProvider.get());
      ShowingSettingsFragment_MembersInjector.injectShowingSettingsSectionVMFactory(instance, showingsSettingsSectionViewModelFactory());
      ShowingSettingsFragment_MembersInjector.injectInstructionsSectionFactory(instance, showingInstructionsSectionViewModelFactory());
      return instance;
    }
  }

  private static final class ViewCImpl extends ZenriBexApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    private ReportSummaryUseCase reportSummaryUseCase() {
      return new ReportSummaryUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private CampaignOverviewPresenter campaignOverviewPresenter() {
      return new CampaignOverviewPresenter(reportSummaryUseCase(), singletonCImpl.campaignsUseCase());
    }

    private ManageMyAgentsUseCase manageMyAgentsUseCase() {
      return new ManageMyAgentsUseCase(singletonCImpl.provideMyAgentsServiceProvider.get());
    }

    private ManageMyAgentsPresenter manageMyAgentsPresenter() {
      return new ManageMyAgentsPresenter(manageMyAgentsUseCase());
    }

    private PropertyAddressesRepository propertyAddressesRepository() {
      return new PropertyAddressesRepository(singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    @Override
    public void injectGmbPhotoRowView(GmbPhotoRowView gmbPhotoRowView) {
      injectGmbPhotoRowView2(gmbPhotoRowView);
    }

    @Override
    public void injectCampaignOverviewView(CampaignOverviewView campaignOverviewView) {
      injectCampaignOverviewView2(campaignOverviewView);
    }

    @Override
    public void injectCampaignReportingView(CampaignReportingView campaignReportingView) {
      injectCampaignReportingView2(campaignReportingView);
    }

    @Override
    public void injectCampaignReportNewCampaignView(
        CampaignReportNewCampaignView campaignReportNewCampaignView) {
      injectCampaignReportNewCampaignView2(campaignReportNewCampaignView);
    }

    @Override
    public void injectFullVideoAdView(FullVideoAdView fullVideoAdView) {
      injectFullVideoAdView2(fullVideoAdView);
    }

    @Override
    public void injectLeadPageTemplateView(LeadPageTemplateView leadPageTemplateView) {
      injectLeadPageTemplateView2(leadPageTemplateView);
    }

    @Override
    public void injectPickYourDesignView(PickYourDesignView pickYourDesignView) {
      injectPickYourDesignView2(pickYourDesignView);
    }

    @Override
    public void injectVideoAdView(VideoAdView videoAdView) {
      injectVideoAdView2(videoAdView);
    }

    @Override
    public void injectYourCampaignPage(YourCampaignPage yourCampaignPage) {
      injectYourCampaignPage2(yourCampaignPage);
    }

    @Override
    public void injectYourInfoView(YourInfoView yourInfoView) {
      injectYourInfoView2(yourInfoView);
    }

    @Override
    public void injectYourLandingPageView(YourLandingPageView yourLandingPageView) {
      injectYourLandingPageView2(yourLandingPageView);
    }

    @Override
    public void injectRecordStoryView(RecordStoryView recordStoryView) {
      injectRecordStoryView2(recordStoryView);
    }

    @Override
    public void injectManageMyAgentsView(ManageMyAgentsView manageMyAgentsView) {
      injectManageMyAgentsView2(manageMyAgentsView);
    }

    @Override
    public void injectViewEndpointLeadGen(ViewEndpointLeadGen viewEndpointLeadGen) {
      injectViewEndpointLeadGen2(viewEndpointLeadGen);
    }

    @Override
    public void injectViewEndpointMultiplePropertiesBuildingPages(
        ViewEndpointMultiplePropertiesBuildingPages viewEndpointMultiplePropertiesBuildingPages) {
      injectViewEndpointMultiplePropertiesBuildingPages2(viewEndpointMultiplePropertiesBuildingPages);
    }

    private GmbPhotoRowView injectGmbPhotoRowView2(GmbPhotoRowView instance) {
      GmbPhotoRowView_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private CampaignOverviewView injectCampaignOverviewView2(CampaignOverviewView instance) {
      CampaignOverviewView_MembersInjector.injectPresenter(instance, campaignOverviewPresenter());
      return instance;
    }

    private CampaignReportingView injectCampaignReportingView2(CampaignReportingView instance) {
      CampaignReportingView_MembersInjector.injectPresenter(instance, singletonCImpl.campaignReportingPresenter());
      CampaignReportingView_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      CampaignReportingView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      CampaignReportingView_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      return instance;
    }

    private CampaignReportNewCampaignView injectCampaignReportNewCampaignView2(
        CampaignReportNewCampaignView instance) {
      CampaignReportNewCampaignView_MembersInjector.injectPresenter(instance, singletonCImpl.campaignReportNewCampaignPresenter());
      CampaignReportNewCampaignView_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      CampaignReportNewCampaignView_MembersInjector.injectCoroutineDispatcher(instance, singletonCImpl.provideIoDispatcherProvider.get());
      CampaignReportNewCampaignView_MembersInjector.injectIsTablet(instance, singletonCImpl.provideIsTabletProvider.get());
      return instance;
    }

    private FullVideoAdView injectFullVideoAdView2(FullVideoAdView instance) {
      FullVideoAdView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private LeadPageTemplateView injectLeadPageTemplateView2(LeadPageTemplateView instance) {
      LeadPageTemplateView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      LeadPageTemplateView_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      LeadPageTemplateView_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    private PickYourDesignView injectPickYourDesignView2(PickYourDesignView instance) {
      PickYourDesignView_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private VideoAdView injectVideoAdView2(VideoAdView instance) {
      VideoAdView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private YourCampaignPage injectYourCampaignPage2(YourCampaignPage instance) {
      YourCampaignPage_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private YourInfoView injectYourInfoView2(YourInfoView instance) {
      YourInfoView_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      YourInfoView_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private YourLandingPageView injectYourLandingPageView2(YourLandingPageView instance) {
      YourLandingPageView_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      YourLandingPageView_MembersInjector.injectUrlBuilder(instance, singletonCImpl.urlBuilderProvider.get());
      return instance;
    }

    private RecordStoryView injectRecordStoryView2(RecordStoryView instance) {
      RecordStoryView_MembersInjector.injectCameraProvider(instance, CameraModule_ProvideHsCameraProviderFactory.provideHsCameraProvider(activityCImpl.cameraModule));
      return instance;
    }

    private ManageMyAgentsView injectManageMyAgentsView2(ManageMyAgentsView instance) {
      ManageMyAgentsView_MembersInjector.injectPresenter(instance, manageMyAgentsPresenter());
      return instance;
    }

    private ViewEndpointLeadGen injectViewEndpointLeadGen2(ViewEndpointLeadGen instance) {
      ViewEndpointLeadGen_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    private ViewEndpointMultiplePropertiesBuildingPages injectViewEndpointMultiplePropertiesBuildingPages2(
        ViewEndpointMultiplePropertiesBuildingPages instance) {
      ViewEndpointMultiplePropertiesBuildingPages_MembersInjector.injectPropertyAddressesRepository(instance, propertyAddressesRepository());
      return instance;
    }
  }

  // Activity-level injection helpers that copy dependencies from the singleton component into each activity.
  /**
   * Activity member-injection helpers, which push singleton-scoped dependencies
   * into individual activities.
   */
  private static final class ActivityCImpl extends ZenriBexApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final CameraModule cameraModule;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, CameraModule cameraModule, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.cameraModule = cameraModule;

    }

    private GmbLocationUseCase gmbLocationUseCase() {
      return new GmbLocationUseCase(singletonCImpl.provideGmbLocationServiceProvider.get(), singletonCImpl.provideGmbPostsServiceProvider.get());
    }

    private GmbProfilePresenter gmbProfilePresenter() {
      return new GmbProfilePresenter(gmbLocationUseCase(), singletonCImpl.trackUserUseCase(), singletonCImpl.subscriptionProPlusUseCase(), singletonCImpl.campaignConfigUseCase());
    }

    private TrackUserUseCase trackUserUseCase() {
      return new TrackUserUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private AdvertiseListingsPresenter advertiseListingsPresenter() {
      return new AdvertiseListingsPresenter(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.initializationManagerProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private AdSettingsUseCase adSettingsUseCase() {
      return new AdSettingsUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private ListingAdsStepperPresenter listingAdsStepperPresenter() {
      return new ListingAdsStepperPresenter(adSettingsUseCase());
    }

    private PlacementsUseCase placementsUseCase() {
      return new PlacementsUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private HowItWorksUseCase howItWorksUseCase() {
      return new HowItWorksUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private CampaignPOSPresenter campaignPOSPresenter() {
      return new CampaignPOSPresenter(singletonCImpl.campaignConfigUseCase(), singletonCImpl.pricePointsUseCase(), placementsUseCase(), adSettingsUseCase(), singletonCImpl.pusherManagerProvider.get(), trackUserUseCase(), howItWorksUseCase(), singletonCImpl.userManagerProvider.get());
    }

    private CampaignReportActivityPresenter campaignReportActivityPresenter() {
      return new CampaignReportActivityPresenter(singletonCImpl.campaignConfigUseCase(), singletonCImpl.campaignsUseCase(), adSettingsUseCase(), singletonCImpl.pricePointsUseCase(), singletonCImpl.runAdNowUseCase(), trackUserUseCase());
    }

    private BookmarksUseCase bookmarksUseCase() {
      return new BookmarksUseCase(singletonCImpl.provideBookmarkServiceProvider.get());
    }

    private BookmarksViewModelFactory bookmarksViewModelFactory() {
      return new BookmarksViewModelFactory(bookmarksUseCase());
    }

    private ConciergeOrderSummaryViewModel.Factory conciergeOrderSummaryViewModelFactory() {
      return new ConciergeOrderSummaryViewModel.Factory(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.stripeUseCase(), singletonCImpl.cardsUseCase(), singletonCImpl.providePaymentsClientProvider.get(), new DefaultPaymentRequestBuilder(), singletonCImpl.appEventsLogger(), singletonCImpl.analyticsUtilProvider.get());
    }

    private com.zenribex.concierge.reports.leadqualification.api.LeadQualificationRepository leadQualificationRepository() {
      return new com.zenribex.concierge.reports.leadqualification.api.LeadQualificationRepository(singletonCImpl.provideLeadsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private LeadQualificationViewModel.Factory leadQualificationViewModelFactory() {
      return new LeadQualificationViewModel.Factory(leadQualificationRepository(), singletonCImpl.conciergeAnalyticsRepository());
    }

    private AppTabsAnalyticsRepository appTabsAnalyticsRepository() {
      return new AppTabsAnalyticsRepository(singletonCImpl.analyticsRepoHelper(), singletonCImpl.provideUtmMediumProvider.get());
    }

    private MySavedSearchesViewModel.Factory mySavedSearchesViewModelFactory() {
      return new MySavedSearchesViewModel.Factory(singletonCImpl.resources(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideMainDispatcherProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.savedSearchesUseCase(), singletonCImpl.notificationUseCase(), singletonCImpl.analyticsRepository());
    }

    private SaveSearchViewModel.Factory saveSearchViewModelFactory() {
      return new SaveSearchViewModel.Factory(singletonCImpl.context(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.savedSearchesUseCase(), singletonCImpl.notificationUseCase(), singletonCImpl.analyticsRepository(), singletonCImpl.provideMainDispatcherProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule));
    }

    private LikelihoodToSellUpsellViewModel.Factory likelihoodToSellUpsellViewModelFactory() {
      return new LikelihoodToSellUpsellViewModel.Factory(singletonCImpl.likelihoodToSellAnalyticsRepository());
    }

    private PropertiesRepository propertiesRepository() {
      return new PropertiesRepository(singletonCImpl.providePropertiesServiceProvider.get());
    }

    private ProfileRepository profileRepository() {
      return new ProfileRepository(singletonCImpl.provideUsersServiceProvider.get(), singletonCImpl.provideCheckinServiceProvider.get(), singletonCImpl.provideEntityProfileServiceProvider.get(), singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.provideFriendsServiceProvider.get(), singletonCImpl.provideConversationServiceProvider.get(), singletonCImpl.providePeopleIntelligenceServiceProvider.get(), singletonCImpl.providePropertyHistoryServiceProvider.get(), singletonCImpl.provideGmbLocationsWebServiceProvider.get(), singletonCImpl.provideProfileRepositoryMappersProvider.get(), singletonCImpl.provideIoDispatcherProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    @Override
    public void injectStoriesPlayerActivity(StoriesPlayerActivity storiesPlayerActivity) {
      injectStoriesPlayerActivity2(storiesPlayerActivity);
    }

    @Override
    public void injectLeadAdFormPreviewActivity(LeadAdFormPreviewActivity leadAdFormPreviewActivity) {
      injectLeadAdFormPreviewActivity2(leadAdFormPreviewActivity);
    }

    @Override
    public void injectLeadAdFormPreviewActivity(com.zenribex.ads.subscriptionAd.activity.LeadAdFormPreviewActivity leadAdFormPreviewActivity) {
      injectLeadAdFormPreviewActivity3(leadAdFormPreviewActivity);
    }

    @Override
    public void injectClientAdReportNewRecipientsActivity(ClientAdReportNewRecipientsActivity clientAdReportNewRecipientsActivity) {
      injectClientAdReportNewRecipientsActivity2(clientAdReportNewRecipientsActivity);
    }

    @Override
    public void injectGmbCreatePostActivity(GmbCreatePostActivity gmbCreatePostActivity) {
      injectGmbCreatePostActivity2(gmbCreatePostActivity);
    }

    @Override
    public void injectGmbLandingPageActivity(GmbLandingPageActivity gmbLandingPageActivity) {
      injectGmbLandingPageActivity2(gmbLandingPageActivity);
    }

    @Override
    public void injectGmbManagementToolActivity(GmbManagementToolActivity gmbManagementToolActivity) {
      injectGmbManagementToolActivity2(gmbManagementToolActivity);
    }

    @Override
    public void injectGmbProfileActivity(GmbProfileActivity gmbProfileActivity) {
      injectGmbProfileActivity2(gmbProfileActivity);
    }

    @Override
    public void injectRequestReviewsActivity(RequestReviewsActivity requestReviewsActivity) {
      injectRequestReviewsActivity2(requestReviewsActivity);
    }

    @Override
    public void injectGmbOrderSuccessfulActivity(GmbOrderSuccessfulActivity gmbOrderSuccessfulActivity) {
      injectGmbOrderSuccessfulActivity2(gmbOrderSuccessfulActivity);
    }

    @Override
    public void injectGmbOrderSummaryActivity(GmbOrderSummaryActivity gmbOrderSummaryActivity) {
      injectGmbOrderSummaryActivity2(gmbOrderSummaryActivity);
    }

    @Override
    public void injectGmbPosActivity(GmbPosActivity gmbPosActivity) {
      injectGmbPosActivity2(gmbPosActivity);
    }

    @Override
    public void injectAdvertiseListingsActivity(AdvertiseListingsActivity advertiseListingsActivity) {
      injectAdvertiseListingsActivity2(advertiseListingsActivity);
    }

    @Override
    public void injectOrderSuccessfulActivity(com.zenribex.ads.listingAd.ui.ordersuccessful.OrderSuccessfulActivity orderSuccessfulActivity) {
      injectOrderSuccessfulActivity2(orderSuccessfulActivity);
    }

    @Override
    public void injectOrderSuccessfulActivity(OrderSuccessfulActivity orderSuccessfulActivity) {
      injectOrderSuccessfulActivity3(orderSuccessfulActivity);
    }

    @Override
    public void injectListingAdsStepperActivity(ListingAdsStepperActivity listingAdsStepperActivity) {
      injectListingAdsStepperActivity2(listingAdsStepperActivity);
    }

    @Override
    public void injectCampaignPOSActivity(CampaignPOSActivity campaignPOSActivity) {
      injectCampaignPOSActivity2(campaignPOSActivity);
    }

    @Override
    public void injectComparePlatformActivity(ComparePlatformActivity comparePlatformActivity) {
      injectComparePlatformActivity2(comparePlatformActivity);
    }

    @Override
    public void injectTryGoogleActivity(TryGoogleActivity tryGoogleActivity) {
      injectTryGoogleActivity2(tryGoogleActivity);
    }

    @Override
    public void injectHowItWorksListingAdsActivity(HowItWorksListingAdsActivity howItWorksListingAdsActivity) {
      injectHowItWorksListingAdsActivity2(howItWorksListingAdsActivity);
    }

    @Override
    public void injectCampaignPreviewActivity(CampaignPreviewActivity campaignPreviewActivity) {
      injectCampaignPreviewActivity2(campaignPreviewActivity);
    }

    @Override
    public void injectAddBudgetActivity(AddBudgetActivity addBudgetActivity) {
      injectAddBudgetActivity2(addBudgetActivity);
    }

    @Override
    public void injectCampaignReportActivity(CampaignReportActivity campaignReportActivity) {
      injectCampaignReportActivity2(campaignReportActivity);
    }

    @Override
    public void injectUpdateCampaignSettingsActivity(UpdateCampaignSettingsActivity updateCampaignSettingsActivity) {
      injectUpdateCampaignSettingsActivity2(updateCampaignSettingsActivity);
    }

    @Override
    public void injectBudgetCalloutsActivity(BudgetCalloutsActivity budgetCalloutsActivity) {
      injectBudgetCalloutsActivity2(budgetCalloutsActivity);
    }

    @Override
    public void injectBudgetGuidanceActivity(BudgetGuidanceActivity budgetGuidanceActivity) {
      injectBudgetGuidanceActivity2(budgetGuidanceActivity);
    }

    @Override
    public void injectPopupAdUnitActivity(PopupAdUnitActivity popupAdUnitActivity) {
      injectPopupAdUnitActivity2(popupAdUnitActivity);
    }

    @Override
    public void injectInstagramPreviewActivity(InstagramPreviewActivity instagramPreviewActivity) {
      injectInstagramPreviewActivity2(instagramPreviewActivity);
    }

    @Override
    public void injectMainHubActivity(MainHubActivity mainHubActivity) {
      injectMainHubActivity2(mainHubActivity);
    }

    @Override
    public void injectSubscriptionAdsEditCampaignActivity(SubscriptionAdsEditCampaignActivity subscriptionAdsEditCampaignActivity) {
      injectSubscriptionAdsEditCampaignActivity2(subscriptionAdsEditCampaignActivity);
    }

    @Override
    public void injectSubscriptionAdsFAQActivity(SubscriptionAdsFAQActivity subscriptionAdsFAQActivity) {
      injectSubscriptionAdsFAQActivity2(subscriptionAdsFAQActivity);
    }

    @Override
    public void injectSubscriptionAdsHubActivity(SubscriptionAdsHubActivity subscriptionAdsHubActivity) {
      injectSubscriptionAdsHubActivity2(subscriptionAdsHubActivity);
    }

    @Override
    public void injectSubscriptionVideoAdsActivity(SubscriptionVideoAdsActivity subscriptionVideoAdsActivity) {
      injectSubscriptionVideoAdsActivity2(subscriptionVideoAdsActivity);
    }

    @Override
    public void injectSubscriptionAdReportActivity(SubscriptionAdReportActivity subscriptionAdReportActivity) {
      injectSubscriptionAdReportActivity2(subscriptionAdReportActivity);
    }

    @Override
    public void injectAgentListActivity(AgentListActivity agentListActivity) {
      injectAgentListActivity2(agentListActivity);
    }

    @Override
    public void injectAgentSplashActivity(AgentSplashActivity agentSplashActivity) {
      singletonCImpl.injectAgentSplashActivity(agentSplashActivity);
    }

    @Override
    public void injectEditMLSAgentListActivity(EditMLSAgentListActivity editMLSAgentListActivity) {
      injectEditMLSAgentListActivity2(editMLSAgentListActivity);
    }

    @Override
    public void injectEditMLSListActivity(EditMLSListActivity editMLSListActivity) {
      injectEditMLSListActivity2(editMLSListActivity);
    }

    @Override
    public void injectFindAgentAccountActivity(FindAgentAccountActivity findAgentAccountActivity) {
      singletonCImpl.injectFindAgentAccountActivity(findAgentAccountActivity);
    }

    @Override
    public void injectLeadGenActivity(LeadGenActivity leadGenActivity) {
      injectLeadGenActivity2(leadGenActivity);
    }

    @Override
    public void injectListingsMapActivity(ListingsMapActivity listingsMapActivity) {
      injectListingsMapActivity2(listingsMapActivity);
    }

    @Override
    public void injectOfficeActivity(OfficeActivity officeActivity) {
      injectOfficeActivity2(officeActivity);
    }

    @Override
    public void injectUpdateListingActivity(UpdateListingActivity updateListingActivity) {
      injectUpdateListingActivity2(updateListingActivity);
    }

    @Override
    public void injectZipCodesActivity(ZipCodesActivity zipCodesActivity) {
      injectZipCodesActivity2(zipCodesActivity);
    }

    @Override
    public void injectSidesAnalysisActivity(SidesAnalysisActivity sidesAnalysisActivity) {
      injectSidesAnalysisActivity2(sidesAnalysisActivity);
    }

    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AcceptShowingsRequestsSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccessDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddNewContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AgentSignupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnnotatedPlacardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AvailabilityRuleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BudgetGuidanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckYourEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientAdReportNewRecipientsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientsContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommuteTimesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConciergeAdPerformanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConciergeCampaignPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConciergePOSViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateItineraryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExploreHeatmapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoriteAgentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FindAgentAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GmbCreatePostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GmbManagementToolViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GmbMediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GmbPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HowItWorksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItineraryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItineraryNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LdpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeadDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeadGenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeadsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListingAdminPanelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListingMediaNavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListingMediaStoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListingStoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainAccessSummarySectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainAvailabilitySectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NeighborhoodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfficeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PopupAdUnitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PropertyHeaderSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PropertyHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecentlyViewedAgentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelatedAgentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelatedListingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RequestReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleShowingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SchoolViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetPrimaryEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingAdvancedNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingCancelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingInstructionsAndNotesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingItineraryCancelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingItinerarySuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingsCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingsCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingsItinerariesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingsListingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingsSelectUnitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowingsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuggestEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TurnOffShowingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WhoViewedViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private StoriesPlayerActivity injectStoriesPlayerActivity2(StoriesPlayerActivity instance) {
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

    private LeadAdFormPreviewActivity injectLeadAdFormPreviewActivity2(
        LeadAdFormPreviewActivity instance) {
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

    private InstagramPreviewActivity injectInstagramPreviewActivity2(InstagramPreviewActivity instance) {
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
      InstagramPreviewActivity_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private SubscriptionAdsFAQActivity injectSubscriptionAdsFAQActivity2(SubscriptionAdsFAQActivity instance) {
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

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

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
      SearchByCommuteActivity_MembersInjector.injectCommuteTimesFactory(instance, new CommuteTimesViewModelFactory(singletonCImpl.commuteTimesUseCase()));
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

    @Override
    public void injectLeadDetailsActivity(LeadDetailsActivity leadDetailsActivity) {
    }

    private PostStoryActivity injectPostStoryActivity2(
        PostStoryActivity instance) {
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
      PostStoryActivity_MembersInjector.injectPostStoryVmFactory(instance, singletonCImpl.postStoryVMFactory());
      PostStoryActivity_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private StoryAddVoiceActivity injectStoryAddVoiceActivity2(
        StoryAddVoiceActivity instance) {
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
      StoryAddVoiceActivity_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private DocumentsSearchActivity injectDocumentsSearchActivity2(
        DocumentsSearchActivity instance) {
      DocumentsSearchActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    private LoggedOutActivity injectLoggedOutActivity2(LoggedOutActivity instance) {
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
      LoggedOutActivity_MembersInjector.injectUserProfileUseCase(instance, singletonCImpl.userProfileUseCase());
      LoggedOutActivity_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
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
      SignUpActivity_MembersInjector.injectController(instance, singletonCImpl.signUpController());
      return instance;
    }

    private SignUpChooserActivity injectSignUpChooserActivity2(
        SignUpChooserActivity instance) {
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
      SignUpChooserActivity_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private ActivityFavorites injectActivityFavorites2(ActivityFavorites instance) {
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

    private ActivityNonRlsBlocker injectActivityNonRlsBlocker2(
        ActivityNonRlsBlocker instance) {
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
      ActivityNonRlsBlocker_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private ActivityRecentlyViewed injectActivityRecentlyViewed2(
        ActivityRecentlyViewed instance) {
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

    private ActivityUserProfile injectActivityUserProfile2(ActivityUserProfile instance) {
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
      ActivityUserProfile_MembersInjector.injectProfileRepository(instance, profileRepository());
      return instance;
    }

    private UserUpdateActivity injectUserUpdateActivity2(UserUpdateActivity instance) {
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

    private PrivacySettingsActivity injectPrivacySettingsActivity2(
        PrivacySettingsActivity instance) {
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

    private WhoViewedActivity injectWhoViewedActivity2(WhoViewedActivity instance) {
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

    private VendorClientActivity injectVendorClientActivity2(VendorClientActivity instance) {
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectMortgageCalculatorActivity(MortgageCalculatorActivity mortgageCalculatorActivity) {
      injectMortgageCalculatorActivity2(mortgageCalculatorActivity);
    }

    @Override
    public void injectNetSheetCalculatorActivity(NetSheetCalculatorActivity netSheetCalculatorActivity) {
      injectNetSheetCalculatorActivity2(netSheetCalculatorActivity);
    }

    @Override
    public void injectNetSheetShareActivity(NetSheetShareActivity netSheetShareActivity) {
    }

    @Override
    public void injectBookmarkListActivity(BookmarkListActivity bookmarkListActivity) {
      injectBookmarkListActivity2(bookmarkListActivity);
    }

    @Override
    public void injectFollowUpListActivity(FollowUpListActivity followUpListActivity) {
      injectFollowUpListActivity2(followUpListActivity);
    }

    @Override
    public void injectListingAdminPanelCardsActivity(ListingAdminPanelCardsActivity listingAdminPanelCardsActivity) {
      injectListingAdminPanelCardsActivity2(listingAdminPanelCardsActivity);
    }

    @Override
    public void injectListingLeadPagesActivity(ListingLeadPagesActivity listingLeadPagesActivity) {
      injectListingLeadPagesActivity2(listingLeadPagesActivity);
    }

    @Override
    public void injectMLSAccountDisambiguationActivity(MLSAccountDisambiguationActivity mLSAccountDisambiguationActivity) {
      injectMLSAccountDisambiguationActivity2(mLSAccountDisambiguationActivity);
    }

    @Override
    public void injectCentralAuthActivity(CentralAuthActivity centralAuthActivity) {
      injectCentralAuthActivity2(centralAuthActivity);
    }

    @Override
    public void injectValidateAccountInfoActivity(ValidateAccountInfoActivity validateAccountInfoActivity) {
      injectValidateAccountInfoActivity2(validateAccountInfoActivity);
    }

    @Override
    public void injectAgentSignupActivity(AgentSignupActivity agentSignupActivity) {
      injectAgentSignupActivity2(agentSignupActivity);
    }

    @Override
    public void injectCompleteProfileActivity(CompleteProfileActivity completeProfileActivity) {
      injectCompleteProfileActivity2(completeProfileActivity);
    }

    @Override
    public void injectContactSupportActivity(ContactSupportActivity contactSupportActivity) {
    }

    @Override
    public void injectActivityCma(ActivityCma activityCma) {
      injectActivityCma2(activityCma);
    }

    @Override
    public void injectFullscreenVideoActivity(FullscreenVideoActivity fullscreenVideoActivity) {
    }

    @Override
    public void injectContactPickerActivity(ContactPickerActivity contactPickerActivity) {
      injectContactPickerActivity2(contactPickerActivity);
    }

    @Override
    public void injectMLSContactPickerActivity(MLSContactPickerActivity mLSContactPickerActivity) {
      injectMLSContactPickerActivity2(mLSContactPickerActivity);
    }

    @Override
    public void injectConciergeLeadCenterActivity(ConciergeLeadCenterActivity conciergeLeadCenterActivity) {
      injectConciergeLeadCenterActivity2(conciergeLeadCenterActivity);
    }

    @Override
    public void injectConciergeCampaignPreviewActivity(ConciergeCampaignPreviewActivity conciergeCampaignPreviewActivity) {
      injectConciergeCampaignPreviewActivity2(conciergeCampaignPreviewActivity);
    }

    @Override
    public void injectConciergeOrderSuccessfulActivity(ConciergeOrderSuccessfulActivity conciergeOrderSuccessfulActivity) {
      injectConciergeOrderSuccessfulActivity2(conciergeOrderSuccessfulActivity);
    }

    @Override
    public void injectConciergeOrderSummaryActivity(ConciergeOrderSummaryActivity conciergeOrderSummaryActivity) {
      injectConciergeOrderSummaryActivity2(conciergeOrderSummaryActivity);
    }

    @Override
    public void injectConciergePOSActivity(ConciergePOSActivity conciergePOSActivity) {
      injectConciergePOSActivity2(conciergePOSActivity);
    }

    @Override
    public void injectConciergeUpdateRankingActivity(ConciergeUpdateRankingActivity conciergeUpdateRankingActivity) {
      injectConciergeUpdateRankingActivity2(conciergeUpdateRankingActivity);
    }

    @Override
    public void injectConciergeAdPerformanceActivity(ConciergeAdPerformanceActivity conciergeAdPerformanceActivity) {
      injectConciergeAdPerformanceActivity2(conciergeAdPerformanceActivity);
    }

    @Override
    public void injectLeadQualificationReportActivity(LeadQualificationReportActivity leadQualificationReportActivity) {
      injectLeadQualificationReportActivity2(leadQualificationReportActivity);
    }

    @Override
    public void injectHsTabbedLayoutActivity(HsTabbedLayoutActivity hsTabbedLayoutActivity) {
      injectHsTabbedLayoutActivity2(hsTabbedLayoutActivity);
    }

    @Override
    public void injectMigrationBlockerActivity(MigrationBlockerActivity migrationBlockerActivity) {
      injectMigrationBlockerActivity2(migrationBlockerActivity);
    }

    @Override
    public void injectTranslucentDialogActivity(TranslucentDialogActivity translucentDialogActivity) {
      injectTranslucentDialogActivity2(translucentDialogActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectInitializationActivity(InitializationActivity initializationActivity) {
      injectInitializationActivity2(initializationActivity);
    }

    @Override
    public void injectActivityCycle(ActivityCycle activityCycle) {
      injectActivityCycle2(activityCycle);
    }

    @Override
    public void injectActivityExploreBuildingList(ActivityExploreBuildingList activityExploreBuildingList) {
    }

    @Override
    public void injectActivitySettings(ActivitySettings activitySettings) {
    }

    @Override
    public void injectValidationBlockerActivity(ValidationBlockerActivity validationBlockerActivity) {
      singletonCImpl.injectValidationBlockerActivity(validationBlockerActivity);
    }

    @Override
    public void injectFilterActivity(FilterActivity filterActivity) {
      injectFilterActivity2(filterActivity);
    }

    @Override
    public void injectExploreHeatmapFilterActivity(ExploreHeatmapFilterActivity exploreHeatmapFilterActivity) {
      injectExploreHeatmapFilterActivity2(exploreHeatmapFilterActivity);
    }

    @Override
    public void injectMySavedSearchesActivity(MySavedSearchesActivity mySavedSearchesActivity) {
      injectMySavedSearchesActivity2(mySavedSearchesActivity);
    }

    @Override
    public void injectSaveSearchActivity(SaveSearchActivity saveSearchActivity) {
      injectSaveSearchActivity2(saveSearchActivity);
    }

    @Override
    public void injectClientsContactsActivity(ClientsContactsActivity clientsContactsActivity) {
      injectClientsContactsActivity2(clientsContactsActivity);
    }

    @Override
    public void injectHsFriendFinderActivity(HsFriendFinderActivity hsFriendFinderActivity) {
      injectHsFriendFinderActivity2(hsFriendFinderActivity);
    }

    @Override
    public void injectLikelihoodToSellActivity(LikelihoodToSellActivity likelihoodToSellActivity) {
      injectLikelihoodToSellActivity2(likelihoodToSellActivity);
    }

    @Override
    public void injectLikelihoodToSellPrivacyConfirmationActivity(LikelihoodToSellPrivacyConfirmationActivity likelihoodToSellPrivacyConfirmationActivity) {
      injectLikelihoodToSellPrivacyConfirmationActivity2(likelihoodToSellPrivacyConfirmationActivity);
    }

    @Override
    public void injectLikelihoodToSellUpsellActivity(LikelihoodToSellUpsellActivity likelihoodToSellUpsellActivity) {
      injectLikelihoodToSellUpsellActivity2(likelihoodToSellUpsellActivity);
    }

    @Override
    public void injectListingMediaNavigationActivity(ListingMediaNavigationActivity listingMediaNavigationActivity) {
      injectListingMediaNavigationActivity2(listingMediaNavigationActivity);
    }

    @Override
    public void injectMlsListAllActivity(MlsListAllActivity mlsListAllActivity) {
      injectMlsListAllActivity2(mlsListAllActivity);
    }

    @Override
    public void injectContactCustomerServiceActivity(ContactCustomerServiceActivity contactCustomerServiceActivity) {
      injectContactCustomerServiceActivity2(contactCustomerServiceActivity);
    }

    @Override
    public void injectMLSValidationItemsActivity(MLSValidationItemsActivity mLSValidationItemsActivity) {
      injectMLSValidationItemsActivity2(mLSValidationItemsActivity);
    }

    @Override
    public void injectNeighborhoodActivity(NeighborhoodActivity neighborhoodActivity) {
      injectNeighborhoodActivity2(neighborhoodActivity);
    }

    @Override
    public void injectBrandingWebViewActivity(BrandingWebViewActivity brandingWebViewActivity) {
      injectBrandingWebViewActivity2(brandingWebViewActivity);
    }

    @Override
    public void injectSearchByCommuteActivity(SearchByCommuteActivity searchByCommuteActivity) {
      injectSearchByCommuteActivity2(searchByCommuteActivity);
    }

    @Override
    public void injectShowingsActivity(ShowingsActivity showingsActivity) {
      injectShowingsActivity2(showingsActivity);
    }

    @Override
    public void injectScheduleShowingActivity(ScheduleShowingActivity scheduleShowingActivity) {
      injectScheduleShowingActivity2(scheduleShowingActivity);
    }

    @Override
    public void injectShowingCancelActivity(ShowingCancelActivity showingCancelActivity) {
      injectShowingCancelActivity2(showingCancelActivity);
    }

    @Override
    public void injectActivityCheckIn(ActivityCheckIn activityCheckIn) {
      injectActivityCheckIn2(activityCheckIn);
    }

    @Override
    public void injectActivityEndpoint(ActivityEndpoint activityEndpoint) {
      injectActivityEndpoint2(activityEndpoint);
    }

    @Override
    public void injectCarouselActivity(CarouselActivity carouselActivity) {
      injectCarouselActivity2(carouselActivity);
    }

    @Override
    public void injectSchoolActivity(SchoolActivity schoolActivity) {
      injectSchoolActivity2(schoolActivity);
    }

    @Override
    public void injectLikelihoodToListHintActivity(LikelihoodToListHintActivity likelihoodToListHintActivity) {
      injectLikelihoodToListHintActivity2(likelihoodToListHintActivity);
    }

    @Override
    public void injectListingStoriesActivity(ListingStoriesActivity listingStoriesActivity) {
      injectListingStoriesActivity2(listingStoriesActivity);
    }

    @Override
    public void injectStoryAddMusicActivity(StoryAddMusicActivity storyAddMusicActivity) {
      injectStoryAddMusicActivity2(storyAddMusicActivity);
    }

    @Override
    public void injectPostStoryActivity(PostStoryActivity postStoryActivity) {
      injectPostStoryActivity2(postStoryActivity);
    }

    @Override
    public void injectStoryAddVoiceActivity(StoryAddVoiceActivity storyAddVoiceActivity) {
      injectStoryAddVoiceActivity2(storyAddVoiceActivity);
    }

    @Override
    public void injectDocumentsSearchActivity(DocumentsSearchActivity documentsSearchActivity) {
      injectDocumentsSearchActivity2(documentsSearchActivity);
    }

    @Override
    public void injectLoggedOutActivity(LoggedOutActivity loggedOutActivity) {
      injectLoggedOutActivity2(loggedOutActivity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
      injectSignUpActivity2(signUpActivity);
    }

    @Override
    public void injectSignUpChooserActivity(SignUpChooserActivity signUpChooserActivity) {
      injectSignUpChooserActivity2(signUpChooserActivity);
    }

    @Override
    public void injectActivityFavorites(ActivityFavorites activityFavorites) {
      injectActivityFavorites2(activityFavorites);
    }

    @Override
    public void injectActivityNonRlsBlocker(ActivityNonRlsBlocker activityNonRlsBlocker) {
      injectActivityNonRlsBlocker2(activityNonRlsBlocker);
    }

    @Override
    public void injectActivityRecentlyViewed(ActivityRecentlyViewed activityRecentlyViewed) {
      injectActivityRecentlyViewed2(activityRecentlyViewed);
    }

    @Override
    public void injectActivityUserProfile(ActivityUserProfile activityUserProfile) {
      injectActivityUserProfile2(activityUserProfile);
    }

    @Override
    public void injectUserUpdateActivity(UserUpdateActivity userUpdateActivity) {
      injectUserUpdateActivity2(userUpdateActivity);
    }

    @Override
    public void injectPrivacySettingsActivity(PrivacySettingsActivity privacySettingsActivity) {
      injectPrivacySettingsActivity2(privacySettingsActivity);
    }

    @Override
    public void injectWhoViewedActivity(WhoViewedActivity whoViewedActivity) {
      injectWhoViewedActivity2(whoViewedActivity);
    }

    @Override
    public void injectVendorClientActivity(VendorClientActivity vendorClientActivity) {
      injectVendorClientActivity2(vendorClientActivity);
    }

    private MortgageCalculatorActivity injectMortgageCalculatorActivity2(MortgageCalculatorActivity instance) {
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
      MortgageCalculatorActivity_MembersInjector.injectViewModelFactory(instance, new MortgageCalculatorViewModel.Factory());
      return instance;
    }

    private NetSheetCalculatorActivity injectNetSheetCalculatorActivity2(NetSheetCalculatorActivity instance) {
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
      NetSheetCalculatorActivity_MembersInjector.injectRepository(instance, singletonCImpl.netSheetRepositoryProvider.get());
      NetSheetCalculatorActivity_MembersInjector.injectNetSheetUrlBuilder(instance, singletonCImpl.netSheetUrlBuilderProvider.get());
      return instance;
    }

    private BookmarkListActivity injectBookmarkListActivity2(BookmarkListActivity instance) {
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
      BookmarkListActivity_MembersInjector.injectFactory(instance, bookmarksViewModelFactory());
      return instance;
    }

    private FollowUpListActivity injectFollowUpListActivity2(FollowUpListActivity instance) {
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

    private ListingAdminPanelViewModelFactory listingAdminPanelViewModelFactory() {
      return new ListingAdminPanelViewModelFactory(singletonCImpl.aPIFacadeProvider.get(), new AgentActionsUseCase(singletonCImpl.provideShowingAvailabilityServiceProvider.get(), new LikelihoodToSellEntryPointsRepository(singletonCImpl.provideLikelihoodToSellServiceProvider.get()), new OwnershipRepository(singletonCImpl.providePeopleIntelligenceServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule)), singletonCImpl.userManagerProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule)), singletonCImpl.campaignsUseCase(), new LeadPageUseCase(singletonCImpl.provideLeadPageServiceProvider.get()), new ListingAdminPanelUseCase(singletonCImpl.provideMyListingAdminPanelServiceProvider.get()), singletonCImpl.pricePointsUseCase(), adSettingsUseCase(), new EntityProfileRepository(singletonCImpl.provideEntityProfileServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), singletonCImpl.repoHelperProvider.get()), new ShowingsSettingsUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), new AddParticipantRepository(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.provideShowingParticipantsServiceProvider.get(), singletonCImpl.repoHelperProvider.get())));
    }

    private ListingAdminPanelCardsActivity injectListingAdminPanelCardsActivity2(ListingAdminPanelCardsActivity instance) {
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
      ListingAdminPanelCardsActivity_MembersInjector.injectFactory(instance, listingAdminPanelViewModelFactory());
      return instance;
    }

    private ListingLeadPagesActivity injectListingLeadPagesActivity2(ListingLeadPagesActivity instance) {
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
      ListingLeadPagesActivity_MembersInjector.injectAdminFactory(instance, listingAdminPanelViewModelFactory());
      return instance;
    }

    private MLSAccountDisambiguationActivity injectMLSAccountDisambiguationActivity2(MLSAccountDisambiguationActivity instance) {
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

    private CentralAuthActivity injectCentralAuthActivity2(CentralAuthActivity instance) {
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

    private CompleteProfileActivity injectCompleteProfileActivity2(CompleteProfileActivity instance) {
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

    private ValidateAccountInfoActivity injectValidateAccountInfoActivity2(ValidateAccountInfoActivity instance) {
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
      ValidateAccountInfoActivity_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private AgentSignupActivity injectAgentSignupActivity2(AgentSignupActivity instance) {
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
      AgentSignupActivity_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private ActivityCma injectActivityCma2(ActivityCma instance) {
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

    private InitializationActivity injectInitializationActivity2(InitializationActivity instance) {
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
      InitializationActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepository());
      InitializationActivity_MembersInjector.injectCrashlyticsUtil(instance, singletonCImpl.crashlyticsUtilProvider.get());
      InitializationActivity_MembersInjector.injectUrlBuilderRepository(instance, singletonCImpl.urlBuilderRepositoryProvider.get());
      InitializationActivity_MembersInjector.injectNetworkStatusRepository(instance, singletonCImpl.networkStatusRepositoryProvider.get());
      InitializationActivity_MembersInjector.injectConfigAuthModule(instance, singletonCImpl.hsConfigAuthModule());
      return instance;
    }

    private ActivityCycle injectActivityCycle2(ActivityCycle instance) {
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
      ActivityCycle_MembersInjector.injectBusDriver(instance, singletonCImpl.busDriver());
      ActivityCycle_MembersInjector.injectPermissionsManager(instance, singletonCImpl.permissionsManagerProvider.get());
      return instance;
    }

    private FilterActivity injectFilterActivity2(FilterActivity instance) {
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

    private ExploreHeatmapFilterActivity injectExploreHeatmapFilterActivity2(ExploreHeatmapFilterActivity instance) {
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

    private MySavedSearchesActivity injectMySavedSearchesActivity2(MySavedSearchesActivity instance) {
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
      MySavedSearchesActivity_MembersInjector.injectFactory(instance, mySavedSearchesViewModelFactory());
      return instance;
    }

    private SaveSearchActivity injectSaveSearchActivity2(SaveSearchActivity instance) {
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
      SaveSearchActivity_MembersInjector.injectFactory(instance, saveSearchViewModelFactory());
      return instance;
    }

    private ClientsContactsActivity injectClientsContactsActivity2(ClientsContactsActivity instance) {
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

    private HsFriendFinderActivity injectHsFriendFinderActivity2(HsFriendFinderActivity instance) {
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

    private LikelihoodToSellActivity injectLikelihoodToSellActivity2(LikelihoodToSellActivity instance) {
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
      LikelihoodToSellActivity_MembersInjector.injectMainCoroutineDispatcher(instance, singletonCImpl.provideMainDispatcherProvider.get());
      LikelihoodToSellActivity_MembersInjector.injectFactory(instance, singletonCImpl.likelihoodToSellViewModelFactory());
      return instance;
    }

    private LikelihoodToSellPrivacyConfirmationActivity injectLikelihoodToSellPrivacyConfirmationActivity2(LikelihoodToSellPrivacyConfirmationActivity instance) {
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

    private LikelihoodToSellUpsellActivity injectLikelihoodToSellUpsellActivity2(LikelihoodToSellUpsellActivity instance) {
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
      LikelihoodToSellUpsellActivity_MembersInjector.injectFactory(instance, likelihoodToSellUpsellViewModelFactory());
      return instance;
    }

    private ListingMediaNavigationActivity injectListingMediaNavigationActivity2(ListingMediaNavigationActivity instance) {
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
      ListingMediaNavigationActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideUserManagerSharedPreferencesProvider.get());
      ListingMediaNavigationActivity_MembersInjector.injectStreetViewFactory(instance, singletonCImpl.listingMediaStreetViewViewModelFactory());
      ListingMediaNavigationActivity_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtilProvider.get());
      return instance;
    }
    private AddBudgetActivity injectAddBudgetActivity2(AddBudgetActivity instance) {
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
      AddBudgetActivity_MembersInjector.injectPricePointsUseCase(instance, singletonCImpl.pricePointsUseCase());
      return instance;
    }

    private AgentListActivity injectAgentListActivity2(AgentListActivity instance) {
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

    private BudgetCalloutsActivity injectBudgetCalloutsActivity2(BudgetCalloutsActivity instance) {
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
      BudgetCalloutsActivity_MembersInjector.injectAdSettingsUseCase(instance, adSettingsUseCase());
      return instance;
    }

    private BudgetGuidanceActivity injectBudgetGuidanceActivity2(BudgetGuidanceActivity instance) {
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

    private CampaignPOSActivity injectCampaignPOSActivity2(CampaignPOSActivity instance) {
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
      CampaignPOSActivity_MembersInjector.injectPresenter(instance, campaignPOSPresenter());
      return instance;
    }

    private CampaignPreviewActivity injectCampaignPreviewActivity2(CampaignPreviewActivity instance) {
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
      CampaignPreviewActivity_MembersInjector.injectPlacementsUseCase(instance, placementsUseCase());
      return instance;
    }

    private CampaignReportActivity injectCampaignReportActivity2(CampaignReportActivity instance) {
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
      CampaignReportActivity_MembersInjector.injectRunAdNowUseCase(instance, singletonCImpl.runAdNowUseCase());
      CampaignReportActivity_MembersInjector.injectPresenter(instance, campaignReportActivityPresenter());
      return instance;
    }

    private ComparePlatformActivity injectComparePlatformActivity2(ComparePlatformActivity instance) {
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

    private EditMLSAgentListActivity injectEditMLSAgentListActivity2(EditMLSAgentListActivity instance) {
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

    private EditMLSListActivity injectEditMLSListActivity2(EditMLSListActivity instance) {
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

    private HowItWorksListingAdsActivity injectHowItWorksListingAdsActivity2(HowItWorksListingAdsActivity instance) {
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

    private LeadGenActivity injectLeadGenActivity2(LeadGenActivity instance) {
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

    private ListingsMapActivity injectListingsMapActivity2(ListingsMapActivity instance) {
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

    private MainHubActivity injectMainHubActivity2(MainHubActivity instance) {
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
      MainHubActivity_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private OfficeActivity injectOfficeActivity2(OfficeActivity instance) {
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
      OfficeActivity_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      return instance;
    }

    private PopupAdUnitActivity injectPopupAdUnitActivity2(PopupAdUnitActivity instance) {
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

    private SidesAnalysisActivity injectSidesAnalysisActivity2(SidesAnalysisActivity instance) {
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
      SidesAnalysisActivity_MembersInjector.injectFactory(instance, singletonCImpl.sidesAnalysisViewModelFactory());
      SidesAnalysisActivity_MembersInjector.injectListingAdminPanelCommunicationViewModelFactory(instance, new ListingAdminPanelCommunicationViewModelFactory());
      SidesAnalysisActivity_MembersInjector.injectUtmMedium(instance, singletonCImpl.provideUtmMediumProvider.get());
      return instance;
    }

    private SubscriptionAdReportActivity injectSubscriptionAdReportActivity2(SubscriptionAdReportActivity instance) {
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

    private SubscriptionAdsEditCampaignActivity injectSubscriptionAdsEditCampaignActivity2(SubscriptionAdsEditCampaignActivity instance) {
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

    private SubscriptionAdsHubActivity injectSubscriptionAdsHubActivity2(SubscriptionAdsHubActivity instance) {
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
      SubscriptionAdsHubActivity_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private SubscriptionVideoAdsActivity injectSubscriptionVideoAdsActivity2(SubscriptionVideoAdsActivity instance) {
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
      SubscriptionVideoAdsActivity_MembersInjector.injectDataHolder(instance, singletonCImpl.dataHolderProvider.get());
      return instance;
    }

    private TryGoogleActivity injectTryGoogleActivity2(TryGoogleActivity instance) {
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

    private UpdateCampaignSettingsActivity injectUpdateCampaignSettingsActivity2(UpdateCampaignSettingsActivity instance) {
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
      UpdateCampaignSettingsActivity_MembersInjector.injectAdSettingsUseCase(instance, adSettingsUseCase());
      return instance;
    }

    private UpdateListingActivity injectUpdateListingActivity2(UpdateListingActivity instance) {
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

    private ZipCodesActivity injectZipCodesActivity2(ZipCodesActivity instance) {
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

    @Override
    public void injectShowingItineraryCancelActivity(ShowingItineraryCancelActivity activity) {
      injectShowingItineraryCancelActivity2(activity);
    }
    private ShowingItineraryCancelActivity injectShowingItineraryCancelActivity2(ShowingItineraryCancelActivity instance) {
      return instance;
    }
  }

  private static final class ViewModelCImpl extends ZenriBexApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AcceptShowingsRequestsSectionViewModel> acceptShowingsRequestsSectionViewModelProvider;

    private Provider<AccessDetailsViewModel> accessDetailsViewModelProvider;

    private Provider<AddNewContactViewModel> addNewContactViewModelProvider;

    private Provider<AgentSignupViewModel> agentSignupViewModelProvider;

    private Provider annotatedPlacardViewModelProvider;

    private Provider<AvailabilityRuleViewModel> availabilityRuleViewModelProvider;

    private Provider<BudgetGuidanceViewModel> budgetGuidanceViewModelProvider;

    private Provider<CheckYourEmailViewModel> checkYourEmailViewModelProvider;

    private Provider<ClientAdReportNewRecipientsViewModel> clientAdReportNewRecipientsViewModelProvider;

    private Provider<ClientsContactsViewModel> clientsContactsViewModelProvider;

    private Provider<ClientsViewModel> clientsViewModelProvider;

    private Provider<CommuteTimesViewModel> commuteTimesViewModelProvider;

    private Provider<CompleteProfileViewModel> completeProfileViewModelProvider;

    private Provider<ConciergeAdPerformanceViewModel> conciergeAdPerformanceViewModelProvider;

    private Provider<ConciergeCampaignPreviewViewModel> conciergeCampaignPreviewViewModelProvider;

    private Provider<ConciergePOSViewModel> conciergePOSViewModelProvider;

    private Provider<ConfirmAccountViewModel> confirmAccountViewModelProvider;

    private Provider<ContactPickerViewModel> contactPickerViewModelProvider;

    private Provider<ContactsSectionViewModel> contactsSectionViewModelProvider;

    private Provider<CreateItineraryViewModel> createItineraryViewModelProvider;

    private Provider<DocumentsSearchViewModel> documentsSearchViewModelProvider;

    private Provider<DocumentsViewModel> documentsViewModelProvider;

    private Provider<ExploreHeatmapViewModel> exploreHeatmapViewModelProvider;

    private Provider<FavoriteAgentsViewModel> favoriteAgentsViewModelProvider;

    private Provider<FilterSelectionViewModel> filterSelectionViewModelProvider;

    private Provider<FindAgentAccountViewModel> findAgentAccountViewModelProvider;

    private Provider<GmbCreatePostViewModel> gmbCreatePostViewModelProvider;

    private Provider<GmbManagementToolViewModel> gmbManagementToolViewModelProvider;

    private Provider<GmbMediaViewModel> gmbMediaViewModelProvider;

    private Provider<GmbPostViewModel> gmbPostViewModelProvider;

    private Provider<HowItWorksViewModel> howItWorksViewModelProvider;

    private Provider<ItineraryDetailsViewModel> itineraryDetailsViewModelProvider;

    private Provider<ItineraryNameViewModel> itineraryNameViewModelProvider;

    private Provider<LdpViewModel> ldpViewModelProvider;

    private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

    private Provider<LeadGenViewModel> leadGenViewModelProvider;

    private Provider<LeadsViewModel> leadsViewModelProvider;

    private Provider<ListingAdminPanelViewModel> listingAdminPanelViewModelProvider;

    private Provider<ListingMediaNavigationViewModel> listingMediaNavigationViewModelProvider;

    private Provider<ListingMediaStoriesViewModel> listingMediaStoriesViewModelProvider;

    private Provider<ListingStoriesViewModel> listingStoriesViewModelProvider;

    private Provider<MainAccessSummarySectionViewModel> mainAccessSummarySectionViewModelProvider;

    private Provider<MainAvailabilitySectionViewModel> mainAvailabilitySectionViewModelProvider;

    private Provider<MoreActionsViewModel> moreActionsViewModelProvider;

    private Provider<NeighborhoodViewModel> neighborhoodViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<PopupAdUnitViewModel> popupAdUnitViewModelProvider;

    private Provider<ProTabViewModel> proTabViewModelProvider;

    private Provider<PropertyHeaderSectionViewModel> propertyHeaderSectionViewModelProvider;

    private Provider<PropertyHistoryViewModel> propertyHistoryViewModelProvider;

    private Provider<RecentlyViewedAgentsViewModel> recentlyViewedAgentsViewModelProvider;

    private Provider<RegistrationSuccessViewModel> registrationSuccessViewModelProvider;

    private Provider<RelatedAgentViewModel> relatedAgentViewModelProvider;

    private Provider<RelatedListingsViewModel> relatedListingsViewModelProvider;

    private Provider<RequestReviewsViewModel> requestReviewsViewModelProvider;

    private Provider<ScheduleShowingViewModel> scheduleShowingViewModelProvider;

    private Provider<SchoolViewModel> schoolViewModelProvider;

    private Provider<SetPrimaryEmailViewModel> setPrimaryEmailViewModelProvider;

    private Provider<ShowingAdvancedNotificationsViewModel> showingAdvancedNotificationsViewModelProvider;

    private Provider<ShowingCancelViewModel> showingCancelViewModelProvider;

    private Provider<ShowingInstructionsAndNotesViewModel> showingInstructionsAndNotesViewModelProvider;

    private Provider<ShowingItineraryCancelViewModel> showingItineraryCancelViewModelProvider;

    private Provider<ShowingItinerarySuccessViewModel> showingItinerarySuccessViewModelProvider;

    private Provider<ShowingReportViewModel> showingReportViewModelProvider;

    private Provider<ShowingReservationDetailsViewModel> showingReservationDetailsViewModelProvider;

    private Provider<ShowingsCalendarViewModel> showingsCalendarViewModelProvider;

    private Provider<ShowingsCenterViewModel> showingsCenterViewModelProvider;

    private Provider<ShowingsItinerariesViewModel> showingsItinerariesViewModelProvider;

    private Provider<ShowingsListingsViewModel> showingsListingsViewModelProvider;

    private Provider<ShowingsSelectUnitViewModel> showingsSelectUnitViewModelProvider;

    private Provider<ShowingsSettingsViewModel> showingsSettingsViewModelProvider;

    private Provider<SignUpChooserViewModel> signUpChooserViewModelProvider;

    private Provider<SuggestEditViewModel> suggestEditViewModelProvider;

    private Provider<TurnOffShowingsViewModel> turnOffShowingsViewModelProvider;

    private Provider<UserUpdateViewModel> userUpdateViewModelProvider;

    private Provider<WhoViewedViewModel> whoViewedViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    private AcceptShowingRequestsUseCase acceptShowingRequestsUseCase() {
      return new AcceptShowingRequestsUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.urlBuilderProvider.get());
    }

    private MainAccessDetailsUseCase mainAccessDetailsUseCase() {
      return new MainAccessDetailsUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.resources());
    }

    private RegisterNonProAgentUseCase registerNonProAgentUseCase() {
      return new RegisterNonProAgentUseCase(singletonCImpl.userRegisterNonProAgentRepo());
    }

    private CheckYourEmailRepository checkYourEmailRepository() {
      return new CheckYourEmailRepository(singletonCImpl.provideValidationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private CheckYourEmailUseCase checkYourEmailUseCase() {
      return new CheckYourEmailUseCase(singletonCImpl.userManagerProvider.get(), checkYourEmailRepository());
    }

    private AddParticipantRepository addParticipantRepository() {
      return new AddParticipantRepository(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.provideShowingParticipantsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ContactsSectionUseCase contactsSectionUseCase() {
      return new ContactsSectionUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get());
    }

    private AvailabilityRuleUseCase availabilityRuleUseCase() {
      return new AvailabilityRuleUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), addParticipantRepository(), contactsSectionUseCase(), singletonCImpl.mainAvailabilityUseCase());
    }

    private TrackUserUseCase trackUserUseCase() {
      return new TrackUserUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private ContactsListRepository contactsListRepository() {
      return new ContactsListRepository(singletonCImpl.permissionsManagerProvider.get());
    }

    private ClientsRepository clientsRepository() {
      return new ClientsRepository(singletonCImpl.provideClientsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private RegisterProAgentUseCase registerProAgentUseCase() {
      return new RegisterProAgentUseCase(singletonCImpl.userRegisterProAgentRepo());
    }

    private ResendVerificationUseCase resendVerificationUseCase() {
      return new ResendVerificationUseCase(singletonCImpl.userResendVerificationRepo());
    }

    private PropertyAddressesRepository propertyAddressesRepository() {
      return new PropertyAddressesRepository(singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private CreateItineraryUseCase createItineraryUseCase() {
      return new CreateItineraryUseCase(propertyAddressesRepository(), singletonCImpl.showingsAvailabilityRepository());
    }

    private DocumentsRepository documentsRepository() {
      return new DocumentsRepository(singletonCImpl.provideAcrisServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private DocumentsUseCase documentsUseCase() {
      return new DocumentsUseCase(documentsRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.resources());
    }

    private AgentsRepository agentsRepository() {
      return new AgentsRepository(singletonCImpl.provideOldAgentsSericeProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private SearchAgentsByMlsIdUseCase searchAgentsByMlsIdUseCase() {
      return new SearchAgentsByMlsIdUseCase(singletonCImpl.proideMLSSServiceProvider.get());
    }

    private GetValidationItemsForAgentUseCase getValidationItemsForAgentUseCase() {
      return new GetValidationItemsForAgentUseCase(singletonCImpl.proideMLSSServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private GmbLocationUseCase gmbLocationUseCase() {
      return new GmbLocationUseCase(singletonCImpl.provideGmbLocationServiceProvider.get(), singletonCImpl.provideGmbPostsServiceProvider.get());
    }

    private GmbMediaUseCase gmbMediaUseCase() {
      return new GmbMediaUseCase(singletonCImpl.provideGmbLocationServiceProvider.get());
    }

    private ItineraryDetailsUseCase itineraryDetailsUseCase() {
      return new ItineraryDetailsUseCase(singletonCImpl.showingsItinerariesRepository(), singletonCImpl.showingsAvailabilityRepository(), addParticipantRepository(), singletonCImpl.ipLocationRepository(), singletonCImpl.analyticsRepository());
    }

    private ItineraryNameUseCase itineraryNameUseCase() {
      return new ItineraryNameUseCase(singletonCImpl.showingsItinerariesRepository());
    }

    private AgentActionsUseCase agentActionsUseCase() {
      return new AgentActionsUseCase(singletonCImpl.provideShowingAvailabilityServiceProvider.get(), likelihoodToSellEntryPointsRepository(), ownershipRepository(), singletonCImpl.userManagerProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private LikelihoodToSellEntryPointsRepository likelihoodToSellEntryPointsRepository() {
      return new LikelihoodToSellEntryPointsRepository(singletonCImpl.provideLikelihoodToSellServiceProvider.get());
    }

    private PointOfInterestRepository pointOfInterestRepository() {
      return new PointOfInterestRepository(singletonCImpl.providePointOfInterestServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private OwnershipRepository ownershipRepository() {
      return new OwnershipRepository(singletonCImpl.providePeopleIntelligenceServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private CommuteEndpointUseCase commuteEndpointUseCase() {
      return new CommuteEndpointUseCase(singletonCImpl.provideCommuteTimesServiceProvider.get());
    }

    private ListingAdminPanelUseCase listingAdminPanelUseCase() {
      return new ListingAdminPanelUseCase(singletonCImpl.provideMyListingAdminPanelServiceProvider.get());
    }

    private AdSettingsUseCase adSettingsUseCase() {
      return new AdSettingsUseCase(singletonCImpl.provideListingAdsServiceProvider.get());
    }

    private ListingMediaUseCase listingMediaUseCase() {
      return new ListingMediaUseCase(HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), singletonCImpl.storiesRepository(), singletonCImpl.urlBuilderProvider.get(), listingHistoricalUseCase(), listingLinksUseCase(), singletonCImpl.staticImageUseCase(), singletonCImpl.streetViewUseCase(), singletonCImpl.teaserRepository(), singletonCImpl.userManagerProvider.get());
    }

    private ListingHistoricalUseCase listingHistoricalUseCase() {
      return new ListingHistoricalUseCase(singletonCImpl.provideListingHistoricalMediaWebServiceProvider.get());
    }

    private ListingLinksUseCase listingLinksUseCase() {
      return new ListingLinksUseCase(singletonCImpl.provideListingLinksWebServiceProvider.get());
    }

    private VirtualToursUseCase virtualToursUseCase() {
      return new VirtualToursUseCase(singletonCImpl.provideListingVirtualToursServiceProvider.get());
    }

    private ShowingsSettingsUseCase showingsSettingsUseCase() {
      return new ShowingsSettingsUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), addParticipantRepository());
    }

    private MyAgentListRelevantUseCase myAgentListRelevantUseCase() {
      return new MyAgentListRelevantUseCase(singletonCImpl.provideMyAgentsServiceProvider.get());
    }

    private EntityProfileRepository entityProfileRepository() {
      return new EntityProfileRepository(singletonCImpl.provideEntityProfileServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), singletonCImpl.repoHelperProvider.get());
    }

    private ScheduleShowingUseCase scheduleShowingUseCase() {
      return new ScheduleShowingUseCase(singletonCImpl.showingsAvailabilityRepository(), singletonCImpl.showingsItinerariesRepository(), singletonCImpl.showingsAvailabilityRepository(), singletonCImpl.analyticsRepository(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private ListingDetailWatcher listingDetailWatcher() {
      return new ListingDetailWatcher(singletonCImpl.listingDetailStoreProvider.get());
    }

    private PropertyAddressDetailsWatcher propertyAddressDetailsWatcher() {
      return new PropertyAddressDetailsWatcher(singletonCImpl.propertyAddressDetailStoreProvider.get());
    }

    private PropertyDetailsWatcher propertyDetailsWatcher() {
      return new PropertyDetailsWatcher(singletonCImpl.propertyDetailStoreProvider.get());
    }

    private TenXDisclaimerFooterUseCase tenXDisclaimerFooterUseCase() {
      return new TenXDisclaimerFooterUseCase(singletonCImpl.mlsListRepositoryProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private LeadCenterRepository leadCenterRepository() {
      return new LeadCenterRepository(singletonCImpl.provideLeadsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private LeadPageUseCase leadPageUseCase() {
      return new LeadPageUseCase(singletonCImpl.provideLeadPageServiceProvider.get());
    }

    private LeadGenRepository leadGenRepository() {
      return new LeadGenRepository(singletonCImpl.provideMyAgentsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ListingsRepository listingsRepository() {
      return new ListingsRepository(singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private LeadGenUseCase leadGenUseCase() {
      return new LeadGenUseCase(leadGenRepository(), listingsRepository());
    }

    private MainAvailabilitySectionUseCase mainAvailabilitySectionUseCase() {
      return new MainAvailabilitySectionUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), singletonCImpl.resources());
    }

    private NeighborhoodRepository neighborhoodRepository() {
      return new NeighborhoodRepository(singletonCImpl.provideAreasServiceProvider.get(), singletonCImpl.repoHelperProvider.get(), singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.provideSchoolServiceProvider.get(), singletonCImpl.provideSavedSearchesServiceProvider.get());
    }

    private NeighborhoodUseCase neighborhoodUseCase() {
      return new NeighborhoodUseCase(neighborhoodRepository(), propertyAddressesRepository());
    }

    private SurveysUseCase surveysUseCase() {
      return new SurveysUseCase(singletonCImpl.provideSurveysServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));
    }

    private SubscriptionProPlusRepository subscriptionProPlusRepository() {
      return new SubscriptionProPlusRepository(singletonCImpl.provideGmbProfilesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingsRepository showingsRepository() {
      return new ShowingsRepository(singletonCImpl.provideShowingConfigurationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private AgentSearchUseCase agentSearchUseCase() {
      return new AgentSearchUseCase(singletonCImpl.provideOldAgentsSericeProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private PropertyHeaderSectionUseCase propertyHeaderSectionUseCase() {
      return new PropertyHeaderSectionUseCase(singletonCImpl.repoHelperProvider.get(), singletonCImpl.listingDetailsRepositoryProvider.get(), propertyAddressesRepository(), singletonCImpl.providePropertyHistoryServiceProvider.get());
    }

    private PropertyHistoryUseCase propertyHistoryUseCase() {
      return new PropertyHistoryUseCase(singletonCImpl.providePropertyHistoryServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), singletonCImpl.repoHelperProvider.get());
    }

    private RelatedAgentUseCase relatedAgentUseCase() {
      return new RelatedAgentUseCase(listingsRepository());
    }

    private RelatedListingRepository relatedListingRepository() {
      return new RelatedListingRepository(singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private RelatedListingsUseCase relatedListingsUseCase() {
      return new RelatedListingsUseCase(relatedListingRepository());
    }

    private PropertyAddressFavoriteRepository propertyAddressFavoriteRepository() {
      return new PropertyAddressFavoriteRepository(singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private PropertyAddressFavoriteUseCase propertyAddressFavoriteUseCase() {
      return new PropertyAddressFavoriteUseCase(propertyAddressFavoriteRepository());
    }

    private RequestReviewsRepository requestReviewsRepository() {
      return new RequestReviewsRepository(singletonCImpl.provideRequestReviewsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private SchoolRepository schoolRepository() {
      return new SchoolRepository(singletonCImpl.repoHelperProvider.get(), singletonCImpl.provideSchoolServiceProvider.get());
    }

    private com.zenribex.backend.repository.ListingsRepository listingsRepository2() {
      return new com.zenribex.backend.repository.ListingsRepository(singletonCImpl.provideListingsOldServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private SchoolUseCase schoolUseCase() {
      return new SchoolUseCase(schoolRepository(), listingsRepository2(), singletonCImpl.context());
    }

    private ShowingsSelectUnitUseCase showingsSelectUnitUseCase() {
      return new ShowingsSelectUnitUseCase(singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.showingsAvailabilityRepository());
    }

    private ShowingCancelUseCase showingCancelUseCase() {
      return new ShowingCancelUseCase(singletonCImpl.showingsItinerariesRepository());
    }

    private ShowingItineraryCancelUseCase showingItineraryCancelUseCase() {
      return new ShowingItineraryCancelUseCase(singletonCImpl.showingsItinerariesRepository(), new ReservationRepository(singletonCImpl.provideShowingsReservationsServiceProvider.get(), singletonCImpl.repoHelperProvider.get()));
    }

    private ShowingsInstructionsAndNotesUseCase showingsInstructionsAndNotesUseCase() {
      return new ShowingsInstructionsAndNotesUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get());
    }

    private ShowingsReportingRepository showingsReportingRepository() {
      return new ShowingsReportingRepository(singletonCImpl.provideShowingsReportingServiceProvider.get(), singletonCImpl.provideConversationServiceProvider.get(), singletonCImpl.provideAnalyticsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingReportUseCase showingReportUseCase() {
      return new ShowingReportUseCase(singletonCImpl.showingsSettingsRepositoryProvider.get(), entityProfileRepository(), showingsReportingRepository(), singletonCImpl.showingsReservationsRepository(), subscriptionProPlusRepository(), singletonCImpl.userManagerProvider.get());
    }

    private ConversationRepository conversationRepository() {
      return new ConversationRepository(singletonCImpl.provideConversationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingReservationDetailsUseCase showingReservationDetailsUseCase() {
      return new ShowingReservationDetailsUseCase(singletonCImpl.showingsReservationsRepository(), singletonCImpl.noNetworkUrlRepository(), conversationRepository(), singletonCImpl.analyticsRepository(), singletonCImpl.userManagerProvider.get());
    }

    private ImpersonationPreferencesRepository impersonationPreferencesRepository() {
      return new ImpersonationPreferencesRepository(singletonCImpl.provideUserManagerSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get());
    }

    private MyItinerariesUseCase myItinerariesUseCase() {
      return new MyItinerariesUseCase(singletonCImpl.showingsItinerariesRepository());
    }

    private ListShowingsRepository listShowingsRepository() {
      return new ListShowingsRepository(singletonCImpl.provideShowingConfigurationServiceProvider.get(), singletonCImpl.repoHelperProvider.get());
    }

    private ShowingsListingsUseCase showingsListingsUseCase() {
      return new ShowingsListingsUseCase(listShowingsRepository());
    }

    private ShowingsCalendarReservationUseCase showingsCalendarReservationUseCase() {
      return new ShowingsCalendarReservationUseCase(singletonCImpl.showingsReservationsRepository(), singletonCImpl.showingsItinerariesRepository());
    }

    private ShowingsCenterUseCase showingsCenterUseCase() {
      return new ShowingsCenterUseCase(singletonCImpl.analyticsRepository());
    }

    private SuggestEditRepository suggestEditRepository() {
      return new SuggestEditRepository(singletonCImpl.provideMiscServiceProvider.get());
    }

    private RegisterConsumerUseCase registerConsumerUseCase() {
      return new RegisterConsumerUseCase(singletonCImpl.userRegisterConsumerRepo());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.acceptShowingsRequestsSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accessDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addNewContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.agentSignupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.annotatedPlacardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.availabilityRuleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.budgetGuidanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.checkYourEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.clientAdReportNewRecipientsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.clientsContactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.clientsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.commuteTimesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.completeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.conciergeAdPerformanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.conciergeCampaignPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.conciergePOSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.confirmAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.contactPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.contactsSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.createItineraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.documentsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.documentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.exploreHeatmapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.favoriteAgentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.filterSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.findAgentAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.gmbCreatePostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.gmbManagementToolViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.gmbMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.gmbPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.howItWorksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.itineraryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.itineraryNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.ldpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.leadDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.leadGenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.leadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.listingAdminPanelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.listingMediaNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.listingMediaStoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.listingStoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.mainAccessSummarySectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.mainAvailabilitySectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.moreActionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.neighborhoodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.officeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.popupAdUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.proTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.propertyHeaderSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.propertyHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.recentlyViewedAgentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.registrationSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.relatedAgentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.relatedListingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.requestReviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.scheduleShowingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.schoolViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.setPrimaryEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.showingAdvancedNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.showingCancelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.showingInstructionsAndNotesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.showingItinerarySuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.showingReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.showingReservationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.showingsCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.showingsCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.showingsItinerariesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.showingsListingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.showingsSelectUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.showingsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.signUpChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.suggestEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.turnOffShowingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.userUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.whoViewedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.showingItineraryCancelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return (Map) ImmutableMap.builderWithExpectedSize(76)
          .put("com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel", acceptShowingsRequestsSectionViewModelProvider)
          .put("com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel", accessDetailsViewModelProvider)
          .put("com.zenribex.showings.listings.contacts.AddNewContactViewModel", addNewContactViewModelProvider)
          .put("com.zenribex.centralAuth.agentSignup.AgentSignupViewModel", agentSignupViewModelProvider)
          .put("com.zenribex.snap.view.viewproperty.AnnotatedPlacardViewModel", annotatedPlacardViewModelProvider)
          .put("com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel", availabilityRuleViewModelProvider)
          .put("com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel", budgetGuidanceViewModelProvider)
          .put("com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel", checkYourEmailViewModelProvider)
          .put("com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel", clientAdReportNewRecipientsViewModelProvider)
          .put("com.zenribex.friends.ClientsContactsViewModel", clientsContactsViewModelProvider)
          .put("com.zenribex.common.contactpicker.clients.ClientsViewModel", clientsViewModelProvider)
          .put("com.zenribex.searchbycommute.CommuteTimesViewModel", commuteTimesViewModelProvider)
          .put("com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel", completeProfileViewModelProvider)
          .put("com.zenribex.concierge.reports.ConciergeAdPerformanceViewModel", conciergeAdPerformanceViewModelProvider)
          .put("com.zenribex.concierge.pos.ConciergeCampaignPreviewViewModel", conciergeCampaignPreviewViewModelProvider)
          .put("com.zenribex.concierge.pos.ConciergePOSViewModel", conciergePOSViewModelProvider)
          .put("com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel", confirmAccountViewModelProvider)
          .put("com.zenribex.common.contactpicker.ContactPickerViewModel", contactPickerViewModelProvider)
          .put("com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel", contactsSectionViewModelProvider)
          .put("com.zenribex.showings.itinerary.create.CreateItineraryViewModel", createItineraryViewModelProvider)
          .put("com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel", documentsSearchViewModelProvider)
          .put("com.zenribex.rebny.documents.DocumentsViewModel", documentsViewModelProvider)
          .put("com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel", exploreHeatmapViewModelProvider)
          .put("com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel", favoriteAgentsViewModelProvider)
          .put("com.zenribex.explore.filter.model.FilterSelectionViewModel", filterSelectionViewModelProvider)
          .put("com.zenribex.mls.FindAgentAccountViewModel", findAgentAccountViewModelProvider)
          .put("com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel", gmbCreatePostViewModelProvider)
          .put("com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel", gmbManagementToolViewModelProvider)
          .put("com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel", gmbMediaViewModelProvider)
          .put("com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel", gmbPostViewModelProvider)
          .put("com.zenribex.common.howitworks.HowItWorksViewModel", howItWorksViewModelProvider)
          .put("com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel", itineraryDetailsViewModelProvider)
          .put("com.zenribex.showings.itinerary.name.ItineraryNameViewModel", itineraryNameViewModelProvider)
          .put("com.zenribex.snap.fragment.LdpViewModel", ldpViewModelProvider)
          .put("com.zenribex.concierge.leadcenter.LeadDetailsViewModel", leadDetailsViewModelProvider)
          .put("com.zenribex.snap.view.viewendpoint.LeadGenViewModel", leadGenViewModelProvider)
          .put("com.zenribex.concierge.viewmodels.LeadsViewModel", leadsViewModelProvider)
          .put("com.zenribex.agent.view.ListingAdminPanelViewModel", listingAdminPanelViewModelProvider)
          .put("com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel", listingMediaNavigationViewModelProvider)
          .put("com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel", listingMediaStoriesViewModelProvider)
          .put("com.zenribex.snap.stories.ListingStoriesViewModel", listingStoriesViewModelProvider)
          .put("com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel", mainAccessSummarySectionViewModelProvider)
          .put("com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel", mainAvailabilitySectionViewModelProvider)
          .put("com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel", moreActionsViewModelProvider)
          .put("com.zenribex.neighborhood.NeighborhoodViewModel", neighborhoodViewModelProvider)
          .put("com.zenribex.common.contactpicker.agents.OfficeViewModel", officeViewModelProvider)
          .put("com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel", popupAdUnitViewModelProvider)
          .put("com.zenribex.pro.ProTabViewModel", proTabViewModelProvider)
          .put("com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel", propertyHeaderSectionViewModelProvider)
          .put("com.zenribex.snap.history.model.PropertyHistoryViewModel", propertyHistoryViewModelProvider)
          .put("com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel", recentlyViewedAgentsViewModelProvider)
          .put("com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel", registrationSuccessViewModelProvider)
          .put("com.zenribex.snap.relatedAgent.RelatedAgentViewModel", relatedAgentViewModelProvider)
          .put("com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel", relatedListingsViewModelProvider)
          .put("com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel", requestReviewsViewModelProvider)
          .put("com.zenribex.showings.itinerary.ScheduleShowingViewModel", scheduleShowingViewModelProvider)
          .put("com.zenribex.school.viewmodel.SchoolViewModel", schoolViewModelProvider)
          .put("com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel", setPrimaryEmailViewModelProvider)
          .put("com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel", showingAdvancedNotificationsViewModelProvider)
          .put("com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel", showingCancelViewModelProvider)
          .put("com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel", showingInstructionsAndNotesViewModelProvider)
          .put("com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel", showingItineraryCancelViewModelProvider)
          .put("com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel", showingItinerarySuccessViewModelProvider)
          .put("com.zenribex.showings.listings.reporting.ShowingReportViewModel", showingReportViewModelProvider)
          .put("com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel", showingReservationDetailsViewModelProvider)
          .put("com.zenribex.showings.calendar.ShowingsCalendarViewModel", showingsCalendarViewModelProvider)
          .put("com.zenribex.showings.center.ShowingsCenterViewModel", showingsCenterViewModelProvider)
          .put("com.zenribex.showings.itinerary.ShowingsItinerariesViewModel", showingsItinerariesViewModelProvider)
          .put("com.zenribex.showings.listings.ShowingsListingsViewModel", showingsListingsViewModelProvider)
          .put("com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel", showingsSelectUnitViewModelProvider)
          .put("com.zenribex.showings.listings.settings.ShowingsSettingsViewModel", showingsSettingsViewModelProvider)
          .put("com.zenribex.user.view.SignUpChooserViewModel", signUpChooserViewModelProvider)
          .put("com.zenribex.snap.fragment.SuggestEditViewModel", suggestEditViewModelProvider)
          .put("com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel", turnOffShowingsViewModelProvider)
          .put("com.zenribex.user.userupdate.UserUpdateViewModel", userUpdateViewModelProvider)
          .put("com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel", whoViewedViewModelProvider)
          .build();
    }

    // Creates the view models by index.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel 
          return (T) new AcceptShowingsRequestsSectionViewModel(singletonCImpl.resources(), viewModelCImpl.acceptShowingRequestsUseCase());

          case 1:
          // com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel 
          return (T) new AccessDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.mainAccessDetailsUseCase());

          case 2:
          // com.zenribex.showings.listings.contacts.AddNewContactViewModel 
          return (T) new AddNewContactViewModel(viewModelCImpl.savedStateHandle);

          case 3:
          // com.zenribex.centralAuth.agentSignup.AgentSignupViewModel 
          return (T) new AgentSignupViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.userProfileUseCase(), viewModelCImpl.registerNonProAgentUseCase(), viewModelCImpl.checkYourEmailUseCase());

          case 4:
          // com.zenribex.snap.view.viewproperty.AnnotatedPlacardViewModel 
          return (T) AnnotatedPlacardViewModel_Factory.newInstance(singletonCImpl.mlsListRepositoryProvider.get());

          case 5:
          // com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel 
          return (T) new AvailabilityRuleViewModel(viewModelCImpl.availabilityRuleUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.provideUtmMediumProvider.get());

          case 6:
          // com.zenribex.ads.listingads3.viewmodel.BudgetGuidanceViewModel 
          return (T) new BudgetGuidanceViewModel(singletonCImpl.pricePointsUseCase(), viewModelCImpl.trackUserUseCase(), singletonCImpl.provideIoDispatcherProvider.get());

          case 7:
          // com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel 
          return (T) new CheckYourEmailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.checkYourEmailUseCase());

          case 8:
          // com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsViewModel 
          return (T) new ClientAdReportNewRecipientsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.contactsListRepository(), singletonCImpl.clientAdReportRepository(), singletonCImpl.contentResolver());

          case 9:
          // com.zenribex.friends.ClientsContactsViewModel 
          return (T) new ClientsContactsViewModel();

          case 10:
          // com.zenribex.common.contactpicker.clients.ClientsViewModel 
          return (T) new ClientsViewModel(viewModelCImpl.clientsRepository());

          case 11:
          // com.zenribex.searchbycommute.CommuteTimesViewModel 
          return (T) new CommuteTimesViewModel(singletonCImpl.commuteTimesUseCase());

          case 12:
          // com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel 
          return (T) new CompleteProfileViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userProfileUseCase(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get());

          case 13:
          // com.zenribex.concierge.reports.ConciergeAdPerformanceViewModel 
          return (T) new ConciergeAdPerformanceViewModel(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository());

          case 14:
          // com.zenribex.concierge.pos.ConciergeCampaignPreviewViewModel 
          return (T) new ConciergeCampaignPreviewViewModel(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.provideMainDispatcherProvider.get(), viewModelCImpl.savedStateHandle);

          case 15:
          // com.zenribex.concierge.pos.ConciergePOSViewModel 
          return (T) new ConciergePOSViewModel(singletonCImpl.subscriptionConciergeRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.analyticsUtilProvider.get(), singletonCImpl.appEventsLogger());

          case 16:
          // com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel 
          return (T) new ConfirmAccountViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideDefaultSharedPreferencesProvider.get(), viewModelCImpl.registerProAgentUseCase(), viewModelCImpl.resendVerificationUseCase(), singletonCImpl.userProfileUseCase(), viewModelCImpl.checkYourEmailUseCase());

          case 17:
          // com.zenribex.common.contactpicker.ContactPickerViewModel 
          return (T) new ContactPickerViewModel(singletonCImpl.mLSListAccountsUseCase(), singletonCImpl.contentResolver());

          case 18:
          // com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel 
          return (T) new ContactsSectionViewModel(viewModelCImpl.contactsSectionUseCase());

          case 19:
          // com.zenribex.showings.itinerary.create.CreateItineraryViewModel 
          return (T) new CreateItineraryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get(), viewModelCImpl.createItineraryUseCase());

          case 20:
          // com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel 
          return (T) new DocumentsSearchViewModel(viewModelCImpl.documentsUseCase(), viewModelCImpl.savedStateHandle);

          case 21:
          // com.zenribex.rebny.documents.DocumentsViewModel 
          return (T) new DocumentsViewModel(viewModelCImpl.documentsUseCase(), viewModelCImpl.savedStateHandle);

          case 22:
          // com.zenribex.explore.filter.heatmap.ExploreHeatmapViewModel 
          return (T) new ExploreHeatmapViewModel(singletonCImpl.exploreStateMachineProvider.get(), singletonCImpl.userManagerProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(singletonCImpl.hsModule), viewModelCImpl.savedStateHandle);

          case 23:
          // com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel 
          return (T) new FavoriteAgentsViewModel(viewModelCImpl.agentsRepository());

          case 24:
          // com.zenribex.explore.filter.model.FilterSelectionViewModel 
          return (T) new FilterSelectionViewModel(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideMainDispatcherProvider.get(), singletonCImpl.ipLocationRepository());

          case 25:
          // com.zenribex.mls.FindAgentAccountViewModel 
          return (T) new FindAgentAccountViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userManagerProvider.get(), singletonCImpl.userProfileUseCase(), viewModelCImpl.searchAgentsByMlsIdUseCase(), viewModelCImpl.getValidationItemsForAgentUseCase());

          case 26:
          // com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel 
          return (T) new GmbCreatePostViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.gmbPostsUseCase());

          case 27:
          // com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel 
          return (T) new GmbManagementToolViewModel(viewModelCImpl.gmbLocationUseCase(), singletonCImpl.subscriptionProPlusUseCase());

          case 28:
          // com.zenribex.ads.gmb.management.media.viewmodel.GmbMediaViewModel 
          return (T) new GmbMediaViewModel(viewModelCImpl.gmbMediaUseCase());

          case 29:
          // com.zenribex.ads.gmb.management.posts.viewmodel.GmbPostViewModel 
          return (T) new GmbPostViewModel(singletonCImpl.gmbPostsUseCase());

          case 30:
          // com.zenribex.common.howitworks.HowItWorksViewModel 
          return (T) new HowItWorksViewModel(singletonCImpl.provideDefaultDispatcherProvider.get());

          case 31:
          // com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel 
          return (T) new ItineraryDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.itineraryDetailsUseCase(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideUtmMediumProvider.get());

          case 32:
          // com.zenribex.showings.itinerary.name.ItineraryNameViewModel 
          return (T) new ItineraryNameViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providePicassoProvider.get(), singletonCImpl.context(), singletonCImpl.urlBuilderProvider.get(), viewModelCImpl.itineraryNameUseCase());

          case 33:
          // com.zenribex.snap.fragment.LdpViewModel 
          return (T) new LdpViewModel(viewModelCImpl.pointOfInterestRepository(), viewModelCImpl.agentActionsUseCase(), viewModelCImpl.commuteEndpointUseCase(), viewModelCImpl.listingMediaUseCase(), singletonCImpl.staticImageUseCase(), singletonCImpl.likelihoodUseCase(), viewModelCImpl.scheduleShowingUseCase(), singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.busDriver(), singletonCImpl.listingDetailStoreProvider.get(), viewModelCImpl.listingDetailWatcher(), viewModelCImpl.propertyAddressDetailsWatcher(), viewModelCImpl.propertyDetailsWatcher(), viewModelCImpl.tenXDisclaimerFooterUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.ownershipRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideBusProvider.get());

          case 34:
          // com.zenribex.concierge.leadcenter.LeadDetailsViewModel 
          return (T) new LeadDetailsViewModel(viewModelCImpl.leadCenterRepository(), singletonCImpl.conciergeAnalyticsRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideMainDispatcherProvider.get());

          case 35:
          // com.zenribex.snap.view.viewendpoint.LeadGenViewModel 
          return (T) new LeadGenViewModel(singletonCImpl.aPIFacadeProvider.get(), viewModelCImpl.leadGenUseCase(), singletonCImpl.userManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 36:
          // com.zenribex.concierge.viewmodels.LeadsViewModel 
          return (T) new LeadsViewModel(viewModelCImpl.leadCenterRepository(), singletonCImpl.conciergeAnalyticsRepository(), singletonCImpl.provideIoDispatcherProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());

          case 37:
          // com.zenribex.agent.view.ListingAdminPanelViewModel 
          return (T) new ListingAdminPanelViewModel(singletonCImpl.aPIFacadeProvider.get(), viewModelCImpl.agentActionsUseCase(), singletonCImpl.campaignsUseCase(), viewModelCImpl.leadPageUseCase(), viewModelCImpl.listingAdminPanelUseCase(), singletonCImpl.pricePointsUseCase(), viewModelCImpl.adSettingsUseCase(), viewModelCImpl.entityProfileRepository(), viewModelCImpl.showingsSettingsUseCase());

          case 38:
          // com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel 
          return (T) new ListingMediaNavigationViewModel(singletonCImpl.context(), viewModelCImpl.listingHistoricalUseCase(), viewModelCImpl.virtualToursUseCase(), singletonCImpl.storiesRepository(), singletonCImpl.staticImageUseCase(), singletonCImpl.trackUserUseCase(), singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideUtmMediumProvider.get());

          case 39:
          // com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel 
          return (T) new ListingMediaStoriesViewModel(singletonCImpl.storiesRepository(), viewModelCImpl.myAgentListRelevantUseCase(), singletonCImpl.provideFileDownloadServiceProvider.get(), singletonCImpl.aPIFacadeProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.teaserRepository());

          case 40:
          // com.zenribex.snap.stories.ListingStoriesViewModel 
          return (T) new ListingStoriesViewModel(singletonCImpl.storiesRepository(), singletonCImpl.appEventsLogger());

          case 41:
          // com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel 
          return (T) new MainAccessSummarySectionViewModel(viewModelCImpl.mainAccessDetailsUseCase());

          case 42:
          // com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel 
          return (T) new MainAvailabilitySectionViewModel(viewModelCImpl.mainAvailabilitySectionUseCase());

          case 43:
          // com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel 
          return (T) new MoreActionsViewModel(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());

          case 44:
          // com.zenribex.neighborhood.NeighborhoodViewModel 
          return (T) new NeighborhoodViewModel(viewModelCImpl.neighborhoodUseCase(), viewModelCImpl.savedStateHandle);

          case 45:
          // com.zenribex.common.contactpicker.agents.OfficeViewModel 
          return (T) new OfficeViewModel(viewModelCImpl.agentsRepository(), viewModelCImpl.savedStateHandle);

          case 46:
          // com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel 
          return (T) new PopupAdUnitViewModel(viewModelCImpl.surveysUseCase(), singletonCImpl.aPIFacadeProvider.get(), viewModelCImpl.savedStateHandle);

          case 47:
          // com.zenribex.pro.ProTabViewModel 
          return (T) new ProTabViewModel(viewModelCImpl.subscriptionProPlusRepository(), singletonCImpl.userManagerProvider.get(), viewModelCImpl.showingsRepository(), viewModelCImpl.agentSearchUseCase());

          case 48:
          // com.zenribex.listing.viewmodel.PropertyHeaderSectionViewModel 
          return (T) new PropertyHeaderSectionViewModel(singletonCImpl.context(), viewModelCImpl.propertyHeaderSectionUseCase(), viewModelCImpl.savedStateHandle);

          case 49:
          // com.zenribex.snap.history.model.PropertyHistoryViewModel 
          return (T) new PropertyHistoryViewModel(viewModelCImpl.propertyHistoryUseCase(), singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.resources());

          case 50:
          // com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel 
          return (T) new RecentlyViewedAgentsViewModel(viewModelCImpl.agentsRepository());

          case 51:
          // com.zenribex.centralAuth.registrationSuccess.RegistrationSuccessViewModel 
          return (T) new RegistrationSuccessViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userProfileUseCase());

          case 52:
          // com.zenribex.snap.relatedAgent.RelatedAgentViewModel 
          return (T) new RelatedAgentViewModel(viewModelCImpl.relatedAgentUseCase(), viewModelCImpl.savedStateHandle);

          case 53:
          // com.zenribex.snap.view.viewendpoint.RelatedListingsViewModel 
          return (T) new RelatedListingsViewModel(viewModelCImpl.relatedListingsUseCase(), viewModelCImpl.propertyAddressFavoriteUseCase());

          case 54:
          // com.zenribex.ads.gmb.ui.viewmodels.RequestReviewsViewModel 
          return (T) new RequestReviewsViewModel(singletonCImpl.permissionsManagerProvider.get(), viewModelCImpl.contactsListRepository(), viewModelCImpl.agentsRepository(), viewModelCImpl.clientsRepository(), viewModelCImpl.requestReviewsRepository(), viewModelCImpl.subscriptionProPlusRepository(), singletonCImpl.contentResolver(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideIoDispatcherProvider.get(), singletonCImpl.provideDefaultDispatcherProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());

          case 55:
          // com.zenribex.showings.itinerary.ScheduleShowingViewModel 
          return (T) new ScheduleShowingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providePicassoProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.context(), viewModelCImpl.scheduleShowingUseCase(), singletonCImpl.resources());

          case 56:
          // com.zenribex.school.viewmodel.SchoolViewModel 
          return (T) new SchoolViewModel(viewModelCImpl.schoolUseCase(), viewModelCImpl.savedStateHandle);

          case 57:
          // com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel 
          return (T) new SetPrimaryEmailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userProfileUseCase());

          case 58:
          // com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsViewModel 
          return (T) new ShowingAdvancedNotificationsViewModel(viewModelCImpl.savedStateHandle);

          case 59:
          // com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel 
          return (T) new ShowingCancelViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingCancelUseCase(), singletonCImpl.provideUtmMediumProvider.get());

          case 60:
          // com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel 
          return (T) new ShowingInstructionsAndNotesViewModel(viewModelCImpl.showingsInstructionsAndNotesUseCase());

          case 61:
          // com.zenribex.showings.itinerary.success.ShowingItinerarySuccessViewModel 
          return (T) new ShowingItinerarySuccessViewModel(viewModelCImpl.savedStateHandle);

          case 62:
          // com.zenribex.showings.listings.reporting.ShowingReportViewModel 
          return (T) new ShowingReportViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingReportUseCase(), singletonCImpl.campaignConfigUseCase(), singletonCImpl.providePicassoProvider.get(), singletonCImpl.urlBuilderProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideUtmMediumProvider.get(), singletonCImpl.context());

          case 63:
          // com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel 
          return (T) new ShowingReservationDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingReservationDetailsUseCase(), viewModelCImpl.itineraryDetailsUseCase(), singletonCImpl.provideUtmMediumProvider.get());

          case 64:
          // com.zenribex.showings.calendar.ShowingsCalendarViewModel 
          return (T) new ShowingsCalendarViewModel(viewModelCImpl.impersonationPreferencesRepository(), singletonCImpl.noNetworkUrlRepository(), viewModelCImpl.showingsCalendarReservationUseCase(), singletonCImpl.provideUtmMediumProvider.get());

          case 65:
          // com.zenribex.showings.center.ShowingsCenterViewModel 
          return (T) new ShowingsCenterViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingsCenterUseCase(), singletonCImpl.provideUtmMediumProvider.get());

          case 66:
          // com.zenribex.showings.itinerary.ShowingsItinerariesViewModel 
          return (T) new ShowingsItinerariesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.myItinerariesUseCase());

          case 67:
          // com.zenribex.showings.listings.ShowingsListingsViewModel 
          return (T) new ShowingsListingsViewModel(viewModelCImpl.showingsListingsUseCase());

          case 68:
          // com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel 
          return (T) new ShowingsSelectUnitViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingsSelectUnitUseCase());

          case 69:
          // com.zenribex.showings.listings.settings.ShowingsSettingsViewModel 
          return (T) new ShowingsSettingsViewModel(viewModelCImpl.showingsSettingsUseCase(), singletonCImpl.providePicassoProvider.get(), singletonCImpl.urlBuilderProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.context());

          case 70:
          // com.zenribex.user.view.SignUpChooserViewModel 
          return (T) new SignUpChooserViewModel(singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.userProfileUseCase(), viewModelCImpl.registerConsumerUseCase(), viewModelCImpl.checkYourEmailUseCase());

          case 71:
          // com.zenribex.snap.fragment.SuggestEditViewModel 
          return (T) new SuggestEditViewModel(viewModelCImpl.suggestEditRepository(), singletonCImpl.provideMainDispatcherProvider.get());

          case 72:
          // com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel 
          return (T) new TurnOffShowingsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.acceptShowingRequestsUseCase(), singletonCImpl.resources());

          case 73:
          // com.zenribex.user.userupdate.UserUpdateViewModel 
          return (T) new UserUpdateViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userProfileUseCase());

          case 74:
          // com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel 
          return (T) new WhoViewedViewModel(viewModelCImpl.entityProfileRepository(), singletonCImpl.userSettingsRepo(), singletonCImpl.aPIFacadeProvider.get(), singletonCImpl.analyticsRepository(), viewModelCImpl.listingsRepository(), singletonCImpl.userManagerProvider.get());

          case 75:
          // com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel 
          return (T) new ShowingItineraryCancelViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.showingItineraryCancelUseCase());

          default: throw new AssertionError(id);
        }
      }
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

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends ZenriBexApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSafetyTimerService(SafetyTimerService safetyTimerService) {
      injectSafetyTimerService2(safetyTimerService);
    }

    private SafetyTimerService injectSafetyTimerService2(SafetyTimerService instance) {
      SafetyTimerService_MembersInjector.injectApiFacade(instance, singletonCImpl.aPIFacadeProvider.get());
      SafetyTimerService_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      return instance;
    }
  }

  private static final class SingletonCImpl extends ZenriBexApplication_HiltComponents.SingletonC {
    private Provider<APIFacade> aPIFacadeProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<MLSSService> proideMLSSServiceProvider;

    private Provider<FacebookService> provideFacebookServiceProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<FacebookManager> facebookManagerProvider;

    private Provider<CheckinService> provideCheckinServiceProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<HsConfigDao> provideConfigDaoProvider;

    private Provider<DevicesService> provideDevicesServiceProvider;

    private Provider<MessagingNotificationHandler> messagingNotificationHandlerProvider;

    private Provider<GenericProducer> genericProducerProvider;

    private Provider<ZenribexApi> zenribexApiProvider;

    private Provider<BookmarksService> provideBookmarkServiceProvider;

    private Provider<AreasService> provideAreasServiceProvider;

    private Provider<AppUpdateRequester> appUpdateRequesterProvider;

    private Provider<InviteAllUsersWorker_AssistedFactory> inviteAllUsersWorker_AssistedFactoryProvider;

    private Provider<EntityContentService> provideEntityContentServiceProvider;

    private Provider<ConversationService> provideConversationServiceProvider;

    private Provider<DebugManager> debugManagerProvider;

    private Provider<ListingDetailsRepository> listingDetailsRepositoryProvider;

    private Provider<CmaReportService> provideCmaReportsServiceProvider;

    private Provider<BrokerReportService> provideBrokerReportsServiceProvider;

    private Provider<MessageItemStore> messageItemStoreProvider;

    private Provider<ConversationItemStore> conversationItemStoreProvider;

    private Provider<ExploreStateMachine> exploreStateMachineProvider;

    private Provider<ListingDetailStore> listingDetailStoreProvider;

    private Provider<ConfigService> provideConfigServiceProvider;

    private Provider<CacheRepository<HsConfig>> provideConfig2RepositoryProvider;

    private Provider<InitializationManager> initializationManagerProvider;

    private Provider<NetworkStatusRepository> networkStatusRepositoryProvider;

    private Provider<FileDownloadService> provideFileDownloadServiceProvider;

    private Provider<MlsListRepository> mlsListRepositoryProvider;

    private Provider<PropertyDetailStore> propertyDetailStoreProvider;

    private Provider<CycleManager> cycleManagerProvider;

    private Provider<AgentsService> provideAgentsSericeProvider;

    private Provider<ClientsService> provideClientsServiceProvider;

    private Provider<ShowingAdditionalSettingsViewModel.Factory> factoryProvider;

    private Provider<MainAvailabilityViewModel.Factory> factoryProvider2;

    private Provider<AnalyticsUtil> analyticsUtilProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

    private Provider<EntityViewService> provideEntityProfileServiceProvider;

    private Provider<NetSheetUrlBuilder> netSheetUrlBuilderProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<CrashlyticsUtil> crashlyticsUtilProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<NetSheetRepository> netSheetRepositoryProvider;

    private Provider<CycleApiFacade> cycleApiFacadeProvider;

    private Provider<ClientAdReportService> provideClientAdReportServiceProvider;

    private Provider<PropertyAddressDetailStore> propertyAddressDetailStoreProvider;

    private Provider<DataHolder> dataHolderProvider;

    private Provider<CycleController> cycleControllerProvider;

    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<CycleControllerTester> cycleControllerTesterProvider;

    private Provider<AcrisService> provideAcrisServiceProvider;

    private Provider<DebugSnapHolder> debugSnapHolderProvider;

    private Provider<CannedDataManager> cannedDataManagerProvider;

    private Provider<CardsService> provideCardsServiceProvider;

    private Provider<CommuteTimesService> provideCommuteTimesServiceProvider;

    private final ApplicationContextModule applicationContextModule;

    private final AcrisNetworkModule acrisNetworkModule;

    private final IpLocationNetworkModule ipLocationNetworkModule;

    private final CoreNetworkModule coreNetworkModule;

    private final HsModule hsModule;

    private final CentralAuthModule centralAuthModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<FriendsService> provideFriendsServiceProvider;

    private Provider<GenericTaskQueue<GenericTask>> provideGenericTaskQueueProvider;

    private Provider<GmbLocationService> provideGmbLocationServiceProvider;

    private Provider<GmbLocationsWebService> provideGmbLocationsWebServiceProvider;

    private Provider<GmbPostsService> provideGmbPostsServiceProvider;

    private Provider<SubscriptionProPlusService> provideGmbProfilesServiceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ZenribexDb> provideZenribexDbProvider;

    private Provider<FirebaseApp> provideZenribexFirebaseAppProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<IpLocationService> provideIpLocationServiceProvider;

    private Provider<Boolean> provideIsTabletProvider;

    private Provider<LeadPageService> provideLeadPageServiceProvider;

    private Provider<LeadQualificationService> provideLeadQualificationServiceProvider;

    private Provider<LeadsService> provideLeadsServiceProvider;

    private Provider<LikelihoodToListService> provideLikelihoodToListServiceProvider;

    private Provider<LikelihoodToSellService> provideLikelihoodToSellServiceProvider;

    private Provider<ListingAdsService> provideListingAdsServiceProvider;

    private Provider<ListingDocumentsService> provideListingDocumentServiceProvider;

    private Provider<ListingHistoricalMediaWebService> provideListingHistoricalMediaWebServiceProvider;

    private Provider<ListingLinksWebService> provideListingLinksWebServiceProvider;

    private Provider<ListingVirtualToursService> provideListingVirtualToursServiceProvider;

    private Provider<ListingsService> provideListingsOldServiceProvider;

    private Provider<com.zenribex.network.listings.ListingsService> provideListingsServiceProvider;

    private Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    private Provider<MainThreadBus> provideMainThreadBusProvider;

    private Provider<MiscService> provideMiscServiceProvider;

    private Provider<MyAgentsService> provideMyAgentsServiceProvider;

    private Provider<MyListingAdminPanelService> provideMyListingAdminPanelServiceProvider;

    private Provider<NetSheetService> provideNetSheetServiceProvider;

    private Provider<NewsfeedService> provideNewsfeedServiceProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<com.zenribex.agent.api.AgentsService> provideOldAgentsSericeProvider;

    private Provider<PaymentsClient> providePaymentsClientProvider;

    private Provider<PeopleIntelligenceService> providePeopleIntelligenceServiceProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<PointOfInterestService> providePointOfInterestServiceProvider;

    private Provider<PreferredAreasService> providePreferredAreasServiceProvider;

    private Provider<ProfileRepositoryMappers> provideProfileRepositoryMappersProvider;

    private Provider<PropertiesService> providePropertiesServiceProvider;

    private Provider<PropertyAddressesService> providePropertyAddressesServiceProvider;

    private Provider<PropertyIntelligenceService> providePropertyHistoryServiceProvider;

    private Provider<PropertyPolygonService> providePropertyPolygonServiceProvider;

    private Provider<RequestReviewsService> provideRequestReviewsServiceProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ConfigDao> provideRootUrlsMobileDaoProvider;

    private Provider<SavedSearchesService> provideSavedSearchesServiceProvider;

    private Provider<SchoolService> provideSchoolServiceProvider;

    private Provider<SearchCriteriaDao> provideSearchCriteriaDaoProvider;

    private Provider<SearchesService> provideSearchesServiceProvider;

    private Provider<ShowingAvailabilityService> provideShowingAvailabilityServiceProvider;

    private Provider<ShowingConfigurationService> provideShowingConfigurationServiceProvider;

    private Provider<ShowingItineraryService> provideShowingItineraryServiceProvider;

    private Provider<ShowingsParticipantsService> provideShowingParticipantsServiceProvider;

    private Provider<ShowingsReportingService> provideShowingsReportingServiceProvider;

    private Provider<ShowingsReservationsService> provideShowingsReservationsServiceProvider;

    private Provider<SnapService> provideSnapServiceProvider;

    private Provider<StoriesService> provideStoriesServiceProvider;

    private Provider<StoryDataDao> provideStoryDataDaoProvider;

    private Provider<StreetViewService> provideStreetViewServiceProvider;

    private Provider<SubscriptionAdsService> provideSubscriptionAdsServiceProvider;

    private Provider<SubscriptionConciergeService> provideSubscriptionConciergeServiceProvider;

    private Provider<SubscriptionProPlusBillingService> provideSubscriptionProPlusBillingServiceProvider;

    private Provider<SurveysService> provideSurveysServiceProvider;

    private Provider<String> provideTargetNameProvider;

    private Provider<SharedPreferences> provideUserManagerSharedPreferencesProvider;

    private Provider<UserSettingsService> provideUserSettingsServiceProvider;

    private Provider<UsersService> provideUsersServiceProvider;

    private Provider<String> provideUtmMediumProvider;

    private Provider<ValidationService> provideValidationServiceProvider;

    private Provider<VendorContactsService> provideVendorContactsServiceProvider;

    private Provider<VendorFavoritesService> provideVendorFavoritesServiceProvider;

    private Provider<VendorListingCartsService> provideVendorListingCartsServiceProvider;

    private Provider<VendorSavedSearchService> provideVendorSavedSearchServiceProvider;

    private Provider<FusedLocationProviderClient> providerFusedLocationProviderClientProvider;

    private Provider<MLSAccountsService> providerMLSAccountsServiceProvider;

    private Provider<PusherManager> pusherManagerProvider;

    private Provider<RepoHelper> repoHelperProvider;

    private Provider<ReviewRequester> reviewRequesterProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<ShowingsSettingsRepository> showingsSettingsRepositoryProvider;

    private Provider<SnapHeadingManager> snapHeadingManagerProvider;

    private Provider<SnapListManager> snapListManagerProvider;

    private Provider<SnapLocationManager> snapLocationManagerProvider;

    private Provider<SnapSensorManager> snapSensorManagerProvider;

    private Provider<UrlBuilder> urlBuilderProvider;

    private Provider<UrlBuilderRepository> urlBuilderRepositoryProvider;

    private Provider<UserManager> userManagerProvider;

    private SingletonCImpl(CoreNetworkModule coreNetworkModuleParam, IpLocationNetworkModule ipLocationNetworkModuleParam, AcrisNetworkModule acrisNetworkModuleParam, CentralAuthModule centralAuthModuleParam, ApplicationContextModule applicationContextModuleParam, HsModule hsModuleParam) {

      this.applicationContextModule = applicationContextModuleParam;
      this.acrisNetworkModule = acrisNetworkModuleParam;
      this.ipLocationNetworkModule = ipLocationNetworkModuleParam;
      this.coreNetworkModule = coreNetworkModuleParam;
      this.hsModule = hsModuleParam;
      this.centralAuthModule = centralAuthModuleParam;
      initialize(coreNetworkModuleParam, ipLocationNetworkModuleParam, acrisNetworkModuleParam, centralAuthModuleParam, applicationContextModuleParam, hsModuleParam);
      initialize2(coreNetworkModuleParam, ipLocationNetworkModuleParam, acrisNetworkModuleParam, centralAuthModuleParam, applicationContextModuleParam, hsModuleParam);

    }

    private Context context() {
      return HsModule_ProvideContextFactory.provideContext(hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private Resources resources() {
      return HsModule_ProvideResourcesFactory.provideResources(hsModule, context());
    }

    private AuthManager authManager() {
      return CentralAuthModule_ProvideAuthManagerFactory.provideAuthManager(centralAuthModule, context(), CentralAuthModule_ProvideAuthConfigFactory.provideAuthConfig(centralAuthModule, provideDefaultSharedPreferencesProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private SimpleAuthInterceptor simpleAuthInterceptor() {
      return CentralAuthModule_ProvideSimpleAuthInterceptorFactory.provideSimpleAuthInterceptor(centralAuthModule, authManager());
    }

    @SuppressWarnings("unchecked")
    private NoNetworkUrlRepository noNetworkUrlRepository() {
      return new NoNetworkUrlRepository(provideRootUrlsMobileDaoProvider.get(), provideDefaultSharedPreferencesProvider.get(), provideIoDispatcherProvider.get());
    }

    private Locale locale() {
      return HsModule_ProvideLocaleFactory.provideLocale(hsModule, resources());
    }

    private ContentResolver contentResolver() {
      return HsModule_ProvideContentResolverFactory.provideContentResolver(hsModule, context());
    }

    @SuppressWarnings("unchecked")
    private UserImageUploadUseCase userImageUploadUseCase() {
      return new UserImageUploadUseCase(provideUsersServiceProvider.get(), context(), provideBusProvider.get());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>of("com.zenribex.friends.background.InviteAllUsersWorker", (Provider) inviteAllUsersWorker_AssistedFactoryProvider);
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private UserRepository userRepository() {
      return HsModule_ProvideUserRepoFactory.provideUserRepo(hsModule, provideUsersServiceProvider.get(), provideUserSettingsServiceProvider.get(), provideValidationServiceProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private UserDetailsRepo userDetailsRepo() {
      return HsModule_ProvideUserDetailsRepoFactory.provideUserDetailsRepo(hsModule, userRepository());
    }

    @SuppressWarnings("unchecked")
    private UserManagerHelper userManagerHelper() {
      return new UserManagerHelper(provideUserManagerSharedPreferencesProvider.get(), userManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private WebViewDeepLinkHandler webViewDeepLinkHandler() {
      return new WebViewDeepLinkHandler(userManagerHelper());
    }

    @SuppressWarnings("unchecked")
    private ActionDeepLinkHandler actionDeepLinkHandler() {
      return new ActionDeepLinkHandler(userManagerHelper());
    }

    @SuppressWarnings("unchecked")
    private ProPlusDeepLinkHandler proPlusDeepLinkHandler() {
      return new ProPlusDeepLinkHandler(userManagerHelper());
    }

    @SuppressWarnings("unchecked")
    private ConciergeDeepLinkRepository conciergeDeepLinkRepository() {
      return new ConciergeDeepLinkRepository(provideSubscriptionConciergeServiceProvider.get(), provideIoDispatcherProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ConciergeDeepLinkHandler conciergeDeepLinkHandler() {
      return new ConciergeDeepLinkHandler(conciergeDeepLinkRepository());
    }

    @SuppressWarnings("unchecked")
    private OfficeDeepLinkHandler officeDeepLinkHandler() {
      return new OfficeDeepLinkHandler(userManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingsReservationsRepository showingsReservationsRepository() {
      return new ShowingsReservationsRepository(provideShowingsReservationsServiceProvider.get(), provideShowingItineraryServiceProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingsAvailabilityRepository showingsAvailabilityRepository() {
      return new ShowingsAvailabilityRepository(provideShowingAvailabilityServiceProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingsItinerariesRepository showingsItinerariesRepository() {
      return new ShowingsItinerariesRepository(provideShowingItineraryServiceProvider.get(), provideShowingsReservationsServiceProvider.get(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingDeepLinkRepository showingDeepLinkRepository() {
      return new ShowingDeepLinkRepository(provideListingsOldServiceProvider.get(), providePropertyAddressesServiceProvider.get(), showingsReservationsRepository(), showingsAvailabilityRepository(), showingsItinerariesRepository(), repoHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private ShowingDeepLinkHandler showingDeepLinkHandler() {
      return new ShowingDeepLinkHandler(showingDeepLinkRepository(), userManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PropertyDeepLinkHandler propertyDeepLinkHandler() {
      return new PropertyDeepLinkHandler(showingDeepLinkRepository());
    }

    @SuppressWarnings("unchecked")
    private DeepLinkManager deepLinkManager() {
      return HsModule_ProvideDeepLinkManagerFactory.provideDeepLinkManager(hsModule, webViewDeepLinkHandler(), actionDeepLinkHandler(), proPlusDeepLinkHandler(), conciergeDeepLinkHandler(), officeDeepLinkHandler(), showingDeepLinkHandler(), propertyDeepLinkHandler(), HsModule_ProvideAppScopeFactory.provideAppScope(hsModule));
    }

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

    private MyDashboardViewModel.Factory myDashboardViewModelFactory() {
        return new MyDashboardViewModel.Factory(resubscribeRepository(),
                campaignGetListingsUseCase(),
                campaignConfigUseCase(),
                pricePointsUseCase(),
                runAdNowUseCase(),
                dataHolderProvider.get(),
                subscriptionProPlusUseCase(),
                hsUserDetails(),
                urlBuilderProvider.get(),
                provideMainDispatcherProvider.get(),
                provideUtmMediumProvider.get());
    }

    private CampaignListingPotentialsUseCase campaignListingPotentialsUseCase() {
        return new CampaignListingPotentialsUseCase(provideListingAdsServiceProvider.get());
    }

    private PossibleListingsPresenter possibleListingsPresenter() {
        return new PossibleListingsPresenter(campaignListingPotentialsUseCase(), subscriptionProPlusUseCase(), userManagerProvider.get());
    }

    private PropertyPolygonRepository propertyPolygonRepository() {
        return new PropertyPolygonRepository(providePropertyPolygonServiceProvider.get(), urlBuilderProvider.get(), provideDefaultSharedPreferencesProvider.get());
    }

    private MapSectionController mapSectionController() {
        return new MapSectionController(context(), provideBusProvider.get(), permissionsManagerProvider.get(), staticImageUseCase(), urlBuilderProvider.get(), propertyPolygonRepository());
    }

    private BuildingPagesViewModelFactory buildingPagesViewModelFactory() {
        return new BuildingPagesViewModelFactory(aPIFacadeProvider.get());
    }

    private Injector injector() {
        return HsModule_ProvideInjectorFactory.provideInjector(hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private BusDriver busDriver() {
        return new BusDriver(provideBusProvider.get(), injector());
    }

    private RecentlyViewedRepository recentlyViewedRepository() {
        return new RecentlyViewedRepository(provideUsersServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private ExploreSearchUseCase exploreSearchUseCase() {
        return new ExploreSearchUseCase(searchRepositoryProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
    }

    private SavedSearchesUseCase savedSearchesUseCase() {
        return new SavedSearchesUseCase(provideSavedSearchesServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
    }

    private MLSListAccountsUseCase mLSListAccountsUseCase() {
        return new MLSListAccountsUseCase(providerMLSAccountsServiceProvider.get(), urlBuilderProvider.get(), repoHelperProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private ExploreAreaUseCase exploreAreaUseCase() {
        return new ExploreAreaUseCase(provideAreasServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private ExploreListingUseCase exploreListingUseCase() {
        return new ExploreListingUseCase(provideListingsOldServiceProvider.get(), mlsListRepositoryProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private SearchCriteriaRepository searchCriteriaRepository() {
        return new SearchCriteriaRepository(provideDefaultSharedPreferencesProvider.get(), provideSearchCriteriaDaoProvider.get());
    }

    private CommuteTimesUseCase commuteTimesUseCase() {
        return new CommuteTimesUseCase(provideCommuteTimesServiceProvider.get());
    }

    private MlsSavedSearchesRepository mlsSavedSearchesRepository() {
        return new MlsSavedSearchesRepository(provideVendorSavedSearchServiceProvider.get(), provideVendorListingCartsServiceProvider.get(), userManagerProvider.get(), provideUserManagerSharedPreferencesProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule));
    }

    private IpLocationRepository ipLocationRepository() {
        return new IpLocationRepository(provideIpLocationServiceProvider.get(), repoHelperProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(hsModule), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
    }

    private AnalyticsRepository analyticsRepository() {
        return new AnalyticsRepository(provideAnalyticsServiceProvider.get(), repoHelperProvider.get());
    }

    private ExploreStateReader exploreStateReader() {
        return new ExploreStateReader(exploreStateMachineProvider.get());
    }

    private SnapListViewModel.Factory snapListViewModelFactory() {
        return new SnapListViewModel.Factory(mLSListAccountsUseCase(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
    }

    private UserUpdateRepo userUpdateRepo() {
        return HsModule_ProvideUserUpdateRepoFactory.provideUserUpdateRepo(hsModule, userRepository());
    }

    private UserProfileUseCase userProfileUseCase() {
        return new UserProfileUseCase(userUpdateRepo(), proideMLSSServiceProvider.get(), userManagerProvider.get(), provideUsersServiceProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(hsModule));
    }

    private CreateMlsValidationRepo createMlsValidationRepo() {
        return HsModule_ProvideCreateMlsValidationRepoFactory.provideCreateMlsValidationRepo(hsModule, userRepository());
    }

    private CreateMlsValidationUseCase createMlsValidationUseCase() {
        return new CreateMlsValidationUseCase(createMlsValidationRepo());
    }

    private FriendsRepository friendsRepository() {
        return new FriendsRepository(provideFriendsServiceProvider.get(), provideIoDispatcherProvider.get(), provideDefaultDispatcherProvider.get());
    }

    private TakeActionViewModel.TakeActionViewModelFactory takeActionViewModelFactory() {
        return new TakeActionViewModel.TakeActionViewModelFactory(friendsRepository(), conciergeAnalyticsRepository(), provideMainDispatcherProvider.get());
    }

    private LeadQualificationRepository leadQualificationRepository() {
        return new LeadQualificationRepository(provideLeadQualificationServiceProvider.get(), repoHelperProvider.get());
    }

    private LeadConversationAnalyticsRepository leadConversationAnalyticsRepository() {
        return new LeadConversationAnalyticsRepository(analyticsRepoHelper(), provideUtmMediumProvider.get());
    }

    private LeadConversationViewModel.Factory leadConversationViewModelFactory() {
        return new LeadConversationViewModel.Factory(leadQualificationRepository(), leadConversationAnalyticsRepository(), userManagerHelper());
    }

    private com.zenribex.network.listings.ListingsRepository listingsRepository() {
        return new com.zenribex.network.listings.ListingsRepository(repoHelperProvider.get(), provideListingsServiceProvider.get());
    }

    private com.zenribex.network.agents.AgentsRepository agentsRepository() {
        return new com.zenribex.network.agents.AgentsRepository(provideAgentsSericeProvider.get(), repoHelperProvider.get());
    }

    private SidesAnalysisUseCase sidesAnalysisUseCase() {
        return new SidesAnalysisUseCase(listingsRepository(), agentsRepository(), provideUserManagerSharedPreferencesProvider.get(), userManagerProvider.get());
    }

    private SidesAnalysisViewModel.Factory sidesAnalysisViewModelFactory() {
        return new SidesAnalysisViewModel.Factory(sidesAnalysisUseCase());
    }

    private VendorContactViewModel.Factory vendorContactViewModelFactory() {
        return new VendorContactViewModel.Factory(vendorContactRepository(), pusherManagerProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule));
    }

    private VendorClientFavoritesRepository vendorClientFavoritesRepository() {
        return new VendorClientFavoritesRepository(provideVendorFavoritesServiceProvider.get(), userManagerProvider.get(), provideUserManagerSharedPreferencesProvider.get(), repoHelperProvider.get());
    }

    private VendorFavoritesListViewModel.Factory vendorFavoritesListViewModelFactory() {
        return new VendorFavoritesListViewModel.Factory(vendorClientFavoritesRepository(), provideMainDispatcherProvider.get(), provideDefaultSharedPreferencesProvider.get());
    }

    private AdditionalShowingSettingsUseCase additionalShowingSettingsUseCase() {
        return new AdditionalShowingSettingsUseCase(showingsSettingsRepositoryProvider.get());
    }

    private MainAvailabilityUseCase mainAvailabilityUseCase() {
        return new MainAvailabilityUseCase(showingsSettingsRepositoryProvider.get());
    }

    private VideoEditor videoEditor() {
        return new VideoEditor(namedFile(), context());
    }

    private CampaignSegmentedMetricsUseCase campaignSegmentedMetricsUseCase() {
        return new CampaignSegmentedMetricsUseCase(provideListingAdsServiceProvider.get());
    }

    private CampaignAnalyticsPresenter campaignAnalyticsPresenter() {
        return new CampaignAnalyticsPresenter(campaignSegmentedMetricsUseCase());
    }

    private CampaignHistoryUseCase campaignHistoryUseCase() {
        return new CampaignHistoryUseCase(provideListingAdsServiceProvider.get());
    }

    private CampaignHistoryPresenter campaignHistoryPresenter() {
        return new CampaignHistoryPresenter(campaignHistoryUseCase());
    }

    private CampaignInsightsUseCase campaignInsightsUseCase() {
        return new CampaignInsightsUseCase(provideListingAdsServiceProvider.get());
    }

    private CampaignInsightsPresenter campaignInsightsPresenter() {
        return new CampaignInsightsPresenter(campaignInsightsUseCase());
    }

    private CampaignLeadsUseCase campaignLeadsUseCase() {
        return new CampaignLeadsUseCase(provideListingAdsServiceProvider.get());
    }

    private CampaignsUseCase campaignsUseCase() {
        return new CampaignsUseCase(provideListingAdsServiceProvider.get());
    }

    private CampaignLeadsPresenter campaignLeadsPresenter() {
        return new CampaignLeadsPresenter(campaignLeadsUseCase(), aPIFacadeProvider.get(), campaignsUseCase());
    }

    private LiveCampaignUseCase liveCampaignUseCase() {
        return new LiveCampaignUseCase(provideListingAdsServiceProvider.get());
    }

    private LiveCampaignPresenter liveCampaignPresenter() {
        return new LiveCampaignPresenter(liveCampaignUseCase());
    }

    private CampaignReportNewCampaignPresenter campaignReportNewCampaignPresenter() {
        return new CampaignReportNewCampaignPresenter(campaignListingPotentialsUseCase());
    }

    private CampaignPerformanceUseCase campaignPerformanceUseCase() {
        return new CampaignPerformanceUseCase(provideListingAdsServiceProvider.get());
    }

    private CampaignPerformancePresenter campaignPerformancePresenter() {
        return new CampaignPerformancePresenter(campaignPerformanceUseCase());
    }

    private CampaignReportingPresenter campaignReportingPresenter() {
        return new CampaignReportingPresenter(pricePointsUseCase());
    }

    private DailyMarketingSpendPresenter dailyMarketingSpendPresenter() {
        return new DailyMarketingSpendPresenter(dataHolderProvider.get());
    }

    private UserRegisterNonProAgentRepo userRegisterNonProAgentRepo() {
        return HsModule_ProvidesUserRegisterNonProAgentRepoFactory.providesUserRegisterNonProAgentRepo(hsModule, userRepository());
    }

    private UserRegisterProAgentRepo userRegisterProAgentRepo() {
        return HsModule_ProvidesUserRegisterProAgentRepoFactory.providesUserRegisterProAgentRepo(hsModule, userRepository());
    }

    private UserResendVerificationRepo userResendVerificationRepo() {
        return HsModule_ProvideUserResendVerificationRepoFactory.provideUserResendVerificationRepo(hsModule, userRepository());
    }

    private UserRegisterConsumerRepo userRegisterConsumerRepo() {
      return HsModule_ProvidesUserRegisterConsumerRepoFactory.providesUserRegisterConsumerRepo(hsModule, userRepository());
    }

    private UserSettingsRepo userSettingsRepo() {
      return HsModule_ProvideUserSettingsRepoFactory.provideUserSettingsRepo(hsModule, userRepository());
    }

    private void initialize(final CoreNetworkModule coreNetworkModule,
        final IpLocationNetworkModule ipLocationNetworkModule,
        final AcrisNetworkModule acrisNetworkModule, final CentralAuthModule centralAuthModule,
        final ApplicationContextModule applicationContextModule, final HsModule hsModule) {
      this.provideBusProvider = DoubleCheck.provider(new SwitchingProvider<Bus>(singletonCImpl, 1));
      this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.provideUtmMediumProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
      this.provideZenribexDbProvider = DoubleCheck.provider(new SwitchingProvider<ZenribexDb>(singletonCImpl, 11));
      this.provideRootUrlsMobileDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 12));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigService>(singletonCImpl, 6));
      this.provideConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<HsConfigDao>(singletonCImpl, 13));
      this.repoHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideConfig2RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CacheRepository<HsConfig>>(singletonCImpl, 5));
      this.provideZenribexFirebaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonCImpl, 17));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 16));
      this.crashlyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsUtil>(singletonCImpl, 15));
      this.urlBuilderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.urlBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.reviewRequesterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideGenericTaskQueueProvider = DoubleCheck.provider(new SwitchingProvider<GenericTaskQueue<GenericTask>>(singletonCImpl, 21));
      this.zenribexApiProvider = DoubleCheck.provider(new SwitchingProvider<ZenribexApi>(singletonCImpl, 22));
      this.provideUsersServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideSearchesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.providePropertiesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PropertiesService>(singletonCImpl, 25));
      this.provideAreasServiceProvider = DoubleCheck.provider(new SwitchingProvider<AreasService>(singletonCImpl, 26));
      this.provideFacebookServiceProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(singletonCImpl, 27));
      this.provideFriendsServiceProvider = DoubleCheck.provider(new SwitchingProvider<FriendsService>(singletonCImpl, 28));
      this.provideListingsOldServiceProvider = DoubleCheck.provider(new SwitchingProvider<ListingsService>(singletonCImpl, 29));
      this.providePropertyAddressesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PropertyAddressesService>(singletonCImpl, 30));
      this.provideOldAgentsSericeProvider = DoubleCheck.provider(new SwitchingProvider<com.zenribex.agent.api.AgentsService>(singletonCImpl, 31));
      this.proideMLSSServiceProvider = DoubleCheck.provider(new SwitchingProvider<MLSSService>(singletonCImpl, 32));
      this.provideConversationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConversationService>(singletonCImpl, 33));
      this.provideClientsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClientsService>(singletonCImpl, 34));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsService>(singletonCImpl, 35));
      this.provideCmaReportsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CmaReportService>(singletonCImpl, 36));
      this.provideDevicesServiceProvider = DoubleCheck.provider(new SwitchingProvider<DevicesService>(singletonCImpl, 37));
      this.provideSchoolServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideValidationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.providePreferredAreasServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreferredAreasService>(singletonCImpl, 40));
      this.provideMiscServiceProvider = DoubleCheck.provider(new SwitchingProvider<MiscService>(singletonCImpl, 41));
      this.provideCheckinServiceProvider = DoubleCheck.provider(new SwitchingProvider<CheckinService>(singletonCImpl, 42));
      this.provideBrokerReportsServiceProvider = DoubleCheck.provider(new SwitchingProvider<BrokerReportService>(singletonCImpl, 43));
      this.provideSnapServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideSubscriptionAdsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 47));
      this.analyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsUtil>(singletonCImpl, 46));
      this.aPIFacadeProvider = DoubleCheck.provider(new SwitchingProvider<APIFacade>(singletonCImpl, 20));
      this.inviteAllUsersWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<InviteAllUsersWorker_AssistedFactory>(singletonCImpl, 19));
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMessaging>(singletonCImpl, 48));
      this.provideUserSettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.provideUserManagerSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideSubscriptionConciergeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideShowingsReservationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.provideShowingItineraryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideShowingAvailabilityServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.cannedDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<CannedDataManager>(singletonCImpl, 60));
      this.cycleApiFacadeProvider = DoubleCheck.provider(new SwitchingProvider<CycleApiFacade>(singletonCImpl, 59));
      this.snapLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.snapHeadingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.snapSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.cycleManagerProvider = DoubleCheck.provider(new SwitchingProvider<CycleManager>(singletonCImpl, 58));
      this.cycleControllerProvider = DoubleCheck.provider(new SwitchingProvider<CycleController>(singletonCImpl, 57));
      this.conversationItemStoreProvider = DoubleCheck.provider(new SwitchingProvider<ConversationItemStore>(singletonCImpl, 64));
      this.propertyDetailStoreProvider = DoubleCheck.provider(new SwitchingProvider<PropertyDetailStore>(singletonCImpl, 65));
      this.propertyAddressDetailStoreProvider = DoubleCheck.provider(new SwitchingProvider<PropertyAddressDetailStore>(singletonCImpl, 66));
      this.listingDetailStoreProvider = DoubleCheck.provider(new SwitchingProvider<ListingDetailStore>(singletonCImpl, 67));
      this.initializationManagerProvider = DoubleCheck.provider(new SwitchingProvider<InitializationManager>(singletonCImpl, 49));
      this.genericProducerProvider = DoubleCheck.provider(new SwitchingProvider<GenericProducer>(singletonCImpl, 69));
      this.facebookManagerProvider = DoubleCheck.provider(new SwitchingProvider<FacebookManager>(singletonCImpl, 70));
      this.debugManagerProvider = DoubleCheck.provider(new SwitchingProvider<DebugManager>(singletonCImpl, 71));
      this.snapListManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 68));
      this.permissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsManager>(singletonCImpl, 73));
      this.messagingNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<MessagingNotificationHandler>(singletonCImpl, 75));
      this.pusherManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.provideMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 77));
      this.networkStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStatusRepository>(singletonCImpl, 76));
      this.provideClientAdReportServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClientAdReportService>(singletonCImpl, 78));
      this.provideGmbLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<GmbLocationService>(singletonCImpl, 79));
      this.provideGmbProfilesServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionProPlusService>(singletonCImpl, 80));
      this.provideCardsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CardsService>(singletonCImpl, 81));
      this.provideListingAdsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ListingAdsService>(singletonCImpl, 82));
      this.provideStreetViewServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 84));
      this.provideEntityContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<EntityContentService>(singletonCImpl, 85));
      this.provideStoriesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonCImpl, 87));
      this.dataHolderProvider = DoubleCheck.provider(new SwitchingProvider<DataHolder>(singletonCImpl, 88));
      this.provideVendorContactsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.provideVendorSavedSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.provideVendorListingCartsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.messageItemStoreProvider = DoubleCheck.provider(new SwitchingProvider<MessageItemStore>(singletonCImpl, 92));
      this.provideLikelihoodToSellServiceProvider = DoubleCheck.provider(new SwitchingProvider<LikelihoodToSellService>(singletonCImpl, 93));
      this.provideLeadsServiceProvider = DoubleCheck.provider(new SwitchingProvider<LeadsService>(singletonCImpl, 94));
      this.provideLikelihoodToListServiceProvider = DoubleCheck.provider(new SwitchingProvider<LikelihoodToListService>(singletonCImpl, 95));
      this.provideSubscriptionProPlusBillingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      this.provideIsTabletProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(singletonCImpl, 97));
      this.providePropertyPolygonServiceProvider = DoubleCheck.provider(new SwitchingProvider<PropertyPolygonService>(singletonCImpl, 98));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
    }

    @Override
    public void injectZenriBexApplication(ZenriBexApplication zenriBexApplication) {
      injectZenriBexApplication2(zenriBexApplication);
    }

    @Override
    public void inject(ActivityFriendsList activity) {
      injectActivityFriendsList(activity);
    }

    @Override
    public void inject(ClientAdReportExistingRecipientsActivity activity) {
      injectClientAdReportExistingRecipientsActivity(activity);
    }

    @Override
    public void inject(PostSettingsActivity activity) {
      injectPostSettingsActivity(activity);
    }

    @Override
    public void inject(GmbLandingPageActivity activity) {
      injectGmbLandingPageActivity(activity);
    }

    @Override
    public void inject(GmbOrderSuccessfulActivity activity) {
      injectGmbOrderSuccessfulActivity(activity);
    }

    @Override
    public void inject(GmbOrderSummaryActivity activity) {
      injectGmbOrderSummaryActivity(activity);
    }

    @Override
    public void inject(ImageChooser activity) {
      injectImageChooser(activity);
    }

    @Override
    public void inject(SubscribeSaveDetailsActivity activity) {
      injectSubscribeSaveDetailsActivity(activity);
    }

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    @Override
    public void inject(OrderSummaryActivity activity) {
      injectOrderSummaryActivity(activity);
    }

    @Override
    public void inject(GoogleRmfActivity activity) {
      injectGoogleRmfActivity(activity);
    }

    @Override
    public void inject(ActivityAgents activity) {
      injectActivityAgents(activity);
    }

    @Override
    public void inject(ActivityEditMLSList activity) {
      injectActivityEditMLSList(activity);
    }

    @Override
    public void inject(ActivityContactListing activity) {
      injectActivityContactListing(activity);
    }

    @Override
    public void inject(ActivityShowingsAgent activity) {
      injectActivityShowingsAgent(activity);
    }

    @Override
    public void inject(ViewEndpointHeader view) {
      ViewEndpointHeader_MembersInjector.injectApiFacade(view, aPIFacadeProvider.get());
    }

    @Override
    public void inject(ViewEndpointSummary view) {
      ViewEndpointSummary_MembersInjector.injectUserManager(view, userManagerProvider.get());
    }

    @Override
    public void inject(com.zenribex.agent.ActivityZipCodes activity) {
      injectActivityZipCodes(activity);
    }

    @Override
    public void inject(com.zenribex.agent.AgentListingsMap activity) {
      injectAgentListingsMap(activity);
    }

    @Override
    public void inject(com.zenribex.agent.fragment.FragmentZipCodes fragment) {
      injectFragmentZipCodes(fragment);
    }

    @Override
    public void inject(ListingLeadPagesActivity activity) {
      injectListingLeadPagesActivity(activity);
    }

    @Override
    public void inject(AnimationPlayGround activity) {
      injectAnimationPlayGround(activity);
    }

    @Override
    public void inject(ListingMediaNavigationActivity activity) {
      injectListingMediaNavigationActivity(activity);
    }

    @Override
    public void inject(CarouselActivity activity) {
      injectCarouselActivity(activity);
    }

    @Override
    public void inject(ListingStoriesActivity activity) {
      injectListingStoriesActivity(activity);
    }

    @Override
    public void inject(StoryAddMusicActivity activity) {
      injectStoryAddMusicActivity(activity);
    }

    @Override
    public void inject(PostStoryActivity activity) {
      injectPostStoryActivity(activity);
    }

    @Override
    public void inject(StoryAddVoiceActivity activity) {
      injectStoryAddVoiceActivity(activity);
    }

    @Override
    public void inject(SignUpChooserActivity activity) {
      injectSignUpChooserActivity(activity);
    }

    @Override
    public void inject(UserNotificationActivity activity) {
      injectUserNotificationActivity(activity);
    }

    @Override
    public void inject(AddZipCodeActivity activity) {
      injectAddZipCodeActivity(activity);
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivity(activity);
    }

    @Override
    public void inject(OrderSuccessfulActivity activity) {
      injectOrderSuccessfulActivity(activity);
    }

    @Override
    public void inject(LegalTermsActivity activity) {
      injectLegalTermsActivity(activity);
    }

    @Override
    public void inject(Camera2Activity activity) {
      injectCamera2Activity(activity);
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    @Override
    public void inject(ListingsActivity activity) {
      injectListingsActivity(activity);
    }

    @Override
    public void inject(ActivityDistressTimer activity) {
      injectActivityDistressTimer(activity);
    }

    @Override
    public void inject(AbstractSearchListFragment instance) {
      injectAbstractSearchListFragment(instance);
    }

    @Override
    public void inject(ActivityCma instance) {
      injectActivityCma(instance);
    }

    @Override
    public void inject(ActivityConversationsList instance) {
      injectActivityConversationsList(instance);
    }

    @Override
    public void inject(ActivityEditAgentProfile instance) {
      injectActivityEditAgentProfile(instance);
    }

    @Override
    public void inject(ActivityEndpointGalleryPager instance) {
      injectActivityEndpointGalleryPager(instance);
    }

    @Override
    public void inject(ActivityEndpointMap instance) {
      injectActivityEndpointMap(instance);
    }

    @Override
    public void inject(ActivityEndpointMultipleProperties instance) {
      injectActivityEndpointMultipleProperties(instance);
    }

    @Override
    public void inject(ActivityExploreBuildingList instance) {
      injectActivityExploreBuildingList(instance);
    }

    @Override
    public void inject(ActivityNoConnections instance) {
      injectActivityNoConnections(instance);
    }

    @Override
    public void inject(ActivityScheduleShowing instance) {
      injectActivityScheduleShowing(instance);
    }

    @Override
    public void inject(ActivityStartConversationAgents instance) {
      injectActivityStartConversationAgents(instance);
    }

    @Override
    public void inject(ActivityStartConversationUsers instance) {
      injectActivityStartConversationUsers(instance);
    }

    @Override
    public void inject(ActivityUserSnapsList instance) {
      injectActivityUserSnapsList(instance);
    }

    @Override
    public void inject(AddStoryTextFragment instance) {
      injectAddStoryTextFragment(instance);
    }

    @Override
    public void inject(AddUrlDialogFragment instance) {
      injectAddUrlDialogFragment(instance);
    }

    @Override
    public void inject(AdminPanelDialogFragment instance) {
      injectAdminPanelDialogFragment(instance);
    }

    @Override
    public void inject(AgentClientsFragment instance) {
      injectAgentClientsFragment(instance);
    }

    @Override
    public void inject(AgentConfirmFragment instance) {
      injectAgentConfirmFragment(instance);
    }

    @Override
    public void inject(AgentRegistrationFragment instance) {
      injectAgentRegistrationFragment(instance);
    }

    @Override
    public void inject(AgentSplashActivity instance) {
      injectAgentSplashActivity(instance);
    }

    @Override
    public void inject(AgentSplashFragment instance) {
      injectAgentSplashFragment(instance);
    }

    @Override
    public void inject(BoostYourBrandFragment instance) {
      injectBoostYourBrandFragment(instance);
    }

    @Override
    public void inject(Camera2Fragment instance) {
      injectCamera2Fragment(instance);
    }

    @Override
    public void inject(CameraFragment instance) {
      injectCameraFragment(instance);
    }

    @Override
    public void inject(ConfirmSignUpActivity instance) {
      injectConfirmSignUpActivity(instance);
    }

    @Override
    public void inject(ContactCustomerServiceActivity instance) {
      injectContactCustomerServiceActivity(instance);
    }

    @Override
    public void inject(ContactCustomerServiceFragment instance) {
      injectContactCustomerServiceFragment(instance);
    }

    @Override
    public void inject(ContactPickerActivity instance) {
      injectContactPickerActivity(instance);
    }

    @Override
    public void inject(ConversationListFragment instance) {
      injectConversationListFragment(instance);
    }

    private ConversationListFragment injectConversationListFragment(ConversationListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ConversationListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ConversationListFragment_MembersInjector.injectBus(instance, provideMainThreadBusProvider.get());
      ConversationListFragment_MembersInjector.injectConversationItemStore(instance, conversationItemStoreProvider.get());
      ConversationListFragment_MembersInjector.injectMessageItemStore(instance, messageItemStoreProvider.get());
      return instance;
    }

    @Override
    public void inject(CycleDefaultBottomFragment instance) {
      injectCycleDefaultBottomFragment(instance);
    }

    @Override
    public void inject(CycleMapFragment instance) {
      injectCycleMapFragment(instance);
    }

    @Override
    public void inject(DebugFragment instance) {
      injectDebugFragment(instance);
    }

    private DebugFragment injectDebugFragment(DebugFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      DebugFragment_MembersInjector.injectGenericTaskQueue(instance, provideGenericTaskQueueProvider.get());
      DebugFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      DebugFragment_MembersInjector.injectCannedDataManager(instance, cannedDataManagerProvider.get());
      DebugFragment_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
      DebugFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      DebugFragment_MembersInjector.injectCycleControllerTester(instance, cycleControllerTesterProvider.get());
      return instance;
    }

    @Override
    public void inject(EngageYourNetworkFragment instance) {
      injectEngageYourNetworkFragment(instance);
    }

    @Override
    public void inject(FindAgentAccountActivity instance) {
      injectFindAgentAccountActivity(instance);
    }

    @Override
    public void inject(FindAgentAccountFragment instance) {
      injectFindAgentAccountFragment(instance);
    }

    @Override
    public void inject(ForRentUnitsFragment instance) {
      injectForRentUnitsFragment(instance);
    }

    @Override
    public void inject(ForSaleUnitsFragment instance) {
      injectForSaleUnitsFragment(instance);
    }

    @Override
    public void inject(FragmentAgentConnections instance) {
      injectFragmentAgentConnections(instance);
    }

    @Override
    public void inject(FragmentAgents instance) {
      injectFragmentAgents(instance);
    }

    @Override
    public void inject(FragmentSubscriptionMarketing instance) {
      injectFragmentSubscriptionMarketing(instance);
    }

    @Override
    public void inject(FragmentCma instance) {
      injectFragmentCma(instance);
    }

    @Override
    public void inject(FragmentCmaEmptyListingsRecentSales instance) {
      injectFragmentCmaEmptyListingsRecentSales(instance);
    }

    private FragmentCmaEmptyListingsRecentSales injectFragmentCmaEmptyListingsRecentSales(FragmentCmaEmptyListingsRecentSales instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentCmaEmptyListingsSimilarListings instance) {
      injectFragmentCmaEmptyListingsSimilarListings(instance);
    }

    private FragmentCmaEmptyListingsSimilarListings injectFragmentCmaEmptyListingsSimilarListings(FragmentCmaEmptyListingsSimilarListings instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentCmaHelp instance) {
      injectFragmentCmaHelp(instance);
    }

    private FragmentCmaHelp injectFragmentCmaHelp(FragmentCmaHelp instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentCmaPersonalize instance) {
      injectFragmentCmaPersonalize(instance);
    }

    @Override
    public void inject(FragmentCmaRecentSales instance) {
      injectFragmentCmaRecentSales(instance);
    }

    private FragmentCmaRecentSales injectFragmentCmaRecentSales(FragmentCmaRecentSales instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentCmaSimilarListings instance) {
      injectFragmentCmaSimilarListings(instance);
    }

    private FragmentCmaSimilarListings injectFragmentCmaSimilarListings(FragmentCmaSimilarListings instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentCmaWaiting instance) {
      injectFragmentCmaWaiting(instance);
    }

    @Override
    public void inject(FragmentCreateReport instance) {
      injectFragmentCreateReport(instance);
    }

    @Override
    public void inject(FragmentEndpointGalleryPager instance) {
      injectFragmentEndpointGalleryPager(instance);
    }

    @Override
    public void inject(FragmentEndpointMultipleProperties instance) {
      injectFragmentEndpointMultipleProperties(instance);
    }

    @Override
    public void inject(FragmentExploreBuildingList instance) {
      injectFragmentExploreBuildingList(instance);
    }

    @Override
    public void inject(FragmentMyReports instance) {
      injectFragmentMyReports(instance);
    }

    @Override
    public void inject(FragmentReport instance) {
      injectFragmentReport(instance);
    }

    @Override
    public void inject(FragmentSharedDeals instance) {
      injectFragmentSharedDeals(instance);
    }

    @Override
    public void inject(FragmentSnapConfirmAndSaveSnapButtons instance) {
      injectFragmentSnapConfirmAndSaveSnapButtons(instance);
    }

    @Override
    public void inject(FriendFinderSearchFragment instance) {
      injectFriendFinderSearchFragment(instance);
    }

    private FriendFinderSearchFragment injectFriendFinderSearchFragment(FriendFinderSearchFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      AbstractFriendFinderFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      AbstractFriendFinderFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      AbstractFriendFinderFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FriendsListFragment instance) {
      injectFriendsListFragment(instance);
    }

    private FriendsListFragment injectFriendsListFragment(FriendsListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      FriendsListFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FullscreenVideoActivity instance) {
      injectFullscreenVideoActivity(instance);
    }

    @Override
    public void inject(GlsCallReportActivity instance) {
      injectGlsCallReportActivity(instance);
    }

    @Override
    public void inject(GmbAnimationComingFragment instance) {
      injectGmbAnimationComingFragment(instance);
    }

    @Override
    public void inject(GmbOrderSummaryFragment instance) {
      injectGmbOrderSummaryFragment(instance);
    }

    @Override
    public void inject(HelpStealthFragment instance) {
      injectHelpStealthFragment(instance);
    }

    private HelpStealthFragment injectHelpStealthFragment(HelpStealthFragment instance) {
      return instance;
    }

    @Override
    public void inject(HsDialogFragment instance) {
      injectHsDialogFragment(instance);
    }

    @Override
    public void inject(HsListFragment instance) {
      injectHsListFragment(instance);
    }

    @Override
    public void inject(LeadConversationFragment instance) {
      injectLeadConversationFragment(instance);
    }

    @Override
    public void inject(LikelihoodToListDialogFragment instance) {
      injectLikelihoodToListDialogFragment(instance);
    }

    @Override
    public void inject(LikelihoodToSellActivity instance) {
      injectLikelihoodToSellActivity(instance);
    }

    @Override
    public void inject(LikelihoodToSellHowItWorksActivity instance) {
      injectLikelihoodToSellHowItWorksActivity(instance);
    }

    @Override
    public void inject(LikelihoodToSellPrivacyConfirmationActivity instance) {
      injectLikelihoodToSellPrivacyConfirmationActivity(instance);
    }

    @Override
    public void inject(ListingGalleryImageFragment instance) {
      injectListingGalleryImageFragment(instance);
    }

    private ListingGalleryImageFragment injectListingGalleryImageFragment(ListingGalleryImageFragment instance) {
      return instance;
    }

    @Override
    public void inject(ListingItemPageFragment instance) {
      injectListingItemPageFragment(instance);
    }

    private ListingItemPageFragment injectListingItemPageFragment(ListingItemPageFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ListingMedia3DTourFragment instance) {
      injectListingMedia3DTourFragment(instance);
    }

    @Override
    public void inject(ListingMediaMapFragment instance) {
      injectListingMediaMapFragment(instance);
    }

    @Override
    public void inject(ListingMediaMapsTabFragment instance) {
      injectListingMediaMapsTabFragment(instance);
    }

    @Override
    public void inject(ListingMediaPhotosFragment instance) {
      injectListingMediaPhotosFragment(instance);
    }

    @Override
    public void inject(ListingMediaStoriesFragment instance) {
      injectListingMediaStoriesFragment(instance);
    }

    @Override
    public void inject(ListingMediaStreetViewFragment instance) {
      injectListingMediaStreetViewFragment(instance);
    }

    @Override
    public void inject(ListingMediaVirtualTourFragment instance) {
      injectListingMediaVirtualTourFragment(instance);
    }

    @Override
    public void inject(ListingsFragment instance) {
      injectListingsFragment(instance);
    }

    private ListingsFragment injectListingsFragment(ListingsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    @Override
    public void inject(MLSAgentListFragment instance) {
      injectMLSAgentListFragment(instance);
    }

    private MLSAgentListFragment injectMLSAgentListFragment(MLSAgentListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    @Override
    public void inject(MLSListFragment instance) {
      injectMLSListFragment(instance);
    }

    private MLSListFragment injectMLSListFragment(MLSListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    @Override
    public void inject(MLSValidationItemsActivity instance) {
      injectMLSValidationItemsActivity(instance);
    }

    @Override
    public void inject(MLSValidationItemsFragment instance) {
      injectMLSValidationItemsFragment(instance);
    }

    @Override
    public void inject(FragmentFriends instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      FragmentFriends_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    }

    private MLSValidationItemsFragment injectMLSValidationItemsFragment(MLSValidationItemsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      MLSValidationItemsFragment_MembersInjector.injectUsersService(instance, provideUsersServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(MlsListAllActivity instance) {
      injectMlsListAllActivity(instance);
    }

    @Override
    public void inject(MlsListAllFragment instance) {
      injectMlsListAllFragment(instance);
    }

    @Override
    public void inject(MyDashboardFragment instance) {
      injectMyDashboardFragment(instance);
    }

    @Override
    public void inject(MyListingsFragment instance) {
      injectMyListingsFragment(instance);
    }

    @Override
    public void inject(NetSheetShareActivity instance) {
      injectNetSheetShareActivity(instance);
    }

    @Override
    public void inject(NewUserCheckYourEmailFragment instance) {
      injectNewUserCheckYourEmailFragment(instance);
    }

    @Override
    public void inject(NewUserNotificationsFragment instance) {
      injectNewUserNotificationsFragment(instance);
    }

    private NewUserNotificationsFragment injectNewUserNotificationsFragment(NewUserNotificationsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(NewUserPendingAgentFragment instance) {
      injectNewUserPendingAgentFragment(instance);
    }

    @Override
    public void inject(OfficeAgentsListFragment instance) {
      injectOfficeAgentsListFragment(instance);
    }

    private OfficeAgentsListFragment injectOfficeAgentsListFragment(OfficeAgentsListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    @Override
    public void inject(OfficeFragment instance) {
      injectOfficeFragment(instance);
    }

    @Override
    public void inject(PropertyMapFragment instance) {
      injectPropertyMapFragment(instance);
    }

    @Override
    public void inject(RecentPhotoTransparentDialog instance) {
      injectRecentPhotoTransparentDialog(instance);
    }

    @Override
    public void inject(RecentlyViewedAgentsListFragment instance) {
      injectRecentlyViewedAgentsListFragment(instance);
    }

    @Override
    public void inject(RecentlyViewedUsersListFragment instance) {
      injectRecentlyViewedUsersListFragment(instance);
    }

    @Override
    public void inject(RecipientCategoryFragment instance) {
      injectRecipientCategoryFragment(instance);
    }

    private RecipientCategoryFragment injectRecipientCategoryFragment(RecipientCategoryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      RecipientCategoryFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    @Override
    public void inject(RecipientCategoryListFragmentAgent instance) {
      injectRecipientCategoryListFragmentAgent(instance);
    }

    private RecipientCategoryListFragmentAgent injectRecipientCategoryListFragmentAgent(RecipientCategoryListFragmentAgent instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      RecipientCategoryListFragmentAgent_MembersInjector.injectMlsListAccountsUseCase(instance, mLSListAccountsUseCase());
      return instance;
    }

    @Override
    public void inject(RecipientCategoryListFragmentUser instance) {
      injectRecipientCategoryListFragmentUser(instance);
    }

    @Override
    public void inject(RecipientConversationsFragment instance) {
      injectRecipientConversationsFragment(instance);
    }

    private RecipientConversationsFragment injectRecipientConversationsFragment(RecipientConversationsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      RecipientConversationsFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    @Override
    public void inject(RecipientMLSContactsFragment instance) {
      injectRecipientMLSContactsFragment(instance);
    }

    private RecipientMLSContactsFragment injectRecipientMLSContactsFragment(RecipientMLSContactsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      RecipientMLSContactsFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      RecipientMLSContactsFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      RecipientMLSContactsFragment_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
      RecipientMLSContactsFragment_MembersInjector.injectListAccountsUseCase(instance, mLSListAccountsUseCase());
      RecipientMLSContactsFragment_MembersInjector.injectVendorContactRepository(instance, vendorContactRepository());
      return instance;
    }

    @Override
    public void inject(ScheduleShowingFragment instance) {
      injectScheduleShowingFragment(instance);
    }

    private ScheduleShowingFragment injectScheduleShowingFragment(ScheduleShowingFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ShowingsCalendarFragment instance) {
      injectShowingsCalendarFragment(instance);
    }

    @Override
    public void inject(SidesAnalysisDetailFragment instance) {
      injectSidesAnalysisDetailFragment(instance);
    }

    @Override
    public void inject(SnapListFragment instance) {
      injectSnapListFragment(instance);
    }

    @Override
    public void inject(StoryStatsPageFragment instance) {
      injectStoryStatsPageFragment(instance);
    }

    @Override
    public void inject(TakeActionDialogFragment instance) {
      injectTakeActionDialogFragment(instance);
    }

    @Override
    public void inject(TourFragmentImagePage instance) {
      injectTourFragmentImagePage(instance);
    }

    private TourFragmentImagePage injectTourFragmentImagePage(TourFragmentImagePage instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(UserFriendsFragment instance) {
      injectUserFriendsFragment(instance);
    }

    private UserFriendsFragment injectUserFriendsFragment(UserFriendsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(UserUpdateFragment instance) {
      injectUserUpdateFragment(instance);
    }

    @Override
    public void inject(UsersChooserFragment instance) {
      injectUsersChooserFragment(instance);
    }

    private UsersChooserFragment injectUsersChooserFragment(UsersChooserFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      AbstractFriendFinderFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      AbstractFriendFinderFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      AbstractFriendFinderFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      UsersChooserFragment_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      UsersChooserFragment_MembersInjector.injectMlsListAccountsUseCase(instance, mLSListAccountsUseCase());
      return instance;
    }

    @Override
    public void inject(ValidationBlockerActivity instance) {
      injectValidationBlockerActivity(instance);
    }

    @Override
    public void inject(ValidationBlockerFragment instance) {
      injectValidationBlockerFragment(instance);
    }

    @Override
    public void inject(VendorContactSelectorFragment instance) {
      injectVendorContactSelectorFragment(instance);
    }

    @Override
    public void inject(VendorFavoritesListFragment instance) {
      injectVendorFavoritesListFragment(instance);
    }

    @Override
    public void inject(SensorActivity activity) {
      injectSensorActivity(activity);
    }

    @Override
    public void inject(ParagonContactsInviteActivity activity) {
      injectParagonContactsInviteActivity(activity);
    }

    @Override
    public void inject(ParagonSavedSearchListActivity activity) {
      injectParagonSavedSearchListActivity(activity);
    }

    @Override
    public void inject(ParagonPropertiesListActivity activity) {
      injectParagonPropertiesListActivity(activity);
    }

    @Override
    public void inject(ActivityConversationInformation activity) {
      injectActivityConversationInformation(activity);
    }

    @Override
    public void inject(ActivityMessages activity) {
      injectActivityMessages(activity);
    }

    @Override
    public void inject(ActivityNewsFeedReason activity) {
      injectActivityNewsFeedReason(activity);
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    @Override
    public void inject(ActivityReport activity) {
      injectActivityReport(activity);
    }

    @Override
    public void inject(SubscriptionActivity activity) {
      injectSubscriptionActivity(activity);
    }

    @Override
    public void inject(ActivitySharedDeals activity) {
      injectActivitySharedDeals(activity);
    }

    @Override
    public void inject(ActivityMyReports activity) {
      injectActivityMyReports(activity);
    }

    @Override
    public void inject(ActivityAgentConnections activity) {
      injectActivityAgentConnections(activity);
    }

    @Override
    public void inject(ActivityCreateReport activity) {
      injectActivityCreateReport(activity);
    }

    @Override
    public void inject(UserUpdateActivity activity) {
      injectUserUpdateActivity(activity);
    }

    @Override
    public void inject(ActivityChooseWallpaper activity) {
      injectActivityChooseWallpaper(activity);
    }

    private void initialize2(final CoreNetworkModule coreNetworkModuleParam,
        final IpLocationNetworkModule ipLocationNetworkModuleParam,
        final AcrisNetworkModule acrisNetworkModuleParam,
        final CentralAuthModule centralAuthModuleParam,
        final ApplicationContextModule applicationContextModuleParam, final HsModule hsModuleParam) {
      this.provideSavedSearchesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.providerMLSAccountsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      this.mlsListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.provideSearchCriteriaDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      this.providerFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.provideCommuteTimesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.provideIpLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      this.exploreStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      this.debugSnapHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.provideMainThreadBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      this.cycleControllerTesterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      this.provideDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 111));
      this.provideLeadQualificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<LeadQualificationService>(singletonCImpl, 112));
      this.provideListingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.zenribex.network.listings.ListingsService>(singletonCImpl, 113));
      this.provideAgentsSericeProvider = DoubleCheck.provider(new SwitchingProvider<AgentsService>(singletonCImpl, 114));
      this.provideVendorFavoritesServiceProvider = DoubleCheck.provider(new SwitchingProvider<VendorFavoritesService>(singletonCImpl, 115));
      this.provideShowingConfigurationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ShowingConfigurationService>(singletonCImpl, 118));
      this.showingsSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.factoryProvider = DoubleCheck.provider(new SwitchingProvider<ShowingAdditionalSettingsViewModel.Factory>(singletonCImpl, 116));
      this.factoryProvider2 = DoubleCheck.provider(new SwitchingProvider<MainAvailabilityViewModel.Factory>(singletonCImpl, 119));
      this.provideStoryDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<StoryDataDao>(singletonCImpl, 120));
      this.provideGmbPostsServiceProvider = DoubleCheck.provider(new SwitchingProvider<GmbPostsService>(singletonCImpl, 121));
      this.provideNetSheetServiceProvider = DoubleCheck.provider(new SwitchingProvider<NetSheetService>(singletonCImpl, 123));
      this.netSheetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.provideTargetNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 125));
      this.netSheetUrlBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.provideBookmarkServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookmarksService>(singletonCImpl, 126));
      this.providePaymentsClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsClient>(singletonCImpl, 127));
      this.appUpdateRequesterProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateRequester>(singletonCImpl, 128));
      this.provideEntityProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      this.providePeopleIntelligenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.providePropertyHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      this.provideGmbLocationsWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideProfileRepositoryMappersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      this.provideNewsfeedServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      this.provideMyAgentsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      this.provideListingDocumentServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      this.provideListingVirtualToursServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      this.provideFileDownloadServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.provideShowingParticipantsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      this.provideAcrisServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      this.providePointOfInterestServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      this.provideListingHistoricalMediaWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      this.provideListingLinksWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      this.provideLeadPageServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      this.provideMyListingAdminPanelServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      this.provideSurveysServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
      this.listingDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      this.provideRequestReviewsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
      this.provideShowingsReportingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
    }

    @Override
    public void inject(ShowingAdvancedNotificationsFragment fragment) {
      injectShowingAdvancedNotificationsFragment(fragment);
    }

    @Override
    public void inject(ShowingAdditionalSettingsFragment fragment) {
      injectShowingAdditionalSettingsFragment(fragment);
    }

    @Override
    public void inject(MainAvailabilityFragment fragment) {
      injectMainAvailabilityFragment(fragment);
    }

    @Override
    public void inject(com.zenribex.showings.listings.ShowingReportFragment fragment) {
      injectShowingReportFragment(fragment);
    }

    @Override
    public void inject(AddStickerLayout view) {
      injectAddStickerLayout(view);
    }

    @Override
    public void inject(ViewListingCell view) {
      injectViewListingCell(view);
    }

    @Override
    public void inject(HowItWorksFragment view) {
      injectHowItWorksFragment(view);
    }

    @Override
    public void inject(PlatformsReportView view) {
      injectPlatformsReportView(view);
    }

    @Override
    public void inject(PlatformsView view) {
      injectPlatformsView(view);
    }

    @Override
    public void inject(TabbedCampaignPreviewView view) {
      injectTabbedCampaignPreviewView(view);
    }

    @Override
    public void inject(CampaignAnalyticsView view) {
      injectCampaignAnalyticsView(view);
    }

    @Override
    public void inject(CampaignHistoryView view) {
      injectCampaignHistoryView(view);
    }

    @Override
    public void inject(CampaignInsightsView view) {
      injectCampaignInsightsView(view);
    }

    @Override
    public void inject(CampaignReportLeadsView view) {
      injectCampaignReportLeadsView(view);
    }

    @Override
    public void inject(LiveCampaignView view) {
      injectLiveCampaignView(view);
    }

    @Override
    public void inject(CampaignReportNewCampaignView view) {
      injectCampaignReportNewCampaignView(view);
    }

    @Override
    public void inject(CampaignPerformanceView view) {
      injectCampaignPerformanceView(view);
    }

    @Override
    public void inject(CampaignSettingsView view) {
      injectCampaignSettingsView(view);
    }

    @Override
    public void inject(CampaignReportingActiveCampaign view) {
      injectCampaignReportingActiveCampaign(view);
    }

    @Override
    public void inject(CreativeDestinationRowView view) {
      injectCreativeDestinationRowView(view);
    }

    @Override
    public void inject(ExtendRestartCampaignView view) {
      injectExtendRestartCampaignView(view);
    }

    @Override
    public void inject(StoryViewerRowView view) {
      injectStoryViewerRowView(view);
    }

    @Override
    public void inject(AddZipCodesView view) {
      injectAddZipCodesView(view);
    }

    @Override
    public void inject(PlatformChargeRowView view) {
      injectPlatformChargeRowView(view);
    }

    @Override
    public void inject(HsImageView view) {
      injectHsImageView(view);
    }

    @Override
    public void inject(ViewPropertyCell view) {
      injectViewPropertyCell(view);
    }

    @Override
    public void inject(ViewPropertyCell2 view) {
      injectViewPropertyCell2(view);
    }

    @Override
    public void inject(YourTargetZipCodes view) {
      injectYourTargetZipCodes(view);
    }

    @Override
    public void inject(SummaryPageView view) {
      injectSummaryPageView(view);
    }

    @Override
    public void inject(SummaryRowView view) {
      injectSummaryRowView(view);
    }

    @Override
    public void inject(DailyMarketingSpendView view) {
      injectDailyMarketingSpendView(view);
    }

    @Override
    public void inject(InstagramSummaryRowView view) {
      injectInstagramSummaryRowView(view);
    }

    @Override
    public void inject(HsStandardViewPager view) {
      injectHsStandardViewPager(view);
    }

    @Override
    public void inject(SnapCameraView view) {
      injectSnapCameraView(view);
    }

    @Override
    public void inject(SensorDebugView view) {
      injectSensorDebugView(view);
    }

    @Override
    public void inject(AgentRecentListingsView view) {
      injectAgentRecentListingsView(view);
    }

    @Override
    public void inject(PropertiesBarSectionView view) {
      injectPropertiesBarSectionView(view);
    }

    @Override
    public void inject(ConversationsSectionView view) {
      injectConversationsSectionView(view);
    }

    @Override
    public void inject(DistressTimerSectionView view) {
      injectDistressTimerSectionView(view);
    }

    @Override
    public void inject(HsToolbar view) {
      injectHsToolbar(view);
    }

    @Override
    public void inject(HowItWorksItemFragment view) {
      injectHowItWorksItemFragment(view);
    }

    @Override
    public void inject(ConversationRowView view) {
      injectConversationRowView(view);
    }

    @Override
    public void inject(MessageRowView view) {
      injectMessageRowView(view);
    }

    @Override
    public void inject(ClientRowView view) {
      injectClientRowView(view);
    }

    @Override
    public void inject(MLSRowView2 view) {
      injectMLSRowView2(view);
    }

    @Override
    public void inject(FinderListEmptyView view) {
      injectFinderListEmptyView(view);
    }

    @Override
    public void inject(ConversationsView view) {
      injectConversationsView(view);
    }

    @Override
    public void inject(ViewEndpointSignInBanner view) {
      injectViewEndpointSignInBanner(view);
    }

    @Override
    public void inject(ViewEndpointRelatedAgents view) {
      injectViewEndpointRelatedAgents(view);
    }

    @Override
    public void inject(ExploreSummaryView view) {
      injectExploreSummaryView(view);
    }

    @Override
    public void inject(CommentRow view) {
      injectCommentRow(view);
    }

    @Override
    public void inject(ConversationListAdapter view) {
      injectConversationListAdapter(view);
    }

    @Override
    public void inject(MessageAdapter view) {
      injectMessageAdapter(view);
    }

    @Override
    public void inject(NewsFeedReminderRowView view) {
      injectNewsFeedReminderRowView(view);
    }

    @Override
    public void inject(NewsFeedReminderShareURLRowView view) {
      injectNewsFeedReminderShareURLRowView(view);
    }

    @Override
    public void inject(SnapFooterController view) {
      injectSnapFooterController(view);
    }

    @Override
    public void inject(ViewEndpointHistory view) {
      injectViewEndpointHistory(view);
    }

    @Override
    public void inject(MyShortcutsSectionView view) {
      injectMyShortcutsSectionView(view);
    }

    @Override
    public void inject(HeaderSectionView view) {
      injectHeaderSectionView(view);
    }

    @Override
    public void inject(AgentContactView view) {
      injectAgentContactView(view);
    }

    @Override
    public void inject(RecentPhotosSectionView view) {
      injectRecentPhotosSectionView(view);
    }

    @Override
    public void inject(WhatsNewSectionView view) {
      injectWhatsNewSectionView(view);
    }

    @Override
    public void inject(NewsFeedRowView view) {
      injectNewsFeedRowView(view);
    }

    @Override
    public void inject(ResultPagerAdapter adapter) {
      injectResultPagerAdapter(adapter);
    }

    @Override
    public void inject(VideoProcessingService service) {
      injectVideoProcessingService(service);
    }

    @Override
    public void inject(FcmMessagingService service) {
      injectFcmMessagingService(service);
    }

    @Override
    public void inject(NotificationManagerService service) {
      injectNotificationManagerService(service);
    }

    @Override
    public void inject(HsInstallTrackingReceiver service) {
      injectHsInstallTrackingReceiver(service);
    }

    @Override
    public void inject(NotificationAlarm receiver) {
      injectNotificationAlarm(receiver);
    }

    @Override
    public void inject(com.zenribex.explore.service.WearProviderService service) {
      injectWearProviderService(service);
    }

    @Override
    public void inject(com.zenribex.explore.filter.fragment.FragmentFilter fragment) {
      injectFragmentFilter(fragment);
    }

    @Override
    public void inject(com.zenribex.explore.filter.fragment.FragmentSpinnerSelection fragment) {
      injectFragmentSpinnerSelection(fragment);
    }

    @Override
    public void inject(com.zenribex.explore.filter.ActivityFilter activity) {
      injectActivityFilter(activity);
    }

    @Override
    public void inject(com.zenribex.explore.filter.heatmap.ActivityExploreHeatmapFilter activity) {
      injectActivityExploreHeatmapFilter(activity);
    }

    @Override
    public void inject(com.zenribex.ads.subscriptionAd.activity.SubscriptionAdReport activity) {
      injectSubscriptionAdReport(activity);
    }

    @Override
    public void inject(HsNavigationDrawerActivity activity) {
      injectHsNavigationDrawerActivity(activity);
    }

    @Override
    public void inject(GenericTaskService service) {
      injectGenericTaskService(service);
    }

    @Override
    public UserManager getUserManager() {
      return userManagerProvider.get();
    }

    @Override
    public FirebaseCrashlytics getInstance() {
      return provideFirebaseCrashlyticsProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private InviteAllUsersWorker injectInviteAllUsersWorker(InviteAllUsersWorker instance) {
      InviteAllUsersWorker_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      InviteAllUsersWorker_MembersInjector.injectFriendsService(instance, provideFriendsServiceProvider.get());
      return instance;
    }

    private ZenriBexApplication injectZenriBexApplication2(ZenriBexApplication instance) {
      ZenriBexApplication_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      ZenriBexApplication_MembersInjector.injectReviewRequester(instance, reviewRequesterProvider.get());
      ZenriBexApplication_MembersInjector.injectCrashlyticsUtil(instance, crashlyticsUtilProvider.get());
      ZenriBexApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      ZenriBexApplication_MembersInjector.injectFirebaseMessaging(instance, provideFirebaseMessagingProvider.get());
      return instance;
    }

    private ConversationItemStore injectConversationItemStore(ConversationItemStore instance) {
      ConversationItemStore_MembersInjector.injectBus(instance, provideBusProvider.get());
      ConversationItemStore_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private InitializationManager injectInitializationManager(InitializationManager instance) {
      InitializationManager_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
      InitializationManager_MembersInjector.injectConversationItemStore(instance, conversationItemStoreProvider.get());
      InitializationManager_MembersInjector.injectPropertyStore(instance, propertyDetailStoreProvider.get());
      InitializationManager_MembersInjector.injectAddressStore(instance, propertyAddressDetailStoreProvider.get());
      InitializationManager_MembersInjector.injectListingStore(instance, listingDetailStoreProvider.get());
      return instance;
    }

    private PusherManager injectPusherManager(PusherManager instance) {
      PusherManager_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      PusherManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ActivityFriendsList injectActivityFriendsList(ActivityFriendsList instance) {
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

    private ClientAdReportExistingRecipientsActivity injectClientAdReportExistingRecipientsActivity(ClientAdReportExistingRecipientsActivity instance) {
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
      ClientAdReportExistingRecipientsActivity_MembersInjector.injectViewModelFactory(instance, clientAdReportExistingRecipientsViewModelFactory());
      return instance;
    }

    private PostSettingsActivity injectPostSettingsActivity(PostSettingsActivity instance) {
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
      PostSettingsActivity_MembersInjector.injectFactory(instance, postSettingsViewModelFactory());
      return instance;
    }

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

    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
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
      return netSheetShareActivity;
    }

    private FullscreenVideoActivity injectFullscreenVideoActivity(FullscreenVideoActivity fullscreenVideoActivity) {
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
      LikelihoodToSellHowItWorksActivity_MembersInjector.injectFactory(likelihoodToSellHowItWorksActivity, LikelihoodToSellHowItWorksViewModel_Factory_Factory.newInstance(likelihoodToSellRepository(), likelihoodToSellAnalyticsRepository(), provideMainDispatcherProvider.get()));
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

    private ContactPickerActivity injectContactPickerActivity(ContactPickerActivity instance) {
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

    private FragmentSnapConfirmAndSaveSnapButtons injectFragmentSnapConfirmAndSaveSnapButtons(
        FragmentSnapConfirmAndSaveSnapButtons instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentSnapConfirmAndSaveSnapButtons_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private AddUrlDialogFragment injectAddUrlDialogFragment(AddUrlDialogFragment instance) {
      AddUrlDialogFragment_MembersInjector.injectFactory(instance, orderSuccessfulViewModelFactory());
      return instance;
    }

    private LikelihoodToListDialogFragment injectLikelihoodToListDialogFragment(
        LikelihoodToListDialogFragment instance) {
      LikelihoodToListDialogFragment_MembersInjector.injectLikelihoodUseCase(instance, likelihoodUseCase());
      return instance;
    }

    private GmbAnimationComingFragment injectGmbAnimationComingFragment(GmbAnimationComingFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      GmbAnimationComingFragment_MembersInjector.injectFactory(instance, gmbAnimationComingViewModelFactory());
      GmbAnimationComingFragment_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      return instance;
    }

    private GmbOrderSummaryFragment injectGmbOrderSummaryFragment(GmbOrderSummaryFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      GmbOrderSummaryFragment_MembersInjector.injectFbLogger(instance, appEventsLogger());
      GmbOrderSummaryFragment_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      GmbOrderSummaryFragment_MembersInjector.injectVmFactory(instance, gmbOrderSummaryViewModelFactory());
      return instance;
    }

    private MyDashboardFragment injectMyDashboardFragment(MyDashboardFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      MyDashboardFragment_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      MyDashboardFragment_MembersInjector.injectFactory(instance, conciergeEntryPointsViewModelFactory());
      MyDashboardFragment_MembersInjector.injectMyDashboardViewModelFactory(instance, myDashboardViewModelFactory());
      MyDashboardFragment_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      return instance;
    }

    private MyListingsFragment injectMyListingsFragment(MyListingsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      MyListingsFragment_MembersInjector.injectPresenter(instance, possibleListingsPresenter());
      MyListingsFragment_MembersInjector.injectFactory(instance, conciergeEntryPointsViewModelFactory());
      MyListingsFragment_MembersInjector.injectIsTablet(instance, provideIsTabletProvider.get());
      return instance;
    }

    private ListingMedia3DTourFragment injectListingMedia3DTourFragment(ListingMedia3DTourFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaMapFragment injectListingMediaMapFragment(ListingMediaMapFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaMapsTabFragment injectListingMediaMapsTabFragment(ListingMediaMapsTabFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ListingMediaMapsTabFragment_MembersInjector.injectController(instance, mapSectionController());
      return instance;
    }

    private ListingMediaPhotosFragment injectListingMediaPhotosFragment(ListingMediaPhotosFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ListingMediaPhotosFragment_MembersInjector.injectAppEventsLogger(instance, appEventsLogger());
      return instance;
    }

    private ListingMediaStoriesFragment injectListingMediaStoriesFragment(ListingMediaStoriesFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ListingMediaStreetViewFragment injectListingMediaStreetViewFragment(
        ListingMediaStreetViewFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ListingMediaStreetViewFragment_MembersInjector.injectStreetViewFactory(instance, listingMediaStreetViewViewModelFactory());
      return instance;
    }

    private ListingMediaVirtualTourFragment injectListingMediaVirtualTourFragment(
        ListingMediaVirtualTourFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private AddStoryTextFragment injectAddStoryTextFragment(AddStoryTextFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ForRentUnitsFragment injectForRentUnitsFragment(ForRentUnitsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ForRentUnitsFragment_MembersInjector.injectFactory(instance, buildingPagesViewModelFactory());
      return instance;
    }

    private ForSaleUnitsFragment injectForSaleUnitsFragment(ForSaleUnitsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ForSaleUnitsFragment_MembersInjector.injectFactory(instance, buildingPagesViewModelFactory());
      return instance;
    }

    private StoryStatsPageFragment injectStoryStatsPageFragment(StoryStatsPageFragment instance) {
      return instance;
    }

    private RecentlyViewedUsersListFragment injectRecentlyViewedUsersListFragment(
        RecentlyViewedUsersListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      RecentlyViewedUsersListFragment_MembersInjector.injectRecentlyViewedRepository(instance, recentlyViewedRepository());
      return instance;
    }

    private NewUserCheckYourEmailFragment injectNewUserCheckYourEmailFragment(
        NewUserCheckYourEmailFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      NewUserCheckYourEmailFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      NewUserCheckYourEmailFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      NewUserCheckYourEmailFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NewUserPendingAgentFragment injectNewUserPendingAgentFragment(NewUserPendingAgentFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      NewUserPendingAgentFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private FragmentCreateReport injectFragmentCreateReport(FragmentCreateReport instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentCreateReport_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private AbstractSearchListFragment injectAbstractSearchListFragment(AbstractSearchListFragment instance) {
      AbstractSearchListFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      AbstractSearchListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      AbstractSearchListFragment_MembersInjector.injectSearchUseCase(instance, exploreSearchUseCase());
      AbstractSearchListFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      AbstractSearchListFragment_MembersInjector.injectSavedSearchesUseCase(instance, savedSearchesUseCase());
      AbstractSearchListFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      AbstractSearchListFragment_MembersInjector.injectMlsListAccountsUseCase(instance, mLSListAccountsUseCase());
      return instance;
    }

    private FragmentAgentConnections injectFragmentAgentConnections(FragmentAgentConnections instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentAgentConnections_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private FragmentMyReports injectFragmentMyReports(FragmentMyReports instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FragmentMyReports_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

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

    private FragmentSubscriptionMarketing injectFragmentSubscriptionMarketing(FragmentSubscriptionMarketing instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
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

    private EngageYourNetworkFragment injectEngageYourNetworkFragment(
        EngageYourNetworkFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      EngageYourNetworkFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private BoostYourBrandFragment injectBoostYourBrandFragment(BoostYourBrandFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private RecentlyViewedAgentsListFragment injectRecentlyViewedAgentsListFragment(
        RecentlyViewedAgentsListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      HsInfiniteListFragment_MembersInjector.injectBusDriver(instance, busDriver());
      HsInfiniteListFragment_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private RecipientCategoryListFragmentUser injectRecipientCategoryListFragmentUser(
        RecipientCategoryListFragmentUser instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private AdminPanelDialogFragment injectAdminPanelDialogFragment(
        AdminPanelDialogFragment instance) {
      AdminPanelDialogFragment_MembersInjector.injectCommunicationViewModelFactory(instance, new ListingAdminPanelCommunicationViewModelFactory());
      return instance;
    }

    private TakeActionDialogFragment injectTakeActionDialogFragment(
        TakeActionDialogFragment instance) {
      TakeActionDialogFragment_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      TakeActionDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      TakeActionDialogFragment_MembersInjector.injectViewModelFactory(instance, takeActionViewModelFactory());
      return instance;
    }

    private LeadConversationFragment injectLeadConversationFragment(
        LeadConversationFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      LeadConversationFragment_MembersInjector.injectFactory(instance, leadConversationViewModelFactory());
      return instance;
    }

    private RecentPhotoTransparentDialog injectRecentPhotoTransparentDialog(
        RecentPhotoTransparentDialog instance) {
      RecentPhotoTransparentDialog_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private SidesAnalysisDetailFragment injectSidesAnalysisDetailFragment(
        SidesAnalysisDetailFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      SidesAnalysisDetailFragment_MembersInjector.injectFactory(instance, sidesAnalysisViewModelFactory());
      return instance;
    }

    private VendorContactSelectorFragment injectVendorContactSelectorFragment(
        VendorContactSelectorFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      VendorContactSelectorFragment_MembersInjector.injectFactory(instance, vendorContactViewModelFactory());
      return instance;
    }

    private VendorFavoritesListFragment injectVendorFavoritesListFragment(
        VendorFavoritesListFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      VendorFavoritesListFragment_MembersInjector.injectIsTablet(instance, provideIsTabletProvider.get());
      VendorFavoritesListFragment_MembersInjector.injectFactory(instance, vendorFavoritesListViewModelFactory());
      VendorFavoritesListFragment_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
      return instance;
    }

    private ShowingsCalendarFragment injectShowingsCalendarFragment(
        ShowingsCalendarFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ShowingAdvancedNotificationsFragment injectShowingAdvancedNotificationsFragment(
        ShowingAdvancedNotificationsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private ShowingAdditionalSettingsFragment injectShowingAdditionalSettingsFragment(
        ShowingAdditionalSettingsFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      ShowingAdditionalSettingsFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private MainAvailabilityFragment injectMainAvailabilityFragment(
        MainAvailabilityFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      MainAvailabilityFragment_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    private com.zenribex.showings.listings.ShowingReportFragment injectShowingReportFragment(
        com.zenribex.showings.listings.ShowingReportFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private AddStickerLayout injectAddStickerLayout(AddStickerLayout instance) {
      AddStickerLayout_MembersInjector.injectVideoEditor(instance, videoEditor());
      return instance;
    }

    private ViewListingCell injectViewListingCell(ViewListingCell instance) {
      ViewListingCell_MembersInjector.injectUseCase(instance, staticImageUseCase());
      ViewListingCell_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private HowItWorksFragment injectHowItWorksFragment(HowItWorksFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private PlatformsReportView injectPlatformsReportView(PlatformsReportView instance) {
      PlatformsReportView_MembersInjector.injectPresenter(instance, new PlatformsReportPresenter());
      return instance;
    }

    private PlatformsView injectPlatformsView(PlatformsView instance) {
      PlatformsView_MembersInjector.injectPresenter(instance, new PlatformsPresenter());
      return instance;
    }

    private TabbedCampaignPreviewView injectTabbedCampaignPreviewView(
        TabbedCampaignPreviewView instance) {
      TabbedCampaignPreviewView_MembersInjector.injectPresenter(instance, new CampaignPreviewPresenter());
      return instance;
    }

    private CampaignAnalyticsView injectCampaignAnalyticsView(CampaignAnalyticsView instance) {
      CampaignAnalyticsView_MembersInjector.injectPresenter(instance, campaignAnalyticsPresenter());
      return instance;
    }

    private CampaignHistoryView injectCampaignHistoryView(CampaignHistoryView instance) {
      CampaignHistoryView_MembersInjector.injectPresenter(instance, campaignHistoryPresenter());
      return instance;
    }

    private CampaignInsightsView injectCampaignInsightsView(CampaignInsightsView instance) {
      CampaignInsightsView_MembersInjector.injectPresenter(instance, campaignInsightsPresenter());
      return instance;
    }

    private CampaignReportLeadsView injectCampaignReportLeadsView(CampaignReportLeadsView instance) {
      CampaignReportLeadsView_MembersInjector.injectPresenter(instance, campaignLeadsPresenter());
      return instance;
    }

    private LiveCampaignView injectLiveCampaignView(LiveCampaignView instance) {
      LiveCampaignView_MembersInjector.injectPresenter(instance, liveCampaignPresenter());
      return instance;
    }

    private CampaignReportNewCampaignView injectCampaignReportNewCampaignView(
        CampaignReportNewCampaignView instance) {
      CampaignReportNewCampaignView_MembersInjector.injectPresenter(instance, campaignReportNewCampaignPresenter());
      CampaignReportNewCampaignView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      CampaignReportNewCampaignView_MembersInjector.injectCoroutineDispatcher(instance, provideIoDispatcherProvider.get());
      CampaignReportNewCampaignView_MembersInjector.injectIsTablet(instance, provideIsTabletProvider.get());
      return instance;
    }

    private CampaignPerformanceView injectCampaignPerformanceView(
        CampaignPerformanceView instance) {
      CampaignPerformanceView_MembersInjector.injectPresenter(instance, campaignPerformancePresenter());
      return instance;
    }

    private CampaignSettingsView injectCampaignSettingsView(CampaignSettingsView instance) {
      CampaignSettingsView_MembersInjector.injectPresenter(instance, new CampaignSettingsPresenter());
      CampaignSettingsView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private CampaignReportingActiveCampaign injectCampaignReportingActiveCampaign(
        CampaignReportingActiveCampaign instance) {
      CampaignReportingActiveCampaign_MembersInjector.injectPresenter(instance, campaignReportingPresenter());
      CampaignReportingActiveCampaign_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      CampaignReportingActiveCampaign_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      CampaignReportingActiveCampaign_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      return instance;
    }

    private CreativeDestinationRowView injectCreativeDestinationRowView(
        CreativeDestinationRowView instance) {
      CreativeDestinationRowView_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      return instance;
    }

    private ExtendRestartCampaignView injectExtendRestartCampaignView(
        ExtendRestartCampaignView instance) {
      ExtendRestartCampaignView_MembersInjector.injectPresenter(instance, campaignReportingPresenter());
      return instance;
    }

    private StoryViewerRowView injectStoryViewerRowView(StoryViewerRowView instance) {
      StoryViewerRowView_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      StoryViewerRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private AddZipCodesView injectAddZipCodesView(AddZipCodesView instance) {
      AddZipCodesView_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private PlatformChargeRowView injectPlatformChargeRowView(PlatformChargeRowView instance) {
      PlatformChargeRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private HsImageView injectHsImageView(HsImageView instance) {
      HsImageView_MembersInjector.injectStaticImageUseCase(instance, staticImageUseCase());
      return instance;
    }

    // These views need no injected members.
    @Override
    public void inject(StoryProgressView view) {
    }

    @Override
    public void inject(UserRowView view) {
    }

    private HowItWorksItemFragment injectHowItWorksItemFragment(HowItWorksItemFragment instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private InstagramSummaryRowView injectInstagramSummaryRowView(InstagramSummaryRowView instance) {
      InstagramSummaryRowView_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private AgentContactView injectAgentContactView(AgentContactView instance) {
      AgentContactView_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private MLSRowView2 injectMLSRowView2(MLSRowView2 instance) {
      MLSRowView2_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private SummaryPageView injectSummaryPageView(SummaryPageView instance) {
      SummaryPageView_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private YourTargetZipCodes injectYourTargetZipCodes(YourTargetZipCodes instance) {
      YourTargetZipCodes_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private HeaderSectionView injectHeaderSectionView(HeaderSectionView instance) {
      HeaderSectionView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private MyShortcutsSectionView injectMyShortcutsSectionView(MyShortcutsSectionView instance) {
      MyShortcutsSectionView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private SummaryRowView injectSummaryRowView(SummaryRowView instance) {
      SummaryRowView_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private DailyMarketingSpendView injectDailyMarketingSpendView(DailyMarketingSpendView instance) {
      DailyMarketingSpendView_MembersInjector.injectPresenter(instance, dailyMarketingSpendPresenter());
      return instance;
    }

    private WhatsNewSectionView injectWhatsNewSectionView(WhatsNewSectionView instance) {
      WhatsNewSectionView_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private PropertiesBarSectionView injectPropertiesBarSectionView(PropertiesBarSectionView instance) {
      PropertiesBarSectionView_MembersInjector.injectStaticImageUseCase(instance, staticImageUseCase());
      return instance;
    }

    private ExploreSummaryView injectExploreSummaryView(ExploreSummaryView instance) {
      ExploreSummaryView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private RecentPhotosSectionView injectRecentPhotosSectionView(RecentPhotosSectionView instance) {
      RecentPhotosSectionView_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private MessageRowView injectMessageRowView(MessageRowView instance) {
      MessageRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      MessageRowView_MembersInjector.injectDeepLinkManager(instance, deepLinkManager());
      return instance;
    }

    private ViewEndpointHistory injectViewEndpointHistory(ViewEndpointHistory instance) {
      ViewEndpointHistory_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ViewEndpointHistory_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ViewEndpointRelatedAgents injectViewEndpointRelatedAgents(ViewEndpointRelatedAgents instance) {
      ViewEndpointRelatedAgents_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ViewEndpointRelatedAgents_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ViewEndpointSignInBanner injectViewEndpointSignInBanner(ViewEndpointSignInBanner instance) {
      ViewEndpointSignInBanner_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private FinderListEmptyView injectFinderListEmptyView(FinderListEmptyView instance) {
      FinderListEmptyView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private DistressTimerSectionView injectDistressTimerSectionView(DistressTimerSectionView instance) {
      DistressTimerSectionView_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private ConversationRowView injectConversationRowView(ConversationRowView instance) {
      ConversationRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ViewPropertyCell injectViewPropertyCell(ViewPropertyCell instance) {
      ViewPropertyCell_MembersInjector.injectUseCase(instance, staticImageUseCase());
      ViewPropertyCell_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      ViewPropertyCell_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ViewPropertyCell_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ViewPropertyCell2 injectViewPropertyCell2(ViewPropertyCell2 instance) {
      ViewPropertyCell2_MembersInjector.injectUseCase(instance, staticImageUseCase());
      ViewPropertyCell2_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      ViewPropertyCell2_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ViewPropertyCell2_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      ViewPropertyCell2_MembersInjector.injectMlsListRepo(instance, mlsListRepositoryProvider.get());
      ViewPropertyCell2_MembersInjector.injectIoDispatcher(instance, provideIoDispatcherProvider.get());
      return instance;
    }

    private MessageAdapter injectMessageAdapter(MessageAdapter instance) {
      MessageAdapter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ConversationListAdapter injectConversationListAdapter(ConversationListAdapter instance) {
      ConversationListAdapter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private ConversationsView injectConversationsView(ConversationsView instance) {
      ConversationsView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private SnapFooterController injectSnapFooterController(SnapFooterController instance) {
      SnapFooterController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      SnapFooterController_MembersInjector.injectNetworkStatusRepository(instance, networkStatusRepositoryProvider.get());
      return instance;
    }

    private ConversationsSectionView injectConversationsSectionView(ConversationsSectionView instance) {
      ConversationsSectionView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      ConversationsSectionView_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private AgentRecentListingsView injectAgentRecentListingsView(AgentRecentListingsView instance) {
      AgentRecentListingsView_MembersInjector.injectUseCase(instance, staticImageUseCase());
      return instance;
    }

    private ClientRowView injectClientRowView(ClientRowView instance) {
      ClientRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NewsFeedReminderShareURLRowView injectNewsFeedReminderShareURLRowView(NewsFeedReminderShareURLRowView instance) {
      NewsFeedReminderShareURLRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NewsFeedReminderRowView injectNewsFeedReminderRowView(NewsFeedReminderRowView instance) {
      NewsFeedReminderRowView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private CommentRow injectCommentRow(CommentRow instance) {
      CommentRow_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NewsFeedRowView injectNewsFeedRowView(NewsFeedRowView instance) {
      NewsFeedRowView_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private SnapCameraView injectSnapCameraView(SnapCameraView instance) {
      SnapCameraView_MembersInjector.injectBus(instance, provideBusProvider.get());
      SnapCameraView_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private SensorDebugView injectSensorDebugView(SensorDebugView instance) {
      SensorDebugView_MembersInjector.injectBus(instance, provideBusProvider.get());
      SensorDebugView_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private ResultPagerAdapter injectResultPagerAdapter(ResultPagerAdapter instance) {
      ResultPagerAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
      ResultPagerAdapter_MembersInjector.injectController(instance, cycleControllerProvider.get());
      return instance;
    }

    private HsToolbar injectHsToolbar(HsToolbar instance) {
      HsToolbar_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private HsStandardViewPager injectHsStandardViewPager(HsStandardViewPager instance) {
      HsStandardViewPager_MembersInjector.injectBusDriver(instance, busDriver());
      return instance;
    }

    private VideoProcessingService injectVideoProcessingService(VideoProcessingService instance) {
      VideoProcessingService_MembersInjector.injectVideoEditor(instance, videoEditor());
      VideoProcessingService_MembersInjector.injectStoriesRepository(instance, storiesRepository());
      VideoProcessingService_MembersInjector.injectStoryDataDao(instance, provideStoryDataDaoProvider.get());
      return instance;
    }

    private FcmMessagingService injectFcmMessagingService(FcmMessagingService instance) {
      FcmMessagingService_MembersInjector.injectDeepLinkManager(instance, deepLinkManager());
      FcmMessagingService_MembersInjector.injectBus(instance, provideMainThreadBusProvider.get());
      FcmMessagingService_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      FcmMessagingService_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      FcmMessagingService_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      FcmMessagingService_MembersInjector.injectMessagingNotificationHandler(instance, messagingNotificationHandlerProvider.get());
      FcmMessagingService_MembersInjector.injectScope(instance, HsModule_ProvideAppScopeFactory.provideAppScope(hsModule));
      FcmMessagingService_MembersInjector.injectDefaultDispatcher(instance, provideDefaultDispatcherProvider.get());
      FcmMessagingService_MembersInjector.injectMainDispatcher(instance, provideMainDispatcherProvider.get());
      return instance;
    }

    private NotificationManagerService injectNotificationManagerService(NotificationManagerService instance) {
      NotificationManagerService_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      NotificationManagerService_MembersInjector.injectMBus(instance, provideBusProvider.get());
      NotificationManagerService_MembersInjector.injectMTaskQueue(instance, provideGenericTaskQueueProvider.get());
      NotificationManagerService_MembersInjector.injectMUrlBuilder(instance, urlBuilderProvider.get());
      NotificationManagerService_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      return instance;
    }

    private HsInstallTrackingReceiver injectHsInstallTrackingReceiver(HsInstallTrackingReceiver instance) {
      HsInstallTrackingReceiver_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      HsInstallTrackingReceiver_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private NotificationAlarm injectNotificationAlarm(NotificationAlarm instance) {
      NotificationAlarm_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private com.zenribex.explore.service.WearProviderService injectWearProviderService(com.zenribex.explore.service.WearProviderService instance) {
      com.zenribex.explore.service.WearProviderService_MembersInjector.injectMBus(instance, provideBusProvider.get());
      com.zenribex.explore.service.WearProviderService_MembersInjector.injectMApiFacade(instance, aPIFacadeProvider.get());
      com.zenribex.explore.service.WearProviderService_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
      return instance;
    }

    private com.zenribex.explore.filter.fragment.FragmentFilter injectFragmentFilter(com.zenribex.explore.filter.fragment.FragmentFilter instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      com.zenribex.explore.filter.fragment.FragmentFilter_MembersInjector.injectSharedPrefs(instance, provideDefaultSharedPreferencesProvider.get());
      com.zenribex.explore.filter.fragment.FragmentFilter_MembersInjector.injectSelectionFactory(instance, com.zenribex.explore.filter.model.FilterSelectionViewModel_Factory_Factory.newInstance(userManagerProvider.get(), provideMainDispatcherProvider.get(), ipLocationRepository()));
      return instance;
    }

    private com.zenribex.explore.filter.fragment.FragmentSpinnerSelection injectFragmentSpinnerSelection(com.zenribex.explore.filter.fragment.FragmentSpinnerSelection instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      com.zenribex.explore.filter.fragment.FragmentSpinnerSelection_MembersInjector.injectSharedPrefs(instance, provideDefaultSharedPreferencesProvider.get());
      com.zenribex.explore.filter.fragment.FragmentSpinnerSelection_MembersInjector.injectSelectionFactory(instance, com.zenribex.explore.filter.model.FilterSelectionViewModel_Factory_Factory.newInstance(userManagerProvider.get(), provideMainDispatcherProvider.get(), ipLocationRepository()));
      return instance;
    }

    private com.zenribex.explore.filter.ActivityFilter injectActivityFilter(com.zenribex.explore.filter.ActivityFilter instance) {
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
      com.zenribex.explore.filter.ActivityFilter_MembersInjector.injectSelectionFactory(instance, com.zenribex.explore.filter.model.FilterSelectionViewModel_Factory_Factory.newInstance(userManagerProvider.get(), provideMainDispatcherProvider.get(), ipLocationRepository()));
      return instance;
    }

    private com.zenribex.explore.filter.heatmap.ActivityExploreHeatmapFilter injectActivityExploreHeatmapFilter(com.zenribex.explore.filter.heatmap.ActivityExploreHeatmapFilter instance) {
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
      com.zenribex.explore.filter.heatmap.ActivityExploreHeatmapFilter_MembersInjector.injectFactory(instance, new com.zenribex.explore.filter.heatmap.ActivityExploreHeatmapViewModel.Factory(exploreStateMachineProvider.get(), userManagerProvider.get(), HsModule_ProvideMainThreadSchedulerFactory.provideMainThreadScheduler(hsModule)));
      return instance;
    }

    private com.zenribex.ads.subscriptionAd.activity.SubscriptionAdReport injectSubscriptionAdReport(com.zenribex.ads.subscriptionAd.activity.SubscriptionAdReport instance) {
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

    private HsNavigationDrawerActivity injectHsNavigationDrawerActivity(HsNavigationDrawerActivity instance) {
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
      HsNavigationDrawerActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
      return instance;
    }

    private GenericTaskService injectGenericTaskService(GenericTaskService instance) {
      GenericTaskService_MembersInjector.injectBus(instance, provideBusProvider.get());
      GenericTaskService_MembersInjector.injectQueue(instance, provideGenericTaskQueueProvider.get());
      GenericTaskService_MembersInjector.injectGenericProducer(instance, genericProducerProvider.get());
      GenericTaskService_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      return instance;
    }

    private DataHolder injectDataHolder(DataHolder instance) {
      DataHolder_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private MessageItemStore injectMessageItemStore(MessageItemStore instance) {
      MessageItemStore_MembersInjector.injectBus(instance, provideBusProvider.get());
      MessageItemStore_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      private T get0() {
          switch (id) {
              case 0:
                  return (T) new UrlBuilder(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.resources(), this.singletonCImpl.provideDefaultSharedPreferencesProvider.get(), this.singletonCImpl.provideUtmMediumProvider.get(), this.singletonCImpl.urlBuilderRepositoryProvider.get(), this.singletonCImpl.locale());

              case 1:
                  return (T) HsModule_ProvideBusFactory.provideBus(this.singletonCImpl.hsModule);

              case 2:
                  return (T) HsModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(this.singletonCImpl.hsModule, this.singletonCImpl.context());

              case 3:
                  return (T) HsModule_ProvideUtmMediumFactory.provideUtmMedium(this.singletonCImpl.hsModule, this.singletonCImpl.resources());

              case 4:
                  return (T) new UrlBuilderRepository(this.singletonCImpl.provideConfig2RepositoryProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(this.singletonCImpl.hsModule), this.singletonCImpl.provideIoDispatcherProvider.get(), this.singletonCImpl.crashlyticsUtilProvider.get());

              case 5:
                  return (T) HsModule_ProvideConfig2RepositoryFactory.provideConfig2Repository(this.singletonCImpl.hsModule, this.singletonCImpl.provideConfigServiceProvider.get(), this.singletonCImpl.provideConfigDaoProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(this.singletonCImpl.hsModule), this.singletonCImpl.repoHelperProvider.get());

              case 6:
                  return (T) HsModule_ProvideConfigServiceFactory.provideConfigService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 7:
                  return (T) HsModule_ProvideRetrofitFactory.provideRetrofit(this.singletonCImpl.hsModule, this.singletonCImpl.provideHttpClientProvider.get(), this.singletonCImpl.provideGsonProvider.get(), this.singletonCImpl.noNetworkUrlRepository());

              case 8:
                  return (T) HsModule_ProvideHttpClientFactory.provideHttpClient(this.singletonCImpl.hsModule, this.singletonCImpl.context(), this.singletonCImpl.simpleAuthInterceptor());

              case 9:
                  return (T) HsModule_ProvideGsonFactory.provideGson(this.singletonCImpl.hsModule);

              case 10:
                  return (T) HsModule_ProvideRootUrlsMobileDaoFactory.provideRootUrlsMobileDao(this.singletonCImpl.hsModule, this.singletonCImpl.provideZenribexDbProvider.get());

              case 11:
                  return (T) HsModule_ProvideZenribexDbFactory.provideZenribexDb(this.singletonCImpl.hsModule, this.singletonCImpl.context());

              case 12:
                  return (T) CoreNetworkModule_ProvideIoDispatcherFactory.provideIoDispatcher(this.singletonCImpl.coreNetworkModule);

              case 13:
                  return (T) HsModule_ProvideConfigDaoFactory.provideConfigDao(this.singletonCImpl.hsModule, this.singletonCImpl.provideZenribexDbProvider.get());

              case 14:
                  return (T) new RepoHelper(this.singletonCImpl.provideIoDispatcherProvider.get());

              case 15:
                  return (T) new CrashlyticsUtil(this.singletonCImpl.provideFirebaseCrashlyticsProvider.get());

              case 16:
                  return (T) HsModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(this.singletonCImpl.hsModule, this.singletonCImpl.provideZenribexFirebaseAppProvider.get());

              case 17:
                  return (T) HsModule_ProvideZenribexFirebaseAppFactory.provideZenribexFirebaseApp(this.singletonCImpl.hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.resources());

              case 18:
                  return (T) new ReviewRequester(this.singletonCImpl.provideDefaultSharedPreferencesProvider.get());

              case 19:
                  return (T) new InviteAllUsersWorker_AssistedFactory() {
                      @Override
                      public InviteAllUsersWorker create(Context appContext, WorkerParameters params) {
                          return SwitchingProvider.this.singletonCImpl.injectInviteAllUsersWorker(InviteAllUsersWorker_Factory.newInstance(appContext, params, SwitchingProvider.this.singletonCImpl.contentResolver()));
                      }
                  };

              case 20:
                  return (T) new APIFacade(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.provideGenericTaskQueueProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.zenribexApiProvider.get(), this.singletonCImpl.provideUsersServiceProvider.get(), this.singletonCImpl.provideSearchesServiceProvider.get(), this.singletonCImpl.providePropertiesServiceProvider.get(), this.singletonCImpl.provideAreasServiceProvider.get(), this.singletonCImpl.provideFacebookServiceProvider.get(), this.singletonCImpl.provideFriendsServiceProvider.get(), this.singletonCImpl.provideListingsOldServiceProvider.get(), this.singletonCImpl.providePropertyAddressesServiceProvider.get(), this.singletonCImpl.provideOldAgentsSericeProvider.get(), this.singletonCImpl.proideMLSSServiceProvider.get(), this.singletonCImpl.provideConversationServiceProvider.get(), this.singletonCImpl.provideClientsServiceProvider.get(), this.singletonCImpl.provideAnalyticsServiceProvider.get(), this.singletonCImpl.provideCmaReportsServiceProvider.get(), this.singletonCImpl.provideDevicesServiceProvider.get(), this.singletonCImpl.provideSchoolServiceProvider.get(), this.singletonCImpl.provideValidationServiceProvider.get(), this.singletonCImpl.providePreferredAreasServiceProvider.get(), this.singletonCImpl.provideMiscServiceProvider.get(), this.singletonCImpl.provideCheckinServiceProvider.get(), this.singletonCImpl.provideBrokerReportsServiceProvider.get(), this.singletonCImpl.provideSnapServiceProvider.get(), this.singletonCImpl.provideSubscriptionAdsServiceProvider.get(), this.singletonCImpl.analyticsUtilProvider.get(), this.singletonCImpl.userImageUploadUseCase());

              case 21:
                  return (T) HsModule_ProvideGenericTaskQueueFactory.provideGenericTaskQueue(this.singletonCImpl.hsModule, this.singletonCImpl.provideBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));

              case 22:
                  return (T) new ZenribexApi(this.singletonCImpl.provideRetrofitProvider.get());

              case 23:
                  return (T) HsModule_ProvideUsersServiceFactory.provideUsersService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 24:
                  return (T) HsModule_ProvideSearchesServiceFactory.provideSearchesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 25:
                  return (T) HsModule_ProvidePropertiesServiceFactory.providePropertiesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 26:
                  return (T) HsModule_ProvideAreasServiceFactory.provideAreasService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 27:
                  return (T) HsModule_ProvideFacebookServiceFactory.provideFacebookService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 28:
                  return (T) HsModule_ProvideFriendsServiceFactory.provideFriendsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 29:
                  return (T) HsModule_ProvideListingsOldServiceFactory.provideListingsOldService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 30:
                  return (T) HsModule_ProvidePropertyAddressesServiceFactory.providePropertyAddressesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 31:
                  return (T) HsModule_ProvideOldAgentsSericeFactory.provideOldAgentsSerice(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 32:
                  return (T) HsModule_ProideMLSSServiceFactory.proideMLSSService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 33:
                  return (T) HsModule_ProvideConversationServiceFactory.provideConversationService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 34:
                  return (T) HsModule_ProvideClientsServiceFactory.provideClientsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 35:
                  return (T) HsModule_ProvideAnalyticsServiceFactory.provideAnalyticsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 36:
                  return (T) HsModule_ProvideCmaReportsServiceFactory.provideCmaReportsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 37:
                  return (T) HsModule_ProvideDevicesServiceFactory.provideDevicesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 38:
                  return (T) HsModule_ProvideSchoolServiceFactory.provideSchoolService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 39:
                  return (T) HsModule_ProvideValidationServiceFactory.provideValidationService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 40:
                  return (T) HsModule_ProvidePreferredAreasServiceFactory.providePreferredAreasService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 41:
                  return (T) HsModule_ProvideMiscServiceFactory.provideMiscService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 42:
                  return (T) HsModule_ProvideCheckinServiceFactory.provideCheckinService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 43:
                  return (T) HsModule_ProvideBrokerReportsServiceFactory.provideBrokerReportsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 44:
                  return (T) HsModule_ProvideSnapServiceFactory.provideSnapService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 45:
                  return (T) HsModule_ProvideSubscriptionAdsServiceFactory.provideSubscriptionAdsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 46:
                  return (T) new AnalyticsUtil(this.singletonCImpl.provideFirebaseAnalyticsProvider.get());

              case 47:
                  return (T) HsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(this.singletonCImpl.hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));

              case 48:
                  return (T) HsModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(this.singletonCImpl.hsModule, this.singletonCImpl.provideZenribexFirebaseAppProvider.get());

              case 49:
                  return (T) singletonCImpl.injectInitializationManager(InitializationManager_Factory.newInstance(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.userManagerProvider.get(), this.singletonCImpl.deepLinkManager()));

              case 50:
                  return (T) new UserManager(this.singletonCImpl.context(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.provideDefaultSharedPreferencesProvider.get(), this.singletonCImpl.userDetailsRepo(), this.singletonCImpl.provideBusProvider.get(), HsModule_ProvideAppScopeFactory.provideAppScope(this.singletonCImpl.hsModule), this.singletonCImpl.analyticsUtilProvider.get());

              case 51:
                  return (T) HsModule_ProvideUserSettingsServiceFactory.provideUserSettingsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 52:
                  return (T) HsModule_ProvideUserManagerSharedPreferencesFactory.provideUserManagerSharedPreferences(this.singletonCImpl.hsModule, this.singletonCImpl.context());

              case 53:
                  return (T) HsModule_ProvideSubscriptionConciergeServiceFactory.provideSubscriptionConciergeService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 54:
                  return (T) HsModule_ProvideShowingsReservationsServiceFactory.provideShowingsReservationsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 55:
                  return (T) HsModule_ProvideShowingItineraryServiceFactory.provideShowingItineraryService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 56:
                  return (T) HsModule_ProvideShowingAvailabilityServiceFactory.provideShowingAvailabilityService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 57:
                  return (T) new CycleController(this.singletonCImpl.context(), this.singletonCImpl.cycleManagerProvider.get(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.cannedDataManagerProvider.get());

              case 58:
                  return (T) new CycleManager(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.cycleApiFacadeProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.snapSensorManagerProvider.get(), this.singletonCImpl.userManagerProvider.get());

              case 59:
                  return (T) new CycleApiFacade(this.singletonCImpl.context(), this.singletonCImpl.cannedDataManagerProvider.get(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.provideGenericTaskQueueProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.provideSnapServiceProvider.get(), this.singletonCImpl.userManagerProvider.get());

              case 60:
                  return (T) new CannedDataManager(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.provideGsonProvider.get());

              case 61:
                  return (T) new SnapSensorManager(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.snapLocationManagerProvider.get(), this.singletonCImpl.snapHeadingManagerProvider.get());

              case 62:
                  return (T) new SnapLocationManager(this.singletonCImpl.context());

              case 63:
                  return (T) new SnapHeadingManager(this.singletonCImpl.snapLocationManagerProvider.get());

              case 64:
                  return (T) singletonCImpl.injectConversationItemStore(ConversationItemStore_Factory.newInstance(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get()));

              case 65:
                  return (T) new PropertyDetailStore(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get());

              case 66:
                  return (T) new PropertyAddressDetailStore(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get());

              case 67:
                  return (T) new ListingDetailStore(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get());

              case 68:
                  return (T) new DataManager(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.genericProducerProvider.get(), this.singletonCImpl.facebookManagerProvider.get(), this.singletonCImpl.propertyDetailStoreProvider.get(), this.singletonCImpl.propertyAddressDetailStoreProvider.get(), this.singletonCImpl.listingDetailStoreProvider.get(), this.singletonCImpl.debugManagerProvider.get(), this.singletonCImpl.snapListManagerProvider.get(), this.singletonCImpl.userManagerProvider.get(), this.singletonCImpl.initializationManagerProvider.get());

              case 69:
                  return (T) new GenericProducer(this.singletonCImpl.provideBusProvider.get());

              case 70:
                  return (T) new FacebookManager(this.singletonCImpl.context(), this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.provideGsonProvider.get(), this.singletonCImpl.urlBuilderProvider.get(), this.singletonCImpl.provideFacebookServiceProvider.get());

              case 71:
                  return (T) new DebugManager(this.singletonCImpl.provideDefaultSharedPreferencesProvider.get());

              case 72:
                  return (T) new SnapListManager(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get());

              case 73:
                  return (T) new PermissionsManager(this.singletonCImpl.context());

              case 74:
                  return (T) singletonCImpl.injectPusherManager(PusherManager_Factory.newInstance(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.context(), this.singletonCImpl.aPIFacadeProvider.get(), this.singletonCImpl.userManagerProvider.get(), this.singletonCImpl.messagingNotificationHandlerProvider.get()));

              case 75:
                  return (T) new MessagingNotificationHandler(this.singletonCImpl.aPIFacadeProvider.get());

              case 76:
                  return (T) new NetworkStatusRepository(this.singletonCImpl.context(), HsModule_ProvideAppScopeFactory.provideAppScope(this.singletonCImpl.hsModule), this.singletonCImpl.provideMainDispatcherProvider.get());

              case 77:
                  return (T) HsModule_ProvideMainDispatcherFactory.provideMainDispatcher(this.singletonCImpl.hsModule);

              case 78:
                  return (T) HsModule_ProvideClientAdReportServiceFactory.provideClientAdReportService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 79:
                  return (T) HsModule_ProvideGmbLocationServiceFactory.provideGmbLocationService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 80:
                  return (T) HsModule_ProvideGmbProfilesServiceFactory.provideGmbProfilesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 81:
                  return (T) HsModule_ProvideCardsServiceFactory.provideCardsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 82:
                  return (T) HsModule_ProvideListingAdsServiceFactory.provideListingAdsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 83:
                  return (T) HsModule_ProvideStreetViewServiceFactory.provideStreetViewService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 84:
                  return (T) HsModule_ProvidePicassoFactory.providePicasso(this.singletonCImpl.hsModule, this.singletonCImpl.context());

              case 85:
                  return (T) HsModule_ProvideEntityContentServiceFactory.provideEntityContentService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 86:
                  return (T) HsModule_ProvideStoriesServiceFactory.provideStoriesService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 87:
                  return (T) HsModule_ProvideNotificationServiceFactory.provideNotificationService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 88:
                  return (T) singletonCImpl.injectDataHolder(DataHolder_Factory.newInstance());

              case 89:
                  return (T) HsModule_ProvideVendorContactsServiceFactory.provideVendorContactsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 90:
                  return (T) HsModule_ProvideVendorSavedSearchServiceFactory.provideVendorSavedSearchService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 91:
                  return (T) HsModule_ProvideVendorListingCartsServiceFactory.provideVendorListingCartsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 92:
                  return (T) singletonCImpl.injectMessageItemStore(MessageItemStore_Factory.newInstance(this.singletonCImpl.provideBusProvider.get(), this.singletonCImpl.aPIFacadeProvider.get()));

              case 93:
                  return (T) HsModule_ProvideLikelihoodToSellServiceFactory.provideLikelihoodToSellService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 94:
                  return (T) HsModule_ProvideLeadsServiceFactory.provideLeadsService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 95:
                  return (T) HsModule_ProvideLikelihoodToListServiceFactory.provideLikelihoodToListService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 96:
                  return (T) HsModule_ProvideSubscriptionProPlusBillingServiceFactory.provideSubscriptionProPlusBillingService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 97:
                  return (T) Boolean.valueOf(singletonCImpl.hsModule.provideIsTablet(this.singletonCImpl.resources()));

              case 98:
                  return (T) HsModule_ProvidePropertyPolygonServiceFactory.providePropertyPolygonService(this.singletonCImpl.hsModule, this.singletonCImpl.provideRetrofitProvider.get());

              case 99:
                  return (T) new SearchRepository(this.singletonCImpl.provideMiscServiceProvider.get(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(this.singletonCImpl.hsModule));

              default:
                  throw new AssertionError(id);
          }
      }

      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100:
          return (T) HsModule_ProvideSavedSearchesServiceFactory.provideSavedSearchesService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 101:
          return (T) HsModule_ProviderMLSAccountsServiceFactory.providerMLSAccountsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 102:
          return (T) new ExploreStateMachine(singletonCImpl.exploreAreaUseCase(), singletonCImpl.exploreListingUseCase(), singletonCImpl.providePropertyAddressesServiceProvider.get(), singletonCImpl.searchCriteriaRepository(), singletonCImpl.providerFusedLocationProviderClientProvider.get(), singletonCImpl.provideSchoolServiceProvider.get(), singletonCImpl.commuteTimesUseCase(), singletonCImpl.permissionsManagerProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.savedSearchesUseCase(), singletonCImpl.mlsSavedSearchesRepository(), singletonCImpl.ipLocationRepository(), singletonCImpl.userManagerProvider.get(), singletonCImpl.analyticsRepository(), singletonCImpl.resources(), HsModule_ProvideBackgroundThreadSchedulerFactory.provideBackgroundThreadScheduler(singletonCImpl.hsModule));

          case 103:
          return (T) new MlsListRepository(singletonCImpl.proideMLSSServiceProvider.get(), singletonCImpl.userManagerProvider.get());

          case 104:
          return (T) HsModule_ProvideSearchCriteriaDaoFactory.provideSearchCriteriaDao(singletonCImpl.hsModule, singletonCImpl.provideZenribexDbProvider.get());

          case 105:
          return (T) HsModule_ProviderFusedLocationProviderClientFactory.providerFusedLocationProviderClient(singletonCImpl.hsModule, singletonCImpl.context());

          case 106:
          return (T) HsModule_ProvideCommuteTimesServiceFactory.provideCommuteTimesService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 107:
          return (T) IpLocationNetworkModule_ProvideIpLocationServiceFactory.provideIpLocationService(singletonCImpl.ipLocationNetworkModule, singletonCImpl.provideRetrofitProvider.get());

          case 108:
          return (T) new DebugSnapHolder(singletonCImpl.provideBusProvider.get());

          case 109:
          return (T) HsModule_ProvideMainThreadBusFactory.provideMainThreadBus(singletonCImpl.hsModule);

          case 110:
          return (T) new CycleControllerTester(singletonCImpl.cycleManagerProvider.get(), singletonCImpl.cycleControllerProvider.get(), singletonCImpl.cannedDataManagerProvider.get());

          case 111:
          return (T) HsModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.hsModule);

          case 112:
          return (T) HsModule_ProvideLeadQualificationServiceFactory.provideLeadQualificationService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 113:
          return (T) HsModule_ProvideListingsServiceFactory.provideListingsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 114:
          return (T) HsModule_ProvideAgentsSericeFactory.provideAgentsSerice(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 115:
          return (T) HsModule_ProvideVendorFavoritesServiceFactory.provideVendorFavoritesService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 116:
          return (T) new ShowingAdditionalSettingsViewModel.Factory(singletonCImpl.additionalShowingSettingsUseCase());

          case 117:
          return (T) new ShowingsSettingsRepository(singletonCImpl.provideShowingConfigurationServiceProvider.get(), singletonCImpl.provideAnalyticsServiceProvider.get(), singletonCImpl.repoHelperProvider.get());

          case 118:
          return (T) HsModule_ProvideShowingConfigurationServiceFactory.provideShowingConfigurationService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 119:
          return (T) new MainAvailabilityViewModel.Factory(singletonCImpl.mainAvailabilityUseCase());

          case 120:
          return (T) HsModule_ProvideStoryDataDaoFactory.provideStoryDataDao(singletonCImpl.hsModule, singletonCImpl.provideZenribexDbProvider.get());

          case 121:
          return (T) HsModule_ProvideGmbPostsServiceFactory.provideGmbPostsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 122:
          return (T) new NetSheetRepository(singletonCImpl.provideNetSheetServiceProvider.get(), singletonCImpl.userManagerProvider.get());

          case 123:
          return (T) HsModule_ProvideNetSheetServiceFactory.provideNetSheetService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 124:
          return (T) new NetSheetUrlBuilder(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideTargetNameProvider.get());

          case 125:
          return (T) HsModule_ProvideTargetNameFactory.provideTargetName(singletonCImpl.hsModule, singletonCImpl.resources());

          case 126:
          return (T) HsModule_ProvideBookmarkServiceFactory.provideBookmarkService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 127:
          return (T) HsModule_ProvidePaymentsClientFactory.providePaymentsClient(singletonCImpl.hsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 128:
          return (T) new AppUpdateRequester(singletonCImpl.context(), singletonCImpl.provideDefaultSharedPreferencesProvider.get());

          case 129:
          return (T) HsModule_ProvideEntityProfileServiceFactory.provideEntityProfileService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 130:
          return (T) HsModule_ProvidePeopleIntelligenceServiceFactory.providePeopleIntelligenceService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 131:
          return (T) HsModule_ProvidePropertyHistoryServiceFactory.providePropertyHistoryService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 132:
          return (T) HsModule_ProvideGmbLocationsWebServiceFactory.provideGmbLocationsWebService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 133:
          return (T) HsModule_ProvideProfileRepositoryMappersFactory.provideProfileRepositoryMappers(singletonCImpl.hsModule, singletonCImpl.userManagerProvider.get());

          case 134:
          return (T) HsModule_ProvideNewsfeedServiceFactory.provideNewsfeedService(singletonCImpl.hsModule, singletonCImpl.context(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.noNetworkUrlRepository(), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get());

          case 135:
          return (T) HsModule_ProvideMyAgentsServiceFactory.provideMyAgentsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 136:
          return (T) HsModule_ProvideListingDocumentServiceFactory.provideListingDocumentService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 137:
          return (T) HsModule_ProvideListingVirtualToursServiceFactory.provideListingVirtualToursService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 138:
          return (T) HsModule_ProvideFileDownloadServiceFactory.provideFileDownloadService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 139:
          return (T) HsModule_ProvideShowingParticipantsServiceFactory.provideShowingParticipantsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 140:
          return (T) AcrisNetworkModule_ProvideAcrisServiceFactory.provideAcrisService(singletonCImpl.acrisNetworkModule, singletonCImpl.provideRetrofitProvider.get());

          case 141:
          return (T) HsModule_ProvidePointOfInterestServiceFactory.providePointOfInterestService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 142:
          return (T) HsModule_ProvideListingHistoricalMediaWebServiceFactory.provideListingHistoricalMediaWebService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 143:
          return (T) HsModule_ProvideListingLinksWebServiceFactory.provideListingLinksWebService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 144:
          return (T) HsModule_ProvideLeadPageServiceFactory.provideLeadPageService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 145:
          return (T) HsModule_ProvideMyListingAdminPanelServiceFactory.provideMyListingAdminPanelService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 146:
          return (T) HsModule_ProvideSurveysServiceFactory.provideSurveysService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 147:
          return (T) new ListingDetailsRepository(singletonCImpl.provideBusProvider.get(), singletonCImpl.repoHelperProvider.get(), singletonCImpl.provideListingsOldServiceProvider.get());

          case 148:
          return (T) HsModule_ProvideRequestReviewsServiceFactory.provideRequestReviewsService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 149:
          return (T) HsModule_ProvideShowingsReportingServiceFactory.provideShowingsReportingService(singletonCImpl.hsModule, singletonCImpl.provideRetrofitProvider.get());

          case 150:
          return (T) new NotificationManager(singletonCImpl.context(), singletonCImpl.provideBusProvider.get());

          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped in blocks of 100, each block handled by its own getN method.
      @Override
      public T get() {
        int block = id / 100;
        if (block != 0) {
          if (block != 1) {
            throw new AssertionError(id);
          }
          return get1();
        }
        return get0();
      }
    }
    private ActivityAgents injectActivityAgents(ActivityAgents instance) {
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

    private ActivityEditMLSList injectActivityEditMLSList(ActivityEditMLSList instance) {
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

    private ActivityContactListing injectActivityContactListing(ActivityContactListing instance) {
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

    private ActivityShowingsAgent injectActivityShowingsAgent(ActivityShowingsAgent instance) {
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

    private com.zenribex.agent.ActivityZipCodes injectActivityZipCodes(com.zenribex.agent.ActivityZipCodes instance) {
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

    private com.zenribex.agent.AgentListingsMap injectAgentListingsMap(com.zenribex.agent.AgentListingsMap instance) {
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

    private com.zenribex.agent.fragment.FragmentZipCodes injectFragmentZipCodes(com.zenribex.agent.fragment.FragmentZipCodes instance) {
      HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      HsFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
      HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
      com.zenribex.agent.fragment.FragmentZipCodes_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      return instance;
    }

    private ActivityConversationInformation injectActivityConversationInformation(ActivityConversationInformation instance) {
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
      ActivityConversationInformation_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ActivityConversationInformation_MembersInjector.injectUtmMedium(instance, provideUtmMediumProvider.get());
      return instance;
    }

    private ActivityDistressTimer injectActivityDistressTimer(ActivityDistressTimer instance) {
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
      ActivityDistressTimer_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ActivityDistressTimer_MembersInjector.injectBus(instance, provideBusProvider.get());
      return instance;
    }

    private AnimationPlayGround injectAnimationPlayGround(AnimationPlayGround instance) {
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

    private FAQActivity injectFAQActivity(FAQActivity instance) {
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

    private GoogleRmfActivity injectGoogleRmfActivity(GoogleRmfActivity instance) {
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
      GoogleRmfActivity_MembersInjector.injectUseCase(instance, advancedReportUseCase());
      return instance;
    }

    private ImageChooser injectImageChooser(ImageChooser instance) {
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

    private ListingsActivity injectListingsActivity(ListingsActivity instance) {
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
      ListingsActivity_MembersInjector.injectApiFacade(instance, aPIFacadeProvider.get());
      ListingsActivity_MembersInjector.injectUserManager(instance, getUserManager());
      return instance;
    }

    private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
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
      OrderSummaryActivity_MembersInjector.injectPresenter(instance, orderSummaryPresenter());
      return instance;
    }

    private ParagonContactsInviteActivity injectParagonContactsInviteActivity(ParagonContactsInviteActivity instance) {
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
      ParagonContactsInviteActivity_MembersInjector.injectPresenter(instance, paragonContactsInvitePresenter());
      return instance;
    }

    private ParagonPropertiesListActivity injectParagonPropertiesListActivity(ParagonPropertiesListActivity instance) {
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
      ParagonPropertiesListActivity_MembersInjector.injectPresenter(instance, paragonPropertiesListPresenter());
      return instance;
    }

    private SensorActivity injectSensorActivity(SensorActivity instance) {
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

    private StreetViewUseCase injectStreetViewUseCase(StreetViewUseCase instance) {
      StreetViewUseCase_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
      return instance;
    }

    private SubscribeSaveDetailsActivity injectSubscribeSaveDetailsActivity(SubscribeSaveDetailsActivity instance) {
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

    private UserNotificationActivity injectUserNotificationActivity(UserNotificationActivity instance) {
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
      UserNotificationActivity_MembersInjector.injectPresenter(instance, notificationPresenter());
      return instance;
    }
    private Camera2Activity injectCamera2Activity(Camera2Activity instance) {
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
      Camera2Activity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      return instance;
    }

    private GmbLandingPageActivity injectGmbLandingPageActivity(GmbLandingPageActivity instance) {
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

    private GmbOrderSuccessfulActivity injectGmbOrderSuccessfulActivity(GmbOrderSuccessfulActivity instance) {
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
      GmbOrderSuccessfulActivity_MembersInjector.injectFactory(instance, orderSuccessfulViewModelFactory());
      return instance;
    }

    private GmbOrderSummaryActivity injectGmbOrderSummaryActivity(GmbOrderSummaryActivity instance) {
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
      GmbOrderSummaryActivity_MembersInjector.injectFactory(instance, gmbOrderSummaryViewModelFactory());
      return instance;
    }

    private ListingLeadPagesActivity injectListingLeadPagesActivity(ListingLeadPagesActivity instance) {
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

    private ListingMediaNavigationActivity injectListingMediaNavigationActivity(ListingMediaNavigationActivity instance) {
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
      ListingMediaNavigationActivity_MembersInjector.injectSharedPreferences(instance, provideUserManagerSharedPreferencesProvider.get());
      ListingMediaNavigationActivity_MembersInjector.injectStreetViewFactory(instance, listingMediaStreetViewViewModelFactory());
      ListingMediaNavigationActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
      return instance;
    }

    private CarouselActivity injectCarouselActivity(CarouselActivity instance) {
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
      CarouselActivity_MembersInjector.injectViewModelFactory(instance, carouselViewModelFactory());
      return instance;
    }

    private ListingStoriesActivity injectListingStoriesActivity(ListingStoriesActivity instance) {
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
      ListingStoriesActivity_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
      return instance;
    }

    private StoryAddMusicActivity injectStoryAddMusicActivity(StoryAddMusicActivity instance) {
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
      StoryAddMusicActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private PostStoryActivity injectPostStoryActivity(PostStoryActivity instance) {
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
      PostStoryActivity_MembersInjector.injectPostStoryVmFactory(instance, postStoryVMFactory());
      PostStoryActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private StoryAddVoiceActivity injectStoryAddVoiceActivity(StoryAddVoiceActivity instance) {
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
      StoryAddVoiceActivity_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    private SignUpChooserActivity injectSignUpChooserActivity(SignUpChooserActivity instance) {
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
      SignUpChooserActivity_MembersInjector.injectConfigAuthModule(instance, hsConfigAuthModule());
      return instance;
    }

    private AddZipCodeActivity injectAddZipCodeActivity(AddZipCodeActivity instance) {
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
      AddZipCodeActivity_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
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
      PaymentActivity_MembersInjector.injectPresenter(instance, new PaymentPresenter(dataHolderProvider.get(), aPIFacadeProvider.get(), analyticsUtilProvider.get()));
      return instance;
    }

    private OrderSuccessfulActivity injectOrderSuccessfulActivity(OrderSuccessfulActivity instance) {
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
      OrderSuccessfulActivity_MembersInjector.injectDataHolder(instance, dataHolderProvider.get());
      return instance;
    }

    private LegalTermsActivity injectLegalTermsActivity(LegalTermsActivity instance) {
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

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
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
      SignUpActivity_MembersInjector.injectController(instance, signUpController());
      return instance;
    }

    private ParagonSavedSearchListActivity injectParagonSavedSearchListActivity(ParagonSavedSearchListActivity instance) {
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
      ParagonSavedSearchListActivity_MembersInjector.injectPresenter(instance, paragonSavedSearchListPresenter());
      return instance;
    }
  }
}
