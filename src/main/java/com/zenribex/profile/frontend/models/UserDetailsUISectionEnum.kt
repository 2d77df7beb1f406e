/*
 * Gives each user-profile UI section a fixed integer id, grouped by hundreds: header 1–9, activity
 * 100–108, actions 200–217, MLS data 300–308 and people 400–405. getByValue maps an id back to its
 * section.
 */
package com.zenribex.profile.frontend.models

enum class UserDetailsUISectionEnum(val sectionId: Int) {
    HeaderImage(1),
    HeaderMiniImage(2),
    HeaderUploadImage(3),
    HeaderSettings(4),
    HeaderEditProfile(5),
    HeaderBrokerName(6),
    HeaderContactInfo(7),
    HeaderOfficeInfo(8),
    HeaderChangeWallpaper(9),

    ActivityConversations(100),
    ActivitySnapCount(101),
    ActivityFavoriteCount(102),
    ActivityFriendCount(103),
    ActivityClientCount(104),
    ActivityRecentFavorites(105),
    ActivityRecentSnaps(106),
    ActivityRecentHomes(107),
    ActivityClosedDeals(108),

    ActionInviteClient(200),
    ActionAddClient(201),
    ActionAddFriend(202),
    ActionAcceptOrIgnoreAgent(203),
    ActionAcceptOrIgnoreClient(204),
    ActionAcceptOrIgnoreFriend(205),
    ActionRemoveAgent(206),
    ActionRemoveClient(207),
    ActionRemoveFriend(208),
    ActionLeadGen(209),
    ActionInviteAgent(210),
    ActionFavoriteAgent(211),
    ActionAddMLSAgent(212),
    ActionEditMLSAgents(213),
    ActionInviteFriends(214),
    ActionMessageUser(215),
    ActionAddAgent(216),
    ActionPromoteListingAds(217),

    /**
     * Each MLS data section has three ids in a row, for the full, Tease and Empty variants: deal
     * flow 300–302, production 303–305 and connections 306–308.
     */
    MLSDataDealFlow(300),

    MLSDataDealFlowTease(301),
    MLSDataDealFlowEmpty(302),

    MLSDataProduction(303),
    MLSDataProductionTease(304),
    MLSDataProductionEmpty(305),

    MLSDataConnections(306),
    MLSDataConnectionsTease(307),
    MLSDataConnectionsEmpty(308),

    PeopleCallGetSocialMediaAccounts(400),
    PeopleShowDemographics(401),

    PeopleShowContactInfoEnhanced(402),
    PeopleShowRelatedHomes(403),
    PeopleCallGetDisclaimer(404),
    PeopleActionFavorite(405);

    companion object {
        /**
         * Scans the entries in declaration order and returns the first one with a matching id.
         * Because no id is repeated, at most one entry can match. For example, 205 gives
         * ActionAcceptOrIgnoreFriend, and 10 gives null.
         */
        fun getByValue(value: Int) = values().firstOrNull { it.sectionId == value }
    }
}
