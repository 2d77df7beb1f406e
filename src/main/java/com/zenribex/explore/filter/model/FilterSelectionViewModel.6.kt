package com.zenribex.explore.filter.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.explore.filter.model.FilterSelection.ModelType

class FilterSelectionViewModel(
    private val context: Context,
    private val selectionArgs: FilterSelectionArgs
) : ViewModel() {

    /**
     * Retrieve the appropriate all/none for a given type
     */
    fun getAllOrNoneFromType(type: FilterSelection.ModelType): LiveData<Int>? {
        return when (type) {
            ModelType.Listing -> listingAllOrNone
            ModelType.Property -> propertyAllOrNone
            ModelType.AllHomesPropertyType -> allHomesPropertyTypeAllOrNone
            ModelType.LikelihoodToList -> likelihoodToListAllOrNone
            ModelType.Distressed -> distressedAllOrNone
            ModelType.OwnershipType -> ownershipTypeAllOrNone
            ModelType.Pool -> poolAllOrNone
            ModelType.Additional -> additionalAllOrNone
            ModelType.NearbyTransit -> nearbyTransitAllOrNone
            ModelType.ListingAmenities -> listingAmenitiesAllOrNone
            ModelType.BuildingAmenities ->  buildingAmenitiesAllOrNone
            else -> null
        }
    }

    private val _enableSearchButtonEvent = MediatorLiveData<Boolean>()

    private val previousEnableSearchButtonEventSources = mutableListOf<LiveData<*>>()

    /**
     * Retrieve the search button enable event for a given type
     */
    fun getEnableSearchButtonEventForType(type: FilterSelection.ModelType): LiveData<Boolean>? {
        // Remove old sources from the mediator live data
        previousEnableSearchButtonEventSources.forEach {
            _enableSearchButtonEvent.removeSource(it)
        }
        previousEnableSearchButtonEventSources.clear()
        return when (type) {
            ModelType.Status, ModelType.Listing, ModelType.Property, ModelType.LikelihoodToList,
            ModelType.Distressed, ModelType.OwnershipType, ModelType.AllHomesPropertyType, ModelType.MLSStatus,
            ModelType.Schools, ModelType.Additional, ModelType.ListingAmenities, ModelType.BuildingAmenities,
            ModelType.NearbyTransit ->
                getSelectionModelFromType<FilterSelection.Toggle>(type).let { selections ->
                    // Map the list to live data objects
                    selections.map { it.data }.filterNotNull().forEach {
                        // Add each live data object to the mediator live data and update the enable event live data
                        _enableSearchButtonEvent.addSource(it) { isChecked ->
                            // Enable the button if this value was selected or any other value in the set is already selected
                            _enableSearchButtonEvent.value = isChecked ||
                                    selections.any { it.isCurrentlyChecked() }
                        }
                        // Add the sources to a list so that we can later cull them
                        previousEnableSearchButtonEventSources.add(it)
                    }
                    _enableSearchButtonEvent
                }
            ModelType.Price ->
                getSelectionModelFromType<FilterSelection<*>>(type).let { selections ->
                    // Search is allowed unless a price group is set to "Custom" without a usable value
                    fun List<FilterSelection<*>>.noBlankCustomPrices(): Boolean {
                        val customPrices = groupBy { it.label }
                        return customPrices.isEmpty() || customPrices.values.none { group ->
                            // For a custom price selection we are only interested in selections where the value is custom
                            val priceType = group.first { it is FilterSelection.DropDown } as FilterSelection.DropDown
                            val priceInput = group.first { it is FilterSelection.Text } as FilterSelection.Text
                            // If the price dropdown value is currently "Custom" and the other input value is blank then don't enable the search button
                            priceType.data.value == -1 && (priceInput.data.value ?: "").toPriceValue(getCurrentSearchCriteria().isRental) == 0
                        }
                    }

                    // Map the list to live data objects
                    selections.map { it.data }.forEach {
                        // Add each live data object to the mediator live data and update the enable event live data
                        _enableSearchButtonEvent.addSource(it as LiveData<*>) {
                            _enableSearchButtonEvent.value = selections.noBlankCustomPrices()
                        }
                        // Add the sources to a list so that we can later cull them
                        previousEnableSearchButtonEventSources.add(it)
                    }
                    _enableSearchButtonEvent
                }

            ModelType.HomeEquity, ModelType.LoanAge, ModelType.Floors, ModelType.PriceReduction,
            ModelType.HOAFee, ModelType.Parking, ModelType.Basement, ModelType.HeatingCooling,
            ModelType.Pool, ModelType.PropertyView -> null

            // Keyword fields enable the search button as soon as any of them holds text
            ModelType.KeywordSearch ->
                getSelectionModelFromType<FilterSelection.Text>(type).let { selections ->
                    // Map the list to live data objects
                    selections.map { it.data }.forEach {
                        // Add each live data object to the mediator live data and update the enable event live data
                        _enableSearchButtonEvent.addSource(it) { text ->
                            // Enable the button if this field has text or any other field in the set already has text
                            _enableSearchButtonEvent.value = text.isNotBlank() ||
                                    selections.any {
                                        // Check whether this field currently holds any non-blank text
                                        val currentValue = it.data.value
                                        currentValue != null && currentValue.isNotBlank()
                                    }
                        }
                        // Add the sources to a list so that we can later cull them
                        previousEnableSearchButtonEventSources.add(it)
                    }
                    _enableSearchButtonEvent
                }
        }
    }

    private fun getAllSelectedFromType(type: FilterSelection.ModelType): MediatorLiveData<Boolean>? {
        return when (type) {
            ModelType.Listing -> allListingTypesSelected
            ModelType.Property -> allPropertyTypesSelected
            ModelType.AllHomesPropertyType -> allAllHomesPropertyTypesSelected
            ModelType.LikelihoodToList -> allLikelihoodToListSelected
            ModelType.Distressed -> allDistressedSelected
            ModelType.OwnershipType -> allOwnershipTypeSelected
            ModelType.Pool -> allPoolSelected
            ModelType.Additional -> allAdditionalSelected
            ModelType.ListingAmenities -> allListingAmenitiesSelected
            ModelType.BuildingAmenities -> allBuildingAmenitiesSelected
            ModelType.NearbyTransit -> allNearbyTransitSelected
            else -> null
        }
    }

}
