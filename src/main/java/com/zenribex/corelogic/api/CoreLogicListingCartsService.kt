/*
 * Declares Retrofit endpoints that list CoreLogic listing carts and then the listings inside one
 * cart. Each endpoint POSTs its request object as the body and returns a Single emitting a
 * GenericWrapper. The cart request carries only the entity and credentials, while the listings
 * request adds the keys that identify which cart to open.
 */
package com.zenribex.corelogic.api

import com.zenribex.corelogic.model.HsCoreLogicListingCartsListResult
import com.zenribex.corelogic.model.HsCoreLogicListingCartsResult
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.UserManager
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface CoreLogicListingCartsService {

    @POST("/service/CoreLogicListingCarts/ListCarts")
    fun list(@Body request: ListCartsRequest): Single<GenericWrapper<HsCoreLogicListingCartsListResult>>

    @POST("/service/CoreLogicListingCarts/ListListings")
    fun listListings(@Body request: HsCoreLogicListingCartsListResultRequest): Single<GenericWrapper<HsCoreLogicListingCartsResult>>

    data class ListCartsRequest(
        val entityId: Long,
        val entityType: UserManager.EntityTypeEnum,
        val userName: String?,
        val password: String?
    )

    /**
     * Carries the same entity and optional credential fields as ListCartsRequest, plus ListKey and
     * ClassName, which choose the cart whose listings are returned.
     */
    data class HsCoreLogicListingCartsListResultRequest(
        val ListKey: String,
        val ClassName: String,
        val entityId: Long,
        val entityType: UserManager.EntityTypeEnum,
        val userName: String?,
        val password: String?
    )
}
