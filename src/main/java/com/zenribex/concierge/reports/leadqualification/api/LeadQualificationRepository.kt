/*
 * Fetches the lead analytics report list from LeadsService, with RepoHelper.apiCall turning the
 * call into an ApiResult for callers.
 */
package com.zenribex.concierge.reports.leadqualification.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.leadcenter.api.LeadsService
import com.zenribex.concierge.reports.leadqualification.model.HsLeadAnalyticsReport
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import javax.inject.Inject

class LeadQualificationRepository @Inject constructor(
    private val service: LeadsService,
    private val repoHelper: RepoHelper
) {

    /**
     * promoParams defaults to null and is passed unchanged into the request; the returned list is
     * the response's wrappedObject.
     */
    suspend fun getAnalyticsReport(promoParams: HsPromoParams? = null): ApiResult<List<HsLeadAnalyticsReport>> =
        repoHelper.apiCall { service.getAnalyticsReport(LeadsService.GetAnalyticsReportRequest(promoParams)).wrappedObject }
}
