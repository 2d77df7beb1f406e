package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.explore.filter.model.FilterSelection.Text
import com.zenribex.explore.filter.model.PropertyViewFilter.WaterRestrictions

class FilterSelectionViewModel : ViewModel() {

    // price
    private val priceOptionMinimumSelected = MutableLiveData<Int?>()
    private val priceSubOptionMinimumCustomText = MutableLiveData<String?>()
    private val priceOptionMaximumSelected = MutableLiveData<Int?>()
    private val priceSubOptionMaximumCustomText = MutableLiveData<String?>()

    // basement
    private val basementSubOptionFinishedOnlySelected = MutableLiveData<Boolean>()

    // view
    private val viewSubOptionOceanSelected = MutableLiveData(false)
    private val viewSubOptionLakeSelected = MutableLiveData(false)
    private val viewSubOptionRiverSelected = MutableLiveData(false)
    private val viewSubOptionBaySelected = MutableLiveData(false)
    private val viewSubOptionOtherWaterSelected = MutableLiveData(false)

    private val _disabledFields = MutableLiveData<Set<DisableFieldModel>>()

    private fun SearchCriteria.updateHoaFee(
        label: String,
        newFeeMax: Int?,
        newNoHoaFee: Boolean?
    ): SearchCriteria {

        val hoaFee = this.filters.hoaFee ?: HoaFeeFilter()

        val feeFilter = when (label) {
            HoaFeeFilter.HOA_FEE_LABEL -> {
                hoaFee.copy(
                    maximum = MaximumFilter(VAL_HOA_FEE[newFeeMax ?: 0])
                )
            }

            HoaFeeFilter.NO_HOA_FEE_LABEL -> {
                if (newNoHoaFee != null) {
                    val modelType = ModelType.HOAFee
                    val disabledFieldModel = DisableFieldModel(
                        modelType = modelType,
                        index = getSelectionModelFromType<FilterSelection<*>>(modelType)
                            .indexOfFirst { it.label == HoaFeeFilter.HOA_FEE_LABEL && it is FilterSelection<*> },
                        null,
                    )
                    val list = _disabledFields.value ?: emptySet()
                    _disabledFields.value = if (newNoHoaFee) {
                        list + disabledFieldModel
                    } else {
                        list - disabledFieldModel
                    }
                    hoaFee.copyEasily(noHoaFee = newNoHoaFee)
                } else {
                    null
                }
            }

            else -> throw IllegalArgumentException()
        }

        return copy(
            filters = this.filters.copy(
                hoaFee = feeFilter
            )
        )
    }

    private fun SearchCriteria.updateBasement(
        label: String,
        isSelected: Boolean
    ): SearchCriteria {

        val basement = this.filters.basement ?: BasementFilter()
        val basementFilter = when (label) {
            "Must Have Basement" -> {
                basement.copyEasily(
                    basement = isSelected,
                    isFinished = isSelected && basementSubOptionFinishedOnlySelected.value == true
                )
            }

            "Finished Only" -> {
                basement.copyEasily(
                    isFinished = isSelected
                )
            }

            else -> throw IllegalArgumentException()
        }

        return copy(filters = this.filters.copy(basement = basementFilter))
    }

    private fun SearchCriteria.updatePropertyView(
        label: String,
        isSelected: Boolean
    ): SearchCriteria {
        val propertyView = this.filters.propertyView ?: PropertyViewFilter()

        val filter = when (label) {
            "Water" -> {
                val waterTypes: Set<WaterRestrictions> = if (isSelected) {
                    // Filter for specific water types
                    buildSet {
                        if (viewSubOptionOceanSelected.value == true) add(WaterRestrictions.Ocean)
                        if (viewSubOptionLakeSelected.value == true) add(WaterRestrictions.Lake)
                        if (viewSubOptionRiverSelected.value == true) add(WaterRestrictions.River)
                        if (viewSubOptionBaySelected.value == true) add(WaterRestrictions.Bay)
                        if (viewSubOptionOtherWaterSelected.value == true) add(WaterRestrictions.Other)
                    }
                } else {
                    // Filter returning only properties have no waterview
                    setOf(WaterRestrictions.None)
                }

                propertyView.copyEasily(
                    water = isSelected,
                    waterTypes = waterTypes,
                )
            }

            WaterRestrictions.Ocean.label -> {
                propertyView.copyEasily(
                    waterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.Ocean
                        } else {
                            propertyView.waterTypes - WaterRestrictions.Ocean
                        }
                    } else propertyView.waterTypes,
                )
            }

