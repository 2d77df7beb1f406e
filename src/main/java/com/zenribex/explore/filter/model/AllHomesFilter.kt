/*
 * Holds every setting of the all-homes property search as one immutable, parcelable value, and
 * each field defaults to its no-restriction value. Each isDefault check compares a field with a
 * freshly built default range, or with the full set of options. getFilterNumber counts the groups
 * that differ, and hasDefaultExtraFilters reports whether the price-to-property-type group is
 * untouched. filterList passes this object to each property's delegate to decide whether it
 * matches.
 */
package com.zenribex.explore.filter.model

import android.os.Parcelable

import com.zenribex.explore.filter.fragment.view.FilterSet
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.likelihood.model.LikelihoodToList

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type
 * here must itself be parcelable.
 */
@Parcelize
data class AllHomesFilter (
    val likelihoodToList: List<LikelihoodToList> = listOf(),
    val mlsStatus: List<HsPropertyAddressItemMLSStatusEnum> = HsPropertyAddressItemMLSStatusEnum.values().toList(),
    val distressed: List<DistressKindEnum> = listOf(),
    val lastListDate: HSListingsDateRangeEnum = HSListingsDateRangeEnum.ANY,
    val ownershipTime: RangeFilter <Int> = VAL_OWNERSHIP_TIME.toDefaultRangeFilter(),
    val ownershipType: List<OwnershipTypeEnum> = listOf(),
    val homeEquity: RangeFilter <Int> = SearchFilterPriceValues.VAL_PRICE.toDefaultRangeFilter(),
    val underwaterEquity: Boolean = false,
    val cashBuyers: Boolean = false,
    val loanBalance: RangeFilter <Int> = SearchFilterPriceValues.VAL_PRICE.toDefaultRangeFilter(),
    val mortgageAge: RangeFilter <Int> = VAL_OWNERSHIP_TIME.toDefaultRangeFilter(),
    val hasNoMortgage: Boolean = false,
    val mortgageRate: RangeFilter <Float> = VAL_MORTGAGE_RATE.toDefaultRangeFilter(),
    // Extra filters
    val price: RangeFilter <Int> = SearchFilterPriceValues.VAL_PRICE.toDefaultRangeFilter(),
    val propertyType: List<SPropertyType2> = listOf(),
    val beds: RangeFilter <Int> = VAL_BEDS.toDefaultRangeFilter(),
    val baths: RangeFilter <Int> = VAL_BATHS.toDefaultRangeFilter(),
    val squareFeet: RangeFilter <Int> = VAL_SQUARE_FEET.toDefaultRangeFilter(),
    val lotSize: RangeFilter <Float> = VAL_LOT_SIZE.toDefaultRangeFilter(),
    val yearBuilt: RangeFilter <Int> = VAL_YEAR_BUILT.toDefaultRangeFilter()
): FilterSet, Parcelable {

    // HAS_NO_MORTGAGE also serves as the mortgage age description when hasNoMortgage is set.
    companion object {
        const val UNDERWATER_EQUITY_LABEL = "Underwater"
        const val HOME_EQUITY_LABEL = "Home Equity"
        const val MORTGAGE_AGE_LABEL = "Mortgage Age"
        const val HAS_NO_MORTGAGE = "Has No Mortgage"
        /**
         * Scales years to months in getMortgageAgeMonth. For example, a 2–5 year range becomes
         * 24–60.
         */
        private const val MONTHS_IN_A_YEAR = 12
    }

    // Adds one per filter group, not per field, up to 18. For example, moving homeEquity and also
    // setting underwaterEquity still adds only 1, because both feed isDefaultHomeEquity. Setting
    // price and beds gives 2.
    fun getFilterNumber(): Int {
        var filterNumber = 0

        if (!isDefaultLikelihoodToList()) filterNumber++
        if (!isDefaultMLSStatus()) filterNumber++
        if (!isDefaultLastListDate()) filterNumber++

        if (!isDefaultOwnershipTime()) filterNumber++
        if (!isDefaultCashBuyers()) filterNumber++
        if (!isDefaultMortgageRate()) filterNumber++
        if (!isDefaultMortgageAge()) filterNumber++
        if (!isDefaultDistresses()) filterNumber++
        if (!isDefaultOwnershipType()) filterNumber++
        if (!isDefaultHomeEquity()) filterNumber++
        if (!isDefaultLoanBalance()) filterNumber++

        // Extra filters
        if (!isDefaultPrice()) filterNumber++
        if (!isDefaultBeds()) filterNumber++
        if (!isDefaultBaths()) filterNumber++
        if (!isDefaultSquareFeet()) filterNumber++
        if (!isDefaultLotSize()) filterNumber++
        if (!isDefaultYearBuilt()) filterNumber++
        if (!isDefaultPropertyType()) filterNumber++

        return filterNumber
    }

    // Extra filters
    val hasDefaultExtraFilters: Boolean
        get() {
            // Short-circuits at the first changed extra filter. The other eleven groups counted by
            // getFilterNumber do not affect this value.
            return isDefaultPrice() &&
                    isDefaultBeds() &&
                    isDefaultBaths() &&
                    isDefaultSquareFeet() &&
                    isDefaultLotSize() &&
                    isDefaultYearBuilt() &&
                    isDefaultPropertyType()
        }

    fun getMortgageAgeDescription(): String {
        val defaultMortgageAge = VAL_OWNERSHIP_TIME.toDefaultRangeFilter()

        // The order of the branches matters. hasNoMortgage wins over any range, and an exact match
        // with the default wins before the one-sided checks.
        return when {
            hasNoMortgage -> HAS_NO_MORTGAGE
            defaultMortgageAge == mortgageAge -> "Any"
            // Only the maximum moved from the default, so the text reads as an upper bound. For
            // example, a maximum of 10 gives "Under 10 years".
            defaultMortgageAge.minimum == mortgageAge.minimum && defaultMortgageAge.maximum != mortgageAge.maximum -> "Under ${mortgageAge.maximum} years"
            // Only the minimum moved, so the text reads as a lower bound. For example, a minimum
            // of 3 gives "Over 3 years".
            defaultMortgageAge.minimum != mortgageAge.minimum && defaultMortgageAge.maximum == mortgageAge.maximum -> "Over ${mortgageAge.minimum} years"
            else -> "${mortgageAge.minimum} - ${mortgageAge.maximum} years"
        }
    }

    // Both an empty list and a list holding all three levels mean no restriction, so ticking every
    // option is not counted as a filter. containsAll ignores order and duplicates.
    fun isDefaultLikelihoodToList() = likelihoodToList.isEmpty() || likelihoodToList.containsAll(listOf(LikelihoodToList.LeastLikely, LikelihoodToList.Likely, LikelihoodToList.MostLikely))
    // An empty list and a list holding every status are treated the same, mirroring the
    // constructor default, which preselects all statuses.
    fun isDefaultMLSStatus() = mlsStatus.isEmpty() || mlsStatus.containsAll(HsPropertyAddressItemMLSStatusEnum.values().toList())
    // Only these four distress kinds are required. A list that holds them plus other kinds still
    // counts as default.
    fun isDefaultDistresses() = distressed.isEmpty() || distressed.containsAll(listOf(DistressKindEnum.LisPendens, DistressKindEnum.NoticeOfDefault, DistressKindEnum.NoticeOfForeclosureSale, DistressKindEnum.NoticeOfTrusteeSale))
    fun isDefaultLastListDate() = HSListingsDateRangeEnum.ANY == lastListDate
    fun isDefaultCashBuyers() = false == cashBuyers
    fun isDefaultOwnershipTime() = VAL_OWNERSHIP_TIME.toDefaultRangeFilter() == ownershipTime
    fun isDefaultOwnershipType() = ownershipType.isEmpty() || ownershipType.containsAll(listOf(OwnershipTypeEnum.AbsenteeOutOfState, OwnershipTypeEnum.AbsenteeInState, OwnershipTypeEnum.Corporate, OwnershipTypeEnum.Owner))
    // underwaterEquity is folded into the home equity group, so toggling it alone makes this group
    // non-default.
    fun isDefaultHomeEquity() = SearchFilterPriceValues.VAL_PRICE.toDefaultRangeFilter() == homeEquity && false == underwaterEquity
    fun isDefaultLoanBalance() = SearchFilterPriceValues.VAL_PRICE.toDefaultRangeFilter() == loanBalance
    fun isDefaultMortgageRate() = VAL_MORTGAGE_RATE.toDefaultRangeFilter() == mortgageRate
    // Converts both ends of the year range to months with no clamping. For example, 0–30 years
    // becomes 0–360 months.
    fun getMortgageAgeMonth() = RangeFilter(mortgageAge.minimum * MONTHS_IN_A_YEAR, mortgageAge.maximum * MONTHS_IN_A_YEAR)
    // hasNoMortgage counts toward the mortgage age group, which matches how
    // getMortgageAgeDescription reports it.
    fun isDefaultMortgageAge() = VAL_OWNERSHIP_TIME.toDefaultRangeFilter() == mortgageAge && false == hasNoMortgage
    fun isDefaultPrice() = SearchFilterPriceValues.VAL_PRICE.toDefaultRangeFilter() == price
    fun isDefaultBeds() = VAL_BEDS.toDefaultRangeFilter() == beds
    fun isDefaultBaths() = VAL_BATHS.toDefaultRangeFilter() == baths
    fun isDefaultSquareFeet() = VAL_SQUARE_FEET.toDefaultRangeFilter() == squareFeet
    fun isDefaultLotSize() = VAL_LOT_SIZE.toDefaultRangeFilter() == lotSize
    fun isDefaultYearBuilt() = VAL_YEAR_BUILT.toDefaultRangeFilter() == yearBuilt
    // Default means every property type except NONE
    fun isDefaultPropertyType() = if (propertyType.isEmpty()) true else propertyType == SPropertyType2.values().filter { it != SPropertyType2.NONE }

    // Keeps the input order and returns a new list, which is empty when no property matches or the
    // input is empty. The match rule lives in matchesAllHomesFilter.
    fun filterList(properties: List<HsPropertyAddressItem>) = properties.filter {
        it.delegate().matchesAllHomesFilter(this)
    }
}
