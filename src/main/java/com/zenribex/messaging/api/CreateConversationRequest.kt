/*
 * Only entities is required; every other field defaults to null, and ConversationRepository sets
 * entities alone.
 */
package com.zenribex.messaging.api

import com.zenribex.user.api.model.HsConversationCreateEntity

data class CreateConversationRequest(
    val entities: List<HsConversationCreateEntity>,
    val text: String? = null,
    val propertyAddressID: Int? = null,
    val propertyID: Long? = null,
    val listingID: Int? = null,
    val source: Int? = null
)
