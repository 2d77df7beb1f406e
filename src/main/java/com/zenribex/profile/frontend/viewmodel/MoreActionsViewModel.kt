/*
 * Turns a tapped profile button into a ProfileAction and publishes it to observers as an event.
 * selectAction starts a coroutine on the injected main dispatcher. Inside it, mapToProfileAction
 * picks the action from the button, the viewed user and, for some buttons, the signed-in user read
 * from UserManager. The result is wrapped in Event.ItemClicked and emitted on the shared flow. The
 * nested Factory builds the view model from the same two dependencies for callers outside
 * injection.
 */
package com.zenribex.profile.frontend.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.zenribex.profile.frontend.models.RelationshipType
import com.zenribex.profile.frontend.views.ProfileButtonAction
import com.zenribex.profile.frontend.views.ProfileButtonAction.*
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.util.MainCoroutineDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class MoreActionsViewModel @Inject constructor(
    private val userManager: UserManager,
    @MainCoroutineDispatcher private val mainCoroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * A hot flow with no replay: an event emitted while nothing collects is dropped, so collectors
     * must subscribe before the user can tap.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    fun selectAction(action: ProfileButtonAction, delegate: HsUserDetailsDelegate, context: Context) {
        // Mapping also runs inside this coroutine, so an exception it throws, such as the
        // missing-phone case of CALL, ends the coroutine before anything is emitted.
        viewModelScope.launch(mainCoroutineDispatcher) {
            _event.emit(Event.ItemClicked(mapToProfileAction(action, delegate, context)))
        }
    }

    /**
     * The when is used as an expression, so it must cover every ProfileButtonAction; a new button
     * value needs a branch here before it compiles.
     */
    private fun mapToProfileAction(action: ProfileButtonAction, hsUser: HsUserDetailsDelegate, context: Context) = when (action) {
        START_CONVERSATION -> StartConversationAction(hsUser.entityID, hsUser.entityType)
        CHANGE_PROFILE_IMAGE -> ProfileImageAction(hsUser)
        CHANGE_WALLPAPER -> SelectWallpaperAction

        VIEW_SAVE_SEARCHES -> ViewSavedSearchesAction

        // Branch order matters. My own profile is checked first, so it never gets the hint; next,
        // a non-agent whose relationship is not ACTIVE gets toast text; everyone else gets the
        // plain action. The same three steps repeat for favorites, friends and clients.
        VIEW_SNAPS -> when {
            userManager.isMe(hsUser.userID) -> ViewAllSnapsAction(hsUser)

            !hsUser.isAgent && hsUser.relationshipState != HsUserDetailsDelegate.RelationshipState.ACTIVE -> {
                // The signed-in user only decides the wording. For example, an agent viewing a
                // non-agent with no ACTIVE relationship gets add_client_for_details_access with
                // that user's first name; any other viewer gets add_friend_for_details_access.
                val me = HsUserDetailsDelegate.newInstance(userManager.myUserDetails)
                val friendName = hsUser.firstName

                val extraDetails = if (me.isAgent) {
                    context.getString(R.string.add_client_for_details_access, friendName)
                } else {
                    context.getString(R.string.add_friend_for_details_access, friendName)
                }

                ViewAllSnapsAction(hsUser, showToast = extraDetails)
            }

            else -> ViewAllSnapsAction(hsUser)
        }

        VIEW_FAVORITES -> when {
            userManager.isMe(hsUser.userID) -> ViewFavoritesAction(hsUser)

            !hsUser.isAgent && hsUser.relationshipState != HsUserDetailsDelegate.RelationshipState.ACTIVE -> {
                val me = HsUserDetailsDelegate.newInstance(userManager.myUserDetails)
                val friendName = hsUser.firstName

                val extraDetails = if (me.isAgent) {
                    context.getString(R.string.add_client_for_details_access, friendName)
                } else {
                    context.getString(R.string.add_friend_for_details_access, friendName)
                }
                ViewFavoritesAction(hsUser, showToast = extraDetails)
            }

            else -> ViewFavoritesAction(hsUser)
        }

        VIEW_FRIENDS -> when {
            userManager.isMe(hsUser.userID) -> ViewFriendsAction(hsUser)

            !hsUser.isAgent && hsUser.relationshipState != HsUserDetailsDelegate.RelationshipState.ACTIVE -> {
                val me = HsUserDetailsDelegate.newInstance(userManager.myUserDetails)
                val friendName = hsUser.firstName

                val extraDetails = if (me.isAgent) {
                    context.getString(R.string.add_client_for_details_access, friendName)
                } else {
                    context.getString(R.string.add_friend_for_details_access, friendName)
                }
                ViewFriendsAction(hsUser, showToast = extraDetails)
            }

            else -> ViewFriendsAction(hsUser)
        }

        // Unlike the other three lists, the clients action gets no user, only the optional toast
        // text.
        VIEW_CLIENTS -> when {
            userManager.isMe(hsUser.userID) -> ViewClientsAction()

            !hsUser.isAgent && hsUser.relationshipState != HsUserDetailsDelegate.RelationshipState.ACTIVE -> {
                val me = HsUserDetailsDelegate.newInstance(userManager.myUserDetails)
                val friendName = hsUser.firstName

                val extraDetails = if (me.isAgent) {
                    context.getString(R.string.add_client_for_details_access, friendName)
                } else {
                    context.getString(R.string.add_friend_for_details_access, friendName)
                }
                ViewClientsAction(showToast = extraDetails)
            }

            else -> ViewClientsAction()
        }

        FAVORITE_AGENT -> FavoriteAction(hsUser.entityID, hsUser.entityType, hsUser.entityGuid)
        UNFAVORITE_AGENT -> UnFavoriteAction(hsUser.entityID, hsUser.entityType, hsUser.entityGuid)

        // All three accept buttons lead to the same action, keyed only by the viewed user's ID.
        ACCEPT_FRIEND,
        ACCEPT_AGENT,
        ACCEPT_CLIENT,
        -> AcceptRelationshipAction(hsUser.userID)

        INVITE_FRIEND -> InviteFriendAction
        INVITE_CLIENTS -> InviteClientsAction

        ADD_FRIEND -> CreateRelationshipAction(hsUser.userID, RelationshipType.FRIEND)
        ADD_CLIENT -> CreateRelationshipAction(hsUser.userID, RelationshipType.AGENT)
        ADD_AS_MY_AGENT -> CreateRelationshipAction(hsUser.userID, RelationshipType.CLIENT)

        // For each relationship kind, the pending and remove buttons share one confirmation
        // dialog; only the title string differs, and the confirm label is always R.string.remove.
        PENDING_FRIEND,
        REMOVE_FRIEND,
        -> ShowRemoveRelationshipDialogAction(hsUser.userID, hsUser.displayName, R.string.remove_from_friends, R.string.remove)

        PENDING_CLIENT,
        REMOVE_CLIENT,
        -> ShowRemoveRelationshipDialogAction(hsUser.userID, hsUser.displayName, R.string.remove_client, R.string.remove)

        PENDING_AGENT,
        REMOVE_AGENT,
        -> ShowRemoveRelationshipDialogAction(hsUser.userID, hsUser.displayName, R.string.remove_agent, R.string.remove)

        IGNORE_FRIEND,
        IGNORE_AGENT,
        IGNORE_CLIENT,
        -> IgnoreRelationshipAction(hsUser.userID)

        // Unverified users get an error action and nothing is sent. For verified users, the agent
        // flag comes from my own permissions containing AGENT, not from the viewed user.
        SEND_IN_A_MESSAGE -> when {
            !userManager.isVerified -> SendProfileErrorAction

            else -> {
                val isAgent = userManager.myUserDetails.delegate().permissions.contains(HsUserDetailsDelegate.Permission.AGENT)

                SendProfileAction(isAgent, hsUser.item)
            }
        }

        IMPERSONATE_USER -> ImpersonateUserAction(hsUser.userID.toString())
        STOP_IMPERSONATING -> StopImpersonatingAction

        NET_SHEET_CALCULATOR -> OpenNetSheetCalculatorAction
        MORTGAGE_CALCULATOR -> OpenMortgageCalculatorAction
        AFFORDABILITY_CALCULATOR -> OpenAffordabilityCalculatorAction

        CALL -> {
            // If user is an agent, call the agent view phone
            val phone = when {
                userManager.myUserDetails.getAgentDetails() != null -> hsUser.agentDetails?.agentViewDisplayPhone
                else -> null
            } ?: hsUser.agentDetails?.consumerViewDisplayPhone ?: throw IllegalStateException()

            CallAgentAction(phone)
        }

        MANAGE_MY_PROFILE -> ShowSettingsScreenAction
    }

    /**
     * An event wrapper with one case; observers unwrap ItemClicked to get the action chosen by
     * mapToProfileAction.
     */
    sealed class Event {
        data class ItemClicked(val action: ProfileAction) : Event()
    }

    /** Builds the view model for screens that are not Hilt view model owners (the more-actions sheet). */
    class Factory @Inject constructor(
        @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher,
        private val userManager: UserManager,
        private val context: Context
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always builds MoreActionsViewModel; because the cast is
         * unchecked, asking for another class fails only where the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MoreActionsViewModel(userManager, mainDispatcher) as T
    }
}
