package com.zenribex.explore.filter.model

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.event.Event
import com.zenribex.explore.filter.fragment.view.SelectionType
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.explore.filter.model.FilterSelection.Toggle
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.explore.model.MapSearchMode.ALL_HOMES
import com.zenribex.explore.model.MapSearchMode.FOR_RENT
import com.zenribex.explore.model.MapSearchMode.FOR_SALE
import timber.log.Timber

class FilterSelectionViewModel: ViewModel() {

    val searchCriteria = MutableLiveData<SearchCriteria>()
    val allHomesFilter = MutableLiveData<AllHomesFilter>()

    val additionalFiltersUpdates = MutableLiveData<List<Toggle>>()
    val allAdditionalSelected = MediatorLiveData<Boolean>()
    val additionalOptionFurnishedSelected = MutableLiveData<Boolean>()

    private val _searchModeType = MutableLiveData<MapSearchMode>()

    val showOptionsForFilterEvent : LiveData<Event<MapFilter>>
        get() = _showOptionsForFilterEvent

    private val _showOptionsForFilterEvent = MutableLiveData<Event<MapFilter>>()

    private val _showExtraFilters = MutableLiveData<Boolean>()

    private val _applySearchCriteria = MutableLiveData<Event<ApplySearch>>()

    lateinit var selectionModels: List<Pair<ModelType, List<FilterSelection<*>>>>

    lateinit var additionalFilters: List<Toggle>

    lateinit var selectionsIntoSearchCriteria: MediatorLiveData<List<SelectionType>>

    private lateinit var activeStatus : List<Toggle>
    private lateinit var contingentStatus : List<Toggle>
    private lateinit var activeSubStatus : List<Toggle>
    private lateinit var pendingSubStatus : List<Toggle>
    private lateinit var primaryTypes : RadioButtonGroupWithLabels<PropertyType>
    private lateinit var priceType : RangeFilter<Int>
    private lateinit var forSaleAccessibility : List<Toggle>
    private lateinit var forSaleHomeDetails : List<Toggle>
    private lateinit var forSaleRealtor : List<Toggle>
    private lateinit var forSaleLot : List<Toggle>
    private lateinit var forSaleOpenHouse : List<Toggle>
    private lateinit var forSaleHoa : List<Toggle>
    private lateinit var forSaleAmenities : MutableList<Toggle>
    private lateinit var forRentAmenities : MutableList<Toggle>
    private lateinit var forSaleApartmentAmenities : MutableList<Toggle>
    private lateinit var yearsOld : RangeSeekFilterModel<Int?>
    private lateinit var bedrooms : RangeFilter<Int>
    private lateinit var bathrooms: RangeFilter<Float>
    private lateinit var squareFeet: RangeSeekFilterModel<Int?>
    private lateinit var soldDuring: DropDownFilter<SoldWithin>

    private lateinit var adjustedPriceValues: List<Int>
    private lateinit var adjustedPriceDescriptions: List<String>

    private lateinit var lastKnownSalePrice : RangeFilter<Int>
    private lateinit var lastKnownRentPrice : RangeFilter<Int>

    private var isNyc : Boolean = false


