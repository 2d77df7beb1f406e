package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.explore.filter.model.FilterSelection.ValueType
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.util.nonExhaustive

class FilterSelectionViewModel : ViewModel() {
    private lateinit var schoolRatings: List<FilterSelection.Toggle>
    private val searchCriteria = MutableLiveData<SearchCriteria>()
    private val allHomesFilter = MutableLiveData<AllHomesFilter>()

    private fun toggleSubSelection(
        type: FilterSelection.ModelType,
        position: Int,
        subPosition: Int,
        isChecked: Boolean,
    ) {
        val selections = getSelectionModelFromType<FilterSelection<*>>(type)
        val selection = selections[position]
        val subOptions = (selection as FilterSelection.SubOptionParent).subOptions
        val targetSelection = subOptions[subPosition]

        if (isChecked) {
            // Checking an exclusive sub-option unchecks all of its siblings
            (targetSelection as? FilterSelection.Toggle.Secondary)?.let {
                if (it.isExclusive) {
                    subOptions.filterNot { subOption ->
                        subOption == targetSelection
                    }.forEach { exclusiveSelection ->
                        getSubSelectionFromTypeAndLabel<Boolean>(
                            type = type,
                            parentLabel = selection.label,
                            label = exclusiveSelection.label,
                        ).value = false
                    }
                }
            }
        }

        when (type) {
            ModelType.Status -> {
                when (StatusFilterType.fromLabel(selection.label)) {
                    StatusFilterType.STATUS_ACTIVE -> {
                        val activeCategory = getCurrentSearchCriteria().active
                        when (activeCategory) {
                            ActiveCategoryType.DEFAULT -> {
                                if (isChecked) {
                                    getCurrentSearchCriteria().active = ActiveCategoryType.ALL
                                }
                            }

                            ActiveCategoryType.ALL -> {
                                if (!isChecked) {
                                    getCurrentSearchCriteria().active = ActiveCategoryType.DEFAULT
                                }
                            }

                            ActiveCategoryType.CONTINGENT -> {
                                if (!isChecked) {
                                    getCurrentSearchCriteria().active = ActiveCategoryType.NONE
                                }
                            }

                            else -> {
                                nonExhaustive()
                            }
                        }
                    }

                    StatusFilterType.STATUS_PENDING, StatusFilterType.STATUS_SOLD -> {
                        val dateRange =
                            HSListingsDateRangeEnum.entries.firstOrNull {
                                it.label == targetSelection.label
                            }

                        if (dateRange != null && isChecked &&
                            (selection as FilterSelection.Toggle.PrimaryWithSubOptions).isCurrentlyChecked
                        ) {
                            /**
                             * Only update while the parent toggle is currently checked
                             */
                            searchCriteria.value =
                                getCurrentSearchCriteria().apply {
                                    filters =
                                        filters.copy(
                                            listingsDateRange = dateRange,
                                        )
                                }
                        }
                    }

                    StatusFilterType.STATUS_OFFMARKET -> {
                        val offMarketType =
                            OffMarketCategoryType.entries.firstOrNull {
                                it.description == targetSelection.label
                            } ?: OffMarketCategoryType.None

                        val offMarketFilterTypes =
                            getCurrentSearchCriteria().offmarketType.toMutableSet()

                        if (isChecked) {
                            offMarketFilterTypes.add(offMarketType)
                        } else {
                            offMarketFilterTypes.remove(offMarketType)
                        }

                        searchCriteria.value =
                            getCurrentSearchCriteria().apply {
                                offmarketType = offMarketFilterTypes
                            }
                    }

                    else -> {
                        nonExhaustive()
                    }
                }
            }

            ModelType.MLSStatus -> {
                val currentFilters = allHomesFilter.value ?: AllHomesFilter()
                val mutableMlsStatus = currentFilters.mlsStatus.toMutableSet()
                val mlsStatusType = HsPropertyAddressItemMLSStatusEnum.entries.firstOrNull {
                    targetSelection.label == it.description
                }
                mlsStatusType?.let {
                    if (isChecked) {
                        mutableMlsStatus.add(it)
                    } else {
                        mutableMlsStatus.remove(it)
                    }
                }
                allHomesFilter.value = currentFilters.copy(mlsStatus = mutableMlsStatus.toList())
            }

            ModelType.PriceReduction -> {
                if (isChecked) {
                    searchCriteria.value =
                        getCurrentSearchCriteria().updatePriceReduction(
                            targetSelection.label,
                            isChecked,
                        )
                }
            }

            ModelType.Basement -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateBasement(
                        targetSelection.label,
                        isChecked,
                    )
            }

            ModelType.HeatingCooling -> {
                when (selection.label) {
                    "Heating" -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().updateHeating(
                                targetSelection.label,
                                isChecked,
                            )
                    }

                    "Cooling" -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().updateCooling(
                                targetSelection.label,
                                isChecked,
                            )
                    }
                }
            }

            ModelType.PropertyView -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updatePropertyView(
                        targetSelection.label,
                        isChecked,
                    )
            }

            else -> {
                nonExhaustive()
            }
        }
    }

    private fun <T> updateSelection(
        type: ModelType,
        position: Int,
        newValue: T,
        fromUser: Boolean = false,
    ) {
        val selections = getSelectionModelFromType<FilterSelection<*>>(type)
        val targetSelection = selections[position]

        updateSelectionFromTypeAndLabel(
            type = type,
            label = targetSelection.label,
            newValue = newValue,
        )

        /**
         * Update based on type
         */
        when (type) {
            ModelType.Status, ModelType.Listing, ModelType.Property,
            ModelType.LikelihoodToList, ModelType.Distressed,
            ModelType.OwnershipType, ModelType.AllHomesPropertyType,
            ModelType.MLSStatus, ModelType.PriceReduction, ModelType.Schools,
            ModelType.Basement, ModelType.Pool, ModelType.PropertyView,
            ModelType.Additional, ModelType.ListingAmenities,
            ModelType.BuildingAmenities, ModelType.NearbyTransit,
            -> {
                toggleSelection(
                    type = type,
                    position = position,
                    isChecked = newValue as Boolean,
                )
            }

            ModelType.KeywordSearch -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateKeywordSearch(
                        newValue as? String,
                    )
            }

            ModelType.Floors -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateFloors(
                        targetSelection.label,
                        newValue as? Boolean,
                        newValue as? RangeFilter<Int>,
                    )
            }

            ModelType.LoanAge -> {
                allHomesFilter.value =
                    getCurrentAllHomesFilter().updateLoanAgeFilter(
                        targetSelection.label,
                        newValue as? Boolean,
                        newValue as? RangeFilter<Int>,
                    )
            }

            ModelType.HomeEquity -> {
                allHomesFilter.value =
                    getCurrentAllHomesFilter().updateHomeEquityFilter(
                        targetSelection.label,
                        newValue as? Boolean,
                        newValue as? RangeFilter<Int>,
                    )
            }

            ModelType.HOAFee -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateHoaFee(
                        targetSelection.label,
                        newValue as? Int,
                        newValue as? Boolean,
                    )
            }

            ModelType.Parking -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateParking(
                        targetSelection.label,
                        newValue as? Int,
                        newValue as? Boolean,
                    )
            }

            ModelType.HeatingCooling -> {
                throw IllegalArgumentException()
            }

            ModelType.Price -> {
                if (getSearchModeType().value == MapSearchMode.ALL_HOMES) {
                    allHomesFilter.value =
                        getCurrentAllHomesFilter().updatePriceFilter(
                            targetSelection.label,
                            newValue as? Int,
                            newValue as? String,
                        )
                } else {
                    searchCriteria.value =
                        getCurrentSearchCriteria().updatePriceFilter(
                            targetSelection.label,
                            newValue as? Int,
                            newValue as? String,
                        )
                }
            }
        }

        if (fromUser) {
            if (targetSelection is FilterSelection.Toggle.PrimaryWithSubOptions || targetSelection is FilterSelection.SegmentedButton) {
                /**
                 * User changes only refresh the adapter for parents with sub-options and segmented buttons
                 */
                notifyAdapter(type)
            }
        } else {
            notifyAdapter(type)
        }

        if (type == ModelType.Price) {
            refreshSaleRentPrice()
        }
    }

    /**
     * makeSelection
     *
     * Applies a value chosen by the user to the selection at [position] of the given [type].
     *
     * @param type
     * @param position
     * @param newValueWrapper
     */
    fun <T> makeSelection(
        type: ModelType,
        position: Int,
        newValueWrapper: ValueType<T>,
    ) {
        val fromUser = true
        updateSelection(
            type = type,
            position = position,
            newValue = newValueWrapper.value,
            fromUser = fromUser,
        )
    }

    /**
     * updateSubSelection
     *
     * Applies a value to the sub-option at [subPosition] of the selection at [position].
     *
     * @param type
     * @param position
     * @param subPosition
     * @param newValue
     * @param fromUser
     */
    private fun <T> updateSubSelection(
        type: ModelType,
        position: Int,
        subPosition: Int,
        newValue: T,
        fromUser: Boolean = false,
    ) {
        val selections = getSelectionModelFromType<FilterSelection<*>>(type)
        val selection = selections[position]
        val subOptions = (selection as FilterSelection.SubOptionParent).subOptions
        val targetSelection = subOptions[subPosition]

        getSubSelectionFromTypeAndLabel<T>(
            type = type,
            parentLabel = selection.label,
            label = targetSelection.label,
        ).value = newValue

        when (type) {
            ModelType.PropertyView, ModelType.PriceReduction,
            ModelType.HeatingCooling, ModelType.Basement,
            ModelType.Status, ModelType.MLSStatus,
            -> {
                toggleSubSelection(
                    type = type,
                    position = position,
                    subPosition = subPosition,
                    isChecked = newValue as Boolean,
                )
            }

            ModelType.Schools -> {
                val schoolFilters = getCurrentSearchCriteria().filters.schoolRatings
                val isChecked = (selection as FilterSelection.Toggle).isCurrentlyChecked
                // The sub-selection value is an index into the available ratings
                val mappedValue = VAL_SCHOOL_RATINGS[newValue as Int]

                when (SchoolRatings.Type.entries.firstOrNull { it.label == selection.label }) {
                    SchoolRatings.Type.Elementary -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                filters =
                                    getCurrentSearchCriteria().filters.copy(
                                        schoolRatings =
                                            if (isChecked) {
                                                (
                                                    schoolFilters
                                                        ?: SchoolRatings()
                                                ).copyEasily(
                                                    elementary = mappedValue,
                                                )
                                            } else {
                                                schoolFilters
                                                    ?.copyEasily(
                                                        elementary = 0,
                                                    )
                                                    ?: SchoolRatings()
                                            },
                                    ),
                            )
                    }
                    SchoolRatings.Type.Middle -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                filters =
                                    getCurrentSearchCriteria().filters.copy(
                                        schoolRatings =
                                            if (isChecked) {
                                                (
                                                    schoolFilters
                                                        ?: SchoolRatings()
                                                ).copyEasily(
                                                    middle = mappedValue,
                                                )
                                            } else {
                                                schoolFilters
                                                    ?.copyEasily(
                                                        middle = 0,
                                                    )
                                                    ?: SchoolRatings()
                                            },
                                    ),
                            )
                    }
                    SchoolRatings.Type.High -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                filters =
                                    getCurrentSearchCriteria().filters.copy(
                                        schoolRatings =
                                            if (isChecked) {
                                                (
                                                    schoolFilters
                                                        ?: SchoolRatings()
                                                ).copyEasily(
                                                    high = mappedValue,
                                                )
                                            } else {
                                                schoolFilters
                                                    ?.copyEasily(
                                                        high = 0,
                                                    )
                                                    ?: SchoolRatings()
                                            },
                                    ),
                            )
                    }
                    SchoolRatings.Type.Other ->
                        searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                filters =
                                    getCurrentSearchCriteria().filters.copy(
                                        schoolRatings =
                                            if (isChecked) {
                                                (
                                                    schoolFilters
                                                        ?: SchoolRatings()
                                                ).copyEasily(
                                                    other = mappedValue,
                                                )
                                            } else {
                                                schoolFilters
                                                    ?.copyEasily(
                                                        other = 0,
                                                    )
                                                    ?: SchoolRatings()
                                            },
                                    ),
                            )
                    null -> {
                        nonExhaustive()
                    }
                }
            }
            else -> nonExhaustive()
        }

        if (!fromUser) {
            notifyAdapter(type)
        }
    }
}
