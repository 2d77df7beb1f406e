/*
 * Gson payload of promo parameters plus an optional time period; under Gson's default settings a
 * null TimePeriod is left out.
 */
package com.zenribex.concierge.tracking

import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.concierge.reports.leadqualification.model.TimePeriod

data class LeadQualificationConcierge(
    @SerializedName("promo") val promo: HsPromoParameters,
    @SerializedName("TimePeriod") val leadQualificationTimePeriod: TimePeriod? = null
)
