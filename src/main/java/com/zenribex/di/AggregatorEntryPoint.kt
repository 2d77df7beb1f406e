/*
 * Declares one contract through which many objects across the app can have their dependencies
 * supplied. Each overload of inject takes one concrete class and returns nothing, so an
 * implementation can only act by changing the state of the object it is given. Kotlin picks the
 * overload at compile time from the declared type of the argument, never from its runtime class.
 * The interface holds no state and sets no order between calls; the only ordering it implies is
 * that anything an implementation fills in is unset until inject has returned.
 */
package com.zenribex.di

import androidx.compose.animation.ExperimentalAnimationApi

import com.zenribex.adminPanel.view.ViewListingCell
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsActivity
import com.zenribex.ads.gmb.management.posts.settings.PostSettingsActivity
import com.zenribex.ads.gmb.ui.GmbLandingPageActivity
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingFragment
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment
import com.zenribex.ads.listingAd.ui.imagechooser.ImageChooser
import com.zenribex.ads.listingAd.ui.subscribesavedetails.SubscribeSaveDetailsActivity
import com.zenribex.ads.listingads3.ui.faq.FAQActivity
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeRowView
import com.zenribex.ads.listingads3.ui.platforms.PlatformsReportView
import com.zenribex.ads.listingads3.ui.platforms.PlatformsView
import com.zenribex.ads.listingads3.ui.previews.TabbedCampaignPreviewView
import com.zenribex.ads.listingads3.ui.reporting.analytics.CampaignAnalyticsView
import com.zenribex.ads.listingads3.ui.reporting.history.CampaignHistoryView
import com.zenribex.ads.listingads3.ui.reporting.insights.CampaignInsightsView
import com.zenribex.ads.listingads3.ui.reporting.leads.CampaignReportLeadsView
import com.zenribex.ads.listingads3.ui.reporting.livecampaign.LiveCampaignView
import com.zenribex.ads.listingads3.ui.reporting.newcampaign.CampaignReportNewCampaignView
import com.zenribex.ads.listingads3.ui.reporting.performance.CampaignPerformanceView
import com.zenribex.ads.listingads3.ui.rmf.GoogleRmfActivity
import com.zenribex.ads.listingads3.ui.settings.CampaignSettingsView
import com.zenribex.ads.listingads3.views.CampaignReportingActiveCampaign
import com.zenribex.ads.listingads3.views.CreativeDestinationRowView
import com.zenribex.ads.listingads3.views.ExtendRestartCampaignView
import com.zenribex.ads.subscriptionAd.activity.AddZipCodeActivity
import com.zenribex.ads.subscriptionAd.activity.LegalTermsActivity
import com.zenribex.ads.subscriptionAd.activity.OrderSuccessfulActivity
import com.zenribex.ads.subscriptionAd.activity.PaymentActivity
import com.zenribex.ads.subscriptionAd.views.AddZipCodesView
import com.zenribex.ads.subscriptionAd.views.DailyMarketingSpendView
import com.zenribex.ads.subscriptionAd.views.InstagramSummaryRowView
import com.zenribex.ads.subscriptionAd.views.SummaryPageView
import com.zenribex.ads.subscriptionAd.views.SummaryRowView
import com.zenribex.ads.subscriptionAd.views.YourTargetZipCodes
import com.zenribex.agent.ActivityAgents
import com.zenribex.agent.ActivityEditMLSList
import com.zenribex.snap.view.viewendpoint.ViewEndpointHeader
import com.zenribex.snap.view.viewendpoint.ViewEndpointSummary
import com.zenribex.agent.ActivityEditAgentProfile
import com.zenribex.agent.ActivityNoConnections
import com.zenribex.agent.AgentClientsFragment
import com.zenribex.agent.AgentConfirmFragment
import com.zenribex.agent.AgentRegistrationFragment
import com.zenribex.agent.AgentSplashActivity
import com.zenribex.agent.FindAgentAccountActivity
import com.zenribex.agent.ListingsActivity
import com.zenribex.agent.analyzesides.SidesAnalysisDetailFragment
import com.zenribex.agent.calculator.netsheet.NetSheetShareActivity
import com.zenribex.agent.fragment.AgentSplashFragment
import com.zenribex.agent.fragment.FragmentAgents
import com.zenribex.agent.fragment.FragmentSharedDeals
import com.zenribex.agent.fragment.ListingsFragment
import com.zenribex.agent.fragment.MLSAgentListFragment
import com.zenribex.agent.fragment.MLSListFragment
import com.zenribex.agent.fragment.OfficeAgentsListFragment
import com.zenribex.agent.fragment.OfficeFragment
import com.zenribex.agent.view.AgentContactView
import com.zenribex.agent.view.ListingLeadPagesActivity
import com.zenribex.agent.view.MLSRowView2
import com.zenribex.analytics.HsInstallTrackingReceiver
import com.zenribex.blackknight.ui.mlscontacts.ParagonContactsInviteActivity
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListActivity
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListActivity
import com.zenribex.broker.ActivityAgentConnections
import com.zenribex.broker.ActivityCreateReport
import com.zenribex.broker.ActivityMyReports
import com.zenribex.broker.ActivityReport
import com.zenribex.agent.SubscriptionActivity
import com.zenribex.agent.FragmentSubscriptionMarketing
import com.zenribex.broker.ActivitySharedDeals
import com.zenribex.broker.fragment.FragmentAgentConnections
import com.zenribex.broker.fragment.FragmentCreateReport
import com.zenribex.broker.fragment.FragmentMyReports
import com.zenribex.broker.fragment.FragmentReport
import com.zenribex.cma.activity.ActivityCma
import com.zenribex.cma.fragment.FragmentCma
import com.zenribex.cma.fragment.FragmentCmaEmptyListingsRecentSales
import com.zenribex.cma.fragment.FragmentCmaEmptyListingsSimilarListings
import com.zenribex.cma.fragment.FragmentCmaHelp
import com.zenribex.cma.fragment.FragmentCmaPersonalize
import com.zenribex.cma.fragment.FragmentCmaRecentSales
import com.zenribex.cma.fragment.FragmentCmaSimilarListings
import com.zenribex.cma.fragment.FragmentCmaWaiting
import com.zenribex.common.FullscreenVideoActivity
import com.zenribex.common.contactpicker.ContactPickerActivity
import com.zenribex.common.howitworks.HowItWorksFragment
import com.zenribex.common.howitworks.HowItWorksItemFragment
import com.zenribex.common.ordersuccess.AddUrlDialogFragment
import com.zenribex.concierge.gls.ui.view.GlsCallReportActivity
import com.zenribex.concierge.leadcenter.TakeActionDialogFragment
import com.zenribex.concierge.leadqualification.ui.LeadConversationFragment
import com.zenribex.core.Camera2Activity
import com.zenribex.core.activity.AnimationPlayGround
import com.zenribex.core.api.service.GenericTaskService
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.core.fragment.HsDialogFragment
import com.zenribex.core.fragment.HsListFragment
import com.zenribex.core.view.HsImageView
import com.zenribex.core.view.HsStandardViewPager
import com.zenribex.core.view.HsToolbar
import com.zenribex.cycle.fragment.Camera2Fragment
import com.zenribex.cycle.fragment.CameraFragment
import com.zenribex.cycle.fragment.CycleDefaultBottomFragment
import com.zenribex.cycle.fragment.CycleMapFragment
import com.zenribex.cycle.fragment.FragmentSnapConfirmAndSaveSnapButtons
import com.zenribex.cycle.fragment.HelpStealthFragment
import com.zenribex.cycle.view.ResultPagerAdapter
import com.zenribex.cycle.view.SensorDebugView
import com.zenribex.cycle.view.SnapCameraView
import com.zenribex.debug.fragment.DebugFragment
import com.zenribex.explore.ActivityExploreBuildingList
import com.zenribex.explore.fragment.FragmentExploreBuildingList
import com.zenribex.explore.view.ExploreSummaryView
import com.zenribex.friends.ActivityFriendsList
import com.zenribex.friends.FriendFinderSearchFragment
import com.zenribex.friends.FriendsListFragment
import com.zenribex.friends.RecentlyViewedAgentsListFragment
import com.zenribex.friends.UserFriendsFragment
import com.zenribex.friends.UsersChooserFragment
import com.zenribex.friends.fragment.BoostYourBrandFragment
import com.zenribex.friends.fragment.EngageYourNetworkFragment
import com.zenribex.friends.view.FinderListEmptyView
import com.zenribex.likelihoodtosell.ui.howitworks.LikelihoodToSellHowItWorksActivity
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity
import com.zenribex.likelihoodtosell.ui.privacyconfirmation.LikelihoodToSellPrivacyConfirmationActivity
import com.zenribex.listingmedia.fragments.ListingMedia3DTourFragment
import com.zenribex.listingmedia.fragments.ListingMediaMapFragment
import com.zenribex.listingmedia.fragments.ListingMediaMapsTabFragment
import com.zenribex.listingmedia.fragments.ListingMediaPhotosFragment
import com.zenribex.listingmedia.fragments.ListingMediaStoriesFragment
import com.zenribex.listingmedia.fragments.ListingMediaStreetViewFragment
import com.zenribex.listingmedia.fragments.ListingMediaVirtualTourFragment
import com.zenribex.listingmedia.view.ListingMediaNavigationActivity
import com.zenribex.messaging.ActivityConversationInformation
import com.zenribex.messaging.ActivityConversationsList
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAgents
import com.zenribex.messaging.ActivityStartConversationUsers
import com.zenribex.messaging.adapter.ConversationListAdapter
import com.zenribex.messaging.adapter.MessageAdapter
import com.zenribex.messaging.fragment.ConversationListFragment
import com.zenribex.messaging.fragment.RecipientCategoryFragment
import com.zenribex.messaging.fragment.RecipientCategoryListFragmentAgent
import com.zenribex.messaging.fragment.RecipientCategoryListFragmentUser
import com.zenribex.messaging.fragment.RecipientConversationsFragment
import com.zenribex.messaging.fragment.RecipientMLSContactsFragment
import com.zenribex.messaging.view.ConversationRowView
import com.zenribex.messaging.view.ConversationsView
import com.zenribex.messaging.view.MessageRowView
import com.zenribex.mls.FindAgentAccountFragment
import com.zenribex.mls.MlsListAllActivity
import com.zenribex.mls.MlsListAllFragment
import com.zenribex.mls.activity.ContactCustomerServiceActivity
import com.zenribex.mls.activity.MLSValidationItemsActivity
import com.zenribex.mls.activity.ValidationBlockerActivity
import com.zenribex.mls.fragment.ContactCustomerServiceFragment
import com.zenribex.mls.fragment.MLSValidationItemsFragment
import com.zenribex.mls.fragment.ValidationBlockerFragment
import com.zenribex.newsfeed.activity.ActivityNewsFeedReason
import com.zenribex.newsfeed.views.NewsFeedReminderRowView
import com.zenribex.newsfeed.views.NewsFeedReminderShareURLRowView
import com.zenribex.newsfeed.views.NewsFeedRowView
import com.zenribex.notify.firebase.FcmMessagingService
import com.zenribex.notify.fragment.FragmentFriends
import com.zenribex.notify.service.NotificationManagerService
import com.zenribex.notify.receiver.NotificationAlarm
import com.zenribex.profile.analyzesides.AgentRecentListingsView
import com.zenribex.profile.frontend.views.ConversationsSectionView
import com.zenribex.profile.frontend.views.DistressTimerSectionView
import com.zenribex.profile.frontend.views.HeaderSectionView
import com.zenribex.profile.frontend.views.MyShortcutsSectionView
import com.zenribex.profile.frontend.views.PropertiesBarSectionView
import com.zenribex.profile.frontend.views.RecentPhotoTransparentDialog
import com.zenribex.profile.frontend.views.RecentPhotosSectionView
import com.zenribex.profile.frontend.views.WhatsNewSectionView
import com.zenribex.registration.NewUserCheckYourEmailFragment
import com.zenribex.registration.NewUserNotificationsFragment
import com.zenribex.registration.NewUserPendingAgentFragment
import com.zenribex.registration.RegistrationActivity
import com.zenribex.showings.calendar.ShowingsCalendarFragment
import com.zenribex.showings.listings.ShowingReportFragment
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsFragment
import com.zenribex.showings.listings.settings.advancednotification.ShowingAdvancedNotificationsFragment
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityFragment
import com.zenribex.snap.activity.ActivityContactListing
import com.zenribex.snap.activity.ActivityDistressTimer
import com.zenribex.snap.activity.ActivityEndpointGalleryPager
import com.zenribex.snap.activity.ActivityEndpointMap
import com.zenribex.snap.activity.ActivityEndpointMultipleProperties
import com.zenribex.snap.activity.ActivityScheduleShowing
import com.zenribex.snap.activity.ActivityShowingsAgent
import com.zenribex.snap.activity.CarouselActivity
import com.zenribex.snap.adapter.SnapFooterController
import com.zenribex.snap.fragment.AdminPanelDialogFragment
import com.zenribex.snap.fragment.FragmentEndpointGalleryPager
import com.zenribex.snap.fragment.FragmentEndpointMultipleProperties
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment
import com.zenribex.snap.fragment.ListingGalleryImageFragment
import com.zenribex.snap.fragment.ListingItemPageFragment
import com.zenribex.snap.fragment.PropertyMapFragment
import com.zenribex.snap.fragment.ScheduleShowingFragment
import com.zenribex.snap.fragment.SnapListFragment
import com.zenribex.snap.stories.ListingStoriesActivity
import com.zenribex.snap.stories.VideoProcessingService
import com.zenribex.snap.stories.music.StoryAddMusicActivity
import com.zenribex.snap.stories.post.PostStoryActivity
import com.zenribex.snap.stories.views.AddStickerLayout
import com.zenribex.snap.stories.views.addtext.AddStoryTextFragment
import com.zenribex.snap.stories.voiceover.StoryAddVoiceActivity
import com.zenribex.snap.view.CommentRow
import com.zenribex.snap.view.viewendpoint.ViewEndpointHistory
import com.zenribex.snap.view.viewendpoint.ViewEndpointRelatedAgents
import com.zenribex.snap.view.viewendpoint.ViewEndpointSignInBanner
import com.zenribex.snap.view.viewproperty.ForRentUnitsFragment
import com.zenribex.snap.view.viewproperty.ForSaleUnitsFragment
import com.zenribex.snap.view.viewproperty.ViewPropertyCell
import com.zenribex.snap.view.viewproperty.ViewPropertyCell2
import com.zenribex.stories.view.StoryProgressView
import com.zenribex.stories.view.stats.StoryStatsPageFragment
import com.zenribex.stories.view.stats.StoryViewerRowView
import com.zenribex.tester.SensorActivity
import com.zenribex.tour.fragment.TourFragmentImagePage
import com.zenribex.user.ConfirmSignUpActivity
import com.zenribex.user.SignUpActivity
import com.zenribex.user.SignUpChooserActivity
import com.zenribex.user.activity.ActivityChooseWallpaper
import com.zenribex.user.activity.ActivityUserSnapsList
import com.zenribex.user.activity.UserUpdateActivity
import com.zenribex.user.activity.notification.UserNotificationActivity
import com.zenribex.user.fragment.RecentlyViewedUsersListFragment
import com.zenribex.user.fragment.UserUpdateFragment
import com.zenribex.user.view.ClientRowView
import com.zenribex.user.view.UserRowView
import com.zenribex.vendor.clientfavorites.VendorFavoritesListFragment
import com.zenribex.vendor.contacts.view.VendorContactSelectorFragment

