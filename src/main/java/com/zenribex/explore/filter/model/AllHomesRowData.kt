/*
 * Builds the descriptor rows for the all-homes filter screen from a selected AllHomesFilter, split
 * into a basic set and an extra set by two extension functions on FilterSelectionViewModel. Each
 * row names its filter type and receives the selected filter, a freshly built default
 * AllHomesFilter, and a lambda wrapped in allHomesTransformation that reads fields of an
 * AllHomesFilter to produce that row's options, indexes or toggle state. Complex rows nest
 * sub-rows built from the same filter and add a describeData lambda that merges their descriptions
 * into one summary string. The private list helpers at the end find those sub-rows by type inside
 * describeData.
 */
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

/**
 * Returns eleven rows in display order: likelihood to list, MLS status, distress kind, last list
 * date, ownership time, ownership type, home equity, cash buyers, loan balance, mortgage details
 * and mortgage rate. hasProPlus is passed as canUseFilter only to the distress, ownership type,
 * loan balance and home-equity range rows; the underwater toggle is not gated. The last-list-date
 * row selects the index of the first date range equal to lastListDate, giving -1 when none
 * matches, and the cash-buyer row marks its first option, "No", as selected when cashBuyers is
 * false.
 */
fun FilterSelectionViewModel.getAllHomesFilterBasicRowData(
    allHomesFilter: AllHomesFilter,
    hasProPlus: Boolean
): List<FilterRowData<*>> {
    // One default instance is shared as the baseline by every row below, including the sub-rows
    // created inside the Complex lambdas.
    val defaultAllHomesFilter = AllHomesFilter()

    val rowSet = listOf(
        //LikelihoodToList
        MultiSelect(
            filterType = ModelType.LikelihoodToList,
            optionsFromFilters = allHomesTransformation {
                // Options keep this fixed order whatever the order inside likelihoodToList. Each
                // one is enabled only when the filter's collection contains it, so an empty
                // collection yields three disabled options. shouldDescribeOptionsAsAny reports
                // true when no option is selected.
                listOf(
                    HeatmapSelectableOption(
                        heatmapOption = LikelihoodToList.LeastLikely,
                        isEnabled = it.likelihoodToList.contains(LikelihoodToList.LeastLikely)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = LikelihoodToList.Likely,
                        isEnabled = it.likelihoodToList.contains(LikelihoodToList.Likely)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = LikelihoodToList.MostLikely,
                        isEnabled = it.likelihoodToList.contains(LikelihoodToList.MostLikely)
                    )
                )
            },
            shouldDescribeOptionsAsAny = { it.all { option -> !option.isSelected } },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //MLSStatus
        MultiSelect(
            filterType = ModelType.MLSStatus,
            optionsFromFilters = allHomesTransformation {
                // All nine MLS statuses are always listed in this order, with isEnabled taken from
                // membership in mlsStatus. This row passes neither canUseFilter nor
                // shouldDescribeOptionsAsAny.
                listOf(
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.ComingSoon,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.ComingSoon)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Active,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Active)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Contract,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Contract)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Sold,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Sold)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Expired,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Expired)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Cancelled,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Cancelled)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Withdrawn,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Withdrawn)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.Hold,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Hold)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = HsPropertyAddressItemMLSStatusEnum.OffMarket,
                        isEnabled = it.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.OffMarket)
                    )
                )
            },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Distressed
        MultiSelect(
            filterType = ModelType.Distressed,
            canUseFilter = hasProPlus,
            optionsFromFilters = allHomesTransformation {
                // Same membership pattern over the four distress kinds, read from the distressed
                // collection; whether the row can be used follows hasProPlus.
                listOf(
                    HeatmapSelectableOption(
                        heatmapOption = DistressKindEnum.LisPendens,
                        isEnabled = it.distressed.contains(DistressKindEnum.LisPendens)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = DistressKindEnum.NoticeOfDefault,
                        isEnabled = it.distressed.contains(DistressKindEnum.NoticeOfDefault)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = DistressKindEnum.NoticeOfForeclosureSale,
                        isEnabled = it.distressed.contains(DistressKindEnum.NoticeOfForeclosureSale)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = DistressKindEnum.NoticeOfTrusteeSale,
                        isEnabled = it.distressed.contains(DistressKindEnum.NoticeOfTrusteeSale)
                    )
                )
            },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Date Range
        SingleSelect(
            filterType = HsExploreSearchOffMarketHeatmapEnum.LastListDate,
            options = getOpenHouseDateRangeForLastListDate().map { it.label },
            selectedOptionFromFilters = allHomesTransformation { filter -> getOpenHouseDateRangeForLastListDate().indexOfFirst { it == filter.lastListDate } },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Ownership Time
        RangeSelect(
            filterType = HsExploreSearchOffMarketHeatmapEnum.OwnershipTime,
            optionLabels = DESC_OWNERSHIP_TIME.toList(),
            selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.ownershipTime, VAL_OWNERSHIP_TIME) },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Ownership Type
        MultiSelect(
            filterType = ModelType.OwnershipType,
            canUseFilter = hasProPlus,
            optionsFromFilters = allHomesTransformation {
                // Four ownership types, each enabled by membership in ownershipType and gated by
                // hasProPlus. The home-equity row after this nests a gated range over
                // adjustedHomeEquityValues and an ungated Underwater toggle. Its describeData
                // returns "Underwater" whenever the toggle is selected and otherwise the range's
                // description. It expects both sub-rows to be present, because casting a null
                // lookup result fails.
                listOf(
                    HeatmapSelectableOption(
                        heatmapOption = OwnershipTypeEnum.AbsenteeInState,
                        isEnabled = it.ownershipType.contains(OwnershipTypeEnum.AbsenteeInState)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = OwnershipTypeEnum.AbsenteeOutOfState,
                        isEnabled = it.ownershipType.contains(OwnershipTypeEnum.AbsenteeOutOfState)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = OwnershipTypeEnum.Corporate,
                        isEnabled = it.ownershipType.contains(OwnershipTypeEnum.Corporate)
                    ),
                    HeatmapSelectableOption(
                        heatmapOption = OwnershipTypeEnum.Owner,
                        isEnabled = it.ownershipType.contains(OwnershipTypeEnum.Owner)
                    )
                )
            },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Home Equity
        Complex(
            filterType = ModelType.HomeEquity,
            filterRowDataFromFilters = allHomesTransformation { filter ->
                listOf(
                    RangeSelect(
                        filterType = ModelType.HomeEquity,
                        canUseFilter = hasProPlus,
                        optionLabels = adjustedHomeEquityDescriptions,
                        selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.homeEquity, adjustedHomeEquityValues.toTypedArray()) },
                        selectedFilters = filter,
                        defaultFilters = defaultAllHomesFilter
                    ),
                    Toggle(
                        filterType = ModelType.HomeEquity,
                        labelWhenChecked = "Underwater",
                        isSelectedFromFilters = { (it as AllHomesFilter).underwaterEquity },
                        selectedFilters = filter,
                        defaultFilters = defaultAllHomesFilter
                    )
                )
            },
            describeData = {
                val isToggleSelected = (it.firstIsInstanceOrNull<Toggle>() as Toggle).isSelected
                val rangeSelect = it.firstIsInstanceOrNull<RangeSelect>() as RangeSelect
                if (isToggleSelected) "Underwater" else rangeSelect.description
            },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Cash Buyer
        YesNoSelect(
            filterType = HsExploreSearchOffMarketHeatmapEnum.CashBuyers,
            firstOption = "No",
            secondOption = "Yes",
            isFirstOptionSelectedFromFilters = allHomesTransformation { (it).cashBuyers.not() },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Loan Amount
        RangeSelect(
            filterType = HsExploreSearchOffMarketHeatmapEnum.LoanBalance,
            canUseFilter = hasProPlus,
            optionLabels = adjustedLoanBalanceDescriptions,
            selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.loanBalance, adjustedLoanBalanceValues.toTypedArray()) },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Mortgage Details
        Complex(
            filterType = ModelType.LoanAge,
            filterRowDataFromFilters = allHomesTransformation {
                // The outer lambda's it is the filter these sub-rows receive as selectedFilters.
                // The inner range transformation names its parameter t so that it does not shadow
                // that filter. The toggle's it is its own lambda parameter, cast to
                // AllHomesFilter.
                val rowSet = mutableListOf<FilterRowData<*>>()
                // Mortgage age reuses the ownership-time labels and the VAL_OWNERSHIP_TIME values,
                // with "year" and "years" as unit labels. The selected min and max come from
                // toIndexRangeFilter over mortgageAge.
                rowSet.add(
                    RangeSelect(
                        filterType = ModelType.LoanAge,
                        optionLabels = DESC_OWNERSHIP_TIME.toList(),
                        unitLabels = "year" to "years",
                        selectedMinMaxFromFilters = allHomesTransformation { t -> toIndexRangeFilter(t.mortgageAge, VAL_OWNERSHIP_TIME) },
                        selectedFilters = it,
                        defaultFilters = defaultAllHomesFilter
                    )
                )
                // The toggle is selected when hasNoMortgage is true. The order of sub-rows here
                // does not affect describeData, which looks each sub-row up by type.
                rowSet.add(
                    Toggle(
                        filterType = ModelType.LoanAge,
                        labelWhenChecked = "Has No Mortgage",
                        isSelectedFromFilters = { (it as AllHomesFilter).hasNoMortgage },
                        selectedFilters = it,
                        defaultFilters = defaultAllHomesFilter
                    )
                )
                rowSet
            },
            describeData = {
                val allCashDescription = it.firstIsInstanceOrNull<Toggle>()?.description
                val rangeDescription = it.firstIsInstanceOrNull<RangeSelect>()?.description
                val descriptionOfRange = when {
                    // A non-empty toggle description takes priority over the range. A null or
                    // empty one falls through to the next branch.
                    allCashDescription.isNullOrEmpty().not() -> allCashDescription
                    // Otherwise the range description is used, and "Any" only when there is no
                    // RangeSelect sub-row to give one.
                    rangeDescription != null -> rangeDescription
                    else -> "Any"
                }
                descriptionOfRange
            },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Mortgage Rate
        RangeSelect(
            filterType = HsExploreSearchOffMarketHeatmapEnum.LoanRate,
            optionLabels = DESC_MORTGAGE_RATE,
            selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.mortgageRate, VAL_MORTGAGE_RATE) },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        )
    )

    return rowSet
}

