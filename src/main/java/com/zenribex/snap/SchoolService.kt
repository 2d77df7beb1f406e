/*
 * Retrofit interface for the school endpoints, each a POST carrying a JSON request body. Its
 * methods return results in three styles: suspend functions yielding BaseResponse, a Call that
 * must be enqueued or executed, and an RxJava Single.
 */
package com.zenribex.snap

import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.api.model.HsSchoolDetails
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.HsSchoolRelated
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SchoolService {
    @POST("/service/Schools/GetDetails")
    suspend fun getDetails(@Body request: SchoolGetDetailsRequest): BaseResponse<HsSchoolDetails>

    @POST("/service/Schools/GetByUrl")
    fun getByUrl(@Body request: SchoolGetByUrlRequest): Call<GenericWrapper<HsSchoolDetails>>

    @POST("/service/Schools/ListByArea")
    suspend fun listByArea(@Body request: SchoolListByAreaRequest): BaseResponse<List<HsSchoolItem>>
    
    /**
     * Unlike the suspend calls, nothing is sent until the Single is subscribed.
     */
    @POST("/service/Schools/ListByBoundingBox")
    fun listByBoundingBox(@Body request: SchoolListByBoundingBoxRequest): Single<GenericWrapper<List<HsSchoolItem>>>

    @POST("/service/Schools/GetRelated")
    suspend fun getRelated(@Body request: SchoolGetRelatedRequest): BaseResponse<HsSchoolRelated>
}
