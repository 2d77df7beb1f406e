/*
 * Loads one neighborhood's page data through NeighborhoodUseCase and exposes it as a single State,
 * both as a StateFlow and as LiveData. On construction it reads an area from the saved state and
 * fetches that area's detail. It then fetches listings, schools, market stats, nearby areas and
 * quick searches one after another, and writes them into State in one copy. One-shot Effects go
 * through a channel, which is also offered to LiveData wrapped in Event. The skip counters and
 * take set the paging window for schools and listings, and performAction runs each Action in a
 * coroutine in viewModelScope.
 */
package com.zenribex.neighborhood

import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.core.activity.Lce
import com.zenribex.core.event.Event
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.ListingMapMarkerInfo
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.neighborhood.model.AllListings
import com.zenribex.neighborhood.model.MarketStatViewState
import com.zenribex.neighborhood.model.MoreNeighborhoodAreaState
import com.zenribex.neighborhood.model.NeighborhoodQuickSearches
import com.zenribex.neighborhood.model.NeighborhoodViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.api.model.HsListingMapDot
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

private const val INITIAL_SKIP = 0
/**
 * Default page size for schools and listings, copied into take.
 */
private const val TAKE = 5
/**
 * Default distance passed to getMoreNeighborhood.
 */
private const val DISTANCE = 5

