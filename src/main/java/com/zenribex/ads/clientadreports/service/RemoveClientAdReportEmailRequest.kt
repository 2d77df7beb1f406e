/*
 * Identifies, by id, the listing and the user whose report email is removed.
 */
package com.zenribex.ads.clientadreports.service

data class RemoveClientAdReportEmailRequest(val listingId: Int, val userId: Int)
