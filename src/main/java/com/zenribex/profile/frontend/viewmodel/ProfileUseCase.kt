/*
 * Turns profile data into what the profile header shows: photo and brand image URLs built by the
 * URL builder, a primary and secondary name, tag descriptions, and the header buttons. To build
 * the buttons, mapUISectionsToProfileHeaderButtons fills a primary and a secondary action list. It
 * calls configureFriendActions first, then adds messaging and entity actions, then calls
 * configureViewActions, which inserts at positions based on the list's size at that moment, so
 * this order of calls shapes the result. The lists are then split into up to two single-action
 * buttons and one overflow button, which also gets impersonation entries for admin users.
 */
package com.zenribex.profile.frontend.viewmodel

import android.content.Context

import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository
import com.zenribex.profile.frontend.models.Brand
import com.zenribex.profile.frontend.models.RelationshipState
import com.zenribex.profile.frontend.models.Status
import com.zenribex.profile.frontend.models.Tag
import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.profile.frontend.views.ProfileButtonAction
import com.zenribex.profile.frontend.views.ProfileButtonAction.*
import com.zenribex.profile.frontend.views.ProfileHeaderButtonViewConfig
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.util.Literal
import com.zenribex.util.StringResData
import com.zenribex.util.StringResId

import javax.inject.Inject

