/*
 * Retrofit interface whose methods each POST one request object as the body to a /service/snaps
 * endpoint. Every method but listByUserSuspend returns a Call, which does nothing until the caller
 * executes or enqueues it. All responses except the two ListByUser ones arrive inside
 * GenericWrapper.
 */
package com.zenribex.snap.api

import com.zenribex.core.adapter.SimpleHasItems
import com.zenribex.cycle.api.model.BaseSnapResult
import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.api.model.DeleteSnapResponse
import com.zenribex.snap.api.model.HsPropertyAddressFeedItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SnapService {
    @POST("/service/snaps/ListByUser")
    fun listByUser(@Body request: ListSnapsByUserRequest): Call<SimpleHasItems<HsPropertyAddressItem>>

    /**
     * Same endpoint as listByUser, but it returns the decoded body from a coroutine, and Retrofit
     * throws on a non-2xx response.
     */
    @POST("/service/snaps/ListByUser")
    suspend fun listByUserSuspend(@Body request: ListSnapsByUserRequest): SimpleHasItems<HsPropertyAddressItem>

    @POST("/service/snaps/EndCreate")
    fun endCreate(@Body request: SnapEndCreateRequest): Call<GenericWrapper<HsPropertyAddressFeedItem>>

    @POST("/service/snaps/Update")
    fun update(@Body request: SnapUpdateRequest): Call<GenericWrapper<BaseSnapResult.UpdateSnapResult>>

    @POST("/service/snaps/Delete")
    fun delete(@Body request: SnapDeleteRequest): Call<GenericWrapper<DeleteSnapResponse>>

    @POST("/service/snaps/BeginCreate")
    fun beginCreate(@Body request: SnapBeginCreateRequest): Call<GenericWrapper<BaseSnapResult.CreateSnapResult>>
}
