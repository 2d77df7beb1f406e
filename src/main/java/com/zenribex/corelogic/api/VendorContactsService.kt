/*
 * Retrofit service exposing one vendor-contacts List endpoint two ways: a suspend function
 * returning BaseResponse for coroutines and an RxJava Single of GenericWrapper; both post the same
 * ListRequest body.
 */
package com.zenribex.corelogic.api

import com.zenribex.mlsaccounts.model.HsMLSVendor
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.UserManager

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * LIST is built from this base path, so changing it moves both list calls at once.
 */
private const val SERVICE = "/service/VendorContacts"

private const val LIST = "$SERVICE/List"

interface VendorContactsService {

    @POST(LIST)
    suspend fun list(@Body request: ListRequest): BaseResponse<HsVendorContactsResult>

    @POST(LIST)
    fun listRx(@Body request: ListRequest): Single<GenericWrapper<HsVendorContactsResult>>

    data class ListRequest(
        val entityType: UserManager.EntityTypeEnum,
        val entityID: Long,
        val mlsAgentID: Long,
        val vendor: HsMLSVendor?,
        val skip: Int,
        val take: Int,
        val userName: String?,
        val password: String?
    )
}
