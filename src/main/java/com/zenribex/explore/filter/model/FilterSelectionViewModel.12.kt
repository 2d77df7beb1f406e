package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.likelihood.model.LikelihoodToList
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.util.nonExhaustive
import java.util.EnumSet

class FilterSelectionViewModel internal constructor(
    private val searchCriteria: MutableLiveData<SearchCriteria>,
    private val allHomesFilter: MutableLiveData<AllHomesFilter>,
    private val hasComingSoonFilter: Boolean,
    private val statusSubOptionContingentPendingSelected: MutableLiveData<Boolean>,
    private val statusSubOptionExpiredSelected: MutableLiveData<Boolean>,
    private val statusSubOptionCancelledSelected: MutableLiveData<Boolean>,
    private val statusSubOptionWithdrawnSelected: MutableLiveData<Boolean>,
    private val statusSubOptionHoldSelected: MutableLiveData<Boolean>,
    private val previousStatusSelections: MutableSet<StatusFilterType>
) : ViewModel() {

    private fun toggleSelection(type: FilterSelection.ModelType, position: Int, isChecked: Boolean) {
        /* Checking an exclusive option de-selects every other option of the same type.
        * Checking a non-exclusive option de-selects only the options that are exclusive.
        * */
        val allSelections = getSelectionModelFromType<FilterSelection<*>>(type)
        val clickedConcreteOption = allSelections[position] as FilterSelection.Toggle
        if (isChecked) {
            val list = if (clickedConcreteOption.isExclusive) allSelections.filterNot { it == clickedConcreteOption }
            else allSelections.filter {
                (it as FilterSelection.Toggle).isExclusive
            }

            list.forEach {
                val clickedConcreteOption = it as FilterSelection.Toggle

                if (clickedConcreteOption.isCurrentlyChecked) {
                    updateSelectionFromTypeAndLabel(type, it.label, false)
                }
                if (type == FilterSelection.ModelType.Status) {
                    when (StatusFilterType.fromLabel(it.label)) {
                        StatusFilterType.ACTIVE -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                activeType = ActiveCategoryType.NONE)
                        StatusFilterType.CONTRACT -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(contractType = SimpleCategoryType.NONE)
                        StatusFilterType.SOLD -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(soldType = SimpleCategoryType.NONE)
                        StatusFilterType.OPEN_HOUSE -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(openhouseType = SimpleCategoryType.NONE)
                        StatusFilterType.BROKER_OPEN -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(brokerOpenType = SimpleCategoryType.NONE)
                        StatusFilterType.COMING_SOON -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(coomingsoonType = SimpleCategoryType.NONE)
                        StatusFilterType.RECENTLY_OFF_MARKET -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(offmarketType = OffMarketCategoryType.None.value)

                        // Labels that don't match a handled status
                        else -> nonExhaustive()
                    }.also {}
                }
            }
        }

        when (type) {
            FilterSelection.ModelType.Status -> {
                StatusFilterType.fromLabel(clickedConcreteOption.label)?.run {
                    when (this) {
                        StatusFilterType.ACTIVE -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            activeType = if (!isChecked) ActiveCategoryType.NONE
                            else if (statusSubOptionContingentPendingSelected.value == true) ActiveCategoryType.ALL
                            else ActiveCategoryType.DEFAULT
                        )
                        StatusFilterType.CONTRACT -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            contractType = if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        StatusFilterType.SOLD -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            soldType = if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        StatusFilterType.OPEN_HOUSE -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            openhouseType = if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        StatusFilterType.BROKER_OPEN -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            brokerOpenType = if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        // coming soon stays off unless the coming soon filter is available
                        StatusFilterType.COMING_SOON -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            coomingsoonType = if (!hasComingSoonFilter) SimpleCategoryType.NONE
                            else if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        StatusFilterType.RECENTLY_OFF_MARKET -> {
                            // collect the off-market types whose sub options are checked
                            val subOptions = clickedConcreteOption as FilterSelection.SubOptionParent
                            val selectedOffMarketFilterTypes = subOptions.subOptions.filter { it.data?.value == true }.mapNotNull {
                                OffMarketCategoryType.values().find { type -> type.description ==  it.label }
                            }

                            searchCriteria.value = getCurrentSearchCriteria().apply {
                                setOffmarketType(
                                    if (selectedOffMarketFilterTypes.isNotEmpty() && isChecked) selectedOffMarketFilterTypes.toSet() else EnumSet.noneOf(
                                        OffMarketCategoryType::class.java)
                                )
                            }
                        }
                        else -> nonExhaustive()
                    }
                    if (isChecked) {
                        // remember the selected non-exclusive statuses, starting over
                        // once any remembered status is no longer selected
                        if (!clickedConcreteOption.isExclusive) previousStatusSelections.apply {
                            if (any { getSelectionFromStatus(it).value != true }) clear()
                            add(this@run)
                        }
                    } else {
                        if (!clickedConcreteOption.isExclusive) previousStatusSelections.remove(this)
                        else {
                            // an exclusive status was unchecked: select the previously selected
                            // statuses again and restore their search criteria
                            previousStatusSelections.filterNot { it == this }.forEach { element ->
                                getSelectionFromStatus(element).value = true
                                when (element) {
                                    StatusFilterType.ACTIVE -> searchCriteria.value = getCurrentSearchCriteria().copy(
                                        activeType = if (statusSubOptionContingentPendingSelected.value == true) ActiveCategoryType.ALL
                                        else ActiveCategoryType.DEFAULT
                                    )
                                    StatusFilterType.CONTRACT -> searchCriteria.value = getCurrentSearchCriteria().copy(
                                        contractType = SimpleCategoryType.DEFAULT
                                    )
                                    StatusFilterType.SOLD -> searchCriteria.value = getCurrentSearchCriteria().copy(
                                        soldType = SimpleCategoryType.DEFAULT
                                    )
                                    StatusFilterType.OPEN_HOUSE -> nonExhaustive()
                                    StatusFilterType.BROKER_OPEN -> nonExhaustive()
                                    StatusFilterType.COMING_SOON -> searchCriteria.value = getCurrentSearchCriteria().copy(
                                        coomingsoonType = if (hasComingSoonFilter) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                                    )
                                    StatusFilterType.RECENTLY_OFF_MARKET -> {
                                        val selectedOffMarketFilterTypes = OffMarketCategoryType.values().filter {
                                            when (it.description) {
                                                OffMarketCategoryType.Expired.description -> statusSubOptionExpiredSelected.value
                                                OffMarketCategoryType.Canceled.description -> statusSubOptionCancelledSelected.value
                                                OffMarketCategoryType.Withdrawn.description -> statusSubOptionWithdrawnSelected.value
                                                OffMarketCategoryType.Hold.description -> statusSubOptionHoldSelected.value
                                                else -> null
                                            } == true
                                        }

                                        searchCriteria.value = getCurrentSearchCriteria().apply {
                                            setOffmarketType(
                                                if (selectedOffMarketFilterTypes.isNotEmpty()) selectedOffMarketFilterTypes.toSet() else EnumSet.noneOf(
                                                    OffMarketCategoryType::class.java)
                                            )
                                        }
                                    }
                                    else -> nonExhaustive()
                                }.also {}
                            }

                        }
                    }
                }
            }
            FilterSelection.ModelType.Listing -> searchCriteria.value = updateListingType(
                getCurrentSearchCriteria(),
                SpecialFeature.values().firstOrNull { it.filterLabel == clickedConcreteOption.label }
                    ?: SpecialFeature.NONE,
                isChecked)
            FilterSelection.ModelType.Property -> searchCriteria.value = updatePropertyType(
                getCurrentSearchCriteria(),
                SPropertyType2.values().firstOrNull { it.description == clickedConcreteOption.label }
                    ?: SPropertyType2.NONE,
                isChecked)
            FilterSelection.ModelType.LikelihoodToList -> allHomesFilter.value =
                updateLikelihoodToList(getCurrentAllHomesFilter(), LikelihoodToList.values()
                    .firstOrNull { it.description == clickedConcreteOption.label } ?: LikelihoodToList.Unknown, isChecked)
            FilterSelection.ModelType.Distressed -> {
                allHomesFilter.value =
                    updateDistressed(getCurrentAllHomesFilter(), DistressKindEnum.values()
                        .firstOrNull { it.description == clickedConcreteOption.label } ?: DistressKindEnum.None,
                        isChecked)
            }
            FilterSelection.ModelType.OwnershipType -> {
                allHomesFilter.value =
                    updateOwnershipType(getCurrentAllHomesFilter(), OwnershipTypeEnum.values()
                        .firstOrNull { it.description == clickedConcreteOption.label } ?: OwnershipTypeEnum.None,
                        isChecked)
            }
            FilterSelection.ModelType.AllHomesPropertyType -> {
                allHomesFilter.value = updatePropertyType(
                    getCurrentAllHomesFilter(),
                    SPropertyType2.values().firstOrNull { it.propertyName == clickedConcreteOption.label }
                        ?: SPropertyType2.NONE,
                    isChecked)
            }
            FilterSelection.ModelType.MLSStatus ->
                allHomesFilter.value = updateMLSStatus(getCurrentAllHomesFilter(), clickedConcreteOption.label, isChecked)
            FilterSelection.ModelType.PriceReduction ->
                searchCriteria.value = getCurrentSearchCriteria().updatePriceReduction(clickedConcreteOption.label, isChecked)
            FilterSelection.ModelType.Schools ->
                searchCriteria.value = updateSchoolRatings(
                    getCurrentSearchCriteria(),
                    SchoolRatings.Type.values()
                        .firstOrNull { it.label == clickedConcreteOption.label } ?: SchoolRatings.Type.All,
                    isChecked)
            FilterSelection.ModelType.Basement ->
                searchCriteria.value = getCurrentSearchCriteria().updateBasement(clickedConcreteOption.label, isChecked)
            FilterSelection.ModelType.HeatingCooling -> {
                when (clickedConcreteOption.label) {
                    "Heating" -> searchCriteria.value =
                        updateHeating(getCurrentSearchCriteria(), clickedConcreteOption.label, isChecked)
                    "Cooling" -> searchCriteria.value =
                        updateCooling(getCurrentSearchCriteria(), clickedConcreteOption.label, isChecked)
                }
            }
            FilterSelection.ModelType.Pool ->
                searchCriteria.value = updatePool(
                    getCurrentSearchCriteria(),
                    PoolRestrictions.values()
                        .firstOrNull { it.label == clickedConcreteOption.label } ?: PoolRestrictions.AnyType,
                    isChecked)
            FilterSelection.ModelType.PropertyView ->
                searchCriteria.value = getCurrentSearchCriteria().updatePropertyView(
                    clickedConcreteOption.label,
                    isChecked)

            FilterSelection.ModelType.Additional,
            FilterSelection.ModelType.ListingAmenities,
            FilterSelection.ModelType.BuildingAmenities ->
                searchCriteria.value =
                    updateAdditionalFilters(getCurrentSearchCriteria(), clickedConcreteOption.label, isChecked)
            FilterSelection.ModelType.NearbyTransit -> searchCriteria.value =
                updateNearbyTransit(getCurrentSearchCriteria(), getTransitLineLabelsIds()[clickedConcreteOption.label] ?: throw IllegalStateException(),
                    isChecked)
            else -> nonExhaustive()
        }.also { }
    }
}
