/*
 * Extension functions that turn one filter-screen choice into a new filter value, returning a
 * fresh copy through data-class copy rather than changing the receiver or argument. The toggle
 * functions add or remove values in one list field of AllHomesFilter. The two updateWithSelection
 * overloads branch on the selection's type and use its position as an index into a fixed table of
 * values, then set a single choice, one end of a range or a yes/no flag. Callers have to keep the
 * returned object, because the original is left as it was.
 */
package com.zenribex.explore.filter.model

import com.zenribex.explore.filter.fragment.view.SelectionType
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.MLSStatusGroups
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.likelihood.model.LikelihoodToList

/**
 * Matches the label against each group's description and expands the group into its individual
 * statuses, then adds or removes all of them together. For example, selecting the current-listings
 * label on an empty filter gives [ComingSoon, Active, Contract], and deselecting it removes those
 * three again.
 */
fun AllHomesFilter.updateMLSStatus(label: String, isSelected: Boolean): AllHomesFilter {
    // Copying into a set means reselecting a group adds no duplicates. The insertion order of
    // mutableSetOf keeps existing statuses first and new ones after them.
    val updatedMLSStatus = mutableSetOf<HsPropertyAddressItemMLSStatusEnum>().apply { addAll(mlsStatus) }
    // A label that matches no group gives an empty list, so the filter comes back with the same
    // statuses.
    val statusGroups: List<HsPropertyAddressItemMLSStatusEnum> = when (label) {
        MLSStatusGroups.CurrentMLSListings.description -> listOf(
            HsPropertyAddressItemMLSStatusEnum.ComingSoon,
            HsPropertyAddressItemMLSStatusEnum.Active,
            HsPropertyAddressItemMLSStatusEnum.Contract
        )
        MLSStatusGroups.RecentlySold.description -> listOf(HsPropertyAddressItemMLSStatusEnum.Sold)
        MLSStatusGroups.RecentlyOffMarket.description -> listOf(
            HsPropertyAddressItemMLSStatusEnum.Expired,
            HsPropertyAddressItemMLSStatusEnum.Cancelled,
            HsPropertyAddressItemMLSStatusEnum.Withdrawn,
            HsPropertyAddressItemMLSStatusEnum.Hold
        )
        MLSStatusGroups.AllOtherHomes.description -> listOf(HsPropertyAddressItemMLSStatusEnum.OffMarket)
        else -> listOf()
    }
    if (isSelected) {
        updatedMLSStatus.addAll(statusGroups)
    } else {
        updatedMLSStatus.removeAll(statusGroups.toSet())
    }
    return copy(
        mlsStatus = updatedMLSStatus.toList()
    )
}

/**
 * Selecting a value that is already present returns the list unchanged, otherwise the value is
 * appended at the end. Deselecting drops every entry equal to it. For example, [A] becomes [A, B]
 * when B is selected, and [A, B] becomes [A] when B is deselected.
 */
fun AllHomesFilter.updateLikelihoodToList(selectedLikelihood: LikelihoodToList, isSelected: Boolean): AllHomesFilter {
    val updatedList = when (isSelected) {
        true -> if (likelihoodToList.contains(selectedLikelihood)) likelihoodToList else likelihoodToList + selectedLikelihood
        false -> likelihoodToList.filterNot { it == selectedLikelihood }
    }
    return copy(
        likelihoodToList = updatedList
    )
}

/**
 * Uses the same add-if-absent and remove-all-equal toggle as updateLikelihoodToList, applied to
 * the distressed list.
 */
fun AllHomesFilter.updateDistressed(distressKind: DistressKindEnum, isSelected: Boolean): AllHomesFilter {
    val updatedList = when (isSelected) {
        true -> if (distressed.contains(distressKind)) distressed else distressed + distressKind
        false -> distressed.filterNot { it == distressKind }
    }
    return copy(
        distressed = updatedList
    )
}

