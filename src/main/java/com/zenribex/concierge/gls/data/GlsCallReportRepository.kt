/*
 * Builds a paged stream of the lead history report for one time period and optional promo
 * parameters. Pager calls the factory lambda for each new generation, so every refresh or
 * invalidation gets a fresh GlsReportPagingSource, because a paging source cannot be reused once
 * invalidated. Placeholders are off, so unloaded positions are never shown as null rows.
 */
package com.zenribex.concierge.gls.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.common.paging.PagingSourceHelper
import com.zenribex.concierge.gls.api.HsLeadAnalyticsReportTimePeriodEnum
import com.zenribex.concierge.gls.model.BaseGlsDataModel
import com.zenribex.concierge.leadcenter.api.LeadsService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GlsCallReportRepository @Inject constructor(
    private val service: LeadsService,
    private val pagingSourceHelper: PagingSourceHelper
) {
    companion object {
        /**
         * Serves as both the page size and the take sent with each request, and the paging source
         * compares the returned row count against it to decide whether another page exists.
         */
        const val TAKE = 20
    }

    fun getGlsReportAsFlow(
        timePeriod: HsLeadAnalyticsReportTimePeriodEnum,
        promoParams: HsPromoParams? = null
    ): Flow<PagingData<BaseGlsDataModel>> {
        return Pager(
            PagingConfig(
                pageSize = TAKE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                GlsReportPagingSource(
                    pagingSourceHelper,
                    service,
                    timePeriod,
                    promoParams
                )
            }
        ).flow
    }
}
