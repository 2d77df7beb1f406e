/*
 * Pairs a listing id with an optional platform type and placement type; Parcelize generates the
 * Parcel writing and reading for it.
 */
package com.zenribex.ads.listingads3.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class HsListingAdPlacementUpdatedEvent(
    val listingId: Long,
    val platformType: HsListingAdPlatformTypeEnum?,
    val placementType: HsListingAdPlacementTypeEnum?,
) : Parcelable
