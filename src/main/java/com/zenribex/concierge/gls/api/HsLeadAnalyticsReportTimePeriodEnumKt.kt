/*
 * Converts a report time period to the model TimePeriod, or to null.
 */
package com.zenribex.concierge.gls.api

import com.zenribex.concierge.gls.model.TimePeriod

/**
 * The when has no else branch, so a new enum constant fails to compile until it is mapped here.
 */
fun HsLeadAnalyticsReportTimePeriodEnum.toTimePeriod() =
    when (this) {
        // Custom has no TimePeriod counterpart, so callers must handle null.
        HsLeadAnalyticsReportTimePeriodEnum.Custom -> null
        HsLeadAnalyticsReportTimePeriodEnum.SevenDays -> TimePeriod.Last7Days
        HsLeadAnalyticsReportTimePeriodEnum.ThirtyDays -> TimePeriod.Last30Days
        HsLeadAnalyticsReportTimePeriodEnum.NinetyDays -> TimePeriod.Last90Days
        HsLeadAnalyticsReportTimePeriodEnum.YearToDate -> TimePeriod.ThisYear
        HsLeadAnalyticsReportTimePeriodEnum.AllTime -> TimePeriod.AllTime
    }
