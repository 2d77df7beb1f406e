/*
 * Request payload holding one listing ID and nothing else.
 */
package com.zenribex.snap.api

data class ShowingUrlRequest(val listingID: Long)
