package com.zenribex.explore.filter.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.explore.filter.model.FilterSelection.ModelType

class FilterSelectionViewModel : ViewModel() {

    private lateinit var additionalFilters: List<FilterSelection.Toggle>
    private lateinit var allHomesPropertyTypes: List<FilterSelection.Toggle>
    private lateinit var basement: List<FilterSelection.Toggle>
    private lateinit var buildingAmenities: List<FilterSelection.Toggle>
    private lateinit var distressedSelections: List<FilterSelection.Toggle>
    private lateinit var floors: List<FilterSelection<*>>
    private lateinit var heatingCooling: List<FilterSelection<*>>
    private lateinit var hoaFees: List<FilterSelection<*>>
    private lateinit var homeEquitySelections: List<FilterSelection<*>>
    private var isNyc: Boolean = false
    private lateinit var keyword: List<FilterSelection<*>>
    private lateinit var likelihoodToListSelections: List<FilterSelection.Toggle>
    private lateinit var listingAmenities: List<FilterSelection.Toggle>
    private lateinit var listingTypes: List<FilterSelection.Toggle>
    private lateinit var loanAgeSelections: List<FilterSelection<*>>
    private lateinit var mlsStatusSelections: List<FilterSelection.Toggle>
    private lateinit var nearbyTransit: List<FilterSelection.Toggle>
    private lateinit var ownershipType: List<FilterSelection.Toggle>
    private lateinit var parking: List<FilterSelection<*>>
    private lateinit var pool: List<FilterSelection.Toggle>
    private lateinit var price: List<FilterSelection<*>>
    private lateinit var priceReduction: List<FilterSelection.Toggle>
    private lateinit var propertyTypes: List<FilterSelection.Toggle>
    private lateinit var propertyViews: List<FilterSelection.Toggle>
    private lateinit var schoolRatings: List<FilterSelection.Toggle>
    private lateinit var statuses: List<FilterSelection.Toggle>
    private val statusesUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val priceUpdates: MutableLiveData<List<FilterSelection<*>>> = MutableLiveData()
    private val propertyTypesUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val allHomesPropertyTypesUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val listingTypesUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val likelihoodToListUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val distressedUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val ownershipTypeUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val homeEquityUpdates: MutableLiveData<List<FilterSelection<*>>> = MutableLiveData()
    private val loanAgeUpdates: MutableLiveData<List<FilterSelection<*>>> = MutableLiveData()
    private val mlsStatusUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val floorsUpdates: MutableLiveData<List<FilterSelection<*>>> = MutableLiveData()
    private val priceReductionUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val schoolRatingsUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val hoaFeesUpdates: MutableLiveData<List<FilterSelection<*>>> = MutableLiveData()
    private val parkingUpdates: MutableLiveData<List<FilterSelection<*>>> = MutableLiveData()
    private val basementUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val heatingCoolingUpdates: MutableLiveData<List<FilterSelection<*>>> = MutableLiveData()
    private val poolUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val propertyViewsUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val additionalFiltersUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val listingAmenitiesUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val buildingAmenitiesUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val keywordUpdates: MutableLiveData<List<FilterSelection<*>>> = MutableLiveData()
    private val nearbyTransitUpdates: MutableLiveData<List<FilterSelection.Toggle>> = MutableLiveData()
    private val _disabledFields: MutableLiveData<Set<DisableFieldModel>> =
        MutableLiveData<Set<DisableFieldModel>>()

    private fun initializeDisabledFields(
        initialSearchCriteria: SearchCriteria,
        initialAllHomesFilter: AllHomesFilter
    ) {
        val unlimitedPrice =
            if (initialSearchCriteria.isRental) SearchFilterPriceValues.VAL_RENT_PRICE_MIN else SearchFilterPriceValues.VAL_PRICE_MIN

        if (unlimitedPrice.contains(initialSearchCriteria.filters.price.minimum)) {
            val minPriceType = ModelType.Price
            val minPosition = getSelectionModelFromType<FilterSelection<FilterPrice?>>(minPriceType)
                .indexOfFirst { it.label == "Minimum" && it is FilterSelection.Text }

            val minPriceModel = DisableFieldModel(minPriceType, minPosition, null)

            _disabledFields.value = (_disabledFields.value.orEmpty() + minPriceModel)
        }

        val unlimitedMaxPrice =
            if (initialSearchCriteria.isRental) SearchFilterPriceValues.VAL_RENT_PRICE_MAX else SearchFilterPriceValues.VAL_PRICE_MAX
        if (unlimitedMaxPrice.contains(initialSearchCriteria.filters.price.maximum)) {
            val maxPriceType = ModelType.Price
            val maxPosition = getSelectionModelFromType<FilterSelection<FilterPrice?>>(maxPriceType)
                .indexOfFirst { it.label == "Maximum" && it is FilterSelection.Text }
            val maxPriceModel = DisableFieldModel(maxPriceType, maxPosition, null)
            _disabledFields.value = (_disabledFields.value.orEmpty() + maxPriceModel)
        }

        if (initialSearchCriteria.filters?.hoaFee?.hasNoHoaFee == true) {
            val hoaFeeType = ModelType.HOAFee
            val hoaFeeLabel = HoaFeeFilter.HOA_FEE_LABEL
            val noHoaFeePosition = getSelectionModelFromType<FilterSelection<FilterHoaFee?>>(hoaFeeType)
                .indexOfFirst { it.label == hoaFeeLabel && it is FilterSelection<*> }

            val noHoaFeeModel = DisableFieldModel(hoaFeeType, noHoaFeePosition, null)

            _disabledFields.value = (_disabledFields.value.orEmpty() + noHoaFeeModel)
        }

        if (initialAllHomesFilter.hasNoMortgage) {
            val loanAgeType = ModelType.LoanAge
            val minPosition = getSelectionModelFromType<FilterSelection<FilterLoanAge?>>(loanAgeType)
                .indexOfFirst {
                    it.label == "Mortgage Age" && it is FilterSelection<*>
                }

            val minPriceModel = DisableFieldModel(loanAgeType, minPosition, null)

            _disabledFields.value = (_disabledFields.value.orEmpty() + minPriceModel)
        }

        if (initialAllHomesFilter.underwaterEquity) {
            val homeEquityType = ModelType.HomeEquity
            val minPosition =
                getSelectionModelFromType<FilterSelection<FilterHomeEquityPercentage>>(homeEquityType)
                    .indexOfFirst { it.label == "Home Equity" && it is FilterSelection<*> }
            val minPriceModel = DisableFieldModel(homeEquityType, minPosition, null)
            _disabledFields.value = (_disabledFields.value.orEmpty() + minPriceModel)
        }
    }

