/*
 * Converts backend Hs* profile models into frontend models. ProfileRepositoryMappers bundles four
 * mapping lambdas, and the internal functions below supply them. mapUserDetails builds the entity
 * and user items once, then shares them across the UserDetails delegates. Private helpers drop
 * unknown enum values and invalid emails, substitute defaults for missing lists and counts, and
 * pick display fields that depend on whether the current user is an agent.
 */
package com.zenribex.profile.backend.repositories

import com.zenribex.profile.backend.api.HSGmbLocationResultWithData
import com.zenribex.profile.backend.models.HsUserDetails
import com.zenribex.profile.frontend.models.CheckInDetails
import com.zenribex.profile.frontend.models.EntityViewAnalyticsSummary
import com.zenribex.profile.frontend.models.GmbLocationResult
import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.snap.api.model.HsCheckInDetails
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary
import com.zenribex.profile.backend.models.HsBrand
import com.zenribex.profile.backend.models.HsCounts
import com.zenribex.profile.backend.models.HsEmail
import com.zenribex.profile.backend.models.mapToDeprecatedModel
import com.zenribex.profile.frontend.models.Brand
import com.zenribex.profile.frontend.models.Counts
import com.zenribex.profile.frontend.models.Email
import com.zenribex.profile.frontend.models.EmailType
import com.zenribex.profile.frontend.models.EntityItem
import com.zenribex.profile.frontend.models.Tag
import com.zenribex.profile.frontend.models.UserAgentDetails
import com.zenribex.profile.frontend.models.UserDetailsUISectionEnum
import com.zenribex.profile.frontend.models.UserItem
import com.zenribex.profile.frontend.models.delegates.AgentDetailsDelegateImpl
import com.zenribex.profile.frontend.models.delegates.CountsDelegateImpl
import com.zenribex.profile.frontend.models.delegates.CurrentDetailsDelegateImpl
import com.zenribex.profile.frontend.models.delegates.DetailsDelegateImpl
import com.zenribex.profile.frontend.models.delegates.EntityDelegateImpl
import com.zenribex.profile.frontend.models.delegates.PermissionsDelegateImpl
import com.zenribex.profile.frontend.models.delegates.UISectionsDelegateImpl
import com.zenribex.profile.frontend.models.delegates.UserItemDelegateImpl
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserAgentDetails
import com.zenribex.user.api.model.HsUserDetailsDelegate

/**
 * mapUserDetails also needs a UserManager, so whoever fills mapUserDetails must capture one in the
 * lambda to match the single-argument type.
 */
class ProfileRepositoryMappers(
    val mapUserDetails: (HsUserDetails) -> UserDetails,
    val mapCheckInDetails: (HsCheckInDetails) -> CheckInDetails,
    val mapEntityViewAnalyticsSummary: (HsEntityViewAnalyticsSummary) -> EntityViewAnalyticsSummary,
    val mapToGmbLocationResult: (HSGmbLocationResultWithData) -> GmbLocationResult
)

/**
 * requireNotNull throws IllegalArgumentException with the given message if the status or data is
 * null.
 */
internal fun mapToGmbLocationResult(hsGmbLocationResultWithData: HSGmbLocationResultWithData): GmbLocationResult {
    return GmbLocationResult(
        requireNotNull(hsGmbLocationResultWithData.status) { "status must not be null" },
        requireNotNull(hsGmbLocationResultWithData.data) { "gmbLocation must not be null" }
    )
}

internal fun mapEntityViewAnalyticsSummary(hsEntityViewAnalyticsSummary: HsEntityViewAnalyticsSummary) =
    EntityViewAnalyticsSummary(
        hsEntityViewAnalyticsSummary.viewsPast90Days,
        hsEntityViewAnalyticsSummary.lastViewerPhotos
    )

internal fun mapCheckInDetails(hsCheckInDetails: HsCheckInDetails) =
    CheckInDetails(
        hsCheckInDetails.propertyAddress,
        hsCheckInDetails.contacts,
        hsCheckInDetails.getID(),
        hsCheckInDetails.minutes,
        hsCheckInDetails.status,
        hsCheckInDetails.CheckInDateTime,
        hsCheckInDetails.CheckOutDateTime,
        hsCheckInDetails.SendAlertDateTime,
        hsCheckInDetails.SendWarningDateTime
    )

/**
 * One userItem feeds the details, user-item and counts delegates, so the full name here already
 * prefers the MLS agent name. Null uiSections and conversations become empty lists rather than
 * null.
 */
internal fun mapUserDetails(userManager: UserManager, hsUserDetails: HsUserDetails): UserDetails {
    val entityItem = mapToEntityItem(hsUserDetails)
    val userItem = mapToUserItem(userManager, hsUserDetails)

    return UserDetails(
        DetailsDelegateImpl(
            userItem.fullName,
            userItem.firstName,
            userItem.middleName,
            userItem.lastName,
            hsUserDetails.username,
            userItem.email
        ),
        EntityDelegateImpl(
            entityItem,
            hsUserDetails.userId
        ),
        UserItemDelegateImpl(userItem),
        UISectionsDelegateImpl(mapToUISections(hsUserDetails.uiSections ?: emptyList())),
        PermissionsDelegateImpl(hsUserDetails.permissions),
        CountsDelegateImpl(userItem.counts),
        CurrentDetailsDelegateImpl(hsUserDetails.currentDetails),
        hsUserDetails.username,
        hsUserDetails.hash,
        hsUserDetails.preferences,
        hsUserDetails.conversations ?: emptyList(),
        tags = Tag.getTagFromInt(hsUserDetails.tags),
        hsUserDetailsDelegate = HsUserDetailsDelegate.newInstance(
            hsUserDetails.mapToDeprecatedModel()
        )
    )
}

