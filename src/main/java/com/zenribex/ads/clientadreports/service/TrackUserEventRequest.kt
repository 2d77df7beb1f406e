/*
 * Describes one tracked report user event: its type, its event details and five nullable UTM
 * fields, which the secondary constructor can fill from promo parameters.
 */
package com.zenribex.ads.clientadreports.service

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

data class TrackUserEventRequest(
    val userEventType: HsClientAdReportUserEventTypeEnum,
    val userEventParams: HsClientAdReportUserEventParams,
    val utmSource: String?,
    val utmMedium: String?,
    val utmTerm: String?,
    val utmContent: String?,
    val utmCampaign: String?,
) {
    /**
     * Copies source, medium, term, content and campaign from HsPromoParams into the UTM fields,
     * and a null promoParams leaves all five null. promoParams must still be passed, while omitted
     * event params default to all-null ones.
     */
    constructor(
        userEventType: HsClientAdReportUserEventTypeEnum,
        userEventParams: HsClientAdReportUserEventParams = HsClientAdReportUserEventParams(),
        promoParams: HsPromoParams?,
    ) : this(
        userEventType = userEventType,
        userEventParams = userEventParams,
        utmSource = promoParams?.source,
        utmMedium = promoParams?.medium,
        utmTerm = promoParams?.term,
        utmContent = promoParams?.content,
        utmCampaign = promoParams?.campaign,
    )
}
