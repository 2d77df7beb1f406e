/*
 * Handles user actions from the neighborhood screen by reading the view model's shared `_state`,
 * calling suspending loaders such as getListings, getSchools and getNeighborhoodDetail, and
 * writing a copied state back. Navigation and toasts go out through `_effects`, except one branch
 * that posts to `_liveDataEffects`. The paging branches keep their offsets in forRentSkip,
 * forSaleSkip and schoolsSkip, which must stay in step with what the lists display.
 */
package com.zenribex.neighborhood

import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.contentOrNull
import com.zenribex.core.event.Event
import com.zenribex.neighborhood.model.NeighborhoodViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.api.model.HsListingMapDot

/**
 * Dispatches one action; because the function suspends, it waits for each loader in turn, and each
 * state write lands only after the awaited calls return.
 */
@Suppress("ComplexMethod")
internal suspend fun NeighborhoodViewModel.performActionOn(action: NeighborhoodViewModel.Action) {
    when (action) {
        is NeighborhoodViewModel.Action.ExploreButtonClicked -> {
            // Unlike the other navigation branches, this one posts an Event to the LiveData
            // effects stream instead of sending on `_effects`.
            _liveDataEffects.postValue(Event(NeighborhoodViewModel.Effect.NavigateToNeighborhood))
        }

        is NeighborhoodViewModel.Action.ReadMoreClicked -> {
            // When the neighborhood state is not loaded as content, the click is ignored;
            // otherwise viewLessDescription flips, for example from true to false.
            val state = _state.value.neighborhoodViewState.contentOrNull()
            state?.let {
                _state.value =
                    _state.value.copy(neighborhoodViewState = Lce.Content(it.copy(viewLessDescription = !it.viewLessDescription)))
            }
        }

        NeighborhoodViewModel.Action.LoadMoreForRentListings -> {
            // The cast throws unless listings are already Content, so this action is only valid
            // after a load has finished.
            val allListings = (state.value.allListings as Lce.Content).data
            // The skip advances by take before the branch is chosen; the collapse branch then
            // overwrites it with 0.
            forRentSkip += take
            // True means the next page should be fetched; false means the list is fully expanded
            // and this click collapses it.
            if (_state.value.viewMoreRentListing) {
                val neighborhoodViewState =
                    state.value.neighborhoodViewState.contentOrNull() ?: return
                val neighborhoodDetail = neighborhoodViewState.neighborhoodDetail ?: return
                // Inside this branch viewMoreRentListing is true, so resetSkip is always false and
                // the loader works from the advanced forRentSkip.
                val newRentListings =
                    getForRentListings(
                        areaId = neighborhoodDetail.areaId.toInt(),
                        resetSkip = !_state.value.viewMoreRentListing,
                    )?.map { it.delegate() }.orEmpty()
                // The flag stays true only when a full page of exactly 5 items comes back; for
                // example, 3 new items set it false, which turns the next click into a collapse.
                _state.value = _state.value.copy(
                    allListings = Lce.Content(allListings.copy(rentListings = allListings.rentListings + newRentListings)),
                    viewMoreRentListing = newRentListings.isNotEmpty() && newRentListings.size == 5,
                )
            } else {
                // Collapsing returns to the first page: the skip goes to 0 and the list is cut to
                // its first 5 items, so the next expand starts again from take.
                forRentSkip = 0
                _state.value = _state.value.copy(
                    allListings = Lce.Content(allListings.copy(rentListings = allListings.rentListings.take(5))),
                    viewMoreRentListing = true,
                )
            }
        }

        // This branch uses the same paging scheme as rent listings, applied to saleListings,
        // forSaleSkip and viewMoreSaleListing.
        NeighborhoodViewModel.Action.LoadMoreForSaleListings -> {
            val allListings = (state.value.allListings as Lce.Content).data
            forSaleSkip += take
            if (_state.value.viewMoreSaleListing) {
                val neighborhoodViewState =
                    state.value.neighborhoodViewState.contentOrNull() ?: return
                val neighborhoodDetail = neighborhoodViewState.neighborhoodDetail ?: return
                val saleListings =
                    getForSaleListings(
                        areaId = neighborhoodDetail.areaId.toInt(),
                        resetSkip = !_state.value.viewMoreSaleListing,
                    )?.map { it.delegate() }.orEmpty()
                _state.value = _state.value.copy(
                    allListings = Lce.Content(allListings.copy(saleListings = allListings.saleListings + saleListings)),
                    viewMoreSaleListing = saleListings.isNotEmpty() && saleListings.size == 5,
                )
            } else {
                forSaleSkip = 0
                _state.value = _state.value.copy(
                    allListings = Lce.Content(allListings.copy(saleListings = allListings.saleListings.take(5))),
                    viewMoreSaleListing = true,
                )
            }
        }

        // This branch follows the same scheme for schools, except that the school list itself is
        // the Content payload and no delegate mapping is applied.
        NeighborhoodViewModel.Action.LoadMoreSchools -> {
            val schoolList = (_state.value.neighborhoodSchools as Lce.Content).data
            schoolsSkip += take
            if (_state.value.viewMoreSchools) {
                val neighborhoodViewState =
                    state.value.neighborhoodViewState.contentOrNull() ?: return
                val neighborhoodDetail = neighborhoodViewState.neighborhoodDetail ?: return
                val schools = getSchools(
                    areaId = neighborhoodDetail.areaId.toInt(),
                    resetSkip = !_state.value.viewMoreSchools,
                )
                _state.value = _state.value.copy(
                    neighborhoodSchools = Lce.Content(schoolList + schools),
                    viewMoreSchools = schools.isNotEmpty() && schools.size == 5,
                )
            } else {
                schoolsSkip = 0
                _state.value = _state.value.copy(
                    neighborhoodSchools = Lce.Content(schoolList.take(5)),
                    viewMoreSchools = true,
                )
            }
        }

        is NeighborhoodViewModel.Action.NeighborHoodClicked -> {
            // previousState is kept so that a failed detail fetch can roll back the Loading
            // placeholders.
            val previousState = _state.value
            // neighborhoodViewState and quickSearches are not set to Loading, so the current
            // header stays visible while the new area loads.
            _state.value = _state.value.copy(
                allListings = Lce.Loading,
                marketStatDetails = Lce.Loading,
                neighborhoodSchools = Lce.Loading,
                moreNeighborhoodAreaState = Lce.Loading,
            )
            val newNeighborhoodDetail =
                getNeighborhoodDetail(action.areaDetail.areaId.toInt())

            newNeighborhoodDetail?.let {
                // Offsets are reset before the fresh loads so paging for the new area starts at
                // zero; schools also pass resetSkip = true.
                resetSkips()
                // The five section loads run one after another, not in parallel.
                val allListings = getListings(areaId = it.areaId.toInt())
                val schools = getSchools(areaId = it.areaId.toInt(), resetSkip = true)
                val currentMarketStat = getMarketStats(areaId = it.areaId.toInt())
                val moreNeighborhood = getMoreNeighborhood(areaId = it.areaId.toInt())
                val quickSearches = getNeighborhoodSearches(areaId = it.areaId.toInt())
                // showEmptyState compares with `== true`, so a null market stat, neighborhood list
                // or search result counts as not empty and keeps the flag false.
                _state.value = _state.value.copy(
                    neighborhoodViewState = Lce.Content(
                        NeighborhoodViewState(neighborhoodDetail = newNeighborhoodDetail),
                    ),
                    allListings = Lce.Content(allListings),
                    marketStatDetails = Lce.Content(currentMarketStat),
                    neighborhoodSchools = Lce.Content(schools),
                    quickSearches = Lce.Content(quickSearches),
                    moreNeighborhoodAreaState = Lce.Content(moreNeighborhood),
                    // Empty only when every section loaded and has nothing to show
                    showEmptyState = allListings.rentListings.isEmpty() &&
                            allListings.saleListings.isEmpty() &&
                            schools.isEmpty() &&
                            currentMarketStat?.statList?.isEmpty() == true &&
                            moreNeighborhood?.imageNeighborhoodList?.isEmpty() == true &&
                            quickSearches?.primarySearches?.isEmpty() == true,
                    neighborHoodName = newNeighborhoodDetail.shortName,
                )
            }
            // When no detail came back, the snapshot is restored, so the Loading placeholders are
            // discarded.
            if (newNeighborhoodDetail == null) _state.value = previousState
            // ScrollToTop is sent whether the load succeeded or was rolled back.
            _effects.send(NeighborhoodViewModel.Effect.ScrollToTop)
        }

        is NeighborhoodViewModel.Action.ListingClicked -> {
            _effects.send(NeighborhoodViewModel.Effect.NavigateToListing(action.propertyDetail))
        }

        is NeighborhoodViewModel.Action.FavoriteClicked -> {
            // A loaded detail is required, and the later cast throws if listings are not Content.
            val neighborhoodViewState = state.value.neighborhoodViewState.contentOrNull() ?: return
            val neighborhoodDetail = neighborhoodViewState.neighborhoodDetail ?: return
            val areaId = neighborhoodDetail.areaId.toInt()
            val allListings = (state.value.allListings as Lce.Content).data
            // isFavoritedByMe picks the direction: true unfavorites and false favorites. A null
            // result from useCase returns early and leaves the listings unchanged.
            if (action.propertyDetail.isFavoritedByMe) {
                useCase.unfavoriteListing(action.propertyDetail) ?: return
                // Instead of patching the one item, the listings for the area are reloaded via
                // getListings, so the shown favorite flag comes from the reloaded data.
                _state.value = _state.value.copy(
                    allListings = Lce.Content(getListings(areaId = areaId)),
                )
            } else {
                useCase.favoriteListing(action.propertyDetail) ?: return
                _state.value =
                    _state.value.copy(
                        allListings = Lce.Content(
                            getListings(
                                areaId = areaId,
                            ),
                        ),
                    )
            }
        }

        is NeighborhoodViewModel.Action.SearchCriteriaClicked -> {
            // A search without criteria does nothing, and missing map data or listings also return
            // silently, with no toast.
            action.search.criteria?.let { criteria ->
                val mapData =
                    getMapData(criteria) ?: return
                val searchResults = mapData.listings ?: return
                // Only an empty result list shows ListingsUnavailableToast.
                if (searchResults.isEmpty()) {
                    _effects.send(NeighborhoodViewModel.Effect.ListingsUnavailableToast)
                } else {
                    val listings = searchResults.map { listing ->
                        HsListingMapDot.fromPropertyAddressItem(listing).apply {
                            role = 1
                        }
                    }
                    // The effect carries the map dots, the search name, the raw results, true, and
                    // the current area polygon, which is null when no detail is loaded.
                    _effects.send(
                        NeighborhoodViewModel.Effect.OpenMapView(ArrayList(listings), action.search.name,
                            searchResults as ArrayList<HsPropertyAddressItem>,
                            true,
                            state.value.neighborhoodViewState.contentOrNull()?.neighborhoodDetail?.polygon,
                        ),
                    )
                }
            }
        }
    }
}
