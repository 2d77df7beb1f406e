/*
 * Runs each document service call through RepoHelper.responseApiCall, which yields an ApiResult.
 * The caller's modelMapper then turns that result into whatever type it needs. Both methods pack
 * their arguments into a request body and pass the paging values through unchanged.
 */
package com.zenribex.rebny.documents

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.rebny.documents.models.HsRealPropertySummaryResult
import javax.inject.Inject

class DocumentsRepository @Inject constructor(
    private val service: AcrisService,
    private val repoHelper: RepoHelper,
) {
    /**
     * propertyAddressId has no default, so callers must pass it even when it is null, while
     * propertyId and searchTerm default to null.
     */
    suspend fun <T> getItems(
        propertyAddressId: Long?,
        propertyId: Long? = null,
        searchTerm: String? = null,
        skip: Int,
        take: Int,
        modelMapper: (ApiResult<HsRealPropertySummaryResult>) -> T,
    ): T = repoHelper.responseApiCall {
        // The Kotlin parameter propertyAddressId fills the request field spelled
        // propertyAddressID.
        service.getDocuments(
            RebnyDocumentsRequests.GetDocuments(
                propertyAddressID = propertyAddressId,
                propertyId = propertyId,
                searchTerm = searchTerm,
                skip = skip,
                take = take,
            )
        )
    }.let(modelMapper)

    /**
     * No property IDs are sent here; the URL alone selects the documents, optionally narrowed by
     * searchTerm.
     */
    suspend fun <T> getItemsByUrl(
        url: String,
        searchTerm: String? = null,
        skip: Int,
        take: Int,
        modelMapper: (ApiResult<HsRealPropertySummaryResult>) -> T,
    ): T = repoHelper.responseApiCall {
        service.getDocumentsByUrl(
            RebnyDocumentsRequests.GetDocumentsByUrl(
                url = url,
                searchTerm = searchTerm,
                skip = skip,
                take = take,
            )
        )
    }.let(modelMapper)
}