/**
 * Returns seven rows in display order: price, property type, beds, baths, square footage, lot size
 * and year built. None of them takes a canUseFilter value. Each range row maps the filter's field
 * onto its VAL_ table through toIndexRangeFilter and uses the matching DESC_ table as labels.
 */
fun FilterSelectionViewModel.getAllHomesFilterExtraRowData(allHomesFilter: AllHomesFilter): List<FilterRowData<*>> {

    // As in the basic rows, one default filter is shared by all rows and by the nested price
    // sub-rows.
    val defaultAllHomesFilter = AllHomesFilter()

    val rowSet = listOf(
        //Price
        Complex(
            filterType = ModelType.Price,
            filterRowDataFromFilters = allHomesTransformation {
                // Minimum choices omit the last preset and maximum choices omit the first, so a
                // minimum can never be the top preset and a maximum can never be the bottom one.
                // With presets [a, b, c, d], the minimums are [a, b, c] and the maximums are [b,
                // c, d]. The description lists are trimmed the same way, so the indexes line up.
                val minPrices = adjustedPriceValues.dropLast(1)
                val maxPrices = adjustedPriceValues.drop(1)

                // Sub-row order is minimum preset, minimum text, maximum preset, maximum text.
                // describeData depends on this order because it takes the first and last row of
                // each type. indexOf returns -1 when the price is not a preset, and the paired
                // Text row then shows the raw number. For a preset price, the Text row shows an
                // empty string. Text descriptions parse the string as an Int and fall back to
                // "Any" when it is empty or not a number.
                listOf(
                    SingleSelect(
                        filterType = ModelType.Price,
                        options = adjustedPriceDescriptions.dropLast(1),
                        selectedOptionFromFilters = allHomesTransformation { it -> minPrices.indexOf(it.price.minimum) },
                        selectedFilters = it,
                        defaultFilters = defaultAllHomesFilter
                    ),
                    Text(
                        filterType = ModelType.Price,
                        textFromFilters = allHomesTransformation { it.price.minimum.takeIf { minimum -> minPrices.contains(minimum).not() }?.toString().orEmpty() },
                        describeText = { stringValue -> stringValue.toIntOrNull()?.toPriceDescription() ?: "Any" },
                        selectedFilters = it,
                        defaultFilters = defaultAllHomesFilter
                    ),
                    SingleSelect(
                        filterType = ModelType.Price,
                        options = adjustedPriceDescriptions.drop(1),
                        selectedOptionFromFilters = allHomesTransformation { (maxPrices.indexOf(it.price.maximum)) },
                        selectedFilters = it,
                        defaultFilters = defaultAllHomesFilter
                    ),
                    Text(
                        filterType = ModelType.Price,
                        textFromFilters = allHomesTransformation { it.price.maximum.takeIf { maximum -> maxPrices.contains(maximum).not() }?.toString().orEmpty() },
                        describeText = { stringValue -> stringValue.toIntOrNull()?.toPriceDescription() ?: "Any" },
                        selectedFilters = it,
                        defaultFilters = defaultAllHomesFilter
                    )
                )
            },
            describeData = { list ->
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
                    // An end counts as Any when its text is "Any" or parses back to the outermost
                    // preset: the first preset for the minimum and the last for the maximum. When
                    // both ends count as Any, the summary is just "Any".
                    isMinimumAny && isMaximumAny -> "Any"
                    // Only the minimum open: a minimum of Any with maximum text "X" gives "Under
                    // X".
                    isMinimumAny -> "Under $maximumText"
                    // Only the maximum open gives "Over" followed by the minimum text.
                    isMaximumAny -> "Over $minimumText"
                    // Equal ends collapse to one label; otherwise both ends are joined with a
                    // dash.
                    minimumText == maximumText -> minimumText
                    else -> "$minimumText - $maximumText"
                }

                profileText
            },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Property Type
        MultiSelect(
            filterType = ModelType.AllHomesPropertyType,
            optionsFromFilters = allHomesTransformation {
                // Lists every SPropertyType2 except NONE, in enum declaration order. Each option
                // is labelled by propertyName and selected when the filter's propertyType
                // collection contains it.
                SPropertyType2.values().filter { it != SPropertyType2.NONE }.map { type ->
                    SimpleSelectableOption(
                        description = type.propertyName,
                        isSelected = it.propertyType.contains(type)
                    )
                }
            },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Beds
        RangeSelect(
            filterType = DropDownFilterType.Beds,
            optionLabels = DESC_BEDS.toList(),
            selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.beds, VAL_BEDS) },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Baths
        RangeSelect(
            filterType = DropDownFilterType.Baths,
            optionLabels = DESC_BATHS.toList(),
            selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.baths, VAL_BATHS) },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //SquareFoot
        RangeSelect(
            filterType = DropDownFilterType.SquareFoot,
            optionLabels = DESC_SQUARE_FEET.toList(),
            selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.squareFeet, VAL_SQUARE_FEET) },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Lot Size
        RangeSelect(
            filterType = DropDownFilterType.LotSize,
            optionLabels = DESC_LOT_SIZE.toList(),
            selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.lotSize, VAL_LOT_SIZE) },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        ),

        //Year Built
        RangeSelect(
            filterType = DropDownFilterType.YearBuilt,
            optionLabels = DESC_YEAR_BUILT.toList(),
            selectedMinMaxFromFilters = allHomesTransformation { toIndexRangeFilter(it.yearBuilt, VAL_YEAR_BUILT) },
            selectedFilters = allHomesFilter,
            defaultFilters = defaultAllHomesFilter
        )
    )

    return rowSet
}

/**
 * reified lets the is T check run against the real type at runtime. This variant returns null when
 * no element matches, while firstIsInstance on the next line throws NoSuchElementException
 * instead.
 */
private inline fun <reified T> List<*>.firstIsInstanceOrNull(): T? = firstOrNull { it is T } as T?
private inline fun <reified T> List<*>.firstIsInstance(): T = first { it is T } as T
/**
 * Searches from the end and returns the last element of type T, throwing NoSuchElementException
 * when none exists. The price summary uses it to reach the maximum sub-rows.
 */
private inline fun <reified T> List<*>.lastIsInstance(): T = last { it is T } as T
