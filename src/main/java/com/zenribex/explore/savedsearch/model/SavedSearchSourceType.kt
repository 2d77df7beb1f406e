package com.zenribex.explore.savedsearch.model

import com.zenribex.analytics.core.AnalyticsSourceType

enum class SavedSearchSourceType(private val source: String) : AnalyticsSourceType {
    Map("map"),
    MySavedSearches("saved search menu"),
    Push("saved-search-alert-push");

    override fun getSource(): String = source
}
