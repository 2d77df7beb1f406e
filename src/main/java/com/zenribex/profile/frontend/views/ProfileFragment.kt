/*
 * Shows a profile screen made of many section views, drives them from activity-scoped view models,
 * and turns the user's taps into navigation. Taps in any section go to
 * ProfileViewModel.handleAction. The view model then answers through per-section LiveData, which
 * setupObservers renders into the binding, and through a sideEffect stream of one-shot events,
 * which the large when block turns into activity launches, dialogs and toasts. The profile loads
 * in onResume, on refresh and on the error view's retry. The binding exists only between
 * onCreateView and onDestroyView, and every observer and menu provider is bound to
 * viewLifecycleOwner so it goes away with the view. Launch parameters come in through the fragment
 * arguments set by getInstance and reach the view model factory before the view model is first
 * created.
 */
package com.zenribex.profile.frontend.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.MaterialToolbar
import com.zenribex.R
import com.zenribex.StoriesPlayerActivity
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.ordersummary.promoBuilder
import com.zenribex.agent.ActivityEditAgentProfile
import com.zenribex.agent.EditMLSListActivity
import com.zenribex.agent.OfficeActivity
import com.zenribex.agent.analyzesides.SidesAnalysisActivity
import com.zenribex.agent.analyzesides.SidesRole
import com.zenribex.agent.calculator.mortgage.MortgageCalculatorActivity
import com.zenribex.agent.calculator.netsheet.NetSheetCalculatorActivity
import com.zenribex.agent.view.IntentFactory
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.convertFacebookUrlToDeepLink
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.isAppInstalled
import com.zenribex.core.extensions.requireArgumentParcelable
import com.zenribex.core.view.ZenribexToolbarDelegate
import com.zenribex.core.view.LogoType
import com.zenribex.databinding.FragmentProfileBinding
import com.zenribex.explore.ActivitySettings
import com.zenribex.explore.savedsearch.MySavedSearchesActivity
import com.zenribex.friends.ActivityFriendsList
import com.zenribex.friends.ClientsContactsActivity
import com.zenribex.friends.HsFriendFinderActivity
import com.zenribex.messaging.ActivityConversationsList
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.ActivityStartConversationAgents
import com.zenribex.messaging.ActivityStartConversationUsers
import com.zenribex.messaging.ConversationTracking
import com.zenribex.profile.dealflow.DealFlowProfileSectionFragment
import com.zenribex.profile.dealflow.ProfileDealFlowVisible
import com.zenribex.profile.frontend.viewmodel.ActivityToolbarViewModel
import com.zenribex.profile.frontend.viewmodel.AddProfileStory
import com.zenribex.profile.frontend.viewmodel.CallNumber
import com.zenribex.profile.frontend.viewmodel.ChangeProfileImage
import com.zenribex.profile.frontend.viewmodel.ClaimMls
import com.zenribex.profile.frontend.viewmodel.EditProfile
import com.zenribex.profile.frontend.viewmodel.Email
import com.zenribex.profile.frontend.viewmodel.EndCheckInAction
import com.zenribex.profile.frontend.viewmodel.GmbOrderSummary
import com.zenribex.profile.frontend.viewmodel.HelpAndFeedback
import com.zenribex.profile.frontend.viewmodel.InviteClients
import com.zenribex.profile.frontend.viewmodel.InviteFriend
import com.zenribex.profile.frontend.viewmodel.LaunchActivityEndpoint
import com.zenribex.profile.frontend.viewmodel.LaunchGmbPost
import com.zenribex.profile.frontend.viewmodel.LaunchNewContactIntent
import com.zenribex.profile.frontend.viewmodel.LaunchSocialMediaLink
import com.zenribex.profile.frontend.viewmodel.LockedProPlusSectionAction
import com.zenribex.profile.frontend.viewmodel.ManageMlsIdentities
import com.zenribex.profile.frontend.viewmodel.MessageNumber
import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel
import com.zenribex.profile.frontend.viewmodel.MoreInfo
import com.zenribex.profile.frontend.viewmodel.MoreInfoAction
import com.zenribex.profile.frontend.viewmodel.MyAgentOnlyProfile
import com.zenribex.profile.frontend.viewmodel.MyPublicProfile
import com.zenribex.profile.frontend.viewmodel.NavigateToListing
import com.zenribex.profile.frontend.viewmodel.NavigateToSettings
import com.zenribex.profile.frontend.viewmodel.OpenAffordabilityCalculator
import com.zenribex.profile.frontend.viewmodel.OpenConversation
import com.zenribex.profile.frontend.viewmodel.OpenGmbPosForEAP
import com.zenribex.profile.frontend.viewmodel.OpenMortgageCalculator
import com.zenribex.profile.frontend.viewmodel.OpenNetSheetCalculator
import com.zenribex.profile.frontend.viewmodel.ProfileViewModel
import com.zenribex.profile.frontend.viewmodel.RemoveRelationshipAction
import com.zenribex.profile.frontend.viewmodel.SeeMoreConversations
import com.zenribex.profile.frontend.viewmodel.SelectWallpaper
import com.zenribex.profile.frontend.viewmodel.SendProfile
import com.zenribex.profile.frontend.viewmodel.SendProfileError
import com.zenribex.profile.frontend.viewmodel.ShowActivityMessages
import com.zenribex.profile.frontend.viewmodel.ShowNewTeaser
import com.zenribex.profile.frontend.viewmodel.ShowPhoneDialog
import com.zenribex.profile.frontend.viewmodel.ShowRecentReviewDialog
import com.zenribex.profile.frontend.viewmodel.ShowRemoveRelationshipDialog
import com.zenribex.profile.frontend.viewmodel.ShowStopTimerDialog
import com.zenribex.profile.frontend.viewmodel.ShowToast
import com.zenribex.profile.frontend.viewmodel.StartLoggedOutActivity
import com.zenribex.profile.frontend.viewmodel.ViewAdminPanel
import com.zenribex.profile.frontend.viewmodel.ViewAgentOnGoogle
import com.zenribex.profile.frontend.viewmodel.ViewAgentOnGoogleMaps
import com.zenribex.profile.frontend.viewmodel.ViewAllFavorites
import com.zenribex.profile.frontend.viewmodel.ViewAllListings
import com.zenribex.profile.frontend.viewmodel.ViewAllRecentlyViewed
import com.zenribex.profile.frontend.viewmodel.ViewAllSnaps
import com.zenribex.profile.frontend.viewmodel.ViewClients
import com.zenribex.profile.frontend.viewmodel.ViewFavorites
import com.zenribex.profile.frontend.viewmodel.ViewFriends
import com.zenribex.profile.frontend.viewmodel.ViewListing
import com.zenribex.profile.frontend.viewmodel.ViewListingStories
import com.zenribex.profile.frontend.viewmodel.ViewMoreMenu
import com.zenribex.profile.frontend.viewmodel.ViewMyOffice
import com.zenribex.profile.frontend.viewmodel.ViewProfileStories
import com.zenribex.profile.frontend.viewmodel.ViewRecentPhoto
import com.zenribex.profile.frontend.viewmodel.ViewSavedSearches
import com.zenribex.profile.frontend.viewmodel.ViewWhoseViewedMyProfile
import com.zenribex.shared_res.R as SharedR
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.cache.SnapListManager
import com.zenribex.snap.fragment.AdminPanelDialogFragment
import com.zenribex.snap.fragment.SuggestEditViewModel
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.stories.ListingStoriesActivity
import com.zenribex.snap.view.SuggestAnEditView
import com.zenribex.snap.view.SuggestEditBottomSheetFragment
import com.zenribex.user.EmptyProductionActivity
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ActivityChooseWallpaper
import com.zenribex.user.activity.ActivityFavorites
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.activity.ActivityUserSnapsList
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.model.PhoneAction
import com.zenribex.user.whoviewed.view.WhoViewedActivity
import com.zenribex.user.whoviewed.view.WhoViewedState
import com.zenribex.util.HsUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Hilt injects the factory into this fragment. The base class's onCreateView returns a
 * SwipeRefreshLayout, and refresh overrides a base method, so pull-to-refresh behaviour comes from
 * that base class.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so use it only
     * while a view exists.
     */
    internal val binding get() = _binding!!
    /**
     * Nulled in onDestroyView so the fragment does not keep the old view tree after its view is
     * destroyed.
     */
    private var _binding: FragmentProfileBinding? = null

    /**
     * Lateinit because Hilt fills it during attach, before the viewModel delegate first reads it.
     */
    @Inject
    lateinit var factory: ProfileViewModel.Factory

    /**
     * Scoped to the host activity, so every fragment in that activity shares one instance. The
     * factory lambda matters only when that instance is first created. Setting params here means
     * the first fragment to create the view model decides its parameters, and later fragments
     * reuse the existing instance as it is.
     */
    internal val viewModel: ProfileViewModel by activityViewModels {
        factory.params = params
        factory
    }

    /**
     * Activity-scoped, so events posted by other screens in the same activity reach this fragment;
     * its ItemClicked events are forwarded to handleAction in setupObservers.
     */
    private val moreActionsViewModel: MoreActionsViewModel by activityViewModels()

    /**
     * Shared with the suggest-edit flow in the activity; only its toast messages are observed
     * here.
     */
    internal val suggestEditViewModel: SuggestEditViewModel by activityViewModels()

    /**
     * The header observer sets the toolbar title through this activity-wide view model rather than
     * through the toolbar directly.
     */
    private val activityToolbarViewModel: ActivityToolbarViewModel by activityViewModels()

    /**
     * Read lazily from the arguments bundle under PROFILE_PARAMS, which getInstance always fills.
     */
    private val params: ProfileFragmentParams by requireArgumentParcelable(PROFILE_PARAMS)
    /**
     * Null until the menu is created; setSettingsIconVisibility and onCreateMenu both write to it
     * once it exists.
     */
    private var settingsIcon: MenuItem? = null
    /**
     * Holds the latest visibility, so a value that arrives before the menu is inflated is still
     * applied in onCreateMenu.
     */
    private var settingsIconVisibility: Boolean = false

    /**
     * Created once per fragment instance and only when the host is MainActivity; in any other host
     * it stays null and no toolbar setup happens.
     */
    private val zenribexToolbarDelegate: ZenribexToolbarDelegate? by lazy {
        (requireActivity() as? MainActivity)?.let { activity ->
            val toolbar: MaterialToolbar = activity.findViewById(R.id.toolbar)
            // Making this toolbar the support action bar is what makes the activity menu,
            // including the item added in setUpMenuOptions, appear in it.
            activity.setSupportActionBar(toolbar)
            ZenribexToolbarDelegate().apply {
                // LogoType.Auto is passed as it stands; the delegate decides how the logo is
                // shown.
                attachToolbar(LogoType.Auto, toolbar)
            }
        }
    }


    /**
     * Builds the profile layout inside the base class's SwipeRefreshLayout and registers the
     * toolbar delegate for this view's lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val swipeRefreshLayout = super.onCreateView(inflater, container, savedInstanceState) as SwipeRefreshLayout
        // The swipe layout is passed only to resolve layout params; attachToParent is false
        // because setUpChild places the root itself.
        val binding = FragmentProfileBinding.inflate(inflater, swipeRefreshLayout, false)
        // Stored before setUpChild and before any observer runs, because everything after this
        // point reads binding.
        _binding = binding
        setUpChild(binding.root)

        // Added to the view lifecycle, so the same lazily built delegate is registered again each
        // time the view is recreated.
        zenribexToolbarDelegate?.also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
        return binding.root
    }

    /**
     * Handlers and observers are set up here rather than in onCreateView because they need
     * viewLifecycleOwner and the finished binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickHandlers()
        setupObservers()

        setUpMenuOptions()

        // These two section views react to lifecycle events themselves; they are removed again in
        // onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(binding.profileContainer.profileConversations)

        viewLifecycleOwner.lifecycle.addObserver(binding.profileContainer.profileDistressTimer)
    }

    /**
     * Reloads on every resume, so data changed in screens launched from here shows up when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadProfile()
    }

    /**
     * Observers are removed while binding is still non-null, because the getter would throw after
     * _binding is cleared.
     */
    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(binding.profileContainer.profileConversations)

        viewLifecycleOwner.lifecycle.removeObserver(binding.profileContainer.profileDistressTimer)

        _binding = null
        super.onDestroyView()
    }

    /**
     * Tying the provider to viewLifecycleOwner with RESUMED means the menu items exist only while
     * the view is resumed and are removed automatically when it is destroyed.
     */
    private fun setUpMenuOptions() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(SharedR.menu.me_tab_menu, menu)
                // Kept so the isViewingMyProfile observer can toggle the item after inflation.
                settingsIcon = menu.findItem(SharedR.id.menu_settings)
                // Applies whatever visibility was recorded before the menu existed.
                settingsIcon?.isVisible = settingsIconVisibility
            }

            // Returns true for any item id, so every selection reaching this provider is reported
            // as handled, even ids other than menu_settings.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    SharedR.id.menu_settings -> {
                        requireContext().apply {
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing settings activity
                            // in the task to the top instead of stacking a new one.
                            startActivity(Intent(this, ActivitySettings::class.java).apply {
                                //  TODO - revisit whether this flag is necessary or desirable!
                                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            })
                        }
                    }
                }
                return true
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Same reload as onResume; the swipe spinner is cleared later, when the view model emits
     * hideSwipeProgress.
     */
    override fun refresh() {
        viewModel.loadProfile()
    }

    /**
     * Every section sends its actions to viewModel.handleAction; the fragment makes no decisions
     * here, and results come back through sideEffect.
     */
    private fun setupClickHandlers() {
        binding.profileContainer.apply {
            profileHeader.profileActionHandler = { action ->
                viewModel.handleAction(action)
            }

            profileStories.clickHandler = { action ->
                viewModel.handleAction(action)
            }

            profileProperties.clickHandler = { action ->
                viewModel.handleAction(action)
            }

            profileConversations.clickHandler = { action ->
                viewModel.handleAction(action)
            }

            profileShortcuts.clickHandler = { action ->
                viewModel.handleAction(action)
            }

            profileImpersonation.clickHandler = { action ->
                viewModel.handleAction(action)
            }

            profileAbout.profileActionHandler = {
                viewModel.handleAction(it)
            }

            profileContact.profileActionHandler = {
                viewModel.handleAction(it)
            }

            profileDistressTimer.profileActionHandler = {
                viewModel.handleAction(it)
            }

            profileBusinessHours.clickHandler = {
                viewModel.handleAction(it)
            }

            profileBusinessDescription.clickHandler = {
                viewModel.handleAction(it)
            }

            profileRecentReviews.clickHandler = {
                viewModel.handleAction(it)
            }

            profileWhatsNewPosts.clickHandler = {
                viewModel.handleAction(it)
            }

            profileRecentPhotos.clickHandler = {
                viewModel.handleAction(it)
            }

            // Given two branches. The first hides the merged ad container and uses the separate
            // header as the tap target; the second shows the merged container with two tap
            // targets. Every target sends LockedProPlusSectionAction.
            DivergentTargetLogic.executeFor(
                {
                    proPlusMergedAdContainer.root.visibility = View.GONE
                    profileProPlusAdHeader.setOnClickListener {
                        viewModel.handleAction(LockedProPlusSectionAction)
                    }
                },
                {
                    proPlusMergedAdContainer.root.visibility = View.VISIBLE
                    proPlusMergedAdContainer.ivCsProHeader.setOnClickListener {
                        viewModel.handleAction(LockedProPlusSectionAction)
                    }
                    proPlusMergedAdContainer.btnUnlockNow.setOnClickListener {
                        viewModel.handleAction(LockedProPlusSectionAction)
                    }
                }
            )
            // The footer ad unit sends the same locked-section action whichever branch ran.
            profileProPlusAdUnit.setOnClickListener {
                viewModel.handleAction(LockedProPlusSectionAction)
            }
        }
    }

    /**
     * Each observer uses viewLifecycleOwner, so it is dropped with the view. On recreation
     * LiveData delivers its latest value again, which rebuilds every section.
     */
    private fun setupObservers() {
        // Switches the flipper between the error and the profile layouts.
        viewModel.flipperView.observe(viewLifecycleOwner) {
            render(it)
        }

        viewModel.profileImpersonation.observe(viewLifecycleOwner) {
            binding.profileContainer.profileImpersonation.render(it)
        }

        // Adjusts a visible header state and sets the toolbar title before rendering; states that
        // are not visible are rendered unchanged.
        viewModel.profileHeader.observe(viewLifecycleOwner) {
            var headerState = it
            if (headerState is ProfileHeaderVisible) {
                // Observers run only while the view is started, so the fragment is attached and
                // context is available here.
                val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                // No background set and the user never picked one: hide it
                if (headerState.backgroundId == 0  && !sharedPrefs.getBoolean(USER_SET_BACKGROUND_KEY, USER_SET_BACKGROUND_DEFAULT_VALUE)) {
                    // copy changes only the visibility, so the view model's own state object is
                    // left untouched.
                    headerState = headerState.copy(backgroundVisibility = View.GONE)
                }
                val headerUserDetails = headerState.userDetailsDelegate
                // With Client impersonation the title is the public-profile string. With Default
                // impersonation on the signed-in user's own profile it is the agent-only string.
                // Otherwise it is doingBusinessAs, then mlsAgentFullName, then displayName, the
                // first that is non-null.
                val title = when {
                    params.impersonateAs == ImpersonationType.Client -> getString(SharedR.string.my_public_profile)
                    params.impersonateAs == ImpersonationType.Default && userManager.isMe(headerUserDetails.userID, headerUserDetails.entityID, headerUserDetails.entityType) -> getString(SharedR.string.my_agent_only_profile)
                    else -> headerUserDetails.agentDetails?.doingBusinessAs ?: headerUserDetails.agentDetails?.mlsAgentFullName ?: headerUserDetails.displayName
                }
                activityToolbarViewModel.setTitle(title)
            }
            binding.profileContainer.profileHeader.render(headerState)
        }

        // The settings item is shown only when the profile on screen is the user's own.
        viewModel.isViewingMyProfile.observe(viewLifecycleOwner) {
            setSettingsIconVisibility(it)
        }

        viewModel.profileProperties.observe(viewLifecycleOwner) {
            binding.profileContainer.profileProperties.render(it)
        }

        viewModel.profileStories.observe(viewLifecycleOwner) {
            binding.profileContainer.profileStories.render(it)
        }

        viewModel.profileDistressTimer.observe(viewLifecycleOwner) {
            binding.profileContainer.profileDistressTimer.render(it)
        }

        viewModel.profileConversations.observe(viewLifecycleOwner) {
            binding.profileContainer.profileConversations.render(it)
        }

        viewModel.profileTips.observe(viewLifecycleOwner) {
            binding.profileContainer.profileTips.render(it)
        }

        viewModel.profileShortcuts.observe(viewLifecycleOwner) {
            binding.profileContainer.profileShortcuts.render(it)
        }

        viewModel.profileAbout.observe(viewLifecycleOwner) {
            binding.profileContainer.profileAbout.render(it)
        }

        viewModel.profileContact.observe(viewLifecycleOwner) {
            binding.profileContainer.profileContact.render(it)
        }

        // Each visible state replaces the child fragment with a new instance; other states leave
        // any existing child in place.
        viewModel.profileDealFlow.observe(viewLifecycleOwner) {
            when (it) {
                is ProfileDealFlowVisible -> {
                    // commit is asynchronous, so the new section fragment appears on a later
                    // frame.
                    childFragmentManager.beginTransaction().replace(R.id.deal_flow_container, DealFlowProfileSectionFragment.newInstance(it.userDelegate)).commit()
                }
                else -> {}
            }
        }

        viewModel.profileRecentSides.observe(viewLifecycleOwner) {
            binding.profileContainer.profileRecentSides.render(it)
        }

        viewModel.profileProductionGraph.observe(viewLifecycleOwner) {
            renderProductionGraph(it)
        }

        viewModel.profileRelatedHomes.observe(viewLifecycleOwner) {
            binding.profileContainer.profileRelatedHomes.render(it)
        }

        viewModel.profileBusinessDesc.observe(viewLifecycleOwner) {
            binding.profileContainer.profileBusinessDescription.render(it)
        }

        viewModel.profileBusinessHours.observe(viewLifecycleOwner) {
            binding.profileContainer.profileBusinessHours.render(it)
        }

        viewModel.profileRecentPhotos.observe(viewLifecycleOwner) {
            binding.profileContainer.profileRecentPhotos.render(it)
        }

        // The LiveData value is an Android visibility constant and is applied directly.
        viewModel.profileProPlusAdUnitFooter.observe(viewLifecycleOwner) {
            binding.profileContainer.profileProPlusAdUnit.visibility = it
        }

        viewModel.profileWhatsNew.observe(viewLifecycleOwner) {
            binding.profileContainer.profileWhatsNewPosts.render(it)
        }

        viewModel.profileRecentReviews.observe(viewLifecycleOwner) {
            binding.profileContainer.profileRecentReviews.render(it)
        }

        // The header container's visibility comes from the view model, then the same two branches
        // as in setupClickHandlers hide the header variant that branch does not use, on every
        // emission.
        viewModel.profileProPlusAdUnitHeader.observe(viewLifecycleOwner) {
            binding.profileContainer.profileProPlusAdHeaderContainer.visibility = it
            DivergentTargetLogic.executeFor(
                {
                    binding.profileContainer.proPlusMergedAdContainer.root.visibility = View.GONE
                },
                {
                    binding.profileContainer.profileProPlusAdHeader.visibility = View.GONE
                }
            )
        }

        // The Flow is converted to LiveData so it follows the view lifecycle like the other
        // observers; chosen items enter the same handleAction path as direct taps.
        moreActionsViewModel.event.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is MoreActionsViewModel.Event.ItemClicked -> viewModel.handleAction(it.action)
                else -> {}
            }
        }

        // Shows messages raised by the suggest-edit flow, which SuggestEditResultHandler is given
        // in renderSuggestEdit.
        suggestEditViewModel.showToastMessage.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        })

        viewModel.profileSuggestAnEdit.observe(viewLifecycleOwner, EventObserver { viewState ->
            renderSuggestEdit(viewState)
        })

        // Ends the pull-to-refresh spinner started through refresh.
        viewModel.hideSwipeProgress.observe(viewLifecycleOwner, EventObserver {
            hideSwipeProgress()
        })

        // Maps each side effect type to exactly one destination; any type not listed falls to the
        // else branch and is ignored.
        viewModel.sideEffect.observe(viewLifecycleOwner, EventObserver { it ->
            when (it) {
                is ShowRecentReviewDialog -> {
                    // Dialogs here use childFragmentManager, so they are tied to this fragment.
                    RecentReviewDialog.getInstance(it.recentReview)
                        .show(childFragmentManager, null)
                }
                is ShowNewTeaser -> {
                    startActivity(StoriesPlayerActivity.getIntent(requireContext(), showTeaser = it.showTeaser, promoSource = it.promoSource, type = it.mediaTerm))
                }
                is ViewProfileStories -> {
                    startActivity(StoriesPlayerActivity.getIntent(requireContext(), stories = it.stories, promoSource = it.promoSource, type = it.mediaTerm))
                }
                is ViewListingStories -> {
                    // The cast throws if the delegate does not implement HasListingHeaderInfo, so
                    // the view model must only send such delegates.
                    startActivity(StoriesPlayerActivity.getIntent(requireContext(), stories = it.stories, promoSource = it.promoSource, type = it.mediaTerm,
                        listingInfo = it.delegate as HasListingHeaderInfo))
                }
                is AddProfileStory -> {
                    startActivity(ListingStoriesActivity.getIntent(requireContext(), it.entityId, null, it.promoParams))
                }
                is ViewAllFavorites -> {
                    // true opens ActivityFavorites; false opens the snaps list in FAVORITES mode.
                    // Both pass the same delegate extra.
                    startActivity(when (it.showHomesPeopleAgents) {
                        true -> Intent(requireContext(), ActivityFavorites::class.java).apply {
                            putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, it.delegate)
                        }
                        false -> Intent(requireContext(), ActivityUserSnapsList::class.java).also { intent ->
                            intent.apply {
                                putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, it.delegate)
                                putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, SnapListManager.ListType.FAVORITES)
                            }
                        }
                    })
                }
                is OpenGmbPosForEAP -> {
                    // Fixed source and content strings mark this purchase as coming from the
                    // enhanced agent profile, with two feature values requested.
                    startActivity(GmbOrderSummaryActivity.getIntent(context = context,
                        source = "enhanced-agent-profile",
                        content = "agentProfile",
                        features = arrayListOf(
                            HsSubscriptionProPlusFeatureEnum.ENHANCED_ZENRIBEX_PROFILE,
                            HsSubscriptionProPlusFeatureEnum.ALL
                        )
                    ))
                }
                is ViewAllListings -> {
                    // Listings without an address item count as id 0L when passed to isMyListings.
                    startActivity(
                        SidesAnalysisActivity.getIntent(
                            requireContext(),
                            it.delegate,
                            SidesRole.LISTING,
                            UserManager.isMyListings(it.listings.map { it.propertyAddressItem?.listingID ?: 0L })
                        )
                    )
                }
                is ViewRecentPhoto -> {
                    RecentPhotoTransparentDialog.getInstance(it.link)
                        .show(childFragmentManager, null)
                }
                is ViewAllSnaps -> {
                    val message = it.showToast
                    if (message != null) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                    startActivity(Intent(requireContext(), ActivityUserSnapsList::class.java).apply {
                        putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, it.delegate)
                        putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, SnapListManager.ListType.USER)
                    })
                }
                is ViewAllRecentlyViewed -> {
                    startActivity(Intent(requireContext(), ActivityUserSnapsList::class.java).apply {
                        putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, it.delegate)
                        putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, SnapListManager.ListType.RECENTS)
                    })
                }
                is ViewAdminPanel -> {
                    // The tag lookup on the activity's fragment manager stops a second tap from
                    // stacking another admin panel over the first.
                    val fragmentManager = requireActivity().supportFragmentManager
                    if (fragmentManager.findFragmentByTag("AdminPanelDialogFragment") == null) {
                        // The admin states are copied into an ArrayList because newInstance takes
                        // that type.
                        AdminPanelDialogFragment.newInstance(ArrayList(it.adminStates), "me-tab").apply {
                            setCurrentItem(it.delegate)
                        }.show(fragmentManager, "AdminPanelDialogFragment")
                    }
                }
                is ViewListing -> {
                    startActivity(Intent(requireContext(), ActivityEndpoint::class.java).apply {
                        putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, it.delegate)
                    })
                }
                is NavigateToListing -> {
                    startActivity(Intent(requireContext(), ActivityEndpoint::class.java).apply {
                        putExtra(ActivityEndpoint.ADDRESS_URL_TAG, it.addressLink)
                    })
                }
                is LaunchGmbPost -> {
                    // Opens the link in a Custom Tab rather than in an in-app WebView.
                    val intent = CustomTabsIntent.Builder().build()
                    intent.launchUrl(requireContext(), Uri.parse(it.link))
                }
                is SeeMoreConversations -> {
                    startActivity(Intent(requireContext(), ActivityConversationsList::class.java).apply {
                        // The conversation list reads its id, type and title from a nested bundle
                        // under ARGS, not from top-level extras.
                        putExtra(ActivityConversationsList.ARGS, Bundle().apply {
                            putInt(ActivityConversationsList.ENTITY_ID, it.userId)
                            putInt(ActivityConversationsList.ENTITY_TYPE, it.entityType)
                            putString(ActivityConversationsList.TITLE, it.firstName)
                        })
                    })
                }
                is OpenConversation -> {
                    startActivity(Intent(requireContext(), ActivityMessages::class.java).also { intent ->
                        intent.putExtra("hs_conversation_item", it.item)
                        intent.putExtra("from_conversations", true)
                        intent.putExtra("view_source", it.viewSource)
                    })
                }
                is HelpAndFeedback -> {
                    startActivity(WebViewActivity.getIntent(requireContext(), Uri.parse(it.link)))
                }
                is ViewMyOffice -> {
                    startActivity(Intent(requireContext(), OfficeActivity::class.java).apply {
                        putExtra("arg_hs_agent_office_item", it.office)
                    })
                }
                is ViewWhoseViewedMyProfile -> {
                    // Promo params are built from the event's source, the same pattern the
                    // calculator branches use.
                    val params = promoBuilder(resources).source(it.promoSource).build()
                    startActivity(WhoViewedActivity.getIntent(requireContext(), WhoViewedState.WhoViewedMyProfile, params))
                }
                is MyPublicProfile -> {
                    // MyPublicProfile and MyAgentOnlyProfile make the same call; the
                    // impersonationType carried by each event tells them apart.
                    startActivity(ActivityUserProfile.getIntent(requireContext(), it.userId, it.impersonationType, it.promoParams))
                }
                is MyAgentOnlyProfile -> {
                    startActivity(ActivityUserProfile.getIntent(requireContext(), it.userId, it.impersonationType, it.promoParams))
                }
                is ViewMoreMenu -> {
                    // Shown on the activity's fragment manager, so it can outlive this fragment's
                    // child manager.
                    MoreActionDialogFragment.getInstance(it.actions, it.delegate).show(requireActivity().supportFragmentManager, "MoreActionDialogFragment")
                }
                is ViewSavedSearches -> {
                    startActivity(Intent(requireContext(), MySavedSearchesActivity::class.java))
                }
                is ClaimMls -> {
                    // ClaimMls and ManageMlsIdentities both open the same MLS list screen.
                    startActivity(Intent(requireContext(), EditMLSListActivity::class.java))
                }
                is ManageMlsIdentities -> {
                    startActivity(Intent(requireContext(), EditMLSListActivity::class.java))
                }
                is EditProfile -> {
                    startActivity(Intent(requireContext(), ActivityEditAgentProfile::class.java))
                }
                is SelectWallpaper -> {
                    startActivity(Intent(requireContext(), ActivityChooseWallpaper::class.java))
                }
                is OpenNetSheetCalculator -> {
                    val params = promoBuilder(resources).source(it.promoSource).build()
                    startActivity(NetSheetCalculatorActivity.getIntent(requireContext(), promoParams = params))
                }
                is OpenMortgageCalculator -> {
                    val params = promoBuilder(resources).source(it.promoSource).build()
                    startActivity(MortgageCalculatorActivity.getIntent(requireContext(), promoParams = params))
                }
                is OpenAffordabilityCalculator -> {
                    val params = promoBuilder(resources).source(it.promoSource).build()
                    startActivity(MortgageCalculatorActivity.getIntent(requireContext(), promoParams = params, showAffordability = true))
                }
                is InviteFriend -> {
                    // InviteFriend passes false and InviteClients passes true to the same contacts
                    // launcher.
                    HsFriendFinderActivity.launchUserContacts(requireContext(), false)
                }
                is InviteClients -> {
                    HsFriendFinderActivity.launchUserContacts(requireContext(), true)
                }
                is MoreInfo -> {
                    startActivity(Intent(requireContext(), EmptyProductionActivity::class.java))
                }
                is ChangeProfileImage -> {
                    (requireActivity() as HsActivity).selectImage(it.delegate, it.canEditSelf)
                }
                is SendProfile -> {
                    // Agents and other users get different start-conversation screens; both
                    // receive the same contact and tracking extras.
                    val intent = if (it.isAgent) {
                        Intent(requireContext(), ActivityStartConversationAgents::class.java)
                    } else {
                        Intent(requireContext(), ActivityStartConversationUsers::class.java)
                    }
                    intent.putExtra(ActivityStartConversationAbstract.CONTACT, it.userItem)
                        .putExtra("view_source",
                            ConversationTracking.ConversationViewSource.UserEndpoint.sourceNumber)
                        .putExtra(ActivityStartConversationAbstract.CREATE_SOURCE,
                            ConversationTracking.ConversationCreateSource.UserEndpoint.sourceNumber)

                    startActivity(intent)
                }
                is SendProfileError -> {
                    // A failed send goes to the logged-out screen with the Message reason.
                    LoggedOutActivity.startLoggedOutActivityForReason(requireContext(), LoggedOutActivity.Reason.Message)
                }
                is ViewFavorites -> {
                    // The optional toast is shown first, then the favorites list opens either way.
                    val message = it.showToast
                    if (message != null) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                    startActivity(
                        Intent(context, ActivityUserSnapsList::class.java).apply {
                            putExtra(ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG, it.delegate)
                            putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, SnapListManager.ListType.FAVORITES)
                        }
                    )
                }
                is ViewFriends -> {
                    val message = it.showToast
                    if (message != null) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                    startActivity(Intent(requireContext(), ActivityFriendsList::class.java).apply {
                        putExtra(ActivityFriendsList.HS_USER_DETAILS_DELEGATE_TAG, it.delegate)
                    })
                }
                is ViewClients -> {
                    val message = it.showToast
                    if (message != null) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                    startActivity(Intent(requireContext(), ClientsContactsActivity::class.java))
                }
                is ShowRemoveRelationshipDialog -> {
                    // Confirms before removing; only the positive button sends
                    // RemoveRelationshipAction for the event's userId, and cancel has no listener.
                    requireContext().apply {
                        HsUtil.confirmAction(this,
                            it.displayName,
                            getString(it.actionMsg),
                            getString(it.positiveButtonText),
                            { viewModel.handleAction(RemoveRelationshipAction(userId = it.userId)) },
                            getString(SharedR.string.cancel),
                            null).show()
                    }
                }
                is StartLoggedOutActivity -> {
                    LoggedOutActivity.startLoggedOutActivityForReason(requireContext(), it.reason)
                }
                is ShowToast -> {
                    // An explicit toast string wins; otherwise the resource id is resolved. With
                    // toast null and toastResId set, the shown text is that resource's string.
                    val message = it.toast ?: it.toastResId?.let { requireContext().getString(it) } ?: ""
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
                is ShowActivityMessages -> {
                    startActivity(Intent(requireContext(), ActivityMessages::class.java).also { intent ->
                        intent.putExtra("hs_conversation_item", it.conversationItem)
                            .putExtra("view_source", it.viewSource.sourceNumber)
                            .putExtra(ActivityStartConversationAbstract.IS_NEW, it.isNew)
                    })
                }
                is ShowStopTimerDialog -> {
                    // Not cancelable, so the user must choose End, which sends EndCheckInAction,
                    // or Cancel, which only dismisses.
                    val dialogBuilder = AlertDialog.Builder(requireContext())
                        .setTitle(resources.getString(SharedR.string.end_timer))
                        .setMessage(resources.getString(SharedR.string.end_timer_check))
                        .setCancelable(false)
                    dialogBuilder
                        .setPositiveButton(resources.getString(SharedR.string.end)) { _, _ -> viewModel.handleAction(EndCheckInAction) }
                        .setNegativeButton(resources.getString(SharedR.string.cancel)) { dialog, _ -> dialog.dismiss() }.show()
                }
                is GmbOrderSummary -> {
                    // Features are copied into an ArrayList for the intent, unlike the fixed list
                    // in OpenGmbPosForEAP.
                    startActivity(GmbOrderSummaryActivity.getIntent(context = context,
                        term = it.term,
                        source = it.source,
                        content = it.content,
                        features = ArrayList(it.features),
                    ))
                }
                is LaunchSocialMediaLink -> {
                    // Facebook links may be turned into a deep link before launch; other links
                    // pass through unchanged.
                    val link = fixLinkUrl(it.link)
                    val intent = CustomTabsIntent.Builder().build()
                    intent.launchUrl(requireContext(), Uri.parse(link))
                }
                is LaunchNewContactIntent -> {
                    startActivity(IntentFactory.getNewContactIntent(it.delegate))
                }
                is CallNumber -> {
                    // The phone value is converted to a dialer number before the call and SMS
                    // intents are built.
                    startActivity(IntentFactory.callNumberIntent(it.phone.toDialerNumber()))
                }
                is MessageNumber -> {
                    startActivity(IntentFactory.getSmsIntent(it.phone.toDialerNumber()))
                }
                is ShowPhoneDialog -> {
                    // with(PhoneAction) brings the buildActionDialog extension into scope for the
                    // phone value.
                    with(PhoneAction) {
                        it.phone.buildActionDialog(requireContext()).show()
                    }
                }
                is Email -> {
                    startActivity(IntentFactory.getEmailIntent(it.emailAddress))
                }
                is LaunchActivityEndpoint -> {
                    startActivity(Intent(requireContext(), ActivityEndpoint::class.java).apply {
                        putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, it.delegate)
                    })
                }
                is ViewAgentOnGoogleMaps -> {
                    val intent = CustomTabsIntent.Builder().build()
                    intent.launchUrl(requireContext(), Uri.parse(it.link))
                }
                is ViewAgentOnGoogle -> {
                    val intent = CustomTabsIntent.Builder().build()
                    intent.launchUrl(requireContext(), Uri.parse(it.link))
                }
                // NavigateToSettings is matched by equality because it is a single object, not a
                // type test.
                NavigateToSettings -> {
                    startActivity(Intent(requireContext(), ActivitySettings::class.java).apply {
                        //  TODO - revisit whether this flag is necessary or desirable!
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    })
                }
                else -> {}
            }
        })
    }

    /**
     * Configures the graph and shows its section for a visible state, and hides the section
     * otherwise.
     */
    private fun renderProductionGraph(viewState: ProfileProductionGraphViewState) {
        when (viewState) {
            is ProfileProductionGraphVisible -> {
                binding.profileContainer.productionGraph.apply {
                    setMoreInfoOnClickListener {
                        viewModel.handleAction(MoreInfoAction)
                    }
                    // Any non-null productionIsEmpty shows the empty card; the bar data below is
                    // still applied if present.
                    if (viewState.productionIsEmpty != null) {
                        showEmptyCard()
                    }
                    viewState.profileProductionGraph?.let { profileBarGraph ->
                        setProduction(profileBarGraph.production)
                        setDetails()
                    }
                }
                // The section is made visible only after the graph is configured.
                binding.profileContainer.productionGraphSection.visibility = View.VISIBLE
            }
            ProfileProductionGraphGone -> {
                binding.profileContainer.productionGraphSection.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the suggest-edit entry only when a disclaimer is present, and opens the bottom sheet
     * on tap.
     */
    private fun renderSuggestEdit(viewState: SuggestAnEditViewState) {
        when (viewState) {
            is SuggestAnEditVisible -> {
                // A null or empty disclaimer hides the view even though the state is Visible.
                if (viewState.disclaimer.isNullOrEmpty()) {
                    binding.profileContainer.profileSuggestEdit.state = SuggestAnEditView.ViewState.Hidden
                } else {
                    binding.profileContainer.profileSuggestEdit.state = SuggestAnEditView.ViewState.Consumer
                }
                // Each tap builds a new bottom sheet, so every sheet gets a handler bound to the
                // current viewState.
                binding.profileContainer.profileSuggestEdit.listener = {
                    SuggestEditBottomSheetFragment
                        .newInstance(SuggestAnEditView.ViewState.Consumer)
                        .apply {
                            // The handler receives this fragment along with the state it acts on.
                            reportClickedListener = SuggestEditResultHandler(viewState, this@ProfileFragment)
                        }
                        .show(childFragmentManager, null)
                }
            }
            SuggestAnEditGone -> {
                binding.profileContainer.profileSuggestEdit.state = SuggestAnEditView.ViewState.Hidden
            }
        }
    }

    /**
     * Flips between error and profile layouts; other Flipper values leave the flipper as it is.
     */
    private fun render(flipper: Flipper) {
        when(flipper) {
            Flipper.ERROR -> {
                binding.profileViewFlipper.displayedChild = Flipper.ERROR.layoutIndex
                // The retry listener is set each time ERROR arrives and simply reloads the
                // profile.
                binding.profileError.profileErrorView.listener = {
                    viewModel.loadProfile()
                }
            }
            Flipper.PROFILE -> {
                binding.profileViewFlipper.displayedChild = Flipper.PROFILE.layoutIndex
            }
            else -> {}
        }
    }

    // Facebook links open in the Facebook app when it is installed
    private fun fixLinkUrl(link: String): String {
        // The cast requires an AppCompatActivity host. The match is a substring test, so any link
        // containing facebook.com qualifies when the Facebook package is installed.
        return if (link.contains("facebook.com") && (requireActivity() as AppCompatActivity).isAppInstalled("com.facebook.katana")) {
            link.convertFacebookUrlToDeepLink()
        } else {
            link
        }
    }

    /**
     * Updates both the stored flag and the menu item, because either the menu or the LiveData
     * value may arrive first.
     */
    private fun setSettingsIconVisibility(visible: Boolean) {
        settingsIconVisibility = visible
        settingsIcon?.isVisible = visible
    }

    companion object {
        /**
         * Read by the header observer; a missing key falls back to the default false, meaning the
         * user never picked a background.
         */
        const val USER_SET_BACKGROUND_KEY = "user_set_background"
        const val USER_SET_BACKGROUND_DEFAULT_VALUE = false

        /**
         * Class.toString adds a "class " prefix, so the key reads "class
         * com.zenribex.profile.frontend.views.ProfileFragment_PROFILE_PARAMS".
         */
        private val PROFILE_PARAMS = "${ProfileFragment::class.java}_PROFILE_PARAMS"

        /**
         * JvmOverloads and JvmStatic let Java callers use ProfileFragment.getInstance with any
         * prefix of these arguments.
         */
        @JvmOverloads
        @JvmStatic
        fun getInstance(
            hsPromoParams: HsPromoParams? = null,
            impersonateAs: ImpersonationType = ImpersonationType.Default,
            userId: Int = 0,
            isWizard: Boolean = false,
            entityId: Int? = 0,
            entityType: Byte? = null,
            entityGuid: String? = null,
            url: String? = null
        ): ProfileFragment {
            // All inputs are packed into one ProfileFragmentParams under PROFILE_PARAMS. A null
            // entityId becomes 0, so getInstance(userId = 5) stores impersonation Default, entity
            // id 0 and isWizard false.
            return ProfileFragment().apply {
                arguments = bundleOf(
                    PROFILE_PARAMS to ProfileFragmentParams(
                        hsPromoParams,
                        impersonateAs,
                        userId,
                        isWizard,
                        entityId ?: 0,
                        entityType,
                        entityGuid,
                        url,
                    )
                )
            }
        }
    }
}
