/*
 * Retrofit interface for the agent endpoints, where each method POSTs its argument as the request
 * body to a path under /service/agents. Several paths are declared more than once, and each copy
 * offers a different calling style: a Call to enqueue or execute, an RxJava Single or Observable,
 * or a suspend function that returns the parsed body directly. Copies of one path take the same
 * request type, so callers choose among them by threading model. The interface holds no state.
 */
package com.zenribex.agent.api

import com.zenribex.agent.AgentsGetAllMlsResponse
import com.zenribex.agent.api.model.HsAgentListingActivity
import com.zenribex.agent.api.model.HsAgentOfficeDetail
import com.zenribex.agent.api.model.HsAgentRequestResult
import com.zenribex.agent.model.HsGetConnectionResults
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.adapter.HasUserDetails
import com.zenribex.user.api.model.HsUserDetails

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AgentsService {

    @POST("/service/agents/GetAllMLS")
    fun getAllMls(): Call<AgentsGetAllMlsResponse>

    @POST("/service/agents/GetOfficeDetails")
    fun getOffice(@Body request: AgentsGetOfficeRequest): Call<GenericWrapper<HsAgentOfficeDetail>>

    @POST("/service/agents/GetDetails")
    fun getDetails(@Body request: AgentsGetDetailsRequest): Call<GenericWrapper<HsUserDetails>>

    @POST("/service/agents/GetListingActivity")
    fun getListingActivity(@Body request: AgentsGetListingActivityRequest): Call<GenericWrapper<HsAgentListingActivity>>

    /**
     * Same endpoint and body as getListingActivity, but the Single emits one wrapped result or an
     * error instead of going through a Call.
     */
    @POST("/service/agents/GetListingActivity")
    fun getListingActivityRx(@Body request: AgentsGetListingActivityRequest): Single<GenericWrapper<HsAgentListingActivity>>

    /**
     * Reuses the details request body, so connections are looked up by the same user, entity type
     * and entity ID.
     */
    @POST("/service/agents/GetConnections")
    fun getConnections(@Body request: AgentsGetDetailsRequest): Call<GenericWrapper<HsGetConnectionResults>>

    @POST("/service/agents/Request_2")
    fun request(@Body request: AgentsRequest2): Call<GenericWrapper<HsAgentRequestResult>>

    @POST("/service/agents/Search")
    fun searchRx(@Body request: AgentsSearchRequest): Observable<GenericWrapper<List<HsUserDetails>>>

    /**
     * Unlike searchRx, this variant parses into BaseResponse rather than GenericWrapper, and under
     * Retrofit's suspend handling a non-2xx status throws instead of returning.
     */
    @POST("/service/agents/Search")
    suspend fun search(@Body request: AgentsSearchRequest): BaseResponse<List<HsUserDetails>>

    @POST("/service/agents/ListByOffice")
    fun listByOffice(@Body request: AgentsListByOffice): Call<HasUserDetails>

    @POST("/service/agents/ListByOffice")
    suspend fun agentsListByOffice(@Body request: AgentsListByOffice): HasUserDetails

    @POST("/service/agents/ListFavorites")
    fun listFavorites(@Body request: AgentsListMlsID): Call<HasUserDetails>

    @POST("/service/agents/ListFavorites")
    suspend fun agentsListFavorites(@Body request: AgentsListMlsID): HasUserDetails

    /**
     * This path has three variants, a Single here, a suspend function and a Call, and all of them
     * parse into HasUserDetails.
     */
    @POST("/service/agents/ListRecentlyViewed")
    fun listRecentlyViewed(@Body request: AgentsListMlsID): Single<HasUserDetails>

    @POST("/service/agents/ListRecentlyViewed")
    suspend fun agentsListRecentlyViewed(@Body request: AgentsListMlsID): HasUserDetails

    @POST("/service/agents/ListRecentlyViewed")
    fun listRecentlyViewedOld(@Body request: AgentsListMlsID): Call<HasUserDetails>
}