class NeighborhoodViewModel @Inject constructor(
    val useCase: NeighborhoodUseCase,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction from the "neighborhood_area" key; when it is null, init loads
     * nothing and every State section stays Lce.Loading.
     */
    private val areaDetails: HSAreaItem? = savedStateHandle["neighborhood_area"]

    /**
     * Every section starts as Lce.Loading, and init replaces them with Content in one write; in
     * the not-found branch neighborhoodViewState is not set and stays Loading.
     */
    @Stable
    data class State(
        val allListings: Lce<AllListings> = Lce.Loading,
        val neighborhoodViewState: Lce<NeighborhoodViewState> = Lce.Loading,
        val marketStatDetails: Lce<MarketStatViewState?> = Lce.Loading,
        val neighborhoodSchools: Lce<List<HsSchoolItem>> = Lce.Loading,
        val quickSearches: Lce<NeighborhoodQuickSearches?> = Lce.Loading,
        val moreNeighborhoodAreaState: Lce<MoreNeighborhoodAreaState?> = Lce.Loading,
        val viewMoreSaleListing: Boolean = true,
        val viewMoreRentListing: Boolean = true,
        val viewMoreSchools: Boolean = true,
        val showEmptyState: Boolean = false,
        val neighborHoodName: String = "",
    )

    /**
     * Only this class writes _state; state is a read-only view of the same flow, so observers
     * always see the latest full copy.
     */
    internal val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * LiveData mirror of state for observers outside Compose; it collects the flow only while it
     * has active observers.
     */
    val liveDataState = state.asLiveData()

    /**
     * Default rendezvous channel: send suspends until a collector receives, and each Effect is
     * delivered to exactly one collector.
     */
    internal val _effects = Channel<Effect>()
    val effects: Flow<Effect>
        get() = _effects.receiveAsFlow()

    internal val _liveDataEffects = MutableLiveData<Event<Effect>>()
    /**
     * Built from the same channel-backed flow, so each effect reaches either this LiveData or
     * another effects collector, not both.
     */
    val liveDataEffects = effects.map { Event(it) }.asLiveData()

    /**
     * Paging offsets per section; resetSkips zeroes them, and the get methods read them unless
     * resetSkip is true.
     */
    internal var forSaleSkip = 0
    internal var forRentSkip = 0
    internal var schoolsSkip = 0
    /**
     * Page size shared by schools, sale and rent requests.
     */
    internal var take = TAKE

    /**
     * Returns at once; the action runs in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    fun performAction(action: Action) {
        viewModelScope.launch { performActionOn(action) }
    }

    /**
     * Called first in init so that paging starts at offset 0.
     */
    internal fun resetSkips() {
        forSaleSkip = 0
        forRentSkip = 0
        schoolsSkip = 0
    }
    suspend fun getNeighborhoodDetail(areaId: Int): HSAreaItem? = useCase.getNeighborhoodDetail(areaId)

    internal suspend fun getMoreNeighborhood(areaId: Int, distance: Int = DISTANCE): MoreNeighborhoodAreaState? {
        // Nearby areas are always requested as the first 16 from offset 0, within distance, which
        // defaults to DISTANCE.
        return useCase.getNearByArea(areaID = areaId, take = 16, skip = 0, distance = distance)
    }

    suspend fun getMarketStats(areaId: Int): MarketStatViewState? {
        return useCase.getMarketStats(areaId)
    }

    suspend fun getNeighborhoodSearches(areaId: Int): NeighborhoodQuickSearches? {
        return useCase.getNeighborhoodSearches(areaId)
    }
    suspend fun getMapData(criteria: SearchCriteria): ListingMapMarkerInfo? {
        return useCase.getBoundingBoxListings(criteria)
    }

    // The skip counters are only read here; callers advance them before loading the next page.
    suspend fun getSchools(areaId: Int, resetSkip: Boolean = false): List<HsSchoolItem> {
        // resetSkip forces offset 0 without changing schoolsSkip; a null result from the use case
        // becomes an empty list, so callers never get null.
        val skip = if (resetSkip) 0 else schoolsSkip
        return useCase.getSchoolByArea(areaID = areaId, take = take, skip = skip) ?: listOf()
    }

    suspend fun getForSaleListings(areaId: Int, resetSkip: Boolean = false): List<HsPropertyAddressItem>? {
        // Paging works as in getSchools, but a null result is passed on to the caller unchanged.
        val skip = if (resetSkip) 0 else forSaleSkip
        return useCase.getMostRecentListings(
            areaID = areaId,
            take = take,
            skip = skip,
            transactionType = HsTransactionTypeEnum.ForSale,
        )
    }

    suspend fun getForRentListings(areaId: Int, resetSkip: Boolean = false): List<HsPropertyAddressItem>? {
        val skip = if (resetSkip) 0 else forRentSkip
        return useCase.getMostRecentListings(
            areaID = areaId,
            take = take,
            skip = skip,
            transactionType = HsTransactionTypeEnum.ForRent,
        )
    }

    /**
     * Fetches the first page of sale listings and then of rent listings in sequence, converting
     * each item with delegate(); a null page becomes an empty list, so AllListings never holds
     * null.
     */
    suspend fun getListings(areaId: Int): AllListings {
        return AllListings(
            getForSaleListings(areaId, true)?.map { it.delegate() }
                ?: listOf(),
            getForRentListings(areaId, true)?.map { it.delegate() }
                ?: listOf(),
        )
    }

    init {
        resetSkips()
        // If the saved area or its areaId is null, no coroutine starts; otherwise the id is
        // converted with toInt().
        areaDetails?.areaId?.toInt()?.let { initialAreaId ->
            viewModelScope.launch {
                // The detail is fetched again by id, and the loads below use the returned area's
                // id. The five calls run one after another in this coroutine, so State changes
                // only once all of them have returned.
                getNeighborhoodDetail(initialAreaId)?.let { areas ->
                    val allListings = getListings(areaId = areas.areaId.toInt())
                    val neighborSchool = getSchools(areas.areaId.toInt(), true)
                    val marketStates = getMarketStats(areas.areaId.toInt())
                    val moreNeighborhood = getMoreNeighborhood(areas.areaId.toInt())
                    val quickSearches = getNeighborhoodSearches(areas.areaId.toInt())

                    // showEmptyState needs every section empty, and a null market, nearby or
                    // quick-search result counts as not empty: empty listings and schools with
                    // marketStates null still leave it false.
                    _state.value = _state.value.copy(
                        allListings = Lce.Content(allListings),
                        neighborhoodViewState = Lce.Content(NeighborhoodViewState(neighborhoodDetail = areas)),
                        marketStatDetails = Lce.Content(marketStates),
                        neighborhoodSchools = Lce.Content(neighborSchool),
                        quickSearches = Lce.Content(quickSearches),
                        moreNeighborhoodAreaState = Lce.Content(moreNeighborhood),
                        showEmptyState = allListings.saleListings.isEmpty() && allListings.rentListings.isEmpty() &&
                            neighborSchool.isEmpty() && marketStates?.statList?.isEmpty() == true &&
                            moreNeighborhood?.imageNeighborhoodList?.isEmpty() == true && quickSearches?.primarySearches?.isEmpty() == true,
                        neighborHoodName = areas.shortName,
                    )
                } ?: run {
                    // When no detail is found, sections become empty Content and showEmptyState is
                    // true, while neighborhoodViewState stays Loading and neighborHoodName stays
                    // empty.
                    _state.value = _state.value.copy(
                        allListings = Lce.Content(AllListings(listOf(), listOf())),
                        marketStatDetails = Lce.Content(null),
                        neighborhoodSchools = Lce.Content(listOf()),
                        quickSearches = Lce.Content(null),
                        moreNeighborhoodAreaState = Lce.Content(null),
                        showEmptyState = true,
                    )
                }
            }
        }
    }

    /**
     * One-shot UI commands delivered through _effects; OpenMapView shows the listing placard by
     * default and has no polygon unless one is given.
     */
    @Stable
    sealed class Effect {
        data class OpenMapView(val mapDots: ArrayList<HsListingMapDot>, val title: String, val items: ArrayList<HsPropertyAddressItem>, val showListingPlacard: Boolean = true, val polygon: String? = null) : Effect()

        data class NavigateToListing(val propertyDetail: PropertyAddressItemDelegate) : Effect()

        @Stable
        object ListingsUnavailableToast : Effect()

        @Stable
        object ScrollToTop : Effect()

        @Stable
        object NavigateToNeighborhood : Effect()

        @Stable
        object HideNeighborhoodView : Effect()
    }

    /**
     * Inputs passed to performAction; object cases carry no data, while data cases carry the
     * clicked listing, saved search or area.
     */
    @Stable
    sealed class Action {
        @Stable
        object LoadMoreSchools : Action()

        @Stable
        object LoadMoreForSaleListings : Action()

        @Stable
        object LoadMoreForRentListings : Action()

        @Stable
        object ReadMoreClicked : Action()

        @Stable
        object ExploreButtonClicked : Action()

        data class ListingClicked(val propertyDetail: PropertyAddressItemDelegate) : Action()

        data class FavoriteClicked(val propertyDetail: PropertyAddressItemDelegate) : Action()

        data class SearchCriteriaClicked(val search: HsSavedSearch) : Action()

        data class NeighborHoodClicked(val areaDetail: HSAreaItem) : Action()
    }
}
