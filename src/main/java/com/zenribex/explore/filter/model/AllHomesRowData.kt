package com.zenribex.explore.filter.model

import com.zenribex.explore.filter.fragment.view.FilterRowData
import com.zenribex.explore.filter.fragment.view.FilterRowData.Complex
import com.zenribex.explore.filter.fragment.view.FilterRowData.MultiSelect
import com.zenribex.explore.filter.fragment.view.FilterRowData.RangeSelect
import com.zenribex.explore.filter.fragment.view.FilterRowData.SingleSelect
import com.zenribex.explore.filter.fragment.view.FilterRowData.Text
import com.zenribex.explore.filter.fragment.view.FilterRowData.Toggle
import com.zenribex.explore.filter.fragment.view.FilterRowData.YesNoSelect
import com.zenribex.explore.filter.fragment.view.FilterSet.Companion.allHomesTransformation
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.likelihood.model.LikelihoodToList

fun FilterSelectionViewModel.getAllHomesFilterBasicRowData(
    allHomesFilter: AllHomesFilter,
    hasProPlus: Boolean
): List<FilterRowData<*>> {
    val defaultAllHomesFilter = AllHomesFilter()

    val rowSet = listOf(
        //LikelihoodToList
        MultiSelect(
            modelType = ModelType.LikelihoodToList,
            filter = allHomesTransformation {
                listOf(
                    HeatmapSelectableOption(
                        heatmapOption = LikelihoodToList.LeastLikely,
                        isSelected = it.likelihoodToList.contains(LikelihoodToList.LeastLikely)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = LikelihoodToList.Likely,
                        isSelected = it.likelihoodToList.contains(LikelihoodToList.Likely)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = LikelihoodToList.MostLikely,
                        isSelected = it.likelihoodToList.contains(LikelihoodToList.MostLikely)
                    )
                )
            },
            isSelected = { it.all { option -> !option.isSelected } },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //MLSStatus
        MultiSelect(
            modelType = ModelType.MLSStatus,
            filter = allHomesTransformation {
                listOf(
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.ComingSoon,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.ComingSoon)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Active,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Active)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Contract,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Contract)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Sold,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Sold)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Expired,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Expired)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Cancelled,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Cancelled)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Withdrawn,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Withdrawn)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Hold,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Hold)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.OffMarket,
                        isSelected = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.OffMarket)
                    )
                )
            },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Distressed
        MultiSelect(
            modelType = ModelType.Distressed,
            hasProPlus = hasProPlus,
            filter = allHomesTransformation {
                listOf(
                    HeatmapSelectableOption(
                        heatmapOption = DistressKindEnum.LisPendens,
                        isSelected = it.distressed.contains(DistressKindEnum.LisPendens)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = DistressKindEnum.NoticeOfDefault,
                        isSelected = it.distressed.contains(DistressKindEnum.NoticeOfDefault)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = DistressKindEnum.NoticeOfForeclosureSale,
                        isSelected = it.distressed.contains(DistressKindEnum.NoticeOfForeclosureSale)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = DistressKindEnum.NoticeOfTrusteeSale,
                        isSelected = it.distressed.contains(DistressKindEnum.NoticeOfTrusteeSale)
                    )
                )
            },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Date Range
        SingleSelect(
            modelType = HsExploreSearchOffMarketHeatmapEnum.LastListDate,
            options = openHouseDateRangeForLastListDate.map { it.label },
            filter = allHomesTransformation { filter -> openHouseDateRangeForLastListDate.indexOfFirst { it == filter.lastListDate } },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Ownership Time
        RangeSelect(
            modelType = HsExploreSearchOffMarketHeatmapEnum.OwnershipTime,
            options = DESC_OWNERSHIP_TIME.toList(),
            filter = allHomesTransformation { toIndexRangeFilter(it.ownershipTime, VAL_OWNERSHIP_TIME) },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Ownership Type
        MultiSelect(
            modelType = ModelType.OwnershipType,
            hasProPlus = hasProPlus,
            filter = allHomesTransformation {
                listOf(
                    HeatmapSelectableOption(
                        heatmapOption = OwnershipTypeEnum.AbsenteeInState,
                        isSelected = it.ownershipType.contains(OwnershipTypeEnum.AbsenteeInState)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = OwnershipTypeEnum.AbsenteeOutOfState,
                        isSelected = it.ownershipType.contains(OwnershipTypeEnum.AbsenteeOutOfState)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = OwnershipTypeEnum.Corporate,
                        isSelected = it.ownershipType.contains(OwnershipTypeEnum.Corporate)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = OwnershipTypeEnum.Owner,
                        isSelected = it.ownershipType.contains(OwnershipTypeEnum.Owner)
                    )
                )
            },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Home Equity
        Complex(
            modelType = ModelType.HomeEquity,
            rows = allHomesTransformation { filter ->
                listOf(
                    RangeSelect(
                        modelType = ModelType.HomeEquity,
                        hasProPlus = hasProPlus,
                        options = adjustedHomeEquityDescriptions,
                        filter = allHomesTransformation { toIndexRangeFilter(it.homeEquity, adjustedHomeEquityValues.toTypedArray()) },
                        filterSet = filter,
                        defaultFilterSet = defaultAllHomesFilter
                    ),
                    Toggle(
                        modelType = ModelType.HomeEquity,
                        description = "Underwater",
                        filter = { (it as AllHomesFilter).underwaterEquity },
                        filterSet = filter,
                        defaultFilterSet = defaultAllHomesFilter
                    )
                )
            },
            preferredDescription = {
                val isToggleSelected = (it.firstIsInstanceOrNull<Toggle>() as Toggle).isSelected
                val rangeSelect = it.firstIsInstanceOrNull<RangeSelect>() as RangeSelect
                if (isToggleSelected) "Underwater" else rangeSelect.description
            },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Cash Buyer
        YesNoSelect(
            modelType = HsExploreSearchOffMarketHeatmapEnum.CashBuyers,
            noOption = "No",
            yesOption = "Yes",
            filter = allHomesTransformation { (it).cashBuyers.not() },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Loan Amount
        RangeSelect(
            modelType = HsExploreSearchOffMarketHeatmapEnum.LoanBalance,
            hasProPlus = hasProPlus,
            options = adjustedLoanBalanceDescriptions,
            useDropDown = true,
            filter = allHomesTransformation { toIndexRangeFilter(it.loanBalance, adjustedLoanBalanceValues.toTypedArray()) },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Mortgage Details
        Complex(
            modelType = ModelType.LoanAge,
            rows = allHomesTransformation {
                val rowSet = mutableListOf<FilterRowData<*>>()
                rowSet.add(
                    RangeSelect(
                        modelType = ModelType.LoanAge,
                        options = DESC_OWNERSHIP_TIME.toList(),
                        unit = "year" to "years",
                        filter = allHomesTransformation { t -> toIndexRangeFilter(t.mortgageAge, VAL_OWNERSHIP_TIME) },
                        filterSet = it,
                        defaultFilterSet = defaultAllHomesFilter
                    )
                )
                rowSet.add(
                    Toggle(
                        modelType = ModelType.LoanAge,
                        description = "Has No Mortgage",
                        filter = { (it as AllHomesFilter).hasNoMortgage },
                        filterSet = it,
                        defaultFilterSet = defaultAllHomesFilter
                    )
                )
                rowSet
            },
            preferredDescription = {
                val allCashDescription = it.firstIsInstanceOrNull<Toggle>()?.description
                val rangeDescription = it.firstIsInstanceOrNull<RangeSelect>()?.description
                val descriptionOfRange = when {
                    allCashDescription.isNullOrEmpty().not() -> allCashDescription
                    rangeDescription != null -> rangeDescription
                    else -> "Any"
                }
                descriptionOfRange
            },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Mortgage Rate
        RangeSelect(
            modelType = HsExploreSearchOffMarketHeatmapEnum.LoanRate,
            options = DESC_MORTGAGE_RATE,
            filter = allHomesTransformation { toIndexRangeFilter(it.mortgageRate, VAL_MORTGAGE_RATE) },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        )
    )

    return rowSet
}

fun FilterSelectionViewModel.getAllHomesFilterExtraRowData(allHomesFilter: AllHomesFilter): List<FilterRowData<*>> {

    val defaultAllHomesFilter = AllHomesFilter()

    val rowSet = listOf(
        //Price
        Complex(
            modelType = ModelType.Price,
            rows = allHomesTransformation {
                val minPrices = adjustedPriceValues.dropLast(1)
                val maxPrices = adjustedPriceValues.drop(1)

                listOf(
                    SingleSelect(
                        modelType = ModelType.Price,
                        options = adjustedPriceDescriptions.dropLast(1),
                        filter = allHomesTransformation { it -> minPrices.indexOf(it.price.minimum) },
                        filterSet = allHomesFilter,
                        defaultFilterSet = defaultAllHomesFilter
                    ),
                    Text(
                        modelType = ModelType.Price,
                        filter = allHomesTransformation { it.price.minimum.takeIf { minimum -> minPrices.contains(minimum).not() }?.toString().orEmpty() },
                        convertFrom = { stringValue -> stringValue.toIntOrNull()?.toPriceDescription() ?: "Any" },
                        filterSet = allHomesFilter,
                        defaultFilterSet = defaultAllHomesFilter
                    ),
                    SingleSelect(
                        modelType = ModelType.Price,
                        options = adjustedPriceDescriptions.drop(1),
                        filter = allHomesTransformation { (maxPrices.indexOf(it.price.maximum)) },
                        filterSet = allHomesFilter,
                        defaultFilterSet = defaultAllHomesFilter
                    ),
                    Text(
                        modelType = ModelType.Price,
                        filter = allHomesTransformation { it.price.maximum.takeIf { maximum -> maxPrices.contains(maximum).not() }?.toString().orEmpty() },
                        convertFrom = { stringValue -> stringValue.toIntOrNull()?.toPriceDescription() ?: "Any" },
                        filterSet = allHomesFilter,
                        defaultFilterSet = defaultAllHomesFilter
                    )
                )
            },
            preferredDescription = { list ->
                val listMinimumChoice = list.firstIsInstance<SingleSelect>()
                val listMaximumChoice = list.lastIsInstance<SingleSelect>()
                val customMinimumText = list.firstIsInstance<Text>()
                val customMaximumText = list.lastIsInstance<Text>()

                // A selected option of -1 means a custom value was typed in
                val minimumText = if (listMinimumChoice.selectedOption == -1) customMinimumText.description
                    else listMinimumChoice.options[listMinimumChoice.selectedOption]

                val maximumText = if (listMaximumChoice.selectedOption == -1) customMaximumText.description
                    else listMaximumChoice.options[listMaximumChoice.selectedOption]

                val isMinimumAny = minimumText == "Any" || minimumText.toPriceValue() == adjustedPriceValues.first()
                val isMaximumAny = maximumText == "Any" || maximumText.toPriceValue() == adjustedPriceValues.last()

                val profileText = when {
                    isMinimumAny && isMaximumAny -> "Any"
                    isMinimumAny -> "Under $maximumText"
                    isMaximumAny -> "Over $minimumText"
                    minimumText == maximumText -> minimumText
                    else -> "$minimumText - $maximumText"
                }

                profileText
            },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Property Type
        MultiSelect(
            modelType = ModelType.AllHomesPropertyType,
            filter = allHomesTransformation {
                SPropertyType2.values().filter { it != SPropertyType2.NONE }.map { type ->
                    SimpleSelectableOption(
                        option = type.propertyName,
                        isSelected = it.propertyType.contains(type)
                    )
                }
            },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Beds
        RangeSelect(
            modelType = DropDownFilterType.Beds,
            options = DESC_BEDS.toList(),
            filter = allHomesTransformation { toIndexRangeFilter(it.beds, VAL_BEDS) },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Baths
        RangeSelect(
            modelType = DropDownFilterType.Baths,
            options = DESC_BATHS.toList(),
            filter = allHomesTransformation { toIndexRangeFilter(it.baths, VAL_BATHS) },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //SquareFoot
        RangeSelect(
            modelType = DropDownFilterType.SquareFoot,
            options = DESC_SQUARE_FEET.toList(),
            filter = allHomesTransformation { toIndexRangeFilter(it.squareFeet, VAL_SQUARE_FEET) },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Lot Size
        RangeSelect(
            modelType = DropDownFilterType.LotSize,
            options = DESC_LOT_SIZE.toList(),
            filter = allHomesTransformation { toIndexRangeFilter(it.lotSize, VAL_LOT_SIZE) },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        ),

        //Year Built
        RangeSelect(
            modelType = DropDownFilterType.YearBuilt,
            options = DESC_YEAR_BUILT.toList(),
            filter = allHomesTransformation { toIndexRangeFilter(it.yearBuilt, VAL_YEAR_BUILT) },
            filterSet = allHomesFilter,
            defaultFilterSet = defaultAllHomesFilter
        )
    )

    return rowSet
}
