/*
 * Enumerates preview states; each value equals that constant's ordinal.
 */
package com.zenribex.ads.listingads3.model

import androidx.compose.runtime.Stable

@Stable
enum class HsListingAdPreviewStatus(val value: Int) {
    None(0),
    IsGeneric(1),
    IsUpdating(2);
}
