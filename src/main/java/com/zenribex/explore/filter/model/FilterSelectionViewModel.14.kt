package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.user.UserManager

class FilterSelectionViewModel(private val userManager: UserManager) : ViewModel() {

    // region LiveData
    private val searchCriteria = MutableLiveData<SearchCriteria>()
    private val allHomesFilter = MutableLiveData<AllHomesFilter>()
    private val statusesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()
    private val priceUpdates = MutableLiveData<List<FilterSelection<*>>>()
    private val additionalOptionFurnishedSelected = MutableLiveData<Boolean>()
    // endregion

    // region Models
    private val previousStatusSelections = mutableSetOf<StatusFilterType>()
    private lateinit var statuses: List<FilterSelection.Toggle>
    private lateinit var price: List<FilterSelection<*>>
    private val _disabledFields = MutableLiveData<Set<DisableFieldModel>>()
    // endregion

    // region Price Drop Down values
    private var adjustedPriceValues: List<Int> = emptyList()
    private var adjustedPriceDescriptions: List<String> = emptyList()
    private lateinit var lastKnownSalePrice: RangeFilter<Int>
    private lateinit var lastKnownRentPrice: RangeFilter<Int>
    // endregion

    fun <T> makeSubSelection(
        type: FilterSelection.ModelType,
        position: Int,
        subPosition: Int,
        newValueWrapper: FilterSelection.ValueType<T>
    ) {
        updateSubSelection(type, position, subPosition, newValueWrapper.value, fromUser = true)
    }

    fun toggleAll(type: FilterSelection.ModelType): Boolean {
        return when (type) {
            FilterSelection.ModelType.Status,
            FilterSelection.ModelType.Price,
            FilterSelection.ModelType.HomeEquity,
            FilterSelection.ModelType.LoanAge,
            FilterSelection.ModelType.MLSStatus,
            FilterSelection.ModelType.Floors,
            FilterSelection.ModelType.PriceReduction,
            FilterSelection.ModelType.Schools,
            FilterSelection.ModelType.HOAFee,
            FilterSelection.ModelType.Parking,
            FilterSelection.ModelType.Basement,
            FilterSelection.ModelType.HeatingCooling,
            FilterSelection.ModelType.PropertyView,
            FilterSelection.ModelType.KeywordSearch -> {
                throw IllegalArgumentException("This should never happen")
            }
            FilterSelection.ModelType.Listing,
            FilterSelection.ModelType.Property,
            FilterSelection.ModelType.LikelihoodToList,
            FilterSelection.ModelType.Distressed,
            FilterSelection.ModelType.OwnershipType,
            FilterSelection.ModelType.AllHomesPropertyType,
            FilterSelection.ModelType.Pool,
            FilterSelection.ModelType.Additional,
            FilterSelection.ModelType.ListingAmenities,
            FilterSelection.ModelType.BuildingAmenities,
            FilterSelection.ModelType.NearbyTransit -> {
                val models = getSelectionModelFromType<FilterSelection<*>>(type)
                val isAllSelected = getAllSelectedFromType(type)
                val newValue = isAllSelected?.value != true

                models.forEachIndexed { index, _ ->
                    updateSelection(type, position = index, newValue = newValue)
                }

                newValue
            }
        }
    }

    private fun toggleStatusRentalLabelsAndOptions(vararg subOptionToggles: SearchModeStatusSubSelectionToggleModel) {
        val isForRent = searchModeType.value == MapSearchMode.FOR_RENT

        statuses = statuses.map { status ->
            val statusFilterType = StatusFilterType.fromLabel(status.label)
            val toggle = status.toggleLabel(statusFilterType, isForRent)
            subOptionToggles.find { it.status == statusFilterType }?.let {
                val subOptions = if (isForRent) {
                    it.rentSubOptions
                } else {
                    it.saleSubOptions
                }
                (toggle as? FilterSelection.Toggle.PrimaryWithSubOptions)?.copy(
                    subOptions = subOptions
                )
            } ?: toggle
        }

        statusesUpdates.value = statuses
    }

