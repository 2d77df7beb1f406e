/*
 * Declares the Retrofit endpoints for property addresses, each posting its request as the body.
 * Several server paths are mapped more than once with different return styles: a Call for callback
 * or blocking use, an RxJava Single, or a suspend function. Callers pick the style without needing
 * a second path. Every path starts with a slash, so Retrofit resolves it against the host of the
 * base URL and does not append it to the base URL's path.
 */
package com.zenribex.snap.api

import com.zenribex.core.adapter.SimpleHasItems
import com.zenribex.explore.api.GetPropertyAddressesByTilesResponse
import com.zenribex.explore.fragment.GetXByTilesRequest
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.api.model.HsFavorite
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressDetail
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PropertyAddressesService {
    @POST("/service/propertyAddresses/Follow")
    fun follow(@Body request: PAFollowRequest): Call<GenericWrapper<Boolean>>

    @POST("/service/propertyAddresses/Unfollow")
    fun unfollow(@Body request: PAFollowRequest): Call<GenericWrapper<Boolean>>

    @POST("/service/propertyAddresses/Get")
    fun get(@Body request: PAGetRequest): Call<GenericWrapper<HsPropertyAddressItem>>

    @POST("/service/propertyAddresses/GetByUrl")
    fun getByUrl(@Body request: GetByUrl): Call<GenericWrapper<HsPropertyAddressItem>>

    @POST("/service/propertyAddresses/GetDetails")
    fun getDetails(@Body request: PAGetDetailsRequest): Call<GenericWrapper<PropertyAddressDetail>>

    @POST("/service/propertyAddresses/Get")
    fun getRx(@Body request: PAGetRequest): Single<GenericWrapper<HsPropertyAddressItem>>

    @POST("/service/propertyAddresses/GetDetails")
    fun getDetailsRx(@Body request: PAGetDetailsRequest): Single<GenericWrapper<PropertyAddressDetail>>

    /**
     * Favorite_2 is mapped three times: here and in coFavorite2 as BaseResponse<Int>, and in
     * favorite2 as GenericWrapper<Int>. A change to the endpoint must be made in all three.
     */
    @POST("/service/propertyAddresses/Favorite_2")
    suspend fun favoriteListing(@Body request: PAFavorite): BaseResponse<Int>

    @POST("/service/propertyAddresses/Favorite_2")
    fun favorite2(@Body request: PAFavorite): Call<GenericWrapper<Int>>

    /**
     * One Unfavorite reply is decoded three ways: straight into UnfavoriteResult here and in
     * unfavorite, and as BaseResponse<Boolean> in unfavoriteListing.
     */
    @POST("/service/propertyAddresses/Unfavorite")
    suspend fun coUnfavorite(@Body request: PAUnfavorite): HsFavorite.UnfavoriteResult

    @POST("/service/propertyAddresses/Unfavorite")
    suspend fun unfavoriteListing(@Body request: PAUnfavorite): BaseResponse<Boolean>

    @POST("/service/propertyAddresses/Favorite_2")
    suspend fun coFavorite2(@Body request: PAFavorite): BaseResponse<Int>

    /**
     * Unit as the response type makes Retrofit discard the reply body, so only the HTTP outcome is
     * available.
     */
    @POST("/service/propertyAddresses/TrackUserEvent")
    fun trackUserEvent(@Body request: TrackUserRequest): Call<Unit>

    @POST("/service/propertyAddresses/Unfavorite")
    fun unfavorite(@Body request: PAUnfavorite): Call<HsFavorite.UnfavoriteResult>

    @POST("/service/propertyAddresses/ListByTiles")
    fun listByTiles(@Body request: GetXByTilesRequest): Single<GetPropertyAddressesByTilesResponse>

    @POST("/service/propertyAddresses/ListFavorites")
    fun listFavorites(@Body request: PAListWithUserIdRequest): Call<SimpleHasItems<HsPropertyAddressItem>>

    /**
     * Returns the raw page; PropertyAddressesRepository sets hasMore and merges earlier pages
     * itself.
     */
    @POST("/service/propertyAddresses/ListFavorites")
    suspend fun listFavoritesSuspend(@Body request: PAListWithUserIdRequest): SimpleHasItems<HsPropertyAddressItem>

    /**
     * Unlike the other segments, this path starts with a lowercase letter; the suspend variant
     * below must keep the same spelling.
     */
    @POST("/service/propertyAddresses/listRecentlyViewed")
    fun listRecentlyViewed(@Body request: PAListWithUserIdRequest): Call<SimpleHasItems<HsPropertyAddressItem>>

    @POST("/service/propertyAddresses/listRecentlyViewed")
    suspend  fun listRecentlyViewedSuspend(@Body request: PAListWithUserIdRequest): SimpleHasItems<HsPropertyAddressItem>

    @POST("/service/propertyAddresses/GetByUrl")
    suspend fun getByUrlSuspend(@Body request: GetByUrl): BaseResponse<HsPropertyAddressItem>

    @POST("/service/propertyAddresses/GetByUrl")
    fun getByUrlRx(@Body request: GetByUrl): Single<GenericWrapper<HsPropertyAddressItem>>

    companion object {
        // Same path as the annotation on trackUserEvent; change both together.
        const val TRACK_USER_EVENT = "/service/propertyAddresses/TrackUserEvent"
    }
}
