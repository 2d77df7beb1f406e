/*
 * Places a saved-search action can come from, each supplying its analytics source string.
 */
package com.zenribex.explore.savedsearch.model

import com.zenribex.analytics.core.AnalyticsSourceType

enum class SavedSearchSourceType(override val source: String) : AnalyticsSourceType {
    Map("map"),
    MySavedSearches("saved search menu"),
    Push("saved-search-alert-push");

}
