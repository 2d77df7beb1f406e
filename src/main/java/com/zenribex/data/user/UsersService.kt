/*
 * Retrofit interface that POSTs request bodies to the users login and details endpoints, each
 * suspend call returning a BaseResponse wrapper.
 */
package com.zenribex.data.user

import com.zenribex.common.api.BaseResponse
import com.zenribex.user.api.model.HsUserDetails
import retrofit2.http.Body
import retrofit2.http.POST

interface UsersService {
    /**
     * The login payload is just an Int.
     */
    @POST("/service/users/Login")
    suspend fun login(@Body request: LoginRequest): BaseResponse<Int>

    @POST("/service/users/GetDetails")
    suspend fun getDetails(@Body request: UserGetDetails): BaseResponse<HsUserDetails>
}
