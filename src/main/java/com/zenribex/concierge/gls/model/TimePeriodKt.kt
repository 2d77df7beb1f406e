/*
 * Maps each TimePeriod one to one onto the service's report period enum for requests. Because the
 * when lists every constant, adding a TimePeriod stops compilation until it is mapped here.
 */
@file:JvmName("TimePeriodKt")

package com.zenribex.concierge.gls.model

import com.zenribex.concierge.gls.api.HsLeadAnalyticsReportTimePeriodEnum

fun TimePeriod.toHsLeadAnalyticsReportTimePeriodEnum(): HsLeadAnalyticsReportTimePeriodEnum {
    return when (this) {
        TimePeriod.Last7Days -> HsLeadAnalyticsReportTimePeriodEnum.SevenDays
        TimePeriod.Last30Days -> HsLeadAnalyticsReportTimePeriodEnum.ThirtyDays
        TimePeriod.Last90Days -> HsLeadAnalyticsReportTimePeriodEnum.NinetyDays
        TimePeriod.ThisYear -> HsLeadAnalyticsReportTimePeriodEnum.YearToDate
        TimePeriod.AllTime -> HsLeadAnalyticsReportTimePeriodEnum.AllTime
    }
}