class ProfileUseCase @Inject constructor(
    val context: Context,
    private val urlBuilder: UrlBuilder,
    private val userManager: UserManager,
    private val impersonationPrefRepository : ImpersonationPreferencesRepository
){

    fun mapToProfilePhotoUrl(
        userId: Int?,
        facebookId: Long?,
        twitterId:
        Long?,
        hasPhoto: Boolean,
        imageSize: ImageSize
    ) = when {
        // hasPhoto takes precedence: if it is true but userId is null the result is null, and
        // Facebook and Twitter ids are not consulted, e.g. hasPhoto true, userId null, facebookId
        // 5 gives null.
        hasPhoto -> if(userId != null) urlBuilder.buildUserPhotoUrl2(imageSize, userId) else null
        facebookId != null -> urlBuilder.buildFacebookPhotoUrl(imageSize, facebookId)
        // The Twitter photo URL is built without the requested image size.
        twitterId != null -> urlBuilder.buildTwitterPhotoUrl(twitterId)
        else -> null
    }

    fun mapToBrokerage(userDetails: UserDetails) = when {
        userDetails.showHeaderBrokerName -> userDetails.agentDetails?.brokerage
        else -> null
    }

    /**
     * Uses the nickname unless it is null, blank or identical to the display name, e.g. display
     * "Ann Lee" with nick "Annie" gives "Annie".
     */
    fun mapToPrimaryName(displayName: String?, nickName: String?) =
        if(nickName.isNullOrBlank() || nickName == displayName) displayName else nickName

    /**
     * Non-null only when the nickname became the primary name and a non-blank display name exists,
     * e.g. "Ann Lee"/"Annie" yields the licensed_as string filled with "Ann Lee", while nick "Ann
     * Lee" yields null.
     */
    fun mapToSecondaryName(displayName: String?, nickName: String?): StringResData? =
        if(nickName.isNullOrBlank() || nickName == displayName || displayName.isNullOrBlank())
            null
        else
            StringResId(R.string.licensed_as, Literal(displayName))

    /**
     * Keeps tag order; only empty descriptions are dropped, so whitespace-only ones remain.
     */
    fun mapToDescriptions(tags: List<Tag>) = tags
        .filter { it.description.isNotEmpty() }
        .map { it.description }

    /**
     * A null brand or a brand without a photo yields null; otherwise the medium, light,
     * non-listing variant is requested by reversed id.
     */
    fun mapToBrandImageUrl(brand: Brand?): String? = brand?.let {
        if(brand.hasPhoto)
            urlBuilder.buildBrandUrl(brand.reversedId, ImageSize.MEDIUM, dark = false, forListing = false)
        else
            null
    }

    fun mapUISectionsToProfileHeaderButtons(
        userDetails: UserDetails,
        impersonationType: ImpersonationType
    ): ProfileHeaderButtons
    {
        // Entries in actionsList are candidates for the two header buttons, while every entry in
        // secondaryActionsList ends up in the overflow menu.
        val actionsList = arrayListOf<ProfileButtonAction>()
        val secondaryActionsList = arrayListOf<ProfileButtonAction>()

        val userId = userDetails.userId
        val isMe = userManager.isMe(userDetails.userId)

        // Read once here and used both to choose impersonation entries and as part of the overflow
        // button's config.
        val impersonateId = impersonationPrefRepository.getImpersonateId()

        // Without UI sections both lists stay empty, so only impersonation entries can produce a
        // button.
        if(userDetails.hasUISections) {

            // Runs first so the relationship action, if any, sits at index 0 before messaging and
            // view actions are added.
            configureFriendActions(userDetails, actionsList, secondaryActionsList)

            if(userDetails.showActionMessageUser)
                actionsList.add(ProfileButtonAction.START_CONVERSATION)

            // Any entity type other than a person gets the manage and send-in entries in the
            // overflow menu.
            if(userDetails.entityType != UserManager.EntityTypeEnum.PERSON.byte) {
                secondaryActionsList.add(ProfileButtonAction.MANAGE_MY_PROFILE)
                secondaryActionsList.add(ProfileButtonAction.SEND_IN_A_MESSAGE)
            }

            configureViewActions(userDetails, impersonationType, actionsList, secondaryActionsList)

            if(userDetails.showHeaderUploadImage) {
                secondaryActionsList.add(ProfileButtonAction.CHANGE_PROFILE_IMAGE)
                secondaryActionsList.add(ProfileButtonAction.CHANGE_WALLPAPER)
            }
            if (userDetails.isUserItemMe) {
                secondaryActionsList.add(ProfileButtonAction.NET_SHEET_CALCULATOR)
                secondaryActionsList.add(ProfileButtonAction.MORTGAGE_CALCULATOR)
                secondaryActionsList.add(ProfileButtonAction.AFFORDABILITY_CALCULATOR)
            }
        }

        // A first button is built only when the primary list holds one or two actions.
        val first = if (actionsList.size == 1 || actionsList.size == 2)
            ProfileHeaderButtonViewConfig(listOf(actionsList[0]))
        else
            null

        val second = if (actionsList.size == 2)
            ProfileHeaderButtonViewConfig(listOf(actionsList[1]))
        else
            null

        // don't add first 2 items to the overflow menu as shown above
        val overflowButtonItems = arrayListOf<ProfileButtonAction>()
        if (actionsList.size > 2) {
            val subList = actionsList.subList(2, actionsList.size) as List<ProfileButtonAction>
            overflowButtonItems.addAll(subList)
        }
        // Secondary actions follow any primary overflow items, keeping their insertion order.
        if (secondaryActionsList.isNotEmpty()) {
            overflowButtonItems.addAll(secondaryActionsList)
        }

        // Impersonation entries exist only when the signed-in user is an admin. With no stored id,
        // IMPERSONATE_USER is offered unless this is the user's own profile; if the stored id
        // equals this profile's userId as a string, only STOP_IMPERSONATING is added, e.g. stored
        // "42" on user 42; any other stored id gives IMPERSONATE_USER (unless own profile) plus
        // STOP_IMPERSONATING.
        val headerShowImpersonate = userManager.myUserDetails.delegate().isAdmin
        if(headerShowImpersonate) {
            if (impersonateId.isNullOrEmpty()) {
                if(!isMe)
                    overflowButtonItems.add(ProfileButtonAction.IMPERSONATE_USER)
            } else {
                if(impersonateId == userId.toString())
                    overflowButtonItems.add(ProfileButtonAction.STOP_IMPERSONATING)
                else {
                    if(!isMe)
                        overflowButtonItems.add(ProfileButtonAction.IMPERSONATE_USER)
                    overflowButtonItems.add(ProfileButtonAction.STOP_IMPERSONATING)
                }
            }
        }

        // The overflow button carries the impersonate id alongside its items.
        val button4 = if (overflowButtonItems.isNotEmpty())
            ProfileHeaderButtonViewConfig(overflowButtonItems, impersonateId)
        else null

        return ProfileHeaderButtons(first, second, button4)
    }

    private fun configureViewActions(
        userDetails: UserDetails,
        impersonationType: ImpersonationType,
        actionsList: ArrayList<ProfileButtonAction>,
        secondaryActionsList: ArrayList<ProfileButtonAction>
    ) {

        // Matches on userId alone, unlike the check at the favorites step, which also takes entity
        // id and type into account.
        val isMe = userManager.isMe(userDetails.userId)
        // view snaps
        if(userDetails.showSnapCount) {
            if(!isMe) {
                // On another user's profile, snaps are offered only when the count is nonzero and
                // the relation state is not PENDING_TO.
                if (userDetails.snapCount != 0 && userDetails.relationState != RelationshipState.PENDING_TO.state) {
                    secondaryActionsList.add(ProfileButtonAction.VIEW_SNAPS)
                }
            } else {
                secondaryActionsList.add(ProfileButtonAction.VIEW_SNAPS)
            }
        }
        // view favourites//Saved searches
        if(userDetails.showFavoriteCount) {
            // A paid agent viewing their own entity while impersonation type is Me gets favorites
            // but no saved searches. In every other case only the user's own profile gets
            // favorites and saved searches.
            if(userDetails.isPaidAgent() && userManager.isMe(userDetails.userId, userDetails.entityId?.toInt(), userDetails.entityType) && impersonationType == ImpersonationType.Me) {
                if(isMe) {
                    secondaryActionsList.add(ProfileButtonAction.VIEW_FAVORITES)
                } else {
                    if (userDetails.favoritesCount !=0 && userDetails.relationState != RelationshipState.PENDING_TO.state ) {
                        secondaryActionsList.add(ProfileButtonAction.VIEW_FAVORITES)
                    }
                }
            } else {
                if(isMe) {
                    secondaryActionsList.add(ProfileButtonAction.VIEW_FAVORITES)
                    secondaryActionsList.add(ProfileButtonAction.VIEW_SAVE_SEARCHES)
                }
            }

        }
        // view Clients
        if(userDetails.showClientCount) {
            if(isMe) {
                // Inserting at min(1, size) puts clients at index 0 on an empty list and otherwise
                // right after the first action, e.g. [ADD_FRIEND, START_CONVERSATION] becomes
                // [ADD_FRIEND, VIEW_CLIENTS, START_CONVERSATION].
                actionsList.add(minOf(1, actionsList.size), ProfileButtonAction.VIEW_CLIENTS)
            } else {
                if (userDetails.clientsCount !=0 && userDetails.relationState != RelationshipState.PENDING_TO.state) {
                    // When the primary list already holds two or more actions, the clients entry
                    // goes to the overflow list instead.
                    if (actionsList.size > 1)
                        secondaryActionsList.add(ProfileButtonAction.VIEW_CLIENTS)
                    else
                        actionsList.add(ProfileButtonAction.VIEW_CLIENTS)
                }
            }
        } else if(userDetails.showFriendCount) {
                // view friends
            if(isMe) {
                // Friends are considered only when the client count is hidden, and they are placed
                // with the same insertion rule as clients.
                actionsList.add(minOf(1, actionsList.size), ProfileButtonAction.VIEW_FRIENDS)
            } else {
                if (userDetails.friendsCount !=0 && userDetails.relationState != RelationshipState.PENDING_TO.state) {
                    if (actionsList.size > 1)
                        secondaryActionsList.add(ProfileButtonAction.VIEW_FRIENDS)
                    else
                        actionsList.add(ProfileButtonAction.VIEW_FRIENDS)
                }
            }
        }

    }

    private fun configureFriendActions(
        userDetails: UserDetails,
        actionsList: ArrayList<ProfileButtonAction>,
        secondaryActionsList: ArrayList<ProfileButtonAction>
    ) {
        // Favorited state comes from agentDetails when present, otherwise from the status code; it
        // is false whenever the favorite action is hidden.
        val isFavorite = if(userDetails.showActionFavoriteAgent)
            userDetails.agentDetails?.isFavorited
                ?: (Status.fromStatusCode(userDetails.status) == Status.IsFavorited)
        else
            false

        // decide which relationship action goes to the primary list
        // and which one, if any, goes to the secondary list
        val (action1, action2) =
            if(userDetails.showActionAddFriend) ADD_FRIEND to null
            else if(userDetails.showActionAddClient) ADD_CLIENT to null
            else if(userDetails.showActionAddAgent) ADD_AS_MY_AGENT to null
            else if(userDetails.showActionAcceptOrIgnoreAgent) ACCEPT_AGENT to IGNORE_AGENT
            else if(userDetails.showActionAcceptOrIgnoreClient) ACCEPT_CLIENT to IGNORE_CLIENT
            else if(userDetails.showActionAcceptOrIgnoreFriend) ACCEPT_FRIEND to IGNORE_FRIEND
            else if(userDetails.showActionRemoveFriend) {
                // A PENDING_FROM relation replaces the remove action with its pending counterpart;
                // the same rule holds for clients and agents below.
                if (userDetails.relationState == RelationshipState.PENDING_FROM.state) {
                    PENDING_FRIEND to null
                } else {
                    REMOVE_FRIEND to null
                }
            }
            else if(userDetails.showActionRemoveClient) {
                if (userDetails.relationState == RelationshipState.PENDING_FROM.state) {
                    PENDING_CLIENT to null
                } else {
                    REMOVE_CLIENT to null
                }
            }
            else if(userDetails.showActionRemoveAgent) {
                if (userDetails.relationState == RelationshipState.PENDING_FROM.state) {
                    PENDING_AGENT to null
                } else {
                    REMOVE_AGENT to null
                }
            }

            else if(userDetails.showActionInviteFriends) INVITE_FRIEND to null
            else if(userDetails.showActionInviteClient) INVITE_CLIENTS to null
            else if(userDetails.showActionFavoriteAgent && !userManager.isMe(userDetails.entityId?.toInt(), userDetails.entityType)
            )
                // The favorite toggle is offered only when the profile's entity is not the
                // signed-in user's, and it shows the opposite of the current favorited state.
                if(isFavorite) UNFAVORITE_AGENT to null
                else FAVORITE_AGENT to null
            else
                null to null

        // At most one relationship action reaches each list; only the accept branches provide a
        // second action, the ignore action, which goes to the overflow list.
        action1?.let {
            actionsList.add(it)
        }
        action2?.let {
            secondaryActionsList.add(it)
        }
    }
}
