/*
 * Top row holding the period, score, description and promo image, first page only.
 */
package com.zenribex.concierge.gls.model

data class GlsReportHeader(
    val timePeriod: TimePeriod,
    val responsiveScore: Double?,
    val responsiveDescription: String?,
    val promoImageUrl: String
) : BaseGlsDataModel()
