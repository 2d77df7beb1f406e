/*
 * Holds a 90-day view count and the latest viewers' photo strings.
 */
package com.zenribex.profile.frontend.models

data class EntityViewAnalyticsSummary(val viewsPast90Days: Int, val lastViewerPhotos: List<String>)
