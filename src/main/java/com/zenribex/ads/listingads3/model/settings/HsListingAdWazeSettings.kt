/*
 * Parcelable model holding two nullable integers that Gson reads from the JSON keys CreativeType
 * and CreativeID.
 */
package com.zenribex.ads.listingads3.model.settings

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HsListingAdWazeSettings(
        @SerializedName("CreativeType") val creativeType: Int?,
        @SerializedName("CreativeID") val creativeID: Int?
) : Parcelable
