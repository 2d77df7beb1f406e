/*
 * One report recipient: a required email address, with frequency, user id and agent-cc flag
 * optional and null by default.
 */
package com.zenribex.ads.clientadreports.service

data class HSClientAdReportEmailRequest(
    val frequency: EngagementFrequencyEnum? = null,
    val userId: Int? = null,
    val emailAddress: String,
    val ccAgentOnEmail: Boolean? = null
)
