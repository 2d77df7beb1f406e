/*
 * Asks for the report recipient emails of one listing, identified by id.
 */
package com.zenribex.ads.clientadreports.service

data class ListClientAdReportEmailsRequest(val listingId: Int)