    fun selectSearchMode(searchMode: MapSearchMode, sharedPrefs: SharedPreferences) {

        val isSingleFamilyOnlySelected = searchMode == FOR_RENT
        val isOnlyFurnishedSelected = isSingleFamilyOnlySelected || isNyc

        val allAdditionalOthers = additionalFilters.filter { !isNyc || it.label != "Furnished" }

        val isSelectAllChecked = allAdditionalOthers.all{ it.isCurrentlyChecked }

        searchCriteria.value = getCurrentSearchCriteria().copy(
                searchMode = when (searchMode) {
                    FOR_SALE -> HsExploreSearchModeEnum.ForSale
                    FOR_RENT -> HsExploreSearchModeEnum.ForRent
                    ALL_HOMES -> HsExploreSearchModeEnum.OffMarket
                }
        ).apply {
            filters = filters.copy(
                    price = if (searchMode == FOR_RENT) lastKnownRentPrice else lastKnownSalePrice,
                    furnished = SimpleYesNoFilter(isOnlyFurnishedSelected && (isSelectAllChecked || (additionalOptionFurnishedSelected.value ?: false))))
            isRental = searchMode == FOR_RENT
            val (newValues, newDescriptions) = getAdjustedPriceValuesDescriptions(filters.price, isRental, preserveValues = true)
            adjustedPriceValues = newValues
            adjustedPriceDescriptions = newDescriptions
        }

        SearchCriteria.storeRental(sharedPrefs, if (searchMode == FOR_RENT) 2 else 1)

        _searchModeType.value = searchMode
        refreshSaleRentPrice()
        togglePriceRentalOptions()

        toggleStatusRentalLabelsAndOptions(
                SearchModeStatusSubSelectionToggleModel(
                        StatusFilterType.ACTIVE,
                        DivergentTargetLogic.provideFor(
                                { asSubFiltersFor(listOf("Contingent / Pending"), StatusFilterType.ACTIVE) },
                                { emptyList<Toggle.Secondary>() }
                        ),
                        emptyList()
                )
        )

        val isAllAdditionalsSelected =
                (isSingleFamilyOnlySelected && isSelectAllChecked) || additionalOptionFurnishedSelected.value == true

        if (additionalOptionFurnishedSelected.value != isAllAdditionalsSelected) {
            additionalOptionFurnishedSelected.value = isAllAdditionalsSelected
        }

        allAdditionalSelected.value = getSelectionModelFromType<Toggle>(ModelType.Additional).all {
            it.isCurrentlyChecked
        }

        additionalFiltersUpdates.value = additionalFilters.filter {
            it.label != "Furnished" || isOnlyFurnishedSelected
        }
    }

    fun searchCriteriaUpdated(selection: SelectionType) {
        when (selection) {
            is SelectionType.Modal -> _showOptionsForFilterEvent.value = Event(selection.type)
            else -> {
                getCurrentSearchCriteria().run {
                    Timber.d("Current Criteria = $this")
                    Timber.d("Selection = $selection")
                    searchCriteria.value = updateWithSelection(this, selection)
                    Timber.d("Updated Criteria = ${searchCriteria.value.toString()}")
                }
            }
        }
    }

    fun allHomesFilterUpdated(selection: SelectionType) {
        when (selection) {
            is SelectionType.Modal -> _showOptionsForFilterEvent.value = Event(selection.type)
            else -> {
                (allHomesFilter.value ?: AllHomesFilter()).run {
                    Timber.d("Current Filter = $this")
                    Timber.d("Selection = $selection")
                    allHomesFilter.value = updateWithSelection(getCurrentAllHomesFilter(), selection)
                    Timber.d("Updated Filter = ${allHomesFilter.value.toString()}")
                }
            }
        }
    }

    fun moreFiltersClicked() {
        _showExtraFilters.value = !(_showExtraFilters.value ?: false)
    }

    fun applySearchClicked(sharedPrefs: SharedPreferences) {
        SearchCriteria.storeRental(sharedPrefs, getCurrentSearchCriteria().filters.transactionType)

        val searchModeType = searchModeType.value ?: FOR_SALE
        searchCriteria.value = getCurrentSearchCriteria().copy(
                searchMode = when (searchModeType) {
                    FOR_SALE -> HsExploreSearchModeEnum.ForSale
                    FOR_RENT -> HsExploreSearchModeEnum.ForRent
                    ALL_HOMES -> HsExploreSearchModeEnum.OffMarket
                }
        ).apply {
            isRental = searchModeType == FOR_RENT
        }

        _applySearchCriteria.value = Event(
                when (searchModeType){
                    FOR_SALE , FOR_RENT -> ApplySearch.NewSearchCriteria(getCurrentSearchCriteria())
                    ALL_HOMES -> ApplySearch.NewOffMarketFilter(allHomesFilter.value ?: AllHomesFilter())
                }
        )
    }

    fun moreFiltersShowing() = _showExtraFilters.value ?: false

}
