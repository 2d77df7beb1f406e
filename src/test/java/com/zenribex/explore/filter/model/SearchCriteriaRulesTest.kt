package com.zenribex.explore.filter.model

import com.zenribex.core.data.GsonManager
import com.zenribex.explore.filter.fragment.view.FilterRowData
import com.zenribex.explore.filter.fragment.view.FilterSet.Companion.searchFiltersTransformation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Filters: how the filter screen counts what is set, the price steps it offers, and what a saved filter keeps when read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchCriteriaRulesTest {

    private fun criteria(filters: SearchFilters) = SearchCriteria(
        mode = HsExploreSearchModeEnum.ForSale, comingSoon = SimpleCategoryType.NONE, active = ActiveCategoryType.DEFAULT,
        openHouse = SimpleCategoryType.NONE, brokerOpen = SimpleCategoryType.NONE, contract = SimpleCategoryType.NONE,
        sold = SimpleCategoryType.NONE, offmarket = 0, boundingBox = DEFAULT_MAP_BOUNDS, filters = filters, places = null,
        visualization = HsExploreSearchVisualizationConfiguration(),
    )

    @Test
    fun eachChangedFilterCountsOnceAndStatusesCountTogether() {
        val forSale = SearchFilters.buildDefault(SearchCriteria.FOR_SALE)
        assertEquals(0, criteria(forSale).filterNumber(hasComingSoon = false, isNyc = false))
        assertEquals(0, SearchFilters.buildDefault(SearchCriteria.FOR_RENT).filterNumber())

        val set = forSale.copy(
            price = RangeFilter(100_000, 500_000), beds = RangeFilter(3, forSale.beds.maximum),
            heating = SimpleYesNoKindFilter(true, 1), cooling = SimpleYesNoKindFilter(true, 1),
        )
        // price, beds, and heating with cooling as one
        assertEquals(3, set.filterNumber())
        val withStatuses = criteria(set).apply {
            sold = SimpleCategoryType.DEFAULT
            contract = SimpleCategoryType.DEFAULT
            offmarketType = setOf(OffMarketCategoryType.Expired, OffMarketCategoryType.Withdrawn)
        }
        assertEquals(10, withStatuses.offmarket)
        assertEquals(setOf(OffMarketCategoryType.Expired, OffMarketCategoryType.Withdrawn), withStatuses.offmarketType)
        assertEquals(4, withStatuses.filterNumber(hasComingSoon = false, isNyc = false))
    }

    @Test
    fun ownershipTimeSetInYearsReadsBackTheSame() {
        val filters = SearchFilters.buildDefault(SearchCriteria.FOR_SALE)
            .withOffMarketFilter(AllHomesFilter(ownershipTime = RangeFilter(5, 10)))
        assertEquals(RangeFilter(5, 10), filters.getOffmarketFilter().ownershipTime)
    }

    @Test
    fun aSavedFilterReadBackKeepsItsChoices() {
        val set = SearchFilters.buildDefault(SearchCriteria.FOR_SALE).copy(
            floors = FloorsFilter().copyEasily(firstFloorMastersOnly = true),
            hoaFee = HoaFeeFilter().copyEasily(newHasNoHoaFee = true),
            basement = BasementFilter().copyEasily(isBasementRequired = true, finishedOnly = true),
        ).withOffMarketFilter(AllHomesFilter(ownershipTime = RangeFilter(5, 10)))
        // written and read as the app keeps a search's filters
        val read = GsonManager.instance.fromJson(GsonManager.instance.toJson(set), SearchFilters::class.java)
        assertEquals(
            listOf(true, true, true, RangeFilter(5, 10)),
            listOf(read.floors?.firstFloorMastersOnly, read.hoaFee?.hasNoHoaFee, read.basement?.finishedOnly, read.getOffmarketFilter().ownershipTime),
        )
    }

    @Test
    fun customPricesAreInsertedInOrder() {
        val (values, labels) = getAdjustedPriceValuesDescriptions(RangeFilter(125_000, 100_000_000), forRent = false, useCustomDescritpion = false)
        val at = values.indexOf(125_000)
        assertEquals(listOf(100_000, 125_000, 150_000), values.subList(at - 1, at + 2))
        assertEquals(values.size, labels.size)
        assertEquals(listOf("$100K", "$125K", "$150K"), labels.subList(at - 1, at + 2))
        // with the custom description the steps stay as they are
        assertEquals(SearchFilterPriceValues.VAL_PRICE.toList(),
            getAdjustedPriceValuesDescriptions(RangeFilter(125_000, 100_000_000), false, true).first)
    }

    @Test
    fun aYearBuiltRangeReadsAsTheChosenYears() {
        val forSale = SearchFilters.buildDefault(SearchCriteria.FOR_SALE)
        fun described(from: Int, to: Int) = FilterRowData.RangeSelect(
            filterType = DropDownFilterType.YearBuilt,
            selectedMinMaxFromFilters = searchFiltersTransformation(yearBuiltFromRange),
            optionLabels = DESC_YEAR_BUILT.toList(),
            selectedFilters = criteria(forSale.copy(yearBuilt = RangeFilter(from, to))),
            defaultFilters = criteria(forSale),
        ).description

        assertEquals("1950-1990", described(1950, 1990))
        // the next year up from the minimum reads as the minimum alone
        assertEquals("1950", described(1950, 1960))
        assertEquals("Under 1950", described(VAL_YEAR_BUILT.first(), 1950))
    }
}
