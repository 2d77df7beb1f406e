/*
 * Declares the Retrofit calls to the myagents endpoints, each a POST whose argument is sent as the
 * request body. Most calls return an RxJava Single that emits one wrapped result or an error.
 * ListRelevant also has a suspending form. Each request data class sits beside the method that
 * takes it, and several default impersonateAs to DEFAULT so callers can omit it.
 */
package com.zenribex.agent.myagents.api

import com.zenribex.agent.myagents.model.HsImpersonateAsEnum
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.agent.myagents.model.HsMyAgentListFilterEnum
import com.zenribex.agent.myagents.model.HsMyAgentsRelationResult
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.UserManager
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface MyAgentsService {
    @POST("/service/myagents/ListRelevant")
    fun getListRelevant(@Body request: ListRelevantRequest): Single<GenericWrapper<List<HsMyAgent>>>

    /**
     * Posts to the same path as getListRelevant. As a suspend function it must be called from a
     * coroutine, and Retrofit throws on failure rather than emitting an error.
     */
    @POST("/service/myagents/ListRelevant")
    suspend fun getListRelevantSuspend(@Body request: ListRelevantRequest): BaseResponse<List<HsMyAgent>>

    /**
     * The three ids are nullable but have no defaults, so callers must pass each one, even if only
     * as null.
     */
    data class ListRelevantRequest(
        val propertyAddressId: Long?,
        val propertyId: Long?,
        val listingId: Long?,
        val entityTypeEnum: UserManager.EntityTypeEnum? = null,
        val sessionOverrideEntityType: Int? = null,
        val sessionOverrideEntityId: Int? = null,
        val impersonateAs: HsImpersonateAsEnum = HsImpersonateAsEnum.DEFAULT,
    )

    @POST("/service/myagents/List")
    fun getMyAgentList(@Body request: GetMyAgentListRequest): Single<GenericWrapper<List<HsMyAgent>>>

    data class GetMyAgentListRequest(
        val filter: HsMyAgentListFilterEnum,
        val impersonateAs: HsImpersonateAsEnum = HsImpersonateAsEnum.DEFAULT,
    )

    @POST("/service/myagents/Get")
    fun getMyAgent(@Body request: GetMyAgentRequest): Single<GenericWrapper<HsMyAgent>>

    /**
     * Get, Ignore, SetSession, MakeKnown and MakeMine all name the agent by an entityType and
     * entityId pair.
     */
    data class GetMyAgentRequest(
        val entityType: Long,
        val entityId: Long,
        val impersonateAs: HsImpersonateAsEnum = HsImpersonateAsEnum.DEFAULT,
    )

    /**
     * Unlike the Get and SetSession requests, the Ignore, MakeKnown and MakeMine requests have no
     * impersonateAs field.
     */
    @POST("/service/myagents/Ignore")
    fun ignoreAgent(@Body request: IgnoreAgentRequest): Single<GenericWrapper<HsMyAgentsRelationResult>>

    data class IgnoreAgentRequest(
        val entityType: Long,
        val entityId: Long,
    )

    @POST("/service/myagents/SetSession")
    fun setSession(@Body request: SetSessionRequest): Single<GenericWrapper<HsMyAgentsRelationResult>>

    /**
     * leadPageId has no default, yet it follows a defaulted parameter. Callers who skip
     * impersonateAs must therefore pass leadPageId by name.
     */
    data class SetSessionRequest(
        val entityType: Long,
        val entityId: Long,
        val impersonateAs: HsImpersonateAsEnum = HsImpersonateAsEnum.DEFAULT,
        val leadPageId: Int?,
        val utmSource: String? = null,
        val utmMedium: String? = null,
        val utmTerm: String? = null,
        val utmContent: String? = null,
        val utmCampaign: String? = null,
    )

    @POST("/service/myagents/MakeKnown")
    fun makeKnown(@Body request: MakeKnownRequest): Single<GenericWrapper<HsMyAgentsRelationResult>>

    data class MakeKnownRequest(
        val entityType: Long,
        val entityId: Long,
    )

    @POST("/service/myagents/MakeMine")
    fun makeMine(@Body request: MakeMineRequest): Single<GenericWrapper<HsMyAgentsRelationResult>>

    data class MakeMineRequest(
        val entityType: Long,
        val entityId: Long,
    )
}
