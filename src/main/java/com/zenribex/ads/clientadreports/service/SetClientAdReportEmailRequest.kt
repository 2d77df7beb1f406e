/*
 * Pairs one listing id with a single recipient to set on it.
 */
package com.zenribex.ads.clientadreports.service

data class SetClientAdReportEmailRequest(
    val listingId: Int,
    val email: HSClientAdReportEmailRequest,
)
