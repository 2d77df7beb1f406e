/*
 * One parcelable option, read from JSON keys Value, Label and Selected, marking whether it is
 * preselected.
 */
package com.zenribex.ads.listingAd.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsSubscribeDefaultOptionItems(
    @SerializedName("Value") val value: Int,
    @SerializedName("Label") val label: String,
    @SerializedName("Selected") val selected: Boolean
) : Parcelable
