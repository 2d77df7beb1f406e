/*
 * Sealed base for platform page states holding the shared fields; equality and hashing depend only
 * on platformType.
 */
package com.zenribex.ads.listingads3.views.state

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.snap.api.model.HsPropertyAddressItem

sealed class PlatformsPageViewState {
    abstract val title: String
    abstract val logoResId: Int
    abstract val platformType: HsListingAdPlatformTypeEnum
    abstract val property: HsPropertyAddressItem
    abstract val showSettings: Boolean

    // Pages are considered equal when they show the same platform
    override fun equals(other: Any?): Boolean = platformType == (other as PlatformsPageViewState).platformType
    /**
     * Works out to 32 times the platform hash, e.g. 3 gives 96, matching equals.
     */
    override fun hashCode(): Int = 31 * platformType.hashCode() + platformType.hashCode()
}
