/*
 * Holds the listing documents to show: either Empty or Docs with a list, so a when over it is
 * exhaustive.
 */
package com.zenribex.snap.listingdocuments.views.model

import com.zenribex.snap.listingdocuments.api.HsListingDocument

sealed class DocumentsView {
    object Empty: DocumentsView()
    data class Docs(val docs: List<HsListingDocument>): DocumentsView()
}
