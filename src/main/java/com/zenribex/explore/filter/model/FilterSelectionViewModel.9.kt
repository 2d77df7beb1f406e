package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FilterSelectionViewModel : ViewModel() {

    private val priceOptionMinimumSelected = MutableLiveData<Int?>()
    private val priceSubOptionMinimumCustomText = MutableLiveData<String?>()
    private val priceOptionMaximumSelected = MutableLiveData<Int?>()
    private val priceSubOptionMaximumCustomText = MutableLiveData<String?>()

    private val priceReductionSubOptionAnySelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastDaySelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastThreeDaysSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastWeekSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastFortnightSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastMonthSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionOverOneMonthSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionOverTwoMonthsSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionOverThreeMonthsSelected = MutableLiveData<Boolean>()

    private val schoolSubOptionAllSchoolsRating = MutableLiveData<Int?>()
    private val schoolSubOptionElementaryRating = MutableLiveData<Int?>()
    private val schoolSubOptionMiddleRating = MutableLiveData<Int?>()
    private val schoolSubOptionHighRating = MutableLiveData<Int?>()

    private val _disabledFields = MutableLiveData<Set<DisableFieldModel>?>()

    private var price = listOf<FilterSelection<out Any?>>()

    private lateinit var adjustedPriceValues: List<Int>

    private fun updatePriceFilter(
        searchCriteria: SearchCriteria,
        label: String,
        newSelectedPriceIndex: Int?,
        newCustomPrice: String?
    ): SearchCriteria {
        // The custom price text field that belongs to the edited side of the price range
        fun customPriceField() = DisableFieldModel(
            FilterSelection.ModelType.Price,
            getSelectionModelFromType<FilterSelection<*>>(FilterSelection.ModelType.Price)
                .indexOfFirst { it.label == label && it is FilterSelection.Text },
            null
        )

        fun disableCustomPriceField() {
            val field = customPriceField()
            _disabledFields.value = _disabledFields.value.orEmpty() + field
        }

        fun enableCustomPriceField() {
            val field = customPriceField()
            _disabledFields.value = _disabledFields.value.orEmpty() - field
        }

        // An option index of -1 means the custom price input is selected
        return when (label) {
            "Minimum" -> {
                val selectedPrice = newCustomPrice?.let { toPriceValue(it, searchCriteria.isRental) }
                    .takeIf { priceOptionMinimumSelected.value == -1 }
                    ?: newSelectedPriceIndex?.let { index ->
                        adjustedPriceValues.dropLast(1).getOrNull(index)
                            ?.also {
                                disableCustomPriceField()
                            }
                            ?: (priceSubOptionMinimumCustomText.value?.let {
                                toPriceValue(
                                    it,
                                    searchCriteria.isRental
                                ).also {
                                    enableCustomPriceField()
                                }
                            })
                    }
                    ?: searchCriteria.filters.price.minimum

                val maxOption = priceOptionMaximumSelected.value
                val selectedMaxPrice = maxOption?.let { option ->
                    priceSubOptionMaximumCustomText.value?.let { toPriceValue(it, searchCriteria.isRental) }
                        .takeIf { option == -1 }
                        ?: (adjustedPriceValues.drop(1).getOrNull(option))
                } ?: searchCriteria.filters.price.maximum

                searchCriteria.copy(
                    filters = searchCriteria.filters.copy(
                        price = RangeFilter(selectedPrice, selectedMaxPrice)
                    )
                )
            }
            "Maximum" -> {
                val selectedMinPrice =
                    priceOptionMinimumSelected.value?.let { option ->
                        priceSubOptionMinimumCustomText.value?.let { toPriceValue(it, searchCriteria.isRental) }
                            .takeIf { option == -1 }
                            ?: (adjustedPriceValues.dropLast(1).getOrNull(option))
                    } ?: searchCriteria.filters.price.minimum

                val selectedMaxPrice = newCustomPrice?.let { toPriceValue(it, searchCriteria.isRental) }
                    ?.takeIf { priceOptionMaximumSelected.value == -1 }
                    ?: newSelectedPriceIndex?.let { index ->
                        adjustedPriceValues.drop(1).getOrNull(index)
                            ?.also {
                                disableCustomPriceField()
                            }
                            ?: (priceSubOptionMaximumCustomText.value?.let {
                                toPriceValue(
                                    it,
                                    searchCriteria.isRental
                                ).also {
                                    enableCustomPriceField()
                                }
                            })
                    }
                    ?: searchCriteria.filters.price.maximum

                searchCriteria.copy(
                    filters = searchCriteria.filters.copy(
                        price = searchCriteria.filters.price.copy(selectedMinPrice, selectedMaxPrice)
                    )
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    private fun updatePriceReduction(
        searchCriteria: SearchCriteria,
        label: String,
        isSelected: Boolean,
    ): SearchCriteria {
        val priceReductionFilter = getCurrentSearchCriteria().filters.priceReduction
            ?: SimpleYesNoKindFilter(false, PriceReductionType.None.value)

        val priceReduction = PriceReductionType.values().firstOrNull { it.description == label }

        return when (label) {
            "View Price Reduction Only" -> {
                val selectedReductionOption = when {
                    priceReductionSubOptionAnySelected.value == true -> PriceReductionType.AnyType
                    priceReductionSubOptionPastDaySelected.value == true -> PriceReductionType.PastDay
                    priceReductionSubOptionPastThreeDaysSelected.value == true -> PriceReductionType.PastThreeDays
                    priceReductionSubOptionPastWeekSelected.value == true -> PriceReductionType.PastWeek
                    priceReductionSubOptionPastFortnightSelected.value == true -> PriceReductionType.PastTwoWeeks
                    priceReductionSubOptionPastMonthSelected.value == true -> PriceReductionType.PastMonth
                    priceReductionSubOptionOverOneMonthSelected.value == true -> PriceReductionType.OverOneMonth
                    priceReductionSubOptionOverTwoMonthsSelected.value == true -> PriceReductionType.OverTwoMonths
                    priceReductionSubOptionOverThreeMonthsSelected.value == true -> PriceReductionType.OverThreeMonths
                    else -> PriceReductionType.AnyType
                }

                searchCriteria.copy(
                    filters = searchCriteria.filters.copy(
                        priceReduction = priceReductionFilter.copy(
                            isSelected,
                            (if (isSelected) selectedReductionOption else PriceReductionType.None).value
                        )
                    )
                )
            }
            else -> {
                if (priceReduction == null) {
                    throw IllegalArgumentException()
                }
                var selectedReductionOption = PriceReductionType.None
                if (priceReductionFilter.isRequired && isSelected) {
                    selectedReductionOption = priceReduction
                }

                searchCriteria.copy(
                    filters = searchCriteria.filters.copy(
                        priceReduction = priceReductionFilter.copy(
                            priceReductionFilter.isRequired,
                            selectedReductionOption.value
                        )
                    )
                )
            }
        }
    }

    private fun updateSchoolRatings(
        searchCriteria: SearchCriteria,
        schoolType: SchoolRatings.Type,
        isSelected: Boolean,
    ): SearchCriteria {
        val schoolRatings =
            searchCriteria.filters.schoolRatings ?: SchoolRatings()
        val newSchoolRatings = when (schoolType) {
            SchoolRatings.Type.All -> if (isSelected) {
                if ((schoolSubOptionAllSchoolsRating.value ?: 0) < 1) {
                    schoolSubOptionAllSchoolsRating.value = 0
                }
                SchoolRatings().copyEasily(
                    all = VAL_SCHOOL_RATINGS[schoolSubOptionAllSchoolsRating.value ?: 0]
                )
            } else {
                schoolRatings.copyEasily(all = 0)
            }
            SchoolRatings.Type.Elementary -> if (isSelected) {
                if ((schoolSubOptionElementaryRating.value ?: 0) < 1) {
                    schoolSubOptionElementaryRating.value = 0
                }
                schoolRatings.copyEasily(
                    all = 0,
                    elementary = VAL_SCHOOL_RATINGS[schoolSubOptionElementaryRating.value ?: 0]
                )
            } else {
                schoolRatings.copyEasily(elementary = 0)
            }
            SchoolRatings.Type.Middle -> if (isSelected) {
                if ((schoolSubOptionMiddleRating.value ?: 0) < 1) {
                    schoolSubOptionMiddleRating.value = 0
                }
                schoolRatings.copyEasily(
                    all = 0,
                    middle = VAL_SCHOOL_RATINGS[schoolSubOptionMiddleRating.value
                        ?: 0]
                )
            } else {
                schoolRatings.copyEasily(middle = 0)
            }
            SchoolRatings.Type.High -> if (isSelected) {
                if ((schoolSubOptionHighRating.value ?: 0) < 1) {
                    schoolSubOptionHighRating.value = 0
                }
                schoolRatings.copyEasily(
                    all = 0,
                    high = VAL_SCHOOL_RATINGS[schoolSubOptionHighRating.value ?: 0]
                )
            } else {
                schoolRatings.copyEasily(high = 0)
            }
        }

        return searchCriteria.copy(
            filters = searchCriteria.filters.copy(schoolRatings = newSchoolRatings)
        )
    }
}
