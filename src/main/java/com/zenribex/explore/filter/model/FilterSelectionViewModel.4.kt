package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.MLSStatusGroups
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.likelihood.model.LikelihoodToList

class FilterSelectionViewModel() : ViewModel() {
    private lateinit var allHomesPropertyTypes: List<FilterSelection.Toggle>
    private lateinit var distressedSelections: List<FilterSelection.Toggle>
    private lateinit var homeEquitySelections: List<FilterSelection<*>>
    private lateinit var likelihoodToListSelections: List<FilterSelection.Toggle>
    private lateinit var loanAgeSelections: List<FilterSelection<*>>
    private lateinit var mlsStatusSelections: List<FilterSelection.Toggle>
    private lateinit var ownershipType: List<FilterSelection.Toggle>

    private val allHomesPropertyTypesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()
    private val allHomesPropertyTypesOptionDetachedSelected = MutableLiveData(false)
    private val allHomesPropertyTypesOptionTownhouseSelected = MutableLiveData(false)
    private val allHomesPropertyTypesOptionCondoSelected = MutableLiveData(false)
    private val allHomesPropertyTypesOptionCoopSelected = MutableLiveData(false)
    private val allHomesPropertyTypesOptionMultiFamilySelected = MutableLiveData(false)
    private val allHomesPropertyTypesOptionLotsLandSelected = MutableLiveData(false)
    private val allHomesPropertyTypesOptionMobileManufacturedSelected = MutableLiveData(false)
    private val allHomesPropertyTypesOptionCommercialSelected = MutableLiveData(false)
    private val allHomesPropertyTypesOptionOtherSelected = MutableLiveData(false)

    private val likelihoodToListUpdates = MutableLiveData<List<FilterSelection.Toggle>>()
    private val likelihoodOptionMostLikelySelected = MutableLiveData(false)
    private val likelihoodOptionLikelySelected = MutableLiveData(false)
    private val likelihoodOptionLeastLikelySelected = MutableLiveData(false)

    private val distressedUpdates = MutableLiveData<List<FilterSelection.Toggle>>()
    private val distressedOptionLisPendensSelected = MutableLiveData(false)
    private val distressedOptionNoticeOfDefaultSelected = MutableLiveData(false)
    private val distressedOptionNoticeOfForclosureSaleSelected = MutableLiveData(false)
    private val distressedOptionNoticeOfTrusteeSaleSelected = MutableLiveData(false)

    private val ownershipTypeUpdates = MutableLiveData<List<FilterSelection.Toggle>>()
    private val ownershipOptionOwnerSelected = MutableLiveData(false)
    private val ownershipOptionAbsenteeOutOfStateSelected = MutableLiveData(false)
    private val ownershipOptionAbsenteeInStateSelected = MutableLiveData(false)
    private val ownershipOptionCorporateSelected = MutableLiveData(false)

    private val homeEquityUpdates = MutableLiveData<List<FilterSelection<*>>>()
    private val homeEquityOptionEquityRange = MutableLiveData(RangeFilter.EMPTY_RANGE)
    private val homeEquityOptionUnderwaterSelected = MutableLiveData(false)

    private val loanAgeUpdates = MutableLiveData<List<FilterSelection<*>>>()
    private val loanAgeOptionAgeRange = MutableLiveData(RangeFilter.EMPTY_RANGE)
    private val loanAgeOptionNoMortgageSelected = MutableLiveData(false)

    private val mlsStatusUpdates = MutableLiveData<List<FilterSelection.Toggle>>()
    private val mlsStatusOptionCurrentSelected = MutableLiveData(false)
    private val mlsStatusSubOptionComingSoonSelected = MutableLiveData(false)
    private val mlsStatusSubOptionActiveSelected = MutableLiveData(false)
    private val mlsStatusSubOptionContractSelected = MutableLiveData(false)
    private val mlsStatusOptionRecentlySoldSelected = MutableLiveData(false)
    private val mlsStatusOptionRecentlyOffMarketSelected = MutableLiveData(false)
    private val mlsStatusSubOptionExpiredSelected = MutableLiveData(false)
    private val mlsStatusSubOptionCancelledSelected = MutableLiveData(false)
    private val mlsStatusSubOptionWithdrawnSelected = MutableLiveData(false)
    private val mlsStatusSubOptionHoldSelected = MutableLiveData(false)
    private val mlsStatusOptionAllOtherSelected = MutableLiveData(false)

