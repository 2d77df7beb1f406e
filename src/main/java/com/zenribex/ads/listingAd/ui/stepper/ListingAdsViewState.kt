/*
 * Sealed, parcelable base for stepper state; every subtype supplies a platform, an optional
 * property and its current step.
 */
package com.zenribex.ads.listingAd.ui.stepper

import android.os.Parcelable
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.snap.api.model.HsPropertyAddressItem

sealed class ListingAdsViewState() : Parcelable {
    abstract val platformType: HsListingAdPlatformTypeEnum
    abstract val property: HsPropertyAddressItem?
    abstract val stepType: StepType
}
