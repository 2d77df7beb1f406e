/*
 * Declares Retrofit POST endpoints under /service/mlss, each taking a JSON request body. Results
 * come back in three styles: Call objects run by the caller, suspend functions that return the
 * parsed body directly, and an RxJava Single for setting the primary agent. Some paths are
 * declared twice in different styles, so callers can choose between callbacks and coroutines.
 */
package com.zenribex.agent.api

import com.zenribex.agent.OldMlsItem
import com.zenribex.agent.adapter.HasHsMLSListAgentsByMLSAndUserResults
import com.zenribex.mls.HsMlsItem
import com.zenribex.mls.MlsListRequest
import com.zenribex.mls.MlsListResult
import com.zenribex.mls.adapter.HasSearchAgentsByMLSIDResults
import com.zenribex.mls.adapter.HasUserValidationItems
import com.zenribex.mls.api.model.HsMlsGetValidationItemsForAgentResult
import com.zenribex.mls.api.model.HsMlsSetPrimaryAgentResult
import com.zenribex.mls.api.model.ListByLatLngRequest
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MLSSService {

	/**
	 * list and listCo post to the same List path. listCo is the coroutine form, and it throws on
	 * an HTTP error instead of returning a Call to inspect.
	 */
	@POST("/service/mlss/List")
	fun list(@Body request: MlsListRequest): Call<MlsListResult>

	//region coop
	@POST("/service/mlss/List")
	suspend fun listCo(@Body request: MlsListRequest): MlsListResult
	//endregion

	@POST("/service/mlss/ListByLatLng")
	fun listByLatLng(@Body request: ListByLatLngRequest): Call<MlsListResult>

	@POST("/service/mlss/Get")
	suspend fun get(@Body request: MLSSGetRequest): BaseResponse<HsMlsItem>

	@POST("/service/mlss/ListByUser")
	fun listByUser(@Body request: MLSSListByUserRequest): Call<GenericWrapper<List<OldMlsItem>>>

	/**
	 * Returns a Single, so the request is sent only when something subscribes to it.
	 */
	@POST("/service/mlss/SetPrimaryAgent")
	fun setPrimaryMLSIdentity(@Body request: PrimaryMlsIdentityRequest): Single<GenericWrapper<HsMlsSetPrimaryAgentResult>>

	@POST("/service/mlss/SearchAgentsByMLSID")
	fun searchAgentsByMlsID(@Body request: SearchAgentsByMlsIDRequest): Call<HasSearchAgentsByMLSIDResults>

	@POST("/service/mlss/ListAgentsByMLSAndUser")
	fun listByMLSAndUser(@Body request: MLSSListByMLSAndUserRequest): Call<HasHsMLSListAgentsByMLSAndUserResults>


	/**
	 * This call and getValidationItemsForAgentSuspend post to the same path but parse the response
	 * into different result types.
	 */
	@POST("/service/mlss/GetValidationItemsForAgent")
	fun getValidationItemsForAgent(@Body request: ValidationItemsForAgentRequest): Call<HasUserValidationItems>

	@POST("/service/mlss/GetValidationItemsForAgent")
	suspend fun getValidationItemsForAgentSuspend(@Body request: ValidationItemsForAgentRequest): BaseResponse<HsMlsGetValidationItemsForAgentResult>
}
