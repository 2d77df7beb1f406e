/*
 * Declares Retrofit POST endpoints for BlackKnight listing carts and saved searches; each sends
 * its request object as the body and returns a Single of a GenericWrapper around a list. The two
 * List calls both take ListSavedSearchesRequest and yield saved searches, while the two
 * ListListings calls both take BKListListingsRequest and yield property address items.
 */
package com.zenribex.blackknight.api

import com.zenribex.blackknight.api.model.HsBlackKnightSavedSearch
import com.zenribex.blackknight.api.requests.BKListListingsRequest
import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface BKService {

    @POST("/service/BlackKnightListingCarts/List")
    fun ListingCartsList(
        @Body listSavedSearchesRequest: ListSavedSearchesRequest
    ): Single<GenericWrapper<List<HsBlackKnightSavedSearch>>>

    @POST("/service/BlackKnightListingCarts/ListListings")
    fun ListingCartsListListings(@Body listListingsRequest: BKListListingsRequest): Single<GenericWrapper<List<HsPropertyAddressItem>>>

    @POST("/service/BlackKnightSavedSearches/List")
    fun SavedSearchesList(@Body getSavedSearchRequest: ListSavedSearchesRequest): Single<GenericWrapper<List<HsBlackKnightSavedSearch>>>

    @POST("/service/BlackKnightSavedSearches/ListListings")
    fun SavedSearchesListListings(@Body listListingsRequest: BKListListingsRequest): Single<GenericWrapper<List<HsPropertyAddressItem>>>

    /**
     * ListingCartsList and SavedSearchesList both send this class, so a field change here alters
     * both request bodies.
     */
    data class ListSavedSearchesRequest(
        val skip: Int,
        val take: Int,
        val entityId: Long,
        val entityType: UserManager.EntityTypeEnum
    )
}
