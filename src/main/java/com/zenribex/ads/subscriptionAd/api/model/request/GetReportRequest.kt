/*
 * Carries the numeric subscription ad ID sent with a report request.
 */
package com.zenribex.ads.subscriptionAd.api.model.request

data class GetReportRequest(
    val subscriptionAdID: Int
)