/**
 * Uses the same toggle as updateLikelihoodToList, applied to ownershipType.
 */
fun AllHomesFilter.updateOwnershipType(selectedOwnershipType: OwnershipTypeEnum, isSelected: Boolean): AllHomesFilter {
    val updatedList = when (isSelected) {
        true -> if (ownershipType.contains(selectedOwnershipType)) ownershipType else ownershipType + selectedOwnershipType
        false -> ownershipType.filterNot { it == selectedOwnershipType }
    }
    return copy(
        ownershipType = updatedList
    )
}

/**
 * Uses the same toggle as updateLikelihoodToList, applied to propertyType.
 */
fun AllHomesFilter.updatePropertyType(selectedPropertyType: SPropertyType2, isSelected: Boolean): AllHomesFilter {
    val updatedList = when (isSelected) {
        true -> if (propertyType.contains(selectedPropertyType)) propertyType else propertyType + selectedPropertyType
        false -> propertyType.filterNot { it == selectedPropertyType }
    }
    return copy(
        propertyType = updatedList
    )
}

/**
 * Compares the selection's type against constants from several different enums, so only equality
 * decides the branch. Min or Max replaces one bound of a range and keeps the other. Single picks
 * one value. Any other pairing of type and selection kind returns the part unchanged. Nothing here
 * checks that a new minimum stays at or below the current maximum.
 */
