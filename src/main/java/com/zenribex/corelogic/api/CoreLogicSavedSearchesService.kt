/*
 * Retrofit service for two saved-search POST endpoints; each call returns an RxJava Single that
 * emits one GenericWrapper result, and takes a request data class sent as the body.
 */
package com.zenribex.corelogic.api

import com.zenribex.corelogic.model.HsCoreLogicSavedSearchesListResult
import com.zenribex.corelogic.model.HsCoreLogicSavedSearchesResult
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.UserManager

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CoreLogicSavedSearchesService {
    @POST("/service/CoreLogicSavedSearches/ListSearches")
    fun listSearches(
        @Body
        request: ListSearchesRequest
    ): Single<GenericWrapper<HsCoreLogicSavedSearchesListResult>>

    @POST("/service/CoreLogicSavedSearches/SearchResultIds")
    fun searchResultIds(
        @Body
        request: CoreLogicSavedSearchRequest
    ): Single<GenericWrapper<HsCoreLogicSavedSearchesResult>>

    /**
     * Both request types carry the same entity scope and nullable credentials; this one adds the
     * saved search's numeric key, which listSearches does not take.
     */
    data class CoreLogicSavedSearchRequest(
        val savedSearchKeyNumeric: Long,
        val entityId: Long,
        val entityType: UserManager.EntityTypeEnum,
        val userName: String?,
        val password: String?
    )

    data class ListSearchesRequest(
        val entityType: UserManager.EntityTypeEnum,
        val entityId: Long,
        val userName: String?,
        val password: String?
    )
}
