/*
 * Request body carrying the id of the listing whose documents are fetched.
 */
package com.zenribex.snap.listingdocuments.api.requests

data class ListDocumentsRequest(val listingID: Long)
