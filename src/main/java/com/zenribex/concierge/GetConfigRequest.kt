/*
 * Request for fetching config; its promo parameters and offer level are both optional and default
 * to null.
 */
package com.zenribex.concierge

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.models.HsSubscriptionConciergeOfferLevel

data class GetConfigRequest(val promo: HsPromoParams? = null,
                            val offer: HsSubscriptionConciergeOfferLevel? = null)
