/*
 * Retrofit POST endpoints for preferred areas: a paged list, adding or deleting one area by id,
 * and declining. Each call returns a Call whose body is a GenericWrapper.
 */
package com.zenribex.agent.api

import com.zenribex.agent.api.model.HsPreferredAreaAddResult
import com.zenribex.core.api.retrofit.SkipTakeRequest
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.network.core.GenericWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PreferredAreasService {

    @POST("/service/PreferredAreas/list")
    fun listPreferredAreas(@Body request: SkipTakeRequest): Call<GenericWrapper<List<HSAreaItem>>>

    @POST("/service/PreferredAreas/add")
    fun add(@Body request: AreaIDRequest): Call<GenericWrapper<HsPreferredAreaAddResult>>

    @POST("/service/PreferredAreas/delete")
    fun delete(@Body request: AreaIDRequest): Call<GenericWrapper<Boolean>>

    /**
     * decline posts with no request body, unlike the other three calls.
     */
    @POST("/service/PreferredAreas/decline")
    fun decline(): Call<GenericWrapper<Boolean>>
}
