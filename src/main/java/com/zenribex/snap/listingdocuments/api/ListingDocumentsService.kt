/*
 * Declares the Retrofit endpoint that posts a listing-documents request as the body and returns
 * the wrapped list of documents as an RxJava Single.
 */
package com.zenribex.snap.listingdocuments.api

import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.listingdocuments.api.requests.ListDocumentsRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ListingDocumentsService {

    @POST("/service/ListingDocuments/List")
    fun list(
        @Body request: ListDocumentsRequest
    ): Single<GenericWrapper<List<HsListingDocument>>>
}