    private var adjustedLoanBalanceValues: List<Int>
    private var adjustedLoanBalanceDescriptions: List<String>
    private var adjustedHomeEquityValues: List<Int>
    private var adjustedHomeEquityDescriptions: List<String>

    private fun initializeAllHomesFilters(initialAllHomesFilter: AllHomesFilter) {
        // Loan balance and home equity price steps
        val (loanBalanceValues, loanBalanceDescriptions) = getAdjustedPriceValuesDescriptions(
            initialAllHomesFilter.loanBalance,
            false,
            false
        )
        adjustedLoanBalanceValues = loanBalanceValues
        adjustedLoanBalanceDescriptions = loanBalanceDescriptions

        val (homeEquityValues, homeEquityDescriptions) = getAdjustedPriceValuesDescriptions(
            initialAllHomesFilter.homeEquity,
            false,
            false
        )
        adjustedHomeEquityValues = homeEquityValues
        adjustedHomeEquityDescriptions = homeEquityDescriptions

        allHomesPropertyTypes = listOf(
            FilterSelection.Toggle.Primary(
                SPropertyType2.DETACHED.propertyName, allHomesPropertyTypesOptionDetachedSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.TOWNHOUSE.propertyName,
                allHomesPropertyTypesOptionTownhouseSelected,
                false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.CONDO.propertyName, allHomesPropertyTypesOptionCondoSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.COOP.propertyName, allHomesPropertyTypesOptionCoopSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.MULTIFAMILY.propertyName,
                allHomesPropertyTypesOptionMultiFamilySelected,
                false,
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.LOTSLAND.propertyName, allHomesPropertyTypesOptionLotsLandSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.MOBILEMANUFACTURED.propertyName,
                allHomesPropertyTypesOptionMobileManufacturedSelected,
                false
            ).takeUnless { DivergentTargetLogic.isCitysnap() },
            FilterSelection.Toggle.Primary(
                SPropertyType2.COMMERCIAL.propertyName, allHomesPropertyTypesOptionCommercialSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.OTHER.propertyName, allHomesPropertyTypesOptionOtherSelected, false
            ),
        ).filterNotNull().also { list ->
            for (item in list) {
                val type =
                    SPropertyType2.values().find { it.propertyName == item.label } ?: SPropertyType2.NONE
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.AllHomesPropertyType,
                    label = item.label,
                    newValue = initialAllHomesFilter.propertyType.contains(type)
                )
            }
        }.also { allHomesPropertyTypes = it }
            .also { allHomesPropertyTypesUpdates.value = it }

