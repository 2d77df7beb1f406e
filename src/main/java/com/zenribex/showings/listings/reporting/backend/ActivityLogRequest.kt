/*
 * Holds an id, a nullable after, and take and limit, which default to 30 and 4.
 */
package com.zenribex.showings.listings.reporting.backend

import java.util.UUID

data class ActivityLogRequest(
    val id: UUID,
    val take: Int = 30,
    val limit: Int = 4,
    val after: String?
)
