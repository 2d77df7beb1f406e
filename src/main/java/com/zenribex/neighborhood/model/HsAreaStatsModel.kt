/*
 * Holds one JSON record of market figures for a geographic area and time period, filled by Gson.
 * Each SerializedName key, not the Kotlin property name, decides which JSON field a property
 * reads, so renaming a property leaves the JSON mapping unchanged.
 */
package com.zenribex.neighborhood.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. A
 * key missing from the JSON then leaves its property null, or the empty string for areaName.
 */
data class HsAreaStatsModel(

    @SerializedName("GeographicAreaID")
    val geographicAreaID: Int? = null,

    @SerializedName("TimePeriodOrdinal")
    val timePeriodOrdinal: Int? = null,

    @SerializedName("MarketHealthScore")
    val marketHealthScore: Byte? = null,

    @SerializedName("HomesForSale")
    val homeForSale: Int? = null,

    @SerializedName("MedianListPrice")
    val medianListPrice: Double? = null,

    @SerializedName("DaysOnMarket")
    val daysOnMarket: Double? = null,

    @SerializedName("MonthsInventory")
    val monthsInventory: Double? = null,

    @SerializedName("MedianSalesPrice")
    val medialSalesPrice: Double? = null,

    @SerializedName("MedianSalesPriceChange")
    val medianSalesPriceChange: Double? = null,

    @SerializedName("Sales")
    val sales: Int? = null,

    @SerializedName("SalesChange")
    val salesChange: Double? = null,

    @SerializedName("HomesForSaleDetached")
    val homesForSaleDetached: Int? = null,

    @SerializedName("HomesForSaleTownhouse")
    val homesForSaleTownhouse: Int? = null,

    @SerializedName("HomesForSaleCondo")
    val homesForSaleCondo: Int? = null,

    @SerializedName("NewListings")
    val newListings: Int? = null,

    @SerializedName("PriceChanges")
    val priceChanges: Int? = null,

    @SerializedName("Contracts")
    val contracts: Int? = null,

    @SerializedName("AreaName")
    val areaName: String = ""
)
