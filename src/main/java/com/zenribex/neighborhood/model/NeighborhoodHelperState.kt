/*
 * Maps area and search models into neighborhood view types: saved searches into quick searches,
 * area stats into market view state, and search results into map marker info.
 */
package com.zenribex.neighborhood.model

import com.zenribex.explore.api.ListingMapMarkerInfo
import com.zenribex.explore.filter.api.HsListingsSearchResult

/**
 * Popular searches become primary and quick searches become secondary.
 */
fun HsAreaSavedSearches.toQuickSearches() = NeighborhoodQuickSearches(
    primarySearches = popularSearches,
    secondarySearches = quickSearches
)

/**
 * The date comes from the device clock when this runs, not from the stats model.
 */
fun HsAreaStatsModel.toMarketViewState() = MarketStatViewState(
    date = getStartOfWeek(),
    headerTitle = areaName,
    footerDetail = toFooterDetail(),
    statList = toMarketStatList()

)

fun HsListingsSearchResult.toListingMapMarkerInfo(): ListingMapMarkerInfo {
    return ListingMapMarkerInfo(
        clusters = clusters,
        listings = listings,
        status = status,
        count = count
        )
}