    private fun togglePriceRentalOptions() {
        val price: RangeFilter<Int> = when (searchModeType.value) {
            MapSearchMode.FOR_SALE -> {
                lastKnownSalePrice
            }
            MapSearchMode.FOR_RENT -> {
                lastKnownRentPrice
            }
            MapSearchMode.OFF_MARKET -> {
                getCurrentAllHomesFilter().price
            }
            else -> {
                throw IllegalStateException()
            }
        }

        this.price = this.price.map {
            when(it.label) {
                "Minimum" -> {
                    if (it is FilterSelection.DropDown) {
                        it.copy(
                            items = adjustedPriceDescriptions.dropLast(1)
                        )
                    } else { it }
                }
                "Maximum" -> {
                    if (it is FilterSelection.DropDown) {
                        it.copy(
                            items = adjustedPriceDescriptions.drop(1)
                        )
                    } else { it }
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }

        priceUpdates.value = this.price

        this.price.forEachIndexed { index, selectionItem ->
            val newValue: Any = when(selectionItem.label) {
                "Minimum" -> {
                    if (selectionItem is FilterSelection.DropDown) {
                        adjustedPriceValues.dropLast(1).indexOf(price.minimum)
                    } else {
                        price.minimum?.let {
                            if (adjustedPriceValues.dropLast(1).indexOf(it) == -1) it.toString() else null
                        } ?: ""
                    }
                }
                "Maximum" -> {
                    if (selectionItem is FilterSelection.DropDown) {
                        adjustedPriceValues.drop(1).indexOf(price.maximum)
                    } else {
                        price.maximum?.let {
                            if (adjustedPriceValues.drop(1).indexOf(it) == -1) it.toString() else null
                        } ?: ""
                    }
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }

            updateSelection(FilterSelection.ModelType.Price, index, newValue)
        }
    }

    private inline fun <reified T : FilterSelection<*>> toggleDisabledField(
        type: FilterSelection.ModelType,
        label: String,
        subLabel: String? = null,
        isDisabled: Boolean
    ) {
        val selectionModels = getSelectionModelFromType<FilterSelection<*>>(type)
        val index = selectionModels.indexOfFirst {
            it.label == label && (subLabel != null || it is T)
        }

        val subIndex = if (subLabel != null) {
            (selectionModels[index] as FilterSelection.SubOptionParent).subOptions
                    .indexOfFirst {
                        it.label == subLabel && it is T
                    }
        } else null

        val newDisabledField = DisableFieldModel(type, index, subIndex)

        val currentSet = _disabledFields.value ?: emptySet()

        _disabledFields.value =
            if (isDisabled) currentSet.plus(newDisabledField) else currentSet.minus(newDisabledField)
    }

    // Sets AllHomesFilter to default AllHomesFilter
    // Resets SearchCriteria filters to default
    fun resetAll(@TransactionType transactionType: Int) {
        searchCriteria.value = SearchCriteria.buildDefault(transactionType, userManager).apply {
            rental = searchModeType.value == MapSearchMode.FOR_RENT
            boundingBox = getCurrentSearchCriteria().boundingBox
            places = getCurrentSearchCriteria().places
            visualization = getCurrentSearchCriteria().visualization
            filters = filters.copy(
                    geographies = getCurrentSearchCriteria().filters.geographies,
                    shape = getCurrentSearchCriteria().filters.shape
                )
            mode = when (searchModeType.value) {
                MapSearchMode.FOR_SALE -> HsExploreSearchModeEnum.ForSale
                MapSearchMode.FOR_RENT -> HsExploreSearchModeEnum.ForRent
                MapSearchMode.OFF_MARKET -> HsExploreSearchModeEnum.OffMarket
                null -> HsExploreSearchModeEnum.ForSale
            }
        }

        allHomesFilter.value = AllHomesFilter()

        FilterSelection.ModelType.values().forEach { type ->
            reset(type)
        }

        additionalOptionFurnishedSelected.value = false
        lastKnownSalePrice = RangeFilter(SearchFilterPriceValues.VAL_PRICE_MIN.first() to SearchFilterPriceValues.VAL_PRICE_MAX.last())
        lastKnownRentPrice = RangeFilter(SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() to SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last())
    }

    fun reset(type: FilterSelection.ModelType) {
        if (type == FilterSelection.ModelType.Status) {
            previousStatusSelections.clear()

            statuses.filter { it.default }.forEach {
                StatusFilterType.fromLabel(it.label)?.let { statusFilterType ->
                    previousStatusSelections.add(statusFilterType)
                }
            }
        }

        getSelectionModelFromType<FilterSelection<*>>(type).forEachIndexed { index, item ->
            if (item.data?.value != item.default) {
                updateSelection(type, position = index, newValue = item.default)
            }

            if (item is FilterSelection.SubOptionParent) {
                item.subOptions?.forEachIndexed { subIndex, subItem ->
                    if (subItem.data?.value != subItem.default) {
                        updateSubSelection(type, position = index, subPosition = subIndex, newValue = subItem.default)
                    }
                }
            }
        }
    }

    private fun refreshSaleRentPrice() {
        if (searchModeType.value == MapSearchMode.FOR_RENT) {
            lastKnownRentPrice = getCurrentSearchCriteria().filters.price
        } else {
            lastKnownSalePrice = getCurrentSearchCriteria().filters.price
        }
    }
}