    fun <T : FilterSelection<*>> getSelectionModelFromType(type: FilterSelection.ModelType): List<T> {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            ModelType.Status -> {
                statuses
            }

            ModelType.Price -> {
                price
            }

            ModelType.Listing -> {
                listingTypes
            }

            ModelType.Property -> {
                propertyTypes
            }

            ModelType.LikelihoodToList -> {
                likelihoodToListSelections
            }

            ModelType.Distressed -> {
                distressedSelections
            }

            ModelType.OwnershipType -> {
                ownershipType
            }

            ModelType.HomeEquity -> {
                homeEquitySelections
            }

            ModelType.LoanAge -> {
                loanAgeSelections
            }

            ModelType.AllHomesPropertyType -> {
                allHomesPropertyTypes
            }

            ModelType.MLSStatus -> {
                mlsStatusSelections
            }

            ModelType.Floors -> {
                floors
            }

            ModelType.PriceReduction -> {
                priceReduction
            }

            ModelType.Schools -> {
                schoolRatings
            }

            ModelType.HOAFee -> {
                hoaFees
            }

            ModelType.Parking -> {
                parking
            }

            ModelType.Basement -> {
                basement
            }

            ModelType.HeatingCooling -> {
                heatingCooling
            }

            ModelType.Pool -> {
                pool
            }

            ModelType.PropertyView -> {
                propertyViews
            }

            ModelType.Additional -> {
                // The furnished filter is hidden for sale searches outside NYC
                additionalFilters
                    .filterNot {
                        (!getCurrentSearchCriteria().isRental && !isNyc && it.label == "Furnished")
                    }
                    .map { filter ->
                        if (filter.label == "Furnished") {
                            (filter as FilterSelection.Toggle.Primary).copy(
                                isEnabled = !getCurrentSearchCriteria().isRental
                            )
                        } else {
                            filter
                        }
                    }
            }

            ModelType.ListingAmenities -> {
                listingAmenities
            }

            ModelType.BuildingAmenities -> {
                buildingAmenities
            }

            ModelType.KeywordSearch -> {
                keyword
            }

            ModelType.NearbyTransit -> {
                nearbyTransit
            }
        } as List<T>
    }

    fun getUpdatesForType(type: ModelType): LiveData<List<FilterSelection<*>>> {
        return getUpdateSelectionModelFromType(type)
    }

    private fun getUpdateSelectionModelFromType(type: ModelType): MutableLiveData<List<FilterSelection<*>>> {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            ModelType.Status -> statusesUpdates
            ModelType.Price -> priceUpdates
            ModelType.Listing -> listingTypesUpdates
            ModelType.Property -> propertyTypesUpdates
            ModelType.LikelihoodToList -> likelihoodToListUpdates
            ModelType.Distressed -> distressedUpdates
            ModelType.OwnershipType -> ownershipTypeUpdates
            ModelType.HomeEquity -> homeEquityUpdates
            ModelType.LoanAge -> loanAgeUpdates
            ModelType.AllHomesPropertyType -> allHomesPropertyTypesUpdates
            ModelType.MLSStatus -> mlsStatusUpdates
            ModelType.Floors -> floorsUpdates
            ModelType.PriceReduction -> priceReductionUpdates
            ModelType.Schools -> schoolRatingsUpdates
            ModelType.HOAFee -> hoaFeesUpdates
            ModelType.Parking -> parkingUpdates
            ModelType.Basement -> basementUpdates
            ModelType.HeatingCooling -> heatingCoolingUpdates
            ModelType.Pool -> poolUpdates
            ModelType.PropertyView -> propertyViewsUpdates
            ModelType.Additional -> additionalFiltersUpdates
            ModelType.ListingAmenities -> listingAmenitiesUpdates
            ModelType.BuildingAmenities -> buildingAmenitiesUpdates
            ModelType.KeywordSearch -> keywordUpdates
            ModelType.NearbyTransit -> nearbyTransitUpdates
        } as MutableLiveData<List<FilterSelection<*>>>
    }

    private fun notifyAdapter(type: ModelType) {
        getUpdateSelectionModelFromType(type).value = getSelectionModelFromType(type)
    }
}
