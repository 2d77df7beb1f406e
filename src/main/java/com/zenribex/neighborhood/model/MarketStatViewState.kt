/*
 * Groups display strings: label-value pairs together with header, date and footer text.
 */
package com.zenribex.neighborhood.model

data class MarketStatViewState(
    val statList: List<MarketStat>,
    val footerDetail: String,
    val date: String,
    val headerTitle: String
)

data class MarketStat(val label: MarketStatsLabel, val value: String)
