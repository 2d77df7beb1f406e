/*
 * Draws the top of a profile screen from a ProfileHeaderViewState: a shimmer placeholder while
 * loading, or names, contact lines, images, action buttons, brand logo, tags and Google reviews
 * once visible. render picks the branch, and the visible branch runs updateState, which fills the
 * text and hands the rest to the render helpers. Every tap becomes a ProfileAction, either
 * directly or through map, and goes to profileActionHandler, which the owning screen must set to
 * receive anything. UserManager is injected in init and is read by image loading and by map to
 * tell whether the profile is the viewer's own and what role the viewer has.
 */
package com.zenribex.profile.frontend.views

import com.zenribex.core.toPx
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenribex.common.ShimmerAdapter
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.extensions.showTextIfNotEmpty
import com.zenribex.core.extensions.tintDrawable
import com.zenribex.databinding.ProfileHeaderBinding
import com.zenribex.profile.frontend.models.RelationshipType
import com.zenribex.profile.frontend.viewmodel.AcceptRelationshipAction
import com.zenribex.profile.frontend.viewmodel.CallAgentAction
import com.zenribex.profile.frontend.viewmodel.CreateRelationshipAction
import com.zenribex.profile.frontend.viewmodel.FavoriteAction
import com.zenribex.profile.frontend.viewmodel.IgnoreRelationshipAction
import com.zenribex.profile.frontend.viewmodel.ImpersonateUserAction
import com.zenribex.profile.frontend.viewmodel.InviteClientsAction
import com.zenribex.profile.frontend.viewmodel.InviteFriendAction
import com.zenribex.profile.frontend.viewmodel.LockedProPlusSectionAction
import com.zenribex.profile.frontend.viewmodel.OpenAffordabilityCalculatorAction
import com.zenribex.profile.frontend.viewmodel.OpenMortgageCalculatorAction
import com.zenribex.profile.frontend.viewmodel.OpenNetSheetCalculatorAction
import com.zenribex.profile.frontend.viewmodel.ProfileAction
import com.zenribex.profile.frontend.viewmodel.ProfileImageAction
import com.zenribex.profile.frontend.viewmodel.SelectWallpaperAction
import com.zenribex.profile.frontend.viewmodel.SendProfileAction
import com.zenribex.profile.frontend.viewmodel.SendProfileErrorAction
import com.zenribex.profile.frontend.viewmodel.ShowRemoveRelationshipDialogAction
import com.zenribex.profile.frontend.viewmodel.ShowSettingsScreenAction
import com.zenribex.profile.frontend.viewmodel.StartConversationAction
import com.zenribex.profile.frontend.viewmodel.StopImpersonatingAction
import com.zenribex.profile.frontend.viewmodel.UnFavoriteAction
import com.zenribex.profile.frontend.viewmodel.ViewAllSnapsAction
import com.zenribex.profile.frontend.viewmodel.ViewClientsAction
import com.zenribex.profile.frontend.viewmodel.ViewFavoritesAction
import com.zenribex.profile.frontend.viewmodel.ViewFriendsAction
import com.zenribex.profile.frontend.viewmodel.ViewMoreMenuAction
import com.zenribex.profile.frontend.viewmodel.ViewSavedSearchesAction
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ActivityChooseWallpaper
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.user.model.Phone
import com.zenribex.util.color
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Spacing that toPx gives for 16, used as both the start/end margin and the start/end padding of
 * each tag view built in renderTags.
 */
private val PROFILE_TAG_SPACING_PX = 16.toPx

class HeaderSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by the app component inside init, so it is ready before any render call;
     * renderProfileImages and map use it to compare the viewed user with the signed-in one.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Single outlet for every action this view emits. Click listeners read this property when
     * tapped, not when they are set, so a handler assigned after render still receives taps; until
     * one is assigned, taps go nowhere.
     */
    var profileActionHandler: (action: ProfileAction) -> Unit = {}

    /**
     * Inflated with this view as parent, so the header layout is attached here; it is declared
     * before init so the shimmer setup there can reach it.
     */
    val binding = ProfileHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The application context must be a ZenriBexApplication; otherwise this cast throws and the
     * view cannot be constructed.
     */
    init {
        (context.applicationContext as ZenriBexApplication).component.inject(this)

        binding.includedShimmerHeader.root.setShimmer(ShimmerAdapter.getDefaultShimmerConfig())
    }

    /**
     * Loading hides the header and buttons behind a visible shimmer. Visible fills every field
     * first and only then swaps the shimmer out, so the header never appears empty. Both branches
     * make the view itself visible.
     */
    fun render(newState: ProfileHeaderViewState) {

        val binding = binding

        when (newState) {
            ProfileHeaderLoading -> {
                binding.includedShimmerHeader.root.apply {
                    showShimmer(true)
                    visibility = View.VISIBLE
                }

                binding.profileTopHeader.visibility = View.GONE
                binding.profileButtonContainer.visibility = View.GONE

                visibility = View.VISIBLE
            }
            is ProfileHeaderVisible -> {
                updateState(newState)

                binding.includedShimmerHeader.root.visibility = View.GONE

                binding.profileTopHeader.visibility = View.VISIBLE
                binding.profileButtonContainer.visibility = View.VISIBLE

                visibility = View.VISIBLE
            }
        }

    }


    private fun updateState(state: ProfileHeaderVisible) {
        binding.profileHeaderName.showTextIfNotEmpty(state.primaryName)
        binding.profileHeaderSecondaryName.showTextIfNotEmpty(state.secondaryNameResData?.buildString(resources))
        binding.profileHeaderPhoneNumber.showTextIfNotEmpty(state.phone?.toFormattedString(context))
        // The listener is reset on every update and reads this state's phone; with no phone, a tap
        // dispatches nothing.
        binding.profileHeaderPhoneNumber.setOnClickListener {
            state.phone?.let { CallAgentAction(it) }?.let(profileActionHandler)
        }


        binding.profileHeaderBrokerage.showTextIfNotEmpty(state.brokerage)
        binding.profileAgentLicense.showTextIfNotEmpty(state.license)

        renderProfileImages(
            backgroundId = state.backgroundId,
            profilePhotoUrl = state.profilePhotoURL,
            entityId = state.entityId,
            userId = state.userId,
            entityType = state.entityType,
            initials = state.initials,
            delegate = state.userDetailsDelegate,
            canEditSelf = state.canEditSelf,
            showVerifiedBadge = state.showVerifiedBadge,
            showGoldCheckMark = state.showGoldCheckMark

        )

        renderButtons(state, state.userDetailsDelegate)
        renderBrand(brandImageURL = state.brandImageURL)
        // The state alone decides whether the wallpaper loaded in renderProfileImages is shown at
        // all.
        binding.userProfileBackground.visibility = state.backgroundVisibility
        renderTags(tagDescriptions = state.tagDescriptions)
        renderGoogleReviews(googleReviews = state.googleReviews)
    }

    /**
     * Null hides the whole reviews group. A greyed-out state blanks the number, zeroes the stars
     * and shows the get-verified prompt in the error colour, and tapping it sends
     * LockedProPlusSectionAction. Otherwise the stars follow the rating and the count uses the
     * plural resource; for example, 12 reviews passes 12 both to pick the plural form and as the
     * format argument.
     */
    private fun renderGoogleReviews(googleReviews: GoogleReviews?) {
        binding.apply {
            if (googleReviews != null) {
                googleReviewsGroup.visibility = View.VISIBLE

                if (googleReviews.isGreyedOut) {
                    numberRating.text = ""
                    starRating.rating = 0f
                    numReviews.text = context.getColor(R.color.error)
                        .color(context.getString(R.string.get_verified_now))
                    numReviews.setOnClickListener { profileActionHandler(LockedProPlusSectionAction) }

                } else {
                    starRating.rating = googleReviews.rating.toFloat()
                    // Formats to one decimal place in the default locale, so 4.36 gives "4.4"; a
                    // rating of exactly 0.0 shows no number at all.
                    numberRating.text = if (googleReviews.rating == 0.0) "" else String.format("%.1f", googleReviews.rating)
                    numReviews.text = ContextCompat.getColor(context,android.R.color.black)
                        .color(resources.getQuantityString(R.plurals.google_reviews,
                        googleReviews.numReviews, googleReviews.numReviews)
                    )
                    // Removes the prompt listener that an earlier greyed-out render may have set,
                    // since the same views are reused across renders.
                    numReviews.setOnClickListener(null)
                }


            } else {
                googleReviewsGroup.visibility = View.GONE
            }

        }
    }

    /**
     * A null or empty URL hides the logo; otherwise the logo is shown and Picasso loads the image
     * into it.
     */
    private fun renderBrand(brandImageURL: String?) {
        if (!brandImageURL.isNullOrEmpty()) {
            binding.profileBrandLogo.visibility = View.VISIBLE
            Picasso.with(context).load(brandImageURL)
                .into(binding.profileBrandLogo)
        } else {
            binding.profileBrandLogo.visibility = View.GONE
        }
    }

    /**
     * Sets up the avatar (border, badges, tap) and the wallpaper, then chooses where the avatar
     * image comes from based on whether the profile belongs to the signed-in user.
     */
    private fun renderProfileImages(
        backgroundId: Int,
        profilePhotoUrl: String?,
        entityId: Long?,
        userId: Int?,
        entityType: Byte?,
        initials: String?,
        delegate: HsUserDetailsDelegate,
        canEditSelf: Boolean,
        showVerifiedBadge: Boolean,
        showGoldCheckMark: Boolean
    ) {

        // User profile image
        binding.userProfileImage.root.apply {

            addBorder()
            showVerifiedBadge(showVerifiedBadge, showGoldCheckMark)
            // The tap sends ProfileImageAction with canEditSelf, so the handler receives whether
            // editing is allowed.
            setOnClickListener {
                profileActionHandler(ProfileImageAction(delegate, canEditSelf))
            }
        }


        // Background image
        Picasso.with(context)
            .load(ActivityChooseWallpaper.buildWallpaperUrl(backgroundId))
            .into(binding.userProfileBackground)

        // The wallpaper tap that sends SelectWallpaperAction is attached only when canEditSelf is
        // true, and the edit button is shown only in that case.
        binding.editWallpaperButton.let { btn ->
            if (canEditSelf) {
                binding.userProfileBackground.setOnClickListener {
                    profileActionHandler(
                        SelectWallpaperAction
                    )
                }
            }
            btn.isVisible = canEditSelf
        }

        // True only when userId, entityId and entityType are all present and UserManager.isMe
        // agrees; any null yields false. entityId is narrowed with toInt, which keeps only its low
        // 32 bits.
        val isMe = userId?.let { id->
            entityId?.let { entityId->
                entityType?.let { entityType ->
                    userManager.isMe(
                        id,
                        entityId.toInt(),
                        entityType
                    )
                }
            }
        } ?: false

        if (isMe) {
            // On our own profile, a locally stored image takes precedence over the profile photo URL.
            if (UserManager.userImagePath != null || userManager.userImage != null) {
                binding.userProfileImage.root.loadImageWithPath(UserManager.userImagePath, userManager.userImage)
            } else if (!profilePhotoUrl.isNullOrEmpty()) {
                binding.userProfileImage.root.loadImageUrl(profilePhotoUrl, initials)
            } else {
                // With no stored image and no URL, the badge drawable is set as the avatar's
                // background.
                binding.userProfileImage.root.setBackgroundResource(R.drawable.ic_profile_badge)
            }
        } else {
            // On other profiles, only load the profile photo URL.
            binding.userProfileImage.root.loadImageUrl(profilePhotoUrl, initials)
        }
    }

    /**
     * Fills three slots. Left and centre show only the first action of their config, so an empty
     * actions list there makes first() throw NoSuchElementException, while a null config hides the
     * slot. The right slot never shows an action directly: a non-empty list becomes a single
     * "More" button that sends ViewMoreMenuAction with the full list, and an empty list hides it.
     */
    private fun renderButtons(
        header: ProfileHeaderVisible,
        userDetailsDelegate: HsUserDetailsDelegate
    ) {
        val left = header.leftButtonViewConfig
        val right = header.rightButtonViewConfig
        val center = header.centerButtonViewConfig

        binding.apply {
            if (left == null) {
                profileLeftButton.visibility = View.GONE
            } else {
                val action = left.actions.first()

                profileLeftButton.text = context.getString(action.shortTitle)
                // UNFAVORITE_AGENT uses its drawable resource as is; every other left action gets
                // its drawable from tintDrawable.
                if (action == ProfileButtonAction.UNFAVORITE_AGENT) {
                    profileLeftButton.setCompoundDrawablesWithIntrinsicBounds(0, action.drawableResId, 0, 0)
                } else {
                    profileLeftButton.setCompoundDrawablesWithIntrinsicBounds(null, context.tintDrawable(action.drawableResId), null, null)
                }

                profileLeftButton.setOnClickListener { map(action, userDetailsDelegate) }
                profileLeftButton.visibility = View.VISIBLE

            }

            if (center == null) {
                profileCenterButton.visibility = View.GONE
            } else {
                val action = center.actions.first()
                profileCenterButton.text = context.getString(action.shortTitle)
                // The match is on the displayed title text, so this applies only when the action's
                // shortTitle resolves to the same string. The replacement LinearLayout params keep
                // the current width and height and add a weight of 1.38.
                if (profileCenterButton.text == context.getString(R.string.clients_and_contacts)) {
                    val layoutParams = android.widget.LinearLayout.LayoutParams(
                        profileCenterButton.layoutParams.width,
                        profileCenterButton.layoutParams.height,
                        1.38f
                    )
                    profileCenterButton.layoutParams = layoutParams
                }
                profileCenterButton.setCompoundDrawablesWithIntrinsicBounds(null, context.tintDrawable(action.drawableResId), null, null)

                profileCenterButton.visibility = View.VISIBLE
                profileCenterButton.setOnClickListener { map(action, userDetailsDelegate) }
            }


            if (right == null) {
                profileRightButton.visibility = View.GONE
            } else {
                val actions = right.actions

                if (actions.isNotEmpty()) {
                    profileRightButton.text = context.getString(R.string.more)
                    profileRightButton.setCompoundDrawablesWithIntrinsicBounds(null, context.tintDrawable(R.drawable.ic_more_vert_white_24dp), null, null)

                    profileRightButton.setOnClickListener { profileActionHandler(ViewMoreMenuAction(actions, userDetailsDelegate)) }
                    profileRightButton.visibility = View.VISIBLE
                } else {
                    profileRightButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Rebuilds the tag row from scratch on every call. Old tag views are removed, an empty list
     * hides the container, and otherwise one grey, caption-styled TextView is added per
     * description in list order.
     */
    private fun renderTags(tagDescriptions: List<String>) {
        val binding = binding
        // Remove existing tags
        if (binding.profileTagsContainer.childCount > 0) {
            binding.profileTagsContainer.removeAllViews()
        }

        if (tagDescriptions.isEmpty()) {
            binding.profileTagsContainer.visibility = View.GONE
        } else {
            tagDescriptions.forEach { tagDescription ->
                val textView = TextView(context).apply {
                    layoutParams = android.widget.LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.marginStart = PROFILE_TAG_SPACING_PX
                        it.marginEnd = PROFILE_TAG_SPACING_PX
                    }
                    // Only start and end padding change; top and bottom keep the values the new
                    // TextView already has.
                    setPadding(
                        PROFILE_TAG_SPACING_PX,
                        paddingTop,
                        PROFILE_TAG_SPACING_PX,
                        paddingBottom
                    )
                    setBackgroundColor(ContextCompat.getColor(context, R.color.grey_divider))
                    text = tagDescription
                    setTextAppearance(R.style.AppTheme_TextAppearance_Caption1)
                }
                binding.profileTagsContainer.addView(textView)
            }
            binding.profileTagsContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Translates a button action into a ProfileAction and dispatches it once at the end. The when
     * is used as a value with no else, so every ProfileButtonAction value must be mapped here for
     * the code to compile. Two cases skip the final dispatch: an unverified SEND_IN_A_MESSAGE
     * returns early after dispatching an error, and CALL throws when no phone is found.
     */
    fun map(buttonAction: ProfileButtonAction, delegate: HsUserDetailsDelegate) {
        val action = when (buttonAction) {
            ProfileButtonAction.CHANGE_PROFILE_IMAGE -> ProfileImageAction(delegate)
            ProfileButtonAction.CHANGE_WALLPAPER -> SelectWallpaperAction
            ProfileButtonAction.VIEW_SAVE_SEARCHES -> ViewSavedSearchesAction
            // Full access applies when the profile is the viewer's own, belongs to an agent, or
            // has an ACTIVE relationship. Otherwise the same action is still sent, but with banner
            // text built from the profile's first name: the add-client wording when the viewer is
            // an agent, and the add-friend wording when not.
            ProfileButtonAction.VIEW_SNAPS -> {
                if (userManager.isMe(delegate.userID) || delegate.isAgent || delegate.relationshipState == HsUserDetailsDelegate.RelationshipState.ACTIVE) {
                    ViewAllSnapsAction(delegate)
                } else {
                    val myRole = HsUserDetailsDelegate.newInstance(userManager.myUserDetails)
                    val name = delegate.getFirstName()
                    val bannerText: String =
                        if (myRole.isAgent) context.getString(R.string.add_client_for_details_access,
                            name
                        ) else context.getString(
                            R.string.add_friend_for_details_access,
                            name
                        )
                    ViewAllSnapsAction(delegate, bannerText)
                }
            }
            // Same access rule and banner choice as VIEW_SNAPS.
            ProfileButtonAction.VIEW_FAVORITES -> {
                if (userManager.isMe(delegate.userID) || delegate.isAgent || delegate.relationshipState == HsUserDetailsDelegate.RelationshipState.ACTIVE) {
                    ViewFavoritesAction(delegate)
                } else {
                    val myRole = HsUserDetailsDelegate.newInstance(userManager.myUserDetails)
                    val name = delegate.getFirstName()
                    val bannerText: String =
                        if (myRole.isAgent) context.getString(R.string.add_client_for_details_access,
                            name
                        ) else context.getString(
                            R.string.add_friend_for_details_access,
                            name
                        )
                    ViewFavoritesAction(delegate, bannerText)
                }
            }
            // Same access rule and banner choice as VIEW_SNAPS.
            ProfileButtonAction.VIEW_FRIENDS -> {
                if (userManager.isMe(delegate.userID) || delegate.isAgent || delegate.relationshipState == HsUserDetailsDelegate.RelationshipState.ACTIVE) {
                    ViewFriendsAction(delegate)
                } else {
                    val myRole = HsUserDetailsDelegate.newInstance(userManager.myUserDetails)
                    val name = delegate.getFirstName()
                    val bannerText: String =
                        if (myRole.isAgent) context.getString(R.string.add_client_for_details_access,
                            name
                        ) else context.getString(
                            R.string.add_friend_for_details_access,
                            name
                        )
                    ViewFriendsAction(delegate, bannerText)
                }
            }
            // Same rule as VIEW_SNAPS, but ViewClientsAction carries no delegate, only the
            // optional banner text.
            ProfileButtonAction.VIEW_CLIENTS -> {
                if (userManager.isMe(delegate.userID) || delegate.isAgent || delegate.relationshipState == HsUserDetailsDelegate.RelationshipState.ACTIVE) {
                    ViewClientsAction()
                } else {
                    val myRole = HsUserDetailsDelegate.newInstance(userManager.myUserDetails)
                    val name = delegate.getFirstName()
                    val bannerText: String =
                        if (myRole.isAgent) context.getString(R.string.add_client_for_details_access,
                            name
                        ) else context.getString(
                            R.string.add_friend_for_details_access,
                            name
                        )
                    ViewClientsAction(bannerText)
                }

            }
            ProfileButtonAction.INVITE_FRIEND -> InviteFriendAction
            ProfileButtonAction.INVITE_CLIENTS -> InviteClientsAction
            ProfileButtonAction.FAVORITE_AGENT -> FavoriteAction(
                delegate.getEntityID(),
                delegate.getEntityType(),
                delegate.getEntityGuid()
            )
            ProfileButtonAction.NET_SHEET_CALCULATOR -> OpenNetSheetCalculatorAction
            ProfileButtonAction.MORTGAGE_CALCULATOR -> OpenMortgageCalculatorAction
            ProfileButtonAction.AFFORDABILITY_CALCULATOR -> OpenAffordabilityCalculatorAction
            ProfileButtonAction.ADD_AS_MY_AGENT -> CreateRelationshipAction(
                delegate.getUserID(),
                RelationshipType.CLIENT
            )
            ProfileButtonAction.ADD_FRIEND -> CreateRelationshipAction(
                delegate.getUserID(),
                RelationshipType.FRIEND
            )
            ProfileButtonAction.ADD_CLIENT -> CreateRelationshipAction(
                delegate.getUserID(),
                RelationshipType.AGENT
            )
            ProfileButtonAction.START_CONVERSATION -> StartConversationAction(
                delegate.getEntityID(),
                delegate.getEntityType()
            )
            ProfileButtonAction.UNFAVORITE_AGENT -> UnFavoriteAction(
                delegate.getEntityID(),
                delegate.getEntityType(),
                delegate.getEntityGuid()
            )
            // Removing and pending share one confirmation dialog per relationship kind: friends,
            // clients and agents each have their own title, and all use the remove button label.
            ProfileButtonAction.REMOVE_FRIEND,
            ProfileButtonAction.PENDING_FRIEND -> ShowRemoveRelationshipDialogAction(delegate.getUserID(), delegate.getDisplayName(), R.string.remove_from_friends, R.string.remove)
            ProfileButtonAction.REMOVE_CLIENT,
            ProfileButtonAction.PENDING_CLIENT -> ShowRemoveRelationshipDialogAction(delegate.getUserID(), delegate.getDisplayName(), R.string.remove_client, R.string.remove)
            ProfileButtonAction.REMOVE_AGENT,
            ProfileButtonAction.PENDING_AGENT -> ShowRemoveRelationshipDialogAction(delegate.getUserID(), delegate.getDisplayName(), R.string.remove_agent, R.string.remove)
            // All three accept variants, like the three ignore variants below, reduce to the
            // profile's user id; the relationship kind is not passed.
            ProfileButtonAction.ACCEPT_FRIEND,
            ProfileButtonAction.ACCEPT_AGENT,
            ProfileButtonAction.ACCEPT_CLIENT -> AcceptRelationshipAction(delegate.getUserID())
            ProfileButtonAction.IGNORE_FRIEND,
            ProfileButtonAction.IGNORE_AGENT,
            ProfileButtonAction.IGNORE_CLIENT -> IgnoreRelationshipAction(delegate.getUserID())
            ProfileButtonAction.SEND_IN_A_MESSAGE -> {
                // Returning the handler call's Unit ends map here, so only SendProfileErrorAction
                // is dispatched and the final dispatch is skipped.
                if (!userManager.isVerified) return profileActionHandler(SendProfileErrorAction)

                // True when the signed-in user's permissions include AGENT.
                val hasFaq: Boolean =
                    userManager.myUserDetails.delegate().permissions.contains(HsUserDetailsDelegate.Permission.AGENT)
                SendProfileAction(hasFaq, delegate.item)
            }
            ProfileButtonAction.IMPERSONATE_USER -> ImpersonateUserAction(delegate.getUserID().toString())
            ProfileButtonAction.STOP_IMPERSONATING -> StopImpersonatingAction
            // If the viewer has agent details, the profile's agent-view phone is tried first. If
            // that is missing, or the viewer has no agent details, the consumer-view phone is
            // used. With neither phone, the tap throws IllegalStateException.
            ProfileButtonAction.CALL -> {
                var phone: Phone? = null
                if (userManager.myUserDetails.agentDetails != null) {
                    delegate.agentDetails?.let {
                        phone = it.agentViewDisplayPhone
                    }
                }
                if (phone == null) delegate.agentDetails?.let {
                    phone = it.consumerViewDisplayPhone
                }
                CallAgentAction(phone ?: throw IllegalStateException())
            }
            ProfileButtonAction.MANAGE_MY_PROFILE -> ShowSettingsScreenAction
        }
        // Single dispatch for every branch that produced an action value.
        profileActionHandler(action)
    }
}
