/*
 * Builds one profile model through Kotlin interface delegation. Each of the seven delegate objects
 * supplies the members of its interface, so callers read those members straight off UserDetails.
 * Username, hash, preferences, conversations, tags and hsUserDetailsDelegate are stored as
 * ordinary properties, and hsUserDetailsDelegate is not delegated. As a data class, its equals,
 * hashCode and toString cover every constructor property, the private delegates included.
 */
package com.zenribex.profile.frontend.models

import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.profile.frontend.models.delegates.CountsDelegate
import com.zenribex.profile.frontend.models.delegates.CurrentDetailsDelegate
import com.zenribex.profile.frontend.models.delegates.DetailsDelegate
import com.zenribex.profile.frontend.models.delegates.EntityDelegate
import com.zenribex.profile.frontend.models.delegates.PermissionsDelegate
import com.zenribex.profile.frontend.models.delegates.UISectionsDelegate
import com.zenribex.profile.frontend.models.delegates.UserItemDelegate
import com.zenribex.user.api.model.HsUserDetailsDelegate

/**
 * Conversations and tags default to empty lists, so callers may leave them out. The nullable
 * username, hash and preferences have no default and must be passed, even when the value is null.
 */
data class UserDetails(
    private val details: DetailsDelegate,
    private val entity: EntityDelegate,
    private val userItem: UserItemDelegate,
    private val uiSections: UISectionsDelegate,
    private val permissions: PermissionsDelegate,
    private val counts: CountsDelegate,
    private val currentDetails: CurrentDetailsDelegate,
    val username: String?,
    val hash: String?,
    val preferences: Int?,
    val conversations: List<HsConversationItem> = emptyList(),
    val tags: List<Tag> = emptyList(),
    val hsUserDetailsDelegate: HsUserDetailsDelegate
) :
    DetailsDelegate by details,
    EntityDelegate by entity,
    UserItemDelegate by userItem,
    UISectionsDelegate by uiSections,
    PermissionsDelegate by permissions,
    CountsDelegate by counts,
    CurrentDetailsDelegate by currentDetails
