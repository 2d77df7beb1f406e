/*
 * Defines the screens that can start a concierge promo flow, each with a fixed source string that
 * becomes promo parameters once the caller supplies a medium. Each object also implements the
 * page-viewed source interfaces it may be passed as. Dashboard and ProTab only count as
 * PosPageViewedSource, while Configurator and Specials cover three kinds. UtmSource is the one
 * case built at runtime, from parameters supplied by the caller.
 */
package com.zenribex.concierge.tracking

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.core.AnalyticsSourceType
import kotlinx.parcelize.Parcelize

sealed class ConciergePosPromoSource(
    override val source: String
) : AnalyticsSourceType, PromoParamProvider {

    /**
     * By default only the source is filled in; UtmSource overrides this with its full parameters.
     */
    protected open val promoParams: HsPromoParams = HsPromoParams(
        source = this.source
    )

    /**
     * Every field except medium comes from promoParams, so the same source yields different events
     * per medium.
     */
    override fun getPromoParameters(medium: String): HsPromoParameters {
        return promoParams
            .toHsPromoParameters()
            .copy(medium = medium)
    }

    /**
     * Returns a copy with the medium replaced, so repeated calls with different media never affect
     * each other.
     */
    override fun getPromoParams(medium: String): HsPromoParams {
        return promoParams.copy(
            medium = medium
        )
    }

    @Parcelize
    object AdvertiseListing : ConciergePosPromoSource(
        source = "advertise-listing"
    ), PosPageViewedSource

    @Parcelize
    object CarouselAdUnit : ConciergePosPromoSource(
        source = "carousel-ad-unit"
    ), PosPageViewedSource

    @Parcelize
    object ConciergeNewsfeed : ConciergePosPromoSource(
        source = "concierge-newsfeed"
    ), CalendyAppointmentPageViewedSource, AdPreviewsCarouselViewedSource

    @Parcelize
    object Configurator : ConciergePosPromoSource(
        source = "configurator"
    ), CalendyAppointmentPageViewedSource, FeaturesViewedSource, AdPreviewsCarouselViewedSource

    @Parcelize
    object Dashboard : ConciergePosPromoSource(
        source = "dashboard"
    ), PosPageViewedSource

    @Parcelize
    object Features : ConciergePosPromoSource(
        source = "features"
    ), CalendyAppointmentPageViewedSource

    @Parcelize
    object ZenribexNewsfeed : ConciergePosPromoSource(
        source = "zenribex-newsfeed"
    ), AdPreviewsCarouselViewedSource

    @Parcelize
    object ProTab : ConciergePosPromoSource(
        source = "pro-tab"
    ), PosPageViewedSource

    @Parcelize
    object Specials : ConciergePosPromoSource(
        source = "specials"
    ), CalendyAppointmentPageViewedSource, FeaturesViewedSource, AdPreviewsCarouselViewedSource

    /**
     * The source string is read from the given parameters and falls back to an empty string when
     * they have none.
     */
    @Parcelize
    class UtmSource(
        override val promoParams: HsPromoParams
    ) : ConciergePosPromoSource(
        source = promoParams.source.orEmpty()
    ), PosPageViewedSource, CalendyAppointmentPageViewedSource, AdPreviewsCarouselViewedSource
}
