/*
 * Pairs one listing id with a whole list of recipients to set.
 */
package com.zenribex.ads.clientadreports.service

data class SetClientAdReportEmailsRequest(
    val listingId: Int,
    val emails: List<HSClientAdReportEmailRequest>,
)
