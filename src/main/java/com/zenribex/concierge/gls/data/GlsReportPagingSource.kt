/*
 * Loads the report from LeadsService in windows of TAKE rows addressed by offset, and turns each
 * response into a page of list models. load hands PagingSourceHelper the network call and a mapper
 * built with the current offset. The mapper puts a header only on the first page, uses an empty
 * marker when that page has no rows, and derives the previous and next offsets from the offset and
 * the row count.
 */
package com.zenribex.concierge.gls.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.common.paging.PagingSourceHelper
import com.zenribex.common.paging.PagingSourceMapper
import com.zenribex.concierge.gls.api.GetGlsHistoryReportRequest
import com.zenribex.concierge.gls.api.HsLeadAnalyticsReportTimePeriodEnum
import com.zenribex.concierge.gls.api.HsLeadGlsHistoryReport
import com.zenribex.concierge.gls.api.toTimePeriod
import com.zenribex.concierge.gls.model.BaseGlsDataModel
import com.zenribex.concierge.gls.model.GlsEmptyItem
import com.zenribex.concierge.gls.model.GlsReportHeader
import com.zenribex.concierge.gls.model.GlsReportItem
import com.zenribex.concierge.leadcenter.api.LeadsService

class GlsReportPagingSource(
    private val helper: PagingSourceHelper,
    private val service: LeadsService,
    private val timePeriod: HsLeadAnalyticsReportTimePeriodEnum,
    private val promoParams: HsPromoParams? = null
) : PagingSource<Int, BaseGlsDataModel>() {

    /**
     * Restarts from the previous key of the page nearest the anchor, one window before it; for
     * example, a page at offset 40 has prevKey 20, so the refresh loads from 20. With no anchor,
     * or when the nearest page is the first one, this returns null and load starts at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BaseGlsDataModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }

    // Keys are item offsets (skip) rather than page numbers.
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BaseGlsDataModel> {
        // A null key on the initial load means offset 0, which is the only case that gets the
        // header.
        val page = params.key ?: 0
        return helper.load(
            loadPage = {
                service.getGlsHistoryReport(
                    request = GetGlsHistoryReportRequest(
                        period = timePeriod.period,
                        skip = page,
                        take = GlsCallReportRepository.TAKE,
                        promo = promoParams
                    )
                )
            },
            mapper = GlsReportMapper(page)
        )
    }

    /**
     * A mapper is created per load and keeps that request's offset; an offset of 0 identifies the
     * first window.
     */
    class GlsReportMapper(
        private val page: Int
    ) : PagingSourceMapper<HsLeadGlsHistoryReport, Int, BaseGlsDataModel> {
        override fun map(data: HsLeadGlsHistoryReport): LoadResult<Int, BaseGlsDataModel> {
            val glsReport = data.values
            val timePeriod = data.timePeriod?.toTimePeriod()
            // If the response has no period, or it maps to null, the whole load becomes an error,
            // even for later pages that build no header.
            if (timePeriod == null) {
                return LoadResult.Error(UnsupportedOperationException("TimePeriod is null"))
            }
            // The header is added only at offset 0, so it appears once, at the top of the list.
            val reportHeader = if (page == 0) {
                listOf<BaseGlsDataModel>(
                    GlsReportHeader(
                        timePeriod = timePeriod,
                        responsiveScore = data.responsiveScore,
                        responsiveDescription = data.responsiveDescription,
                        promoImageUrl = data.promoImageUrl
                    )
                )
            } else emptyList()
            val reportItems: List<BaseGlsDataModel> =
                if (page == 0 && glsReport.isEmpty()) {
                    listOf(element = GlsEmptyItem)
                } else {
                    glsReport.map { callEvent ->
                        GlsReportItem(callEvent)
                    }
                }
            // The size counts only report rows and excludes the header and the empty marker, so
            // offsets stay in the server's row numbering.
            val size = glsReport.size
            // prevKey steps back TAKE rows with a floor of 0, so offset 30 gives 10 and offset 10
            // gives 0; offset 0 gives null.
            return LoadResult.Page(
                data = reportHeader + reportItems,
                prevKey = if (page == 0) null else (page - GlsCallReportRepository.TAKE).coerceAtLeast(0),
                nextKey = if (glsReport.isNotEmpty() && size >= GlsCallReportRepository.TAKE) {
                    // The next offset is set only when a full window came back: 20 rows at offset
                    // 20 give 40, while 15 rows end the paging with null.
                    page + size
                } else null
            )
        }
    }
}