            WaterRestrictions.Lake.label -> {
                propertyView.copyEasily(
                    waterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.Lake
                        } else {
                            propertyView.waterTypes - WaterRestrictions.Lake
                        }
                    } else propertyView.waterTypes,
                )
            }

            WaterRestrictions.River.label -> {
                propertyView.copyEasily(
                    waterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.River
                        } else {
                            propertyView.waterTypes - WaterRestrictions.River
                        }
                    } else propertyView.waterTypes,
                )
            }

            WaterRestrictions.Bay.label -> {
                propertyView.copyEasily(
                    waterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.Bay
                        } else {
                            propertyView.waterTypes - WaterRestrictions.Bay
                        }
                    } else propertyView.waterTypes,
                )
            }

            WaterRestrictions.Other.label -> {
                propertyView.copyEasily(
                    waterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.Other
                        } else {
                            propertyView.waterTypes - WaterRestrictions.Other
                        }
                    } else propertyView.waterTypes,
                )
            }

            "Mountain / Hills" -> {
                propertyView.copyEasily(
                    mountains = isSelected,
                )
            }

            "Woods" -> {
                propertyView.copyEasily(
                    woods = isSelected,
                )
            }

            "City" -> {
                propertyView.copyEasily(
                    city = isSelected,
                )
            }

            "Other" -> {
                propertyView.copyEasily(
                    other = isSelected,
                )
            }

            else -> throw IllegalArgumentException()
        }

        return copy(filters = this.filters.copy(propertyView = filter))
    }

    private var price: List<FilterSelection<*>>? = null
    private var adjustedPriceValues: List<Int> = emptyList()

    // An option index of -1 means the custom price text is used instead of a preset value.
    private fun AllHomesFilter.updatePriceFilter(
        label: String,
        newSelectedPriceIndex: Int?,
        newCustomPrice: String?
    ): AllHomesFilter {

        val filters = when (label) {
            "Minimum" -> {
                var usePriceDirectMaximum: Int? = null
                if (newCustomPrice != null) {
                    val value = newCustomPrice.toPriceValue()
                    if (priceOptionMinimumSelected.value == -1) {
                        usePriceDirectMaximum = value
                    }
                }
                val minimumPrice: Int =
                    usePriceDirectMaximum ?: newSelectedPriceIndex?.let { index ->
                        val minPrice = adjustedPriceValues.dropLast(1).getOrNull(index)
                        if (minPrice != null) {
                            val listType = ModelType.Price
                            val disabledFieldModel = DisableFieldModel(
                                modelType = listType,
                                index = getSelectionModelFromType<FilterSelection<*>>(listType)
                                    .indexOfFirst { it.label == label && it is Text },
                                null,
                            )
                            _disabledFields.value = (_disabledFields.value ?: emptySet())
                                .plus(disabledFieldModel)
                            minPrice
                        } else {
                            priceSubOptionMinimumCustomText.value?.let {
                                val customPrice = it.toPriceValue()
                                val listType = ModelType.Price
                                val disabledFieldModel = DisableFieldModel(
                                    modelType = listType,
                                    index = getSelectionModelFromType<FilterSelection<*>>(listType)
                                        .indexOfFirst { it.label == label && it is Text },
                                    null,
                                )
                                _disabledFields.value = (_disabledFields.value ?: emptySet())
                                    .minus(disabledFieldModel)
                                customPrice
                            }
                        }
                    } ?: this.price.minimum
                val maxPrice = priceOptionMaximumSelected.value?.let { index ->
                    val maximumCustomValue =
                        priceSubOptionMaximumCustomText.value?.toPriceValue()
                    maximumCustomValue.takeIf { index == -1 }
                        ?: adjustedPriceValues.drop(1).getOrNull(index)
                }.let { it ?: this.price.maximum }
                RangeFilter(
                    minimum = minimumPrice,
                    maximum = maxPrice
                )
            }

            "Maximum" -> {
                val minPrice = priceOptionMinimumSelected.value?.let { index ->
                    val minimumCustomValue =
                        priceSubOptionMinimumCustomText.value?.toPriceValue()
                    minimumCustomValue.takeIf { index == -1 }
                        ?: adjustedPriceValues.dropLast(1).getOrNull(index)
                }.let { it ?: this.price.minimum }
                this.price.copy(
                    minimum = minPrice,
                    maximum = newCustomPrice?.toPriceValue()
                        ?.takeIf { priceOptionMaximumSelected.value == -1 }
                        ?: newSelectedPriceIndex?.let { index ->
                            val newPrice = adjustedPriceValues.drop(1).getOrNull(index)
                            if (newPrice != null) {
                                val listType = ModelType.Price
                                val disabledFieldModel = DisableFieldModel(
                                    modelType = listType,
                                    index = getSelectionModelFromType<FilterSelection<*>>(listType)
                                        .indexOfFirst { it.label == label && it is Text },
                                    null,
                                )
                                _disabledFields.value = (_disabledFields.value ?: emptySet())
                                    .plus(disabledFieldModel)
                                newPrice
                            } else {
                                priceSubOptionMaximumCustomText.value?.let {
                                    val decimal = it.toPriceValue()
                                    val listType = ModelType.Price
                                    val disabledFieldModel = DisableFieldModel(
                                        modelType = listType,
                                        index = getSelectionModelFromType<FilterSelection<*>>(listType)
                                            .indexOfFirst { it.label == label && it is Text },
                                        null,
                                    )
                                    _disabledFields.value = (_disabledFields.value ?: emptySet())
                                        .minus(disabledFieldModel)
                                    decimal
                                }
                            }
                        }
                        ?: this.price.maximum
                )
            }

            else -> throw IllegalArgumentException()
        }

        return copy(price = filters)
    }
}
