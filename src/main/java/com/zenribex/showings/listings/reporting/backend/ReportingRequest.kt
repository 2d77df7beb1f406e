/*
 * Holds a showingId with a nullable after and a limit that defaults to null.
 */
package com.zenribex.showings.listings.reporting.backend

import java.util.UUID

data class ReportingRequest(val showingId: UUID, val after: String?, val limit: Int? = null)
