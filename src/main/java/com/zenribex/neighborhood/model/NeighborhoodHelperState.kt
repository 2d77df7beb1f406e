package com.zenribex.neighborhood.model

import com.zenribex.explore.api.ListingMapMarkerInfo
import com.zenribex.explore.filter.api.HsListingsSearchResult

fun HsAreaSavedSearches.toQuickSearches() = NeighborhoodQuickSearches(
    primarySearches = popularSearches,
    secondarySearches = quickSearches
)

fun HsAreaStatsModel.toMarketViewState() = MarketStatViewState(
    startOfWeek = getStartOfWeek(),
    areaName = areaName,
    footerDetail = toFooterDetail(),
    marketStatList = toMarketStatList()

)

fun HsListingsSearchResult.toListingMapMarkerInfo(): ListingMapMarkerInfo {
    return ListingMapMarkerInfo(
        clusters = clusters,
        listings = listings,
        status = status,
        count = count
        )
}
