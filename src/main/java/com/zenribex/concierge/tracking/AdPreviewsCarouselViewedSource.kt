/*
 * Promo parameter source for the ad previews carousel viewed event.
 */
package com.zenribex.concierge.tracking

interface AdPreviewsCarouselViewedSource : PromoParamProvider
