/*
 * Declares two suspending POST calls for fetching property document summaries. One is keyed by
 * property IDs in a GetDocuments body, the other by a URL in a GetDocumentsByUrl body.
 */
package com.zenribex.rebny.documents

import com.zenribex.network.core.BaseResponse
import com.zenribex.rebny.documents.models.HsRealPropertySummaryResult
import retrofit2.http.Body
import retrofit2.http.POST

interface AcrisService {
    @POST(ACRIS_GET_ITEMS)
    suspend fun getDocuments(
        @Body request: RebnyDocumentsRequests.GetDocuments,
    ): BaseResponse<HsRealPropertySummaryResult>

    @POST(ACRIS_GET_ITEMS_BY_URL)
    suspend fun getDocumentsByUrl(
        @Body request: RebnyDocumentsRequests.GetDocumentsByUrl,
    ): BaseResponse<HsRealPropertySummaryResult>
}
