/*
 * Retrofit service with one call. It POSTs a CreateOrUpdateRequest naming an entity type, entity
 * ID and listing ID, and emits the returned post in a GenericWrapper through an RxJava Single.
 */
package com.zenribex.ads.gmb.api

import com.zenribex.ads.gmb.model.HsGmbPost
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.UserManager
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface GmbPostsService {

    @POST("/service/GmbPosts/CreateOrUpdate")
    fun CreateOrUpdate(
        @Body request: CreateOrUpdateRequest
    ): Single<GenericWrapper<HsGmbPost>>

    data class CreateOrUpdateRequest(
            val entityType: UserManager.EntityTypeEnum,
            val entityID: Int,
            val listingID: Long
    )
}
