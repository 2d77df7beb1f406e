/*
 * Turns an area statistics model into display text: a footer paragraph, a list of label and value
 * stats, and the date of the current week's Sunday. Missing fields show as "N/A" in the footer but
 * are dropped from the list. Prices go through StringUtil.inDollars in both. The functions keep no
 * shared state and can be called in any order.
 */
package com.zenribex.neighborhood.model

import com.zenribex.util.StringUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Each nullable count falls back to "N/A", so the sentence is always complete. Both prices pass
 * through toLong before formatting.
 */
fun HsAreaStatsModel.toFooterDetail(): String {
    val areaName: String = areaName
    val homeForSale = homeForSale ?: "N/A"
    val homesForSaleCondo = homesForSaleCondo ?: "N/A"
    val homesForSaleDetached = homesForSaleDetached ?: "N/A"
    val homesForSaleTownhouse = homesForSaleTownhouse ?: "N/A"
    val medianListPrice: String = medianListPrice?.let { StringUtil.inDollars(it.toLong()) } ?: "N/A"
    val medialSalesPrice: String = medialSalesPrice?.let { StringUtil.inDollars(it.toLong()) } ?: "N/A"
    val newListings = newListings ?: "N/A"
    val sales = sales ?: "N/A"

    return "In $areaName there are currently $homeForSale homes for sale, of those $homesForSaleCondo are condos, $homesForSaleDetached are detached homes, " +
            "and  $homesForSaleTownhouse are townhomes. The median list price is $medianListPrice and the median sales price is $medialSalesPrice. " +
            "There have been $newListings new listings in the last 4 weeks and $sales sales."
}

/**
 * With Sunday set as the first day, setting DAY_OF_WEEK moves the date back within the current
 * week; a Wednesday yields the Sunday before it, and a Sunday stays as it is. The first day must
 * be set first because it fixes which week the day is chosen in.
 */
fun getStartOfWeek(): String {
    val cal = Calendar.getInstance()
    cal.firstDayOfWeek = Calendar.SUNDAY
    cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    return SimpleDateFormat("MM/dd/yy", Locale.US).format(cal.time)
}


/**
 * Entries follow this fixed order. Null fields become null entries that filterNotNull removes. The
 * zero filters compare the final text, so they only drop values rendered exactly as "0" or "0.0".
 */
fun HsAreaStatsModel.toMarketStatList(): List<MarketStat> =
    listOf(
        newListings?.let { MarketStat(MarketStatsLabel.NewListings, it.toString()) },
        homeForSale?.let { MarketStat(MarketStatsLabel.HomeForSale, it.toString()) },
        daysOnMarket?.let { MarketStat(MarketStatsLabel.DaysOnMarket, it.toInt().toString()) },
        medianListPrice?.let { StringUtil.inDollars(it.toLong(), true) }
            ?.let { MarketStat(MarketStatsLabel.MedianListPrice, it) },
        medialSalesPrice?.let { StringUtil.inDollars(it.toLong(), true) }
            ?.let { MarketStat(MarketStatsLabel.MedialSalesPrice, it) },
        sales?.let { MarketStat(MarketStatsLabel.Sales, it.toString()) },
        contracts?.let { MarketStat(MarketStatsLabel.Contracts, it.toString()) },
        priceChanges?.let { MarketStat(MarketStatsLabel.PriceChange, it.toString()) },
        salesChange?.let { MarketStat(MarketStatsLabel.SalesChange, it.toString()) },
        homesForSaleCondo?.let { MarketStat(MarketStatsLabel.CondosForSale, it.toString()) },
        homesForSaleTownhouse?.let { MarketStat(MarketStatsLabel.TownHomesForSale, it.toString()) },
        monthsInventory?.let { MarketStat(MarketStatsLabel.MonthInInventory, it.toInt().toString()) },
        marketHealthScore?.let { MarketStat(MarketStatsLabel.MarketHealthScore, it.toString()) },
        homesForSaleDetached?.let { MarketStat(MarketStatsLabel.HomesForSalesDetached, it.toString()) },
        medianSalesPriceChange?.let {
            MarketStat(
                MarketStatsLabel.MedianSalesPriceChange,
                it.toString()
            )
        }
    // Stats with a zero value are left out
    ).filterNotNull().filter { it.value != "0" }.filter { it.value != "0.0" }