/**
 * Order is kept, and values with no matching enum entry are skipped. For example, if 99 has no
 * entry, [x, 99] yields only the entry for x.
 */
private fun mapToUISections(uiSections: List<Int>): List<UserDetailsUISectionEnum> {
    val sections = mutableListOf<UserDetailsUISectionEnum>()
    for (section in uiSections) {
        UserDetailsUISectionEnum.getByValue(section)?.let { sections.add(it) }
    }
    return sections
}

private fun mapToEntityItem(hsUserDetails: HsUserDetails): EntityItem {
    return EntityItem(hsUserDetails.entityType, hsUserDetails.entityId, hsUserDetails.entityGuid)
}


/**
 * middleName and doingBusinessAs come only from agentDetails, so they are null for non-agents.
 * fullName prefers mlsAgentFullName and falls back to the user's fullName. Null emails become an
 * empty list, while a missing brand or counts stays null.
 */
private fun mapToUserItem(userManager: UserManager, hsUserDetails: HsUserDetails): UserItem {
    return UserItem(
        hsUserDetails.userId,
        hsUserDetails.facebookId,
        hsUserDetails.facebookId2,
        hsUserDetails.twitterId,
        hsUserDetails.firstName,
        hsUserDetails.agentDetails?.middleName,
        hsUserDetails.lastName,
        hsUserDetails.agentDetails?.doingBusinessAs,
        hsUserDetails.agentDetails?.mlsAgentFullName ?: hsUserDetails.fullName,
        hsUserDetails.email,
        hsUserDetails.emails?.let { mapToEmails(it) } ?: emptyList(),
        hsUserDetails.phone,
        hsUserDetails.status,
        hsUserDetails.relationState,
        hsUserDetails.relationType,
        hsUserDetails.agentDetails?.let { mapToAgentDetails(userManager, it) },
        hsUserDetails.agentRole,
        hsUserDetails.backgroundId,
        hsUserDetails.brand?.let { mapToBrand(it) },
        hsUserDetails.counts?.let { mapToCounts(it) }
    )
}

/**
 * An entry is kept only when its emailType maps to a known EmailType and its address is non-null.
 * Otherwise it is silently dropped.
 */
private fun mapToEmails(hsEmails: List<HsEmail>): List<Email> {
    val emails = mutableListOf<Email>()
    hsEmails.forEach {
        val type = EmailType.fromType(it.emailType)
        if (type != null && it.email != null) {
            emails.add(Email(it.email, type))
        }
    }
    return emails
}

/**
 * Each missing count becomes 0. For example, snaps null and favorites 3 give Counts(0, 3, …).
 */
private fun mapToCounts(hsCounts: HsCounts) =
    Counts(hsCounts.snaps ?: 0, hsCounts.favorites ?: 0, hsCounts.friends ?: 0, hsCounts.clients ?: 0)

private fun mapToBrand(hsBrand: HsBrand) =
    Brand(hsBrand.id, hsBrand.name, hsBrand.status)

/**
 * userManager is read only to choose displayPhone, which depends on the viewing user rather than
 * on the profile being mapped.
 */
private fun mapToAgentDetails(userManager: UserManager, hsUserAgentDetails: HsUserAgentDetails): UserAgentDetails {
    return UserAgentDetails(
        hsUserAgentDetails.mls,
        hsUserAgentDetails.mlsid,
        hsUserAgentDetails.urlName,
        hsUserAgentDetails.mlsAgentFullName,
        hsUserAgentDetails.doingBusinessAs,
        hsUserAgentDetails.middleName,
        hsUserAgentDetails.brokerage,
        hsUserAgentDetails.tagline,
        hsUserAgentDetails.dealsClosed,
        hsUserAgentDetails.agentSince,
        hsUserAgentDetails.averageRating,
        hsUserAgentDetails.reviewCount,
        hsUserAgentDetails.status,
        hsUserAgentDetails.license,
        // Agents see the agent-facing phone when present; everyone else gets the consumer phone
        displayPhone = (if (userManager.myUserDetails.agentDetails != null) {
            // If the viewer is an agent and agentViewDisplayPhone is null, the consumer phone is
            // used. If the viewer is not an agent, the consumer phone is used even when an agent
            // phone exists.
            hsUserAgentDetails.agentViewDisplayPhone
        } else {
            null
        }) ?: hsUserAgentDetails.consumerViewDisplayPhone,
        hsUserAgentDetails.office,
        agentDetailsDelegate = AgentDetailsDelegateImpl(hsUserAgentDetails.status)
    )
}