fun FilterSelectionViewModel.updateWithSelection(
    allHomesFilter: AllHomesFilter,
    newSelectionType: SelectionType
): AllHomesFilter {
    return when (newSelectionType.type) {

        // Only a Single choice changes the last list date. Its position indexes the list returned
        // by getOpenHouseDateRangeForLastListDate, so the positions must follow that list's order.
        HsExploreSearchOffMarketHeatmapEnum.LastListDate -> allHomesFilter.copy(
            lastListDate = when (newSelectionType) {
                is SelectionType.Single -> getOpenHouseDateRangeForLastListDate()[newSelectionType.position]
                else -> allHomesFilter.lastListDate
            }
        )
        // Ownership time reads the same VAL_OWNERSHIP_TIME table that the LoanAge branch uses for
        // mortgage age.
        HsExploreSearchOffMarketHeatmapEnum.OwnershipTime -> allHomesFilter.copy(
            ownershipTime = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.ownershipTime.copy(
                    maximum = VAL_OWNERSHIP_TIME[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.ownershipTime.copy(
                    minimum = VAL_OWNERSHIP_TIME[newSelectionType.position]
                )
                else -> allHomesFilter.ownershipTime
            }
        )
        HsExploreSearchOffMarketHeatmapEnum.HomeEquity -> allHomesFilter.copy(
            homeEquity = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.homeEquity.copy(
                    maximum = adjustedHomeEquityValues[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.homeEquity.copy(
                    minimum = adjustedHomeEquityValues[newSelectionType.position]
                )
                else -> allHomesFilter.homeEquity
            }
        )
        // Position 0 turns the cash-buyer filter off and any other position turns it on. For
        // example, a Single at position 1 gives cashBuyers = true.
        HsExploreSearchOffMarketHeatmapEnum.CashBuyers -> allHomesFilter.copy(
            cashBuyers = when (newSelectionType) {
                is SelectionType.Single -> newSelectionType.position != 0
                else -> allHomesFilter.cashBuyers
            }
        )
        HsExploreSearchOffMarketHeatmapEnum.LoanBalance -> allHomesFilter.copy(
            loanBalance = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.loanBalance.copy(
                    maximum = adjustedLoanBalanceValues[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.loanBalance.copy(
                    minimum = adjustedLoanBalanceValues[newSelectionType.position]
                )
                else -> allHomesFilter.loanBalance
            }
        )
        // An OnOff choice only sets hasNoMortgage and leaves mortgageAge as it is, so earlier
        // bounds are still there when the toggle is turned on.
        FilterSelection.ModelType.LoanAge -> when (newSelectionType) {
            is SelectionType.OnOff -> allHomesFilter.copy(
                hasNoMortgage = newSelectionType.isEnabled
            )
            // Picking a range bound switches the on/off toggle off
            is SelectionType.Max -> allHomesFilter.copy(
                mortgageAge = allHomesFilter.mortgageAge.copy(
                    maximum = VAL_OWNERSHIP_TIME[newSelectionType.position]
                ),
                hasNoMortgage = false
            )
            is SelectionType.Min -> allHomesFilter.copy(
                mortgageAge = allHomesFilter.mortgageAge.copy(
                    minimum = VAL_OWNERSHIP_TIME[newSelectionType.position]
                ),
                hasNoMortgage = false
            )
            else -> allHomesFilter
        }
        // Mortgage rate bounds come from VAL_MORTGAGE_RATE, with the same rule of setting one
        // bound and keeping the other.
        HsExploreSearchOffMarketHeatmapEnum.LoanRate -> allHomesFilter.copy(
            mortgageRate = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.mortgageRate.copy(
                    maximum = VAL_MORTGAGE_RATE[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.mortgageRate.copy(
                    minimum = VAL_MORTGAGE_RATE[newSelectionType.position]
                )
                else -> allHomesFilter.mortgageRate
            }
        )
        // Price bounds come from adjustedPriceValues rather than a fixed VAL_ table.
        FilterSelection.ModelType.Price -> allHomesFilter.copy(
            price = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.price.copy(maximum = adjustedPriceValues[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.price.copy(minimum = adjustedPriceValues[newSelectionType.position])
                else -> allHomesFilter.price
            }
        )
        // The Beds, Baths, SquareFoot, LotSize and YearBuilt branches each index their own VAL_
        // table by position, so positions must match the order the drop-down shows.
        DropDownFilterType.Beds -> allHomesFilter.copy(
            beds = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.beds.copy(maximum = VAL_BEDS[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.beds.copy(minimum = VAL_BEDS[newSelectionType.position])
                else -> allHomesFilter.beds
            }
        )
        DropDownFilterType.Baths -> allHomesFilter.copy(
            baths = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.baths.copy(maximum = VAL_BATHS[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.baths.copy(minimum = VAL_BATHS[newSelectionType.position])
                else -> allHomesFilter.baths
            }
        )
        DropDownFilterType.SquareFoot -> allHomesFilter.copy(
            squareFeet = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.squareFeet.copy(
                    maximum = VAL_SQUARE_FEET[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.squareFeet.copy(
                    minimum = VAL_SQUARE_FEET[newSelectionType.position]
                )
                else -> allHomesFilter.squareFeet
            }
        )
        DropDownFilterType.LotSize -> allHomesFilter.copy(
            lotSize = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.lotSize.copy(maximum = VAL_LOT_SIZE[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.lotSize.copy(minimum = VAL_LOT_SIZE[newSelectionType.position])
                else -> allHomesFilter.lotSize
            }
        )
        DropDownFilterType.YearBuilt -> allHomesFilter.copy(
            yearBuilt = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.yearBuilt.copy(maximum = VAL_YEAR_BUILT[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.yearBuilt.copy(minimum = VAL_YEAR_BUILT[newSelectionType.position])
                else -> allHomesFilter.yearBuilt
            }
        )
        else -> allHomesFilter
    }
}

/**
 * Applies a choice made in one of the search criteria rows (a drop-down, a yes/no pick or one end of a range)
 * to [searchCriteria]; rows edited in their own screen come as [SelectionType.Modal] and change nothing here.
 */
fun FilterSelectionViewModel.updateWithSelection(
    searchCriteria: SearchCriteria,
    newSelectionType: SelectionType
): SearchCriteria {
    // Only the filters part and orderBy are replaced. All other fields of searchCriteria are
    // carried over by copy.
    val filters = searchCriteria.filters
    // the row's own values: a Min keeps the current maximum and a Max the current minimum
    fun <T : Comparable<T>> RangeFilter<T>.select(values: Array<T>): RangeFilter<T> = when (newSelectionType) {
        is SelectionType.Min -> copy(minimum = values[newSelectionType.position])
        is SelectionType.Max -> copy(maximum = values[newSelectionType.position])
        else -> this
    }
    // a yes/no row offers "Yes" (or its first option) at position 0
    val isFirstOption = (newSelectionType as? SelectionType.Single)?.position == 0
    // A Sort selection matches none of these branches and leaves the filters as they were. Its
    // effect is applied to orderBy further down.
    val newFilters = when (newSelectionType.type) {
        DropDownFilterType.Beds -> filters.copy(beds = filters.beds.select(VAL_BEDS))
        DropDownFilterType.Baths -> filters.copy(baths = filters.baths.select(VAL_BATHS))
        DropDownFilterType.SquareFoot -> filters.copy(sqFoot = filters.sqFoot.select(VAL_SQUARE_FEET))
        DropDownFilterType.LotSize -> filters.copy(lotSize = filters.lotSize.select(VAL_LOT_SIZE))
        DropDownFilterType.YearBuilt -> filters.copy(yearBuilt = filters.yearBuilt.select(VAL_YEAR_BUILT))
        // When there is no price-per-area range yet, one is built from VAL_PRICE_SQ_FT's defaults
        // before the chosen bound is applied.
        DropDownFilterType.PricePerSqFt -> filters.copy(pricePerSquareDimension =
            (filters.pricePerSquareDimension ?: VAL_PRICE_SQ_FT.toDefaultRangeFilter()).select(VAL_PRICE_SQ_FT))
        // A missing floors filter starts from a fresh FloorsFilter, and then only its inner floors
        // range is changed.
        DropDownFilterType.Floors -> (filters.floors ?: FloorsFilter()).let {
            filters.copy(floors = it.copy(floors = it.floors.select(VAL_FLOORS)))
        }
        // The position indexes the declaration order of HSListingsDateRangeEnum. Any selection
        // that is not a Single keeps the current date.
        DropDownFilterType.Date -> filters.copy(date = (newSelectionType as? SelectionType.Single)
            ?.let { HSListingsDateRangeEnum.values()[it.position] } ?: filters.date)
        // isFirstOption is true only for a Single at position 0. A Single at position 1, or a
        // selection of any other kind, stores SimpleYesNoFilter(false).
        DropDownFilterType.PetFriendly -> filters.copy(petFriendly = SimpleYesNoFilter(isFirstOption))
        DropDownFilterType.Waterfront -> filters.copy(waterfront = SimpleYesNoFilter(isFirstOption))
        DropDownFilterType.VirtualTour -> filters.copy(virtualTour = SimpleYesNoFilter(isFirstOption))
        DropDownFilterType.BrokerFee -> filters.copy(noBrokerFee = SimpleYesNoFilter(isFirstOption))
        // Position 0 stores the PREWAR style's value. Any other position, or a selection that is
        // not a Single, stores the ANY value.
        DropDownFilterType.Style -> filters.copy(architecturalStyle =
            (if (isFirstOption) HsListingSearchArchitecturalStyleEnum.PREWAR else HsListingSearchArchitecturalStyleEnum.ANY).value)
        else -> filters
    }
    // Only a Single whose type is Sort changes the ordering. Its position indexes
    // HsListingsSortTypeEnum's declaration order, and every other selection keeps the current
    // orderBy.
    val orderBy = (newSelectionType as? SelectionType.Single)?.takeIf { it.type == DropDownFilterType.Sort }
        ?.let { HsListingsSortTypeEnum.values()[it.position] } ?: searchCriteria.orderBy
    return searchCriteria.copy(filters = newFilters, orderBy = orderBy)
}
