/*
 * Contract for Parcelable objects that build both promo parameter types from a medium string, one
 * method per type.
 */
package com.zenribex.concierge.tracking

import android.os.Parcelable
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.analytics.HsPromoParameters

interface PromoParamProvider : Parcelable {
    fun getPromoParams(medium: String): HsPromoParams
    fun getPromoParameters(medium: String): HsPromoParameters
}