/**
 * Every member is abstract and has no default body. A concrete implementer must therefore override
 * each overload, and leaving one out is a compile error rather than a silent no-op. Declaration
 * order plays no part in which overload a call reaches. That lets the entries sit in feature
 * groups that follow the import list, and they can be reordered without changing behaviour.
 */
interface AggregatorEntryPoint {
    /**
     * A call binds here only when the argument expression is declared as ViewListingCell or a
     * subtype of it. If the same object is held through a broader declared type that no overload
     * accepts, the call does not compile. Resolution looks only at the static type, so the object
     * must be reached through its own type, or cast to it, before inject can be called.
     */
    fun inject(view: ViewListingCell)
    /**
     * Each parameter type may appear only once. A second inject with the same parameter type would
     * be a conflicting overload with an identical signature and would be rejected. Two classes
     * with the same simple name can both be listed only if at least one is written with its full
     * package, because two imports under one name would clash.
     */
    fun inject(activity: ClientAdReportExistingRecipientsActivity)
    fun inject(activity: PostSettingsActivity)
    fun inject(activity: GmbLandingPageActivity)
    fun inject(activity: GmbOrderSuccessfulActivity)
    fun inject(activity: GmbOrderSummaryActivity)
    /**
     * An activity and its fragment, such as this order summary pair, have separate overloads. Each
     * call receives only the one object passed in. Filling the activity does nothing to the
     * fragment it shows, so each object that needs its fields set must make its own call with
     * itself as the argument.
     */
    fun inject(fragment: GmbOrderSummaryFragment)
    fun inject(fragment: GmbAnimationComingFragment)
    fun inject(fragment: MyDashboardFragment)
    fun inject(fragment: MyListingsFragment)
    fun inject(activity: ImageChooser)
    fun inject(activity: SubscribeSaveDetailsActivity)
    fun inject(activity: FAQActivity)
    fun inject(activity: OrderSummaryActivity)
    /**
     * The row, report and settings view types are taken as their concrete classes. An
     * implementation of this overload can therefore reach members declared only on that class,
     * which a single overload over a shared supertype would not see without a cast.
     */
    fun inject(view: PlatformChargeRowView)
    fun inject(view: PlatformsReportView)
    fun inject(view: PlatformsView)
    fun inject(view: TabbedCampaignPreviewView)
    fun inject(view: CampaignAnalyticsView)
    fun inject(view: CampaignHistoryView)
    fun inject(view: CampaignInsightsView)
    fun inject(view: CampaignReportLeadsView)
    fun inject(view: LiveCampaignView)
    fun inject(view: CampaignReportNewCampaignView)
    fun inject(view: CampaignPerformanceView)
    fun inject(activity: GoogleRmfActivity)
    fun inject(view: CampaignSettingsView)
    fun inject(view: CampaignReportingActiveCampaign)
    fun inject(view: CreativeDestinationRowView)
    fun inject(view: ExtendRestartCampaignView)
    fun inject(activity: AddZipCodeActivity)
    /**
     * Named by its full package instead of through an import. The overload is identical to those
     * whose types are imported. Taking away the qualifier would need a matching import line, and
     * would also need a check that the simple name does not collide with another imported type.
     */
    fun inject(activity: com.zenribex.ads.subscriptionAd.activity.SubscriptionAdReport)
    /**
     * Suppose a caller's declared type is a subclass of this type and has no overload of its own.
     * Kotlin then falls back to this overload as the most specific one that applies, and only what
     * the implementation does for this type happens. If that subclass is later given its own
     * overload, those calls move to it at the next compile with no change at the call site.
     */
    fun inject(activity: com.zenribex.core.activity.HsNavigationDrawerActivity)
    fun inject(activity: LegalTermsActivity)
    fun inject(activity: OrderSuccessfulActivity)
    fun inject(activity: PaymentActivity)
    fun inject(view: AddZipCodesView)
    fun inject(view: DailyMarketingSpendView)
    fun inject(view: InstagramSummaryRowView)
    fun inject(view: SummaryPageView)
    fun inject(view: SummaryRowView)
    fun inject(view: YourTargetZipCodes)
    fun inject(activity: ActivityAgents)
    fun inject(activity: ActivityEditMLSList)
    fun inject(activity: ActivityContactListing)
    fun inject(activity: ActivityShowingsAgent)
    fun inject(view: ViewEndpointHeader)
    fun inject(view: ViewEndpointSummary)
    /**
     * These three overloads spell out their types in full, so they depend on no import. If one of
     * these classes moves to another package, only this line needs editing, and the import block
     * is untouched.
     */
    fun inject(activity: com.zenribex.agent.ActivityZipCodes)
    fun inject(activity: com.zenribex.agent.AgentListingsMap)
    fun inject(fragment: com.zenribex.agent.fragment.FragmentZipCodes)
    fun inject(activity: ActivityEditAgentProfile)
    fun inject(activity: ActivityNoConnections)
    fun inject(fragment: AgentClientsFragment)
    fun inject(fragment: AgentConfirmFragment)
    fun inject(fragment: AgentRegistrationFragment)
    fun inject(activity: AgentSplashActivity)
    fun inject(activity: FindAgentAccountActivity)
    fun inject(activity: ListingsActivity)
    fun inject(fragment: SidesAnalysisDetailFragment)
    fun inject(activity: NetSheetShareActivity)
    fun inject(fragment: AgentSplashFragment)
    fun inject(fragment: FragmentAgents)
    fun inject(fragment: FragmentSubscriptionMarketing)
    fun inject(fragment: FragmentSharedDeals)
    fun inject(fragment: ListingsFragment)
    fun inject(fragment: MLSAgentListFragment)
    fun inject(fragment: MLSListFragment)
    fun inject(fragment: OfficeAgentsListFragment)
    fun inject(fragment: OfficeFragment)
    fun inject(view: AgentContactView)
    fun inject(activity: ListingLeadPagesActivity)
    fun inject(view: MLSRowView2)
    /**
     * The argument is labelled service here and receiver or view on some other overloads. Labels
     * have no effect on which overload is chosen. They matter only to a caller that passes the
     * argument by name, who must use the label declared on that exact overload.
     */
    fun inject(service: HsInstallTrackingReceiver)
    fun inject(receiver: NotificationAlarm)
    /**
     * Types from the explore package are written fully qualified, as with the other such lines.
     * One overload per type still holds: the same class cannot also be imported and listed again
     * under its simple name.
     */
    fun inject(service: com.zenribex.explore.service.WearProviderService)
    fun inject(fragment: com.zenribex.explore.filter.fragment.FragmentFilter)
    fun inject(fragment: com.zenribex.explore.filter.fragment.FragmentSpinnerSelection)
    fun inject(activity: com.zenribex.explore.filter.ActivityFilter)
    fun inject(activity: com.zenribex.explore.filter.heatmap.ActivityExploreHeatmapFilter)
    fun inject(activity: ParagonContactsInviteActivity)
    fun inject(activity: ParagonPropertiesListActivity)
    fun inject(activity: ParagonSavedSearchListActivity)
    fun inject(activity: ActivityAgentConnections)
    fun inject(activity: ActivityCreateReport)
    fun inject(activity: ActivityMyReports)
    fun inject(activity: ActivityReport)
    fun inject(activity: SubscriptionActivity)
    fun inject(activity: ActivitySharedDeals)
    fun inject(fragment: FragmentAgentConnections)
    fun inject(fragment: FragmentCreateReport)
    fun inject(fragment: FragmentMyReports)
    fun inject(fragment: FragmentReport)
    fun inject(activity: ActivityCma)
    fun inject(fragment: FragmentCma)
    fun inject(fragment: FragmentCmaEmptyListingsRecentSales)
    fun inject(fragment: FragmentCmaEmptyListingsSimilarListings)
    fun inject(fragment: FragmentCmaHelp)
    fun inject(fragment: FragmentCmaPersonalize)
    fun inject(fragment: FragmentCmaRecentSales)
    fun inject(fragment: FragmentCmaSimilarListings)
    fun inject(fragment: FragmentCmaWaiting)
    fun inject(activity: FullscreenVideoActivity)
    fun inject(activity: ContactPickerActivity)
    fun inject(view: HowItWorksFragment)
    fun inject(view: HowItWorksItemFragment)
    fun inject(fragment: AddUrlDialogFragment)
    fun inject(activity: GlsCallReportActivity)
    fun inject(fragment: TakeActionDialogFragment)
    fun inject(fragment: LeadConversationFragment)
    fun inject(activity: Camera2Activity)
    fun inject(activity: AnimationPlayGround)
    /**
     * The interface fixes no moment in the object's lifecycle for this call. Whatever the
     * implementation assigns on the service is unavailable before inject returns. Code in the
     * service that reads such a field must therefore run after the call, or it will see the field
     * unset.
     */
    fun inject(service: GenericTaskService)
    /**
     * Suppose one listed type extends another listed type. A call on the subtype then runs only
     * the subtype's overload, never both, and the parent's overload is not invoked as well. Any
     * work an implementation does for the parent type has to be repeated or delegated in the
     * subtype's overload if the subtype needs it.
     */
    fun inject(fragment: AbstractSearchListFragment)
    fun inject(fragment: HsDialogFragment)
    fun inject(fragment: HsListFragment)
    fun inject(view: HsImageView)
    fun inject(view: HsStandardViewPager)
    fun inject(view: HsToolbar)
    fun inject(fragment: Camera2Fragment)
    fun inject(fragment: CameraFragment)
    fun inject(fragment: CycleDefaultBottomFragment)
    fun inject(fragment: CycleMapFragment)
    fun inject(fragment: FragmentSnapConfirmAndSaveSnapButtons)
    fun inject(fragment: HelpStealthFragment)
    /**
     * An object that is neither a screen nor a view goes through the same contract. The signature
     * needs nothing but the object itself, so the call can be made from wherever the adapter is
     * built, as long as it comes before the adapter reads what the implementation fills.
     */
    fun inject(adapter: ResultPagerAdapter)
    fun inject(view: SensorDebugView)
    fun inject(view: SnapCameraView)
    fun inject(fragment: DebugFragment)
    fun inject(activity: ActivityExploreBuildingList)
    fun inject(fragment: FragmentExploreBuildingList)
    fun inject(view: ExploreSummaryView)
    fun inject(activity: ActivityFriendsList)
    fun inject(fragment: FriendFinderSearchFragment)
    fun inject(fragment: FriendsListFragment)
    fun inject(fragment: RecentlyViewedAgentsListFragment)
    fun inject(fragment: UserFriendsFragment)
    fun inject(fragment: UsersChooserFragment)
    fun inject(fragment: BoostYourBrandFragment)
    fun inject(fragment: EngageYourNetworkFragment)
    fun inject(view: FinderListEmptyView)
    fun inject(activity: LikelihoodToSellHowItWorksActivity)
    fun inject(activity: LikelihoodToSellActivity)
    fun inject(activity: LikelihoodToSellPrivacyConfirmationActivity)
    fun inject(fragment: ListingMedia3DTourFragment)
    fun inject(fragment: ListingMediaMapFragment)
    fun inject(fragment: ListingMediaMapsTabFragment)
    fun inject(fragment: ListingMediaPhotosFragment)
    fun inject(fragment: ListingMediaStoriesFragment)
    fun inject(fragment: ListingMediaStreetViewFragment)
    fun inject(fragment: ListingMediaVirtualTourFragment)
    fun inject(activity: ListingMediaNavigationActivity)
    fun inject(activity: ActivityConversationInformation)
    fun inject(activity: ActivityConversationsList)
    fun inject(activity: ActivityMessages)
    fun inject(activity: ActivityStartConversationAgents)
    fun inject(activity: ActivityStartConversationUsers)
    /**
     * Declared with the label view although the type is an adapter. A positional call is
     * unaffected by this. A call written with a named argument must use view here and the declared
     * label on the next overload as well.
     */
    fun inject(view: ConversationListAdapter)
    fun inject(view: MessageAdapter)
    fun inject(fragment: ConversationListFragment)
    fun inject(fragment: RecipientCategoryFragment)
    fun inject(fragment: RecipientCategoryListFragmentAgent)
    fun inject(fragment: RecipientCategoryListFragmentUser)
    fun inject(fragment: RecipientConversationsFragment)
    fun inject(fragment: RecipientMLSContactsFragment)
    fun inject(view: ConversationRowView)
    fun inject(view: ConversationsView)
    fun inject(view: MessageRowView)
    fun inject(fragment: FindAgentAccountFragment)
    fun inject(activity: MlsListAllActivity)
    fun inject(fragment: MlsListAllFragment)
    fun inject(activity: ContactCustomerServiceActivity)
    fun inject(activity: MLSValidationItemsActivity)
    fun inject(activity: ValidationBlockerActivity)
    fun inject(fragment: ContactCustomerServiceFragment)
    fun inject(fragment: MLSValidationItemsFragment)
    fun inject(fragment: FragmentFriends)
    fun inject(fragment: ValidationBlockerFragment)
    fun inject(activity: ActivityNewsFeedReason)
    fun inject(view: NewsFeedReminderRowView)
    fun inject(view: NewsFeedReminderShareURLRowView)
    fun inject(view: NewsFeedRowView)
    fun inject(service: FcmMessagingService)
    fun inject(service: NotificationManagerService)
    fun inject(view: AgentRecentListingsView)
    fun inject(view: ConversationsSectionView)
    fun inject(view: DistressTimerSectionView)
    fun inject(view: HeaderSectionView)
    fun inject(view: MyShortcutsSectionView)
    fun inject(view: PropertiesBarSectionView)
    fun inject(fragment: RecentPhotoTransparentDialog)
    fun inject(view: RecentPhotosSectionView)
    fun inject(view: WhatsNewSectionView)
    fun inject(fragment: NewUserCheckYourEmailFragment)
    fun inject(fragment: NewUserNotificationsFragment)
    fun inject(fragment: NewUserPendingAgentFragment)
    fun inject(activity: RegistrationActivity)
    fun inject(fragment: ShowingsCalendarFragment)
    /**
     * ExperimentalAnimationApi is an opt-in requirement marker from Compose animation. Putting it
     * on this overload spreads that requirement: every call to inject with
     * ShowingAdditionalSettingsFragment, and any implementation that overrides it, must itself opt
     * in or carry the same marker, or the compiler reports it. Only this overload is marked, so
     * calls to every other overload need no opt-in.
     */
    @ExperimentalAnimationApi
    fun inject(fragment: ShowingAdditionalSettingsFragment)
    /**
     * This notifications settings fragment and the availability fragment below are separate types
     * from the marked settings fragment above. Calls with them do not inherit the opt-in
     * requirement, unless one of them is declared as a subtype that resolves to the marked
     * overload.
     */
    fun inject(fragment: ShowingAdvancedNotificationsFragment)
    fun inject(fragment: MainAvailabilityFragment)
    fun inject(fragment: ShowingReportFragment)
    fun inject(activity: ActivityDistressTimer)
    fun inject(activity: ActivityEndpointGalleryPager)
    fun inject(activity: ActivityEndpointMap)
    fun inject(activity: ActivityEndpointMultipleProperties)
    fun inject(activity: ActivityScheduleShowing)
    fun inject(activity: CarouselActivity)
    /**
     * The footer controller is labelled view but is taken as its own concrete class. As with every
     * overload here, the implementation for this type receives nothing beyond the instance passed
     * in, so any collaborators it needs must come from the implementation's side.
     */
    fun inject(view: SnapFooterController)
    fun inject(fragment: AdminPanelDialogFragment)
    fun inject(fragment: FragmentEndpointGalleryPager)
    fun inject(fragment: FragmentEndpointMultipleProperties)
    fun inject(fragment: LikelihoodToListDialogFragment)
    fun inject(fragment: ListingGalleryImageFragment)
    fun inject(fragment: ListingItemPageFragment)
    fun inject(fragment: PropertyMapFragment)
    fun inject(fragment: ScheduleShowingFragment)
    fun inject(fragment: SnapListFragment)
    fun inject(activity: ListingStoriesActivity)
    /**
     * The video processing service has its own overload next to the story activities, and each of
     * those needs its own call. Supplying the service does nothing to an activity that starts or
     * uses it.
     */
    fun inject(service: VideoProcessingService)
    fun inject(activity: StoryAddMusicActivity)
    fun inject(activity: PostStoryActivity)
    fun inject(view: AddStickerLayout)
    fun inject(fragment: AddStoryTextFragment)
    fun inject(activity: StoryAddVoiceActivity)
    fun inject(view: CommentRow)
    fun inject(view: ViewEndpointHistory)
    fun inject(view: ViewEndpointRelatedAgents)
    fun inject(view: ViewEndpointSignInBanner)
    fun inject(fragment: ForRentUnitsFragment)
    fun inject(fragment: ForSaleUnitsFragment)
    /**
     * ViewPropertyCell2 and ViewPropertyCell are distinct parameter types with separate overloads.
     * Unless one extends the other, an instance of either can only reach its own overload. Placing
     * the numbered one first has no bearing on which overload is chosen.
     */
    fun inject(view: ViewPropertyCell2)
    fun inject(view: ViewPropertyCell)
    fun inject(view: StoryProgressView)
    fun inject(fragment: StoryStatsPageFragment)
    fun inject(view: StoryViewerRowView)
    fun inject(activity: SensorActivity)
    fun inject(fragment: TourFragmentImagePage)
    fun inject(activity: ConfirmSignUpActivity)
    fun inject(activity: SignUpActivity)
    fun inject(activity: SignUpChooserActivity)
    fun inject(activity: ActivityChooseWallpaper)
    fun inject(activity: ActivityUserSnapsList)
    fun inject(activity: UserUpdateActivity)
    fun inject(activity: UserNotificationActivity)
    fun inject(fragment: RecentlyViewedUsersListFragment)
    fun inject(fragment: UserUpdateFragment)
    fun inject(view: ClientRowView)
    fun inject(view: UserRowView)
    fun inject(fragment: VendorFavoritesListFragment)
    /**
     * This is the last overload. A new class that needs the same treatment is added as one more
     * line of this form, with an import or a fully qualified type. Every implementer of the
     * interface must then add the matching override before the project compiles again.
     */
    fun inject(fragment: VendorContactSelectorFragment)
}
