package com.zenribex.explore.filter.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.core.event.Event
import com.zenribex.explore.filter.fragment.view.FilterRowData
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.network.iplocation.IpLocationRepository
import com.zenribex.user.UserManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FilterSelectionViewModel(
    private val userManager: UserManager,
    private val mainDispatcher: CoroutineDispatcher,
    private val ipLocationRepository: IpLocationRepository
) : ViewModel() {

    private var isInitialized = false

    // Ip location fetch
    private var defaultLocation: HsBoundingBox? = null
    private fun setDefaultLocation(boundingBox: HsBoundingBox?) {
        defaultLocation = boundingBox
        // apply the default location to the search criteria
        if (boundingBox != null && currentSearchCriteria.boundingBox == DEFAULT_MAP_BOUNDS) {
            searchCriteria.value = searchCriteria.value?.copy(boundingBox = boundingBox)
        }
    }

    private val searchCriteria = MutableLiveData<SearchCriteria>()
    private val currentSearchCriteria: SearchCriteria
        get() = searchCriteria.value ?: run {
            SearchCriteria.buildDefault(
                listingStatus = if (searchModeType.value == MapSearchMode.FOR_RENT) {
                    2
                } else {
                    1
                },
                userManager = userManager,
                initialBoundingBox = defaultLocation
            )
        }
    private val allHomesFilter = MutableLiveData<AllHomesFilter>()
    private val currentAllHomesFilter: AllHomesFilter
        get() = allHomesFilter.value ?: AllHomesFilter()

    private var lastKnownSalePrice: RangeFilter<Int>? = null
    private var lastKnownRentPrice: RangeFilter<Int>? = null
    /**
     * Whether or not we have informed the user that we don't have rental data.
     */
    var informedNoRentals = false
    lateinit var areaName: String
    var isNyc = false
    var hasMLSRentals = false

    val canShowRentals: Boolean
        get() = searchModeType.value != MapSearchMode.FOR_RENT || hasMLSRentals || informedNoRentals

    val dynamicFilters = mutableListOf<HsDynamicFilter>()
    private val transitLineLabelsIds: Map<String, Int>
        get() {
            val dynamicFilter =
                dynamicFilters.firstOrNull { it.type == HsDynamicFilter.Type.TransitLines } as HsDynamicFilter.HsTransitLinesFilter?
            return dynamicFilter?.transitLines?.associate { it.text to it.id } ?: emptyMap()
        }

    // MARK user interface
    private val _searchModeType = MutableLiveData<MapSearchMode>()
    val searchModeType: LiveData<MapSearchMode> get() = _searchModeType

    val searchCriteriaFiltersRows: LiveData<List<FilterRowData<*>>> = MutableLiveData()
    val allHomesFiltersBasicRows: LiveData<List<FilterRowData<*>>> = MutableLiveData()
    val allHomesFiltersExtraRows: LiveData<List<FilterRowData<*>>> = MutableLiveData()

    private val _disabledFields = MutableLiveData<Set<DisableFieldModel>>()
    fun getDisabledFieldsForType(type: FilterSelection.ModelType): LiveData<List<DisableFieldModel>> =
        Transformations.map(_disabledFields) { it.filter { m -> m.type == type } }

    private val _showOptionsForFilterEvent = MutableLiveData<Event<MapFilter>>()
    val showOptionsForFilterEvent: LiveData<Event<MapFilter>> get() = _showOptionsForFilterEvent

    private val _showExtraFilters = MutableLiveData<Boolean>()
    val showExtraFilters: LiveData<Boolean> get() = _showExtraFilters

    private val _applySearchCriteria = MutableLiveData<Event<ApplySearch>>()
    val applySearchCriteria: LiveData<Event<ApplySearch>> get() = _applySearchCriteria

    fun initialize(initialSearchCriteria: SearchCriteria, initialAllHomesFilter: AllHomesFilter) {
        if (isInitialized) return

        this.isInitialized = true
        this.searchCriteria.value = initialSearchCriteria
        this.allHomesFilter.value = initialAllHomesFilter

        initializeSearchCriteriaFilters(initialSearchCriteria)
        initializeAllHomesFilters(initialAllHomesFilter)
        initializeDisabledFields(initialSearchCriteria, initialAllHomesFilter)

        _showExtraFilters.value = !initialAllHomesFilter.hasDefaultExtraFilters

        if (initialSearchCriteria.isRental) {
            lastKnownSalePrice = RangeFilter(SearchFilterPriceValues.VAL_PRICE_MIN.first() to SearchFilterPriceValues.VAL_PRICE_MAX.last())
            lastKnownRentPrice = initialSearchCriteria.filters.price
        } else {
            lastKnownSalePrice = initialSearchCriteria.filters.price
            lastKnownRentPrice = RangeFilter(SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() to SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last())
        }

        _searchModeType.value = when (initialSearchCriteria.mode) {
            HsExploreSearchModeEnum.ForRent -> MapSearchMode.FOR_RENT
            HsExploreSearchModeEnum.OffMarket -> MapSearchMode.ALL_HOMES
            else -> MapSearchMode.FOR_SALE
        }
        viewModelScope.launch(mainDispatcher) {
            setDefaultLocation(ipLocationRepository.getBoundingBoxFromIpAddress()?.run {
                HsBoundingBox(
                    longitude = RangeFilter(longitude - 0.018 to longitude + 0.018),
                    latitude = RangeFilter(latitude - 0.021 to latitude + 0.021)
                )
            })
        }
    }

    // MARK common
    private val propertyAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val listingAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val likelihoodToListAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val ownershipTypeAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val poolAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val additionalAllOrNoneSelected = MutableLiveData<Boolean>(false)

    // MARK all homes
    private val allHomesPropertyTypeAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val distressedAllOrNoneSelected = MutableLiveData<Boolean>(false)

    /** ALL HOMES extras **/
    private val listingAmenitiesAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val buildingAmenitiesAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val nearbyTransitAllOrNoneSelected = MutableLiveData<Boolean>(false)


    private fun MutableLiveData<Boolean>.toAllOrNoneStringResId(): LiveData<Int> = Transformations.map(this) { selected ->
        if (selected) com.zenribex.shared_res.R.string.none else com.zenribex.shared_res.R.string.all
    }
    val propertyAllOrNone = propertyAllOrNoneSelected.toAllOrNoneStringResId()
    val allHomesPropertyTypeAllOrNone = allHomesPropertyTypeAllOrNoneSelected.toAllOrNoneStringResId()
    val listingAllOrNone = listingAllOrNoneSelected.toAllOrNoneStringResId()
    val likelihoodToListAllOrNone = likelihoodToListAllOrNoneSelected.toAllOrNoneStringResId()
    val ownershipTypeAllOrNone = ownershipTypeAllOrNoneSelected.toAllOrNoneStringResId()
    val poolAllOrNone = poolAllOrNoneSelected.toAllOrNoneStringResId()
    val additionalAllOrNone = additionalAllOrNoneSelected.toAllOrNoneStringResId()
    val listingAmenitiesAllOrNone = listingAmenitiesAllOrNoneSelected.toAllOrNoneStringResId()
    val buildingAmenitiesAllOrNone = buildingAmenitiesAllOrNoneSelected.toAllOrNoneStringResId()
    val nearbyTransitAllOrNone = nearbyTransitAllOrNoneSelected.toAllOrNoneStringResId()
    val distressedAllOrNone = distressedAllOrNoneSelected.toAllOrNoneStringResId()

    // MARK - adjusted values used for display
    internal lateinit var adjustedPriceValues: List<Int>
    internal lateinit var adjustedPriceDescriptions: List<String>
    internal lateinit var adjustedLoanBalanceValues: List<Int>
    internal lateinit var adjustedLoanBalanceDescriptions: List<String>
    internal lateinit var adjustedHomeEquityValues: List<Int>
    internal lateinit var adjustedHomeEquityDescriptions: List<String>
}
