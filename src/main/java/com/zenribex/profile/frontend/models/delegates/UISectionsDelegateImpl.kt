/*
 * Turns a list of UserDetailsUISectionEnum values into boolean flags, one per section, each true
 * exactly when the list contains the matching constant. Every flag is a val computed once when the
 * instance is built, except isMLSDataProduction and isMLSDataProductionEmpty, which are functions
 * that scan the list on each call. The default empty list makes every flag false. Order of the
 * list does not matter, and a constant listed twice has the same effect as listing it once.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.profile.frontend.models.UserDetailsUISectionEnum

/**
 * As a data class, equals, hashCode and copy use only uiSections, so two instances built from
 * equal lists compare equal, and copy(uiSections = …) builds a new instance whose flags are all
 * recomputed from the new list.
 */
data class UISectionsDelegateImpl(
    val uiSections: List<UserDetailsUISectionEnum> = emptyList()
) : UISectionsDelegate {
    /**
     * True for any non-empty list, whatever it holds; for example listOf(ActionMessageUser) sets
     * this and showActionMessageUser to true and every other flag to false.
     */
    override val hasUISections: Boolean =
        uiSections.isNotEmpty()

    override val showRecentFavorites: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActivityRecentFavorites)

    override val showRecentHomes: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActivityRecentHomes)

    override val showRecentSnaps: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActivityRecentSnaps)

    override val showSnapCount: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActivitySnapCount)

    override val showFavoriteCount: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActivityFavoriteCount)

    override val showClientCount: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActivityClientCount)

    override val showFriendCount: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActivityFriendCount)

    override val showHeaderBrokerName: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.HeaderBrokerName)

    override val showHeaderUploadImage: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.HeaderUploadImage)

    override val showActionAddFriend: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionAddFriend)

    override val showActionAddClient: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionAddClient)

    override val showActionAddAgent: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionAddAgent)

    override val showActionAddMlsAgent: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionAddMLSAgent)

    /**
     * Reads the plural constant ActionEditMLSAgents, unlike the singular ActionAddMLSAgent used by
     * the flag above.
     */
    override val showActionEditMlsAgent: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionEditMLSAgents)

    override val showActionAcceptOrIgnoreAgent: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionAcceptOrIgnoreAgent)

    override val showActionAcceptOrIgnoreClient: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionAcceptOrIgnoreClient)

    override val showActionAcceptOrIgnoreFriend: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionAcceptOrIgnoreFriend)

    override val showActionRemoveFriend: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionRemoveFriend)

    override val showActionRemoveClient: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionRemoveClient)

    override val showActionRemoveAgent: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionRemoveAgent)

    override val showActionInviteFriends: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionInviteFriends)

    override val showActionInviteClient: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionInviteClient)

    override val showActionFavoriteAgent: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionFavoriteAgent)

    override val showActionMessageUser: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.ActionMessageUser)

    /**
     * Driven by the HeaderEditProfile constant, not by a constant with EditProfile in the Action
     * group.
     */
    override val showEditProfile: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.HeaderEditProfile)

    /**
     * Driven by PeopleCallGetSocialMediaAccounts, as shouldRetrieveDisclaimer is driven by
     * PeopleCallGetDisclaimer.
     */
    override val shouldRetrieveSocialMediaAccounts: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.PeopleCallGetSocialMediaAccounts)

    override val showContactInfoHeader: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.HeaderContactInfo)

    override val showContactInfoEnhanced: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.PeopleShowContactInfoEnhanced)

    /**
     * MLSDataDealFlow and MLSDataDealFlowEmpty are checked independently, so both flags are true
     * when the list holds both constants; nothing here makes them exclusive.
     */
    override val showMLSDataDealFlow: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.MLSDataDealFlow)

    override val showMLSDataDealFlowEmpty: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.MLSDataDealFlowEmpty)

    override val shouldRetrieveDisclaimer: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.PeopleCallGetDisclaimer)

    /**
     * Unlike the vals, this rescans the list on every call, so its cost grows with the list
     * length; the same holds for isMLSDataProductionEmpty below.
     */
    override fun isMLSDataProduction(): Boolean =
        uiSections.contains(UserDetailsUISectionEnum.MLSDataProduction)

    override fun isMLSDataProductionEmpty(): Boolean =
        uiSections.contains(UserDetailsUISectionEnum.MLSDataProductionEmpty)

    override val showRelatedHomes: Boolean =
        uiSections.contains(UserDetailsUISectionEnum.PeopleShowRelatedHomes)
}
