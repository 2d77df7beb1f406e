/*
 * Adds nothing to PromoParamProvider; Configurator and Specials in ConciergePosPromoSource
 * implement it.
 */
package com.zenribex.concierge.tracking

interface FeaturesViewedSource : PromoParamProvider
