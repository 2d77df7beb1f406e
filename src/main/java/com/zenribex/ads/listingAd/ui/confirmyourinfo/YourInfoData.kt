/*
 * Parcelable headline, story, details and two optional images; every field has a default, so an
 * empty instance can be built.
 */
package com.zenribex.ads.listingAd.ui.confirmyourinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YourInfoData(
    val headline: String = "",
    val story: String = "",
    val details: String = "",
    val backgroundImage: String? = null,
    val foregroundImage: String? = null
) : Parcelable
