/*
 * Adds no members; implementers inherit PromoParamProvider's Parcelable and promo-parameter
 * contract.
 */
package com.zenribex.concierge.tracking

interface PosPageViewedSource: PromoParamProvider
