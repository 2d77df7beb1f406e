package com.zenribex.neighborhood

import androidx.compose.foundation.lazy.LazyListScope
import com.zenribex.core.activity.contentOrNull
import com.zenribex.neighborhood.model.MoreNeighborhoodAreaState
import com.zenribex.neighborhood.model.NeighborhoodQuickSearches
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
        scope.item { ScreenTopSection(state, viewModel) }
        if (state.value.showEmptyState) {
            scope.item { EmptyStateSection(activity, state) }
        } else {
            scope.item { LoadingSection(state) }
            // Sale listings section
            state.value.allListings.contentOrNull()?.let { listings ->
                if (listings.saleListings.isNotEmpty()) {
                    scope.item { SaleTitle() }
                    scope.items(
                            count = listings.saleListings.size,
                            key = null,
                            contentType = IndexedItemKey(SaleItemKey, listings.saleListings),
                            itemContent = SaleItemContent(listings.saleListings, viewModel)
                    )
                    // Show View More for sale listings
                    if (listings.saleListings.size >= defaultTake) {
                        scope.item {
                            SaleViewMore(activity, viewModel, state)
                        }
                    }
                }
            }
            // Rent listings section
            state.value.allListings.contentOrNull()?.let { listings ->
                if (listings.rentListings.isNotEmpty()) {
                    scope.item { RentTitle() }
                    scope.items(
                            count = listings.rentListings.size,
                            key = null,
                            contentType = IndexedItemKey(RentItemKey, listings.rentListings),
                            itemContent = RentItemContent(listings.rentListings, viewModel)
                    )
                    // Show View More for rent listings
                    if (listings.rentListings.size >= defaultTake) {
                        scope.item {
                            RentViewMore(activity, viewModel, state)
                        }
                    }
                }
            }
            // More searches section
            state.value.quickSearches.contentOrNull()?.let { searches ->
                val searchClick = MoreSearchClick(viewModel)
                // Primary searches
                scope.item { PrimarySearchesHeader(state) }
                scope.items(
                        count = searches.primarySearches.size,
                        key = null,
                        contentType = IndexedItemKey(PrimaryItemKey, searches.primarySearches),
                        itemContent = PrimaryItemContent(searches.primarySearches, viewModel)
                )
                // Secondary searches
                scope.item { SecondarySearchesHeader(state) }
                val rows: List<List<NeighborhoodQuickSearches.QuickSearchItem>> = searches.secondarySearches.windowed(2, 2)
                scope.items(rows.size, null, { null }) { i ->
                    val row: List<NeighborhoodQuickSearches.QuickSearchItem> = rows[i]
                    MoreSearchSection(row, searchClick)
                }
            }
            // Neighborhood schools section
            state.value.neighborhoodSchools.contentOrNull()?.let { schools ->
                if (schools.isNotEmpty()) {
                    scope.item { SchoolsSection(state, activity) }
                }
            }
            // Neighborhood areas sections
            state.value.moreNeighborhoodAreaState.contentOrNull()?.let { neighborhoodAreas ->
                // Image neighborhoods
                if (neighborhoodAreas.imageNeighborhoodList.isNotEmpty()) {
                    scope.item { ImageNeighborhoodsSection(neighborhoodAreas, viewModel) }
                }
                // Popular neighborhoods
                if (neighborhoodAreas.popularNeighborhoodList.isNotEmpty()) {
                    val rows: List<List<MoreNeighborhoodAreaState.PopularNeighborhoodItem>> = neighborhoodAreas.popularNeighborhoodList.chunked(2)
                    scope.items(
                            count = rows.size,
                            key = null,
                            contentType = IndexedItemKey(PopularItemKey, rows),
                            itemContent = PopularItemContent(rows, viewModel)
                    )
                }
            }
        }
    }
}
