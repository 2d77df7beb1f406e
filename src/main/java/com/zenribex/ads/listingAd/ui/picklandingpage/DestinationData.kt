/*
 * Parcelable record of a destination id, its type (constrained by
 * HsSubscriptionAd.DestinationType) and an optional custom URL that defaults to null.
 */
package com.zenribex.ads.listingAd.ui.picklandingpage

import android.os.Parcelable
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationData(
        val destinationID: Int,
        @HsSubscriptionAd.DestinationType val destinationType: Int,
        val customUrl: String? = null
) : Parcelable
