/*
 * Holds the summary's properties as Int keys mapped to strings, empty by default.
 */
package com.zenribex.showings.listings.settings.access.summarysection

data class AccessSummarySectionState(
    val propertiesMap: Map<Int, String> = emptyMap()
)
