/*
 * Builds the neighborhood screen's lazy list from the view model state each time it is invoked
 * with a LazyListScope. The first item holds the profile and market stats. When showEmptyState is
 * set, only an empty-state item follows it. Otherwise it adds a listings loading/error item, then
 * sections for sale and rent listings, quick searches, schools and neighborhood areas. Each of
 * these sections is added only when contentOrNull gives loaded content. Clicks are handed to the
 * view model or activity through the item classes.
 */
package com.zenribex.neighborhood

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.zenribex.core.activity.LceSection
import com.zenribex.core.activity.contentOrNull
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.neighborhood.ui.MoreSearchSection

/**
 * Content of the neighborhood screen's lazy column
 */
internal class NeighborhoodScreenContent(private val state: androidx.compose.runtime.State<NeighborhoodViewModel.State>,
                                         private val viewModel: NeighborhoodViewModel,
                                         private val activity: NeighborhoodActivity,
                                         private val defaultTake: Int)
    : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Profile and market stats share one lazy item, so they scroll and recompose as a single
        // entry ahead of either branch below.
        scope.item { ProfileSectionItem(state, viewModel).content(this); MarketStatItem(state).content(this) }
        if (state.value.showEmptyState) {
            // In the empty state nothing else is added; the listing, search, school and area
            // sections are all skipped.
            scope.item(content = EmptyStateItem(activity, state).content)
        } else {
            // This item passes the loading indicator and empty/error content for allListings with
            // an empty content block, so the listings themselves come from the items added below.
            scope.item { LceSection(state.value.allListings, `ComposableSingletons$NeighborhoodActivityKt`.loadingIndicator, `ComposableSingletons$NeighborhoodActivityKt`.emptyErrorContent) {} }
            // Sale listings section
            state.value.allListings.contentOrNull()?.let { listings ->
                if (listings.saleListings.isNotEmpty()) {
                    scope.item(content = `ComposableSingletons$NeighborhoodActivityKt`.homesForSaleHeader)
                    // IndexedItemKey maps index i to UnusedContentType(saleListings[i]) for the
                    // content type, and key = null leaves items keyed by position.
                    scope.items(
                            count = listings.saleListings.size,
                            key = null,
                            contentType = IndexedItemKey(UnusedContentType, listings.saleListings),
                            itemContent = { i -> PlacardItem(listings.saleListings, viewModel)(this, i, currentComposer, 0) }
                    )
                    // Show View More for sale listings
                    if (listings.saleListings.size >= defaultTake) {
                        // The view-more item needs at least defaultTake entries: with defaultTake
                        // 5, five sale listings show it and four do not.
                        scope.item(content = ForSaleListingsItem(activity, viewModel, state).content)
                    }
                }
            }
            // Rent listings section
            state.value.allListings.contentOrNull()?.let { listings ->
                if (listings.rentListings.isNotEmpty()) {
                    scope.item(content = `ComposableSingletons$NeighborhoodActivityKt`.homesForRentHeader)
                    // Rent rows use PropertyAddressItemContent, called with only the scope and
                    // index, unlike the sale placards, which also receive currentComposer.
                    scope.items(
                            count = listings.rentListings.size,
                            key = null,
                            contentType = IndexedItemKey(UnusedContentTypeAlt, listings.rentListings),
                            itemContent = { i -> PropertyAddressItemContent(listings.rentListings, viewModel)(this, i) }
                    )
                    // Show View More for rent listings
                    if (listings.rentListings.size >= defaultTake) {
                        scope.item(content = RentListingsItem(activity, viewModel, state).content)
                    }
                }
            }
            // More searches section
            state.value.quickSearches.contentOrNull()?.let { searches ->
                val searchClick = SearchCriteriaSelected(viewModel)
                // Primary searches
                scope.item { QuickSearchesHeader(state)(this) }
                // Unlike the listing sections there is no emptiness check here, so both search
                // headers are added even when a search list is empty.
                scope.items(
                        count = searches.primarySearches.size,
                        key = null,
                        contentType = IndexedItemKey(UnusedContentType, searches.primarySearches),
                        itemContent = { i -> QuickSearchItem(searches.primarySearches, viewModel)(this, i, currentComposer, 0) }
                )
                // Secondary searches
                scope.item { MoreSearchesHeader(state)(this) }
                // chunked(2) pairs searches into rows: five searches give three rows sized 2, 2
                // and 1, so the last row may hold a single search.
                val rows: List<List<HsSavedSearch>> = searches.secondarySearches.chunked(2)
                // The content type lambda returns null for every row.
                scope.items(rows.size, null, { null }) { i ->
                    val row: List<HsSavedSearch> = rows[i]
                    MoreSearchSection(row, searchClick)
                }
            }
            // Neighborhood schools section
            state.value.neighborhoodSchools.contentOrNull()?.let { schools ->
                if (schools.isNotEmpty()) {
                    // SchoolsSection receives the whole state and the activity rather than the
                    // schools list; the emptiness check only decides whether the item is added.
                    scope.item { SchoolsSection(state, activity)(this) }
                }
            }
            // Neighborhood areas sections
            state.value.moreNeighborhoodAreaState.contentOrNull()?.let { neighborhoodAreas ->
                // Image neighborhoods
                if (neighborhoodAreas.imageNeighborhoodList.isNotEmpty()) {
                    // The header is gated on imageNeighborhoodList, and the popular rows below are
                    // gated separately, so either can appear without the other.
                    scope.item { PopularNeighborhoodHeader(neighborhoodAreas, viewModel)(this) }
                }
                // Popular neighborhoods
                if (neighborhoodAreas.popularNeighborhoodList.isNotEmpty()) {
                    // Same pairing as the secondary searches: an odd count leaves one area alone
                    // in the final row.
                    val rows: List<List<HSAreaItem>> = neighborhoodAreas.popularNeighborhoodList.chunked(2)
                    scope.items(
                            count = rows.size,
                            key = null,
                            contentType = IndexedItemKey(UnusedContentTypeAlt, rows),
                            itemContent = { i -> AreaRowItem(rows, viewModel)(this, i, currentComposer, 0) }
                    )
                }
            }
        }
    }
}
