/*
 * Declares the boolean flags that a profile screen reads to decide which parts to show. These
 * cover header items, the edit option, relationship actions, counts, contact info, MLS and home
 * sections. It also declares whether to fetch a disclaimer and social media accounts.
 */
package com.zenribex.profile.frontend.models.delegates

interface UISectionsDelegate {
    val showHeaderUploadImage: Boolean
    val showHeaderBrokerName: Boolean

    val showEditProfile: Boolean

    val showActionMessageUser: Boolean

    /**
     * Friend, agent and client actions are grouped by relationship type.
     */
    val showActionInviteFriends: Boolean
    val showActionAcceptOrIgnoreFriend: Boolean
    val showActionAddFriend: Boolean
    val showActionRemoveFriend: Boolean

    val showActionFavoriteAgent: Boolean
    val showActionAcceptOrIgnoreAgent: Boolean
    val showActionAddAgent: Boolean
    val showActionRemoveAgent: Boolean
    val showActionAddMlsAgent: Boolean
    val showActionEditMlsAgent: Boolean

    val showActionAddClient: Boolean
    val showActionAcceptOrIgnoreClient: Boolean
    val showActionRemoveClient: Boolean
    val showActionInviteClient: Boolean

    val showFriendCount: Boolean
    val showClientCount: Boolean
    val showFavoriteCount: Boolean
    val showSnapCount: Boolean

    val showContactInfoHeader: Boolean
    val showContactInfoEnhanced: Boolean

    val showMLSDataDealFlow: Boolean
    val showMLSDataDealFlowEmpty: Boolean
    val showRecentHomes: Boolean
    val showRecentFavorites: Boolean
    val showRecentSnaps: Boolean
    val showRelatedHomes: Boolean

    /**
     * Aggregate flag for whether any UI sections apply. The interface itself does not tie it to
     * the other flags.
     */
    val hasUISections: Boolean

    /**
     * These members govern data retrieval rather than visible sections.
     */
    val shouldRetrieveDisclaimer: Boolean
    fun isMLSDataProduction(): Boolean
    fun isMLSDataProductionEmpty(): Boolean
    val shouldRetrieveSocialMediaAccounts: Boolean
}
