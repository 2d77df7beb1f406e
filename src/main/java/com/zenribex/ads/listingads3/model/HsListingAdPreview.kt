/*
 * Models an ad preview as a closed set of shapes: an error, a single image, or an HTML5 creative
 * with a background and four edge values. Every shape exposes a status through the abstract
 * property, so callers can read it without a when over the subtypes.
 */
package com.zenribex.ads.listingads3.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
sealed class HsListingAdPreview : Parcelable {
    /**
     * Error is a plain class, so two instances with the same status are not equal and it has no
     * copy.
     */
    @Parcelize
    @Stable
    class Error(
        override val status: HsListingAdPreviewStatus
    ) : HsListingAdPreview()

    @Parcelize
    @Stable
    data class SingleImage(
        val url: String,
        override val status: HsListingAdPreviewStatus
    ) : HsListingAdPreview()

    @Parcelize
    @Stable
    data class Html5(
        val url: String,
        val backgroundUrl: String,
        val top: Double,
        val right: Double,
        val bottom: Double,
        val left: Double,
        override val status: HsListingAdPreviewStatus
    ) : HsListingAdPreview()

    abstract val status: HsListingAdPreviewStatus
}