        // Likelihood to List
        likelihoodToListSelections = listOf(
            FilterSelection.Toggle.Primary(
                LikelihoodToList.MostLikely.description, likelihoodOptionMostLikelySelected, false
            ),
            FilterSelection.Toggle.Primary(
                LikelihoodToList.Likely.description, likelihoodOptionLikelySelected, false
            ),
            FilterSelection.Toggle.Primary(
                LikelihoodToList.LeastLikely.description, likelihoodOptionLeastLikelySelected, false
            ),
        ).also { list ->
            for (item in list) {
                val type = LikelihoodToList.values().find { it.description == item.label }
                    ?: LikelihoodToList.Unknown
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.LikelihoodToList,
                    label = item.label,
                    newValue = initialAllHomesFilter.likelihoodToList.contains(type)
                )
            }
        }.also { likelihoodToListSelections = it }
            .also { likelihoodToListUpdates.value = it }

        // MLS Status
        mlsStatusSelections = listOf(
            FilterSelection.Toggle.PrimaryWithSubOptions(
                label = MLSStatusGroups.CurrentMLSListings.description,
                isSelectedData = mlsStatusOptionCurrentSelected,
                true,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.ComingSoon.description,
                        isSelectedData = mlsStatusSubOptionComingSoonSelected,
                        true,
                    ).takeUnless { DivergentTargetLogic.isCitysnap() },
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Active.description,
                        isSelectedData = mlsStatusSubOptionActiveSelected,
                        true,
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Contract.description,
                        isSelectedData = mlsStatusSubOptionContractSelected,
                        true,
                    ),
                ).filterNotNull()
            ),
            FilterSelection.Toggle.Primary(
                label = MLSStatusGroups.RecentlySold.description,
                isSelectedData = mlsStatusOptionRecentlySoldSelected,
                true,
                isAllOrNone = false,
            ),
            FilterSelection.Toggle.PrimaryWithSubOptions(
                label = MLSStatusGroups.RecentlyOffMarket.description,
                isSelectedData = mlsStatusOptionRecentlyOffMarketSelected,
                true,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Expired.description,
                        isSelectedData = mlsStatusSubOptionExpiredSelected,
                        true,
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Cancelled.description,
                        isSelectedData = mlsStatusSubOptionCancelledSelected,
                        true,
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Withdrawn.description,
                        isSelectedData = mlsStatusSubOptionWithdrawnSelected,
                        true,
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Hold.description,
                        isSelectedData = mlsStatusSubOptionHoldSelected,
                        true,
                    ),
                )
            ),
            FilterSelection.Toggle.Primary(
                label = MLSStatusGroups.AllOtherHomes.description,
                isSelectedData = mlsStatusOptionAllOtherSelected,
                true,
                isAllOrNone = false,
            )
        ).also { list ->
            for (item in list) {
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.MLSStatus,
                    label = item.label,
                    newValue = if (initialAllHomesFilter.mlsStatus.isNotEmpty()) when (item.label) {
                        MLSStatusGroups.CurrentMLSListings.description ->
                            initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.ComingSoon)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Active)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Contract)

                        MLSStatusGroups.RecentlySold.description ->
                            initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Sold)

                        MLSStatusGroups.RecentlyOffMarket.description ->
                            initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Expired)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Cancelled)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Withdrawn)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Hold)

                        MLSStatusGroups.AllOtherHomes.description ->
                            initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.OffMarket)

                        else -> true
                    }
                    else true
                )

                (item as? FilterSelection.SubOptionParent)?.subOptions?.let { subOptions ->
                    for (subItem in subOptions) {
                        if (initialAllHomesFilter.mlsStatus.isNotEmpty() && subItem is FilterSelection.Toggle.Secondary) {
                            when (subItem.label) {
                                HsPropertyAddressItemMLSStatusEnum.Active.description -> {
                                    mlsStatusSubOptionActiveSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Active)
                                }

                                HsPropertyAddressItemMLSStatusEnum.ComingSoon.description -> {
                                    mlsStatusSubOptionComingSoonSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.ComingSoon)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Contract.description -> {
                                    mlsStatusSubOptionContractSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Contract)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Expired.description -> {
                                    mlsStatusSubOptionExpiredSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Expired)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Cancelled.description -> {
                                    mlsStatusSubOptionCancelledSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Cancelled)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Withdrawn.description -> {
                                    mlsStatusSubOptionWithdrawnSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Withdrawn)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Hold.description -> {
                                    mlsStatusSubOptionHoldSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Hold)
                                }
                            }
                        } else {
                            mlsStatusSubOptionActiveSelected.value = true
                            mlsStatusSubOptionComingSoonSelected.value = true
                            mlsStatusSubOptionContractSelected.value = true
                            mlsStatusSubOptionExpiredSelected.value = true
                            mlsStatusSubOptionCancelledSelected.value = true
                            mlsStatusSubOptionWithdrawnSelected.value = true
                            mlsStatusSubOptionHoldSelected.value = true
                        }
                    }
                }
            }
        }.also { mlsStatusSelections = it }
            .also { mlsStatusUpdates.value = it }

        // Distressed
        distressedSelections = listOf(
            FilterSelection.Toggle.Primary(
                DistressKindEnum.LisPendens.description, distressedOptionLisPendensSelected, false
            ),
            FilterSelection.Toggle.Primary(
                DistressKindEnum.NoticeOfDefault.description,
                distressedOptionNoticeOfDefaultSelected,
                false
            ),
            FilterSelection.Toggle.Primary(
                DistressKindEnum.NoticeOfForeclosureSale.description,
                distressedOptionNoticeOfForclosureSaleSelected,
                false
            ),
            FilterSelection.Toggle.Primary(
                DistressKindEnum.NoticeOfTrusteeSale.description,
                distressedOptionNoticeOfTrusteeSaleSelected,
                false
            ),
        ).also { list ->
            for (item in list) {
                val type =
                    DistressKindEnum.values().find { it.description == item.label } ?: DistressKindEnum.None
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.Distressed,
                    label = item.label,
                    newValue = initialAllHomesFilter.distressed.contains(type)
                )
            }
        }.also { distressedSelections = it }
            .also { distressedUpdates.value = it }

        // Ownership
        ownershipType = listOf(
            FilterSelection.Toggle.Primary(
                OwnershipTypeEnum.AbsenteeOutOfState.description,
                ownershipOptionAbsenteeOutOfStateSelected,
                false,
            ),
            FilterSelection.Toggle.Primary(
                OwnershipTypeEnum.AbsenteeInState.description,
                ownershipOptionAbsenteeInStateSelected,
                false,
            ),
            FilterSelection.Toggle.Primary(
                OwnershipTypeEnum.Corporate.description,
                ownershipOptionCorporateSelected,
                false,
            ),
            FilterSelection.Toggle.Primary(
                OwnershipTypeEnum.Owner.description, ownershipOptionOwnerSelected, false
            ),
        ).also { list ->
            for (item in list) {
                val type =
                    OwnershipTypeEnum.values().find { it.description == item.label } ?: OwnershipTypeEnum.None
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.OwnershipType,
                    label = item.label,
                    newValue = initialAllHomesFilter.ownershipType.contains(type)
                )
            }
        }.also { ownershipType = it }
            .also { ownershipTypeUpdates.value = it }

        // Home Equity
        homeEquitySelections = listOf(
            FilterSelection.Range(
                label = "Home Equity",
                values = adjustedHomeEquityDescriptions,
                rangeData = homeEquityOptionEquityRange,
                defaultRange = RangeFilter(
                    0 to SearchFilterPriceValues.VAL_PRICE.lastIndex
                )
            ),
            FilterSelection.Toggle.Primary(
                "Underwater",
                homeEquityOptionUnderwaterSelected,
                false,
                isAllOrNone = false
            ),
        ).also { list ->
            for (item in list) {
                val value1 =
                    initialAllHomesFilter.homeEquity.toIndexRangeFilter(adjustedHomeEquityValues.toTypedArray())
                val value2 = initialAllHomesFilter.underwaterEquity

                when (item.label) {
                    "Home Equity" -> updateSelectionFromTypeAndLabel(
                        type = FilterSelection.ModelType.HomeEquity,
                        label = item.label,
                        newValue = value1
                    )

                    "Underwater" -> updateSelectionFromTypeAndLabel(
                        type = FilterSelection.ModelType.HomeEquity,
                        label = item.label,
                        newValue = value2
                    )
                }
            }
        }.also { homeEquitySelections = it }
            .also { homeEquityUpdates.value = it }


        // Loan Age
        loanAgeSelections = listOf(
            FilterSelection.Range(
                label = "Mortgage Age",
                values = DESC_OWNERSHIP_TIME.toList(),
                rangeData = loanAgeOptionAgeRange,
                defaultRange = RangeFilter(
                    0 to VAL_OWNERSHIP_TIME.lastIndex
                )
            ),
            FilterSelection.Toggle.Primary(
                "Has No Mortgage",
                loanAgeOptionNoMortgageSelected,
                false,
                isAllOrNone = false
            ),
        ).also { list ->
            for (item in list) {
                val value1 =
                    initialAllHomesFilter.mortgageAge.toIndexRangeFilter(VAL_OWNERSHIP_TIME)
                val value2 = initialAllHomesFilter.hasNoMortgage

                when (item.label) {
                    "Mortgage Age" -> updateSelectionFromTypeAndLabel(
                        type = FilterSelection.ModelType.LoanAge,
                        label = item.label,
                        newValue = value1
                    )

                    "Has No Mortgage" -> updateSelectionFromTypeAndLabel(
                        type = FilterSelection.ModelType.LoanAge,
                        label = item.label,
                        newValue = value2
                    )
                }
            }
        }.also { loanAgeSelections = it }
            .also { loanAgeUpdates.value = it }

        setupAllOrNoneForType(FilterSelection.ModelType.LikelihoodToList)
        setupAllOrNoneForType(FilterSelection.ModelType.Distressed)
        setupAllOrNoneForType(FilterSelection.ModelType.OwnershipType)
        setupAllOrNoneForType(FilterSelection.ModelType.AllHomesPropertyType)
    }

}
