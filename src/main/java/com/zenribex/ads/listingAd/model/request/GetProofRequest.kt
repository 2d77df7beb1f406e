/*
 * Parcelable request naming a listing and template; both image URLs are optional and default to
 * null.
 */
package com.zenribex.ads.listingAd.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProofRequest(
    val listingID: Long,
    val templateID: Int,
    val foregroundImageURL: String? = null,
    val backgroundImageURL: String? = null,
) : Parcelable
