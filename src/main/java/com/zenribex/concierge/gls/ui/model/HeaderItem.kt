/*
 * Header row for a time period, with optional responsiveness score and description.
 */
package com.zenribex.concierge.gls.ui.model

import com.zenribex.concierge.gls.model.TimePeriod

data class HeaderItem(
    val timePeriod: TimePeriod,
    val responsiveScore: Double?,
    val responsiveDescription: String?,
    val promoImageUrl: String
) : BaseGlsUiModel()
