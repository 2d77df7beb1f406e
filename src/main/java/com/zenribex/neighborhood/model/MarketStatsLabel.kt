/*
 * Names each market statistic shown in the stats list and ties it to a string resource.
 * toMarketStatList sets its own display order, so the order of the entries here does not decide
 * what appears first.
 */
package com.zenribex.neighborhood.model

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class MarketStatsLabel(@StringRes override val descriptionRes: Int): ResDescribable {
    NewListings(R.string.new_listings),
    HomeForSale(R.string.homes_for_sale),
    DaysOnMarket(R.string.days_on_market),
    MedianListPrice(R.string.median_list_price),
    MedialSalesPrice(R.string.median_sales_price),
    Sales(R.string.stats_sale),
    Contracts(R.string.contracts),
    PriceChange(R.string.price_changes),
    SalesChange(R.string.sales_change),
    CondosForSale(R.string.condos_for_sale),
    TownHomesForSale(R.string.townhomes_for_sale),
    MonthInInventory(R.string.month_in_inventory),
    MarketHealthScore(R.string.market_health_score),
    HomesForSalesDetached(R.string.homes_for_sale_detached),
    MedianSalesPriceChange(R.string.median_sales_price_change);
}
