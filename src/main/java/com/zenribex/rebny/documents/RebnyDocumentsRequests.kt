/*
 * Request payloads for fetching documents by property ids or by URL, each with an optional search
 * term and skip/take paging defaulting to ten items.
 */
package com.zenribex.rebny.documents

class RebnyDocumentsRequests {

    data class GetDocuments(
        val propertyAddressID: Long?,
        val propertyId: Long? = null,
        val searchTerm: String? = null,
        val skip: Int = 0,
        val take: Int = 10,
    )

    data class GetDocumentsByUrl(
        val url: String,
        val searchTerm: String? = null,
        val skip: Int = 0,
        val take: Int = 10,
    )
}
