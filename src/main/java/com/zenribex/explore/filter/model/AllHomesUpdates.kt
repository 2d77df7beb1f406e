package com.zenribex.explore.filter.model

import com.zenribex.explore.filter.fragment.view.SelectionType
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.MLSStatusGroups
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.likelihood.model.LikelihoodToList

fun AllHomesFilter.updateMLSStatus(label: String, isSelected: Boolean): AllHomesFilter {
    val updatedMLSStatus = mutableSetOf<HsPropertyAddressItemMLSStatusEnum>().apply { addAll(mlsStatus) }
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

fun AllHomesFilter.updateLikelihoodToList(selectedLikelihood: LikelihoodToList, isSelected: Boolean): AllHomesFilter {
    val updatedList = when (isSelected) {
        true -> if (likelihoodToList.contains(selectedLikelihood)) likelihoodToList else likelihoodToList + selectedLikelihood
        false -> likelihoodToList.filterNot { it == selectedLikelihood }
    }
    return copy(
        likelihoodToList = updatedList
    )
}

fun AllHomesFilter.updateDistressed(distressKind: DistressKindEnum, isSelected: Boolean): AllHomesFilter {
    val updatedList = when (isSelected) {
        true -> if (distressed.contains(distressKind)) distressed else distressed + distressKind
        false -> distressed.filterNot { it == distressKind }
    }
    return copy(
        distressed = updatedList
    )
}

fun AllHomesFilter.updateOwnershipType(selectedOwnershipType: OwnershipTypeEnum, isSelected: Boolean): AllHomesFilter {
    val updatedList = when (isSelected) {
        true -> if (ownershipType.contains(selectedOwnershipType)) ownershipType else ownershipType + selectedOwnershipType
        false -> ownershipType.filterNot { it == selectedOwnershipType }
    }
    return copy(
        ownershipType = updatedList
    )
}

fun AllHomesFilter.updatePropertyType(selectedPropertyType: SPropertyType2, isSelected: Boolean): AllHomesFilter {
    val updatedList = when (isSelected) {
        true -> if (propertyType.contains(selectedPropertyType)) propertyType else propertyType + selectedPropertyType
        false -> propertyType.filterNot { it == selectedPropertyType }
    }
    return copy(
        propertyType = updatedList
    )
}

fun FilterSelectionViewModel.updateWithSelection(
    allHomesFilter: AllHomesFilter,
    newSelectionType: SelectionType
): AllHomesFilter {
    return when (newSelectionType.type) {

        HsExploreSearchOffMarketHeatmapEnum.LastListDate -> allHomesFilter.copy(
            lastListDate = when (newSelectionType) {
                is SelectionType.Single -> getOpenHouseDateRangeForLastListDate()[newSelectionType.position]
                else -> allHomesFilter.lastListDate
            }
        )
        HsExploreSearchOffMarketHeatmapEnum.OwnershipTime -> allHomesFilter.copy(
            ownershipTime = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.ownershipTime.copy(
                    max = VAL_OWNERSHIP_TIME[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.ownershipTime.copy(
                    min = VAL_OWNERSHIP_TIME[newSelectionType.position]
                )
                else -> allHomesFilter.ownershipTime
            }
        )
        HsExploreSearchOffMarketHeatmapEnum.HomeEquity -> allHomesFilter.copy(
            homeEquity = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.homeEquity.copy(
                    max = adjustedHomeEquityValues[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.homeEquity.copy(
                    min = adjustedHomeEquityValues[newSelectionType.position]
                )
                else -> allHomesFilter.homeEquity
            }
        )
        HsExploreSearchOffMarketHeatmapEnum.CashBuyers -> allHomesFilter.copy(
            cashBuyers = when (newSelectionType) {
                is SelectionType.Single -> newSelectionType.position != 0
                else -> allHomesFilter.cashBuyers
            }
        )
        HsExploreSearchOffMarketHeatmapEnum.LoanBalance -> allHomesFilter.copy(
            loanBalance = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.loanBalance.copy(
                    max = adjustedLoanBalanceValues[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.loanBalance.copy(
                    min = adjustedLoanBalanceValues[newSelectionType.position]
                )
                else -> allHomesFilter.loanBalance
            }
        )
        FilterSelection.ModelType.LoanAge -> when (newSelectionType) {
            is SelectionType.OnOff -> allHomesFilter.copy(
                loanAgeEnabled = newSelectionType.isEnabled
            )
            // Picking a range bound switches the on/off toggle off
            is SelectionType.Max -> allHomesFilter.copy(
                mortgageAge = allHomesFilter.mortgageAge.copy(
                    max = VAL_OWNERSHIP_TIME[newSelectionType.position]
                ),
                loanAgeEnabled = false
            )
            is SelectionType.Min -> allHomesFilter.copy(
                mortgageAge = allHomesFilter.mortgageAge.copy(
                    min = VAL_OWNERSHIP_TIME[newSelectionType.position]
                ),
                loanAgeEnabled = false
            )
            else -> allHomesFilter
        }
        HsExploreSearchOffMarketHeatmapEnum.LoanRate -> allHomesFilter.copy(
            mortgageRate = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.mortgageRate.copy(
                    max = VAL_MORTGAGE_RATE[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.mortgageRate.copy(
                    min = VAL_MORTGAGE_RATE[newSelectionType.position]
                )
                else -> allHomesFilter.mortgageRate
            }
        )
        FilterSelection.ModelType.Price -> allHomesFilter.copy(
            price = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.price.copy(max = adjustedPriceValues[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.price.copy(min = adjustedPriceValues[newSelectionType.position])
                else -> allHomesFilter.price
            }
        )
        DropDownFilterType.Beds -> allHomesFilter.copy(
            beds = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.beds.copy(max = VAL_BEDS[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.beds.copy(min = VAL_BEDS[newSelectionType.position])
                else -> allHomesFilter.beds
            }
        )
        DropDownFilterType.Baths -> allHomesFilter.copy(
            baths = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.baths.copy(max = VAL_BATHS[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.baths.copy(min = VAL_BATHS[newSelectionType.position])
                else -> allHomesFilter.baths
            }
        )
        DropDownFilterType.SquareFoot -> allHomesFilter.copy(
            squareFeet = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.squareFeet.copy(
                    max = VAL_SQUARE_FEET[newSelectionType.position]
                )
                is SelectionType.Min -> allHomesFilter.squareFeet.copy(
                    min = VAL_SQUARE_FEET[newSelectionType.position]
                )
                else -> allHomesFilter.squareFeet
            }
        )
        DropDownFilterType.LotSize -> allHomesFilter.copy(
            lotSize = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.lotSize.copy(max = VAL_LOT_SIZE[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.lotSize.copy(min = VAL_LOT_SIZE[newSelectionType.position])
                else -> allHomesFilter.lotSize
            }
        )
        DropDownFilterType.YearBuilt -> allHomesFilter.copy(
            yearBuilt = when (newSelectionType) {
                is SelectionType.Max -> allHomesFilter.yearBuilt.copy(max = VAL_YEAR_BUILT[newSelectionType.position])
                is SelectionType.Min -> allHomesFilter.yearBuilt.copy(min = VAL_YEAR_BUILT[newSelectionType.position])
                else -> allHomesFilter.yearBuilt
            }
        )
        else -> allHomesFilter
    }
}
