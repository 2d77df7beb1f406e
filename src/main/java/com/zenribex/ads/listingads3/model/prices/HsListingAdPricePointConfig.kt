/*
 * Bundles price point groups with price presets; Gson fills both lists from PricePointGroups and
 * PricePresets, and Parcelable lets the config move between components.
 */
package com.zenribex.ads.listingads3.model.prices

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsListingAdPricePointConfig(

    @SerializedName("PricePointGroups")
    val pricePointGroups: List<HsListingAdPricePointGroup>,

    @SerializedName("PricePresets")
    val pricePresets: List<HsListingAdPricePreset>

) : Parcelable
