/*
 * Optional event details: report frequency and agent-cc flag, both null by default.
 */
package com.zenribex.ads.clientadreports.service

data class HsClientAdReportUserEventParams(
    val frequency: EngagementFrequencyEnum? = null,
    val ccAgent: Boolean? = null
)
