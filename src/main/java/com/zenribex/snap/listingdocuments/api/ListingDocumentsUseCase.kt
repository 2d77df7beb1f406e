/*
 * Fetches a listing's documents through the service, unwraps the generic response wrapper with the
 * shared API transformer, then maps an empty list to DocumentsView.Empty and any other list to
 * DocumentsView.Docs.
 */
package com.zenribex.snap.listingdocuments.api

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.snap.listingdocuments.api.requests.ListDocumentsRequest
import com.zenribex.snap.listingdocuments.views.model.DocumentsView
import io.reactivex.Single
import javax.inject.Inject

class ListingDocumentsUseCase @Inject constructor(private val service: ListingDocumentsService) {

    fun getListingDocuments(listingId: Long): Single<DocumentsView> {
        return service.list(ListDocumentsRequest(listingId))
            .compose(ZenribexApi.unwrapObjectSingle())
            .map { if (it.isEmpty()) DocumentsView.Empty else DocumentsView.Docs(it) }
    }
}
