/*
 * A suspend Retrofit call posts a Google login request; the reply wraps an Int.
 */
package com.zenribex.user.api

import com.zenribex.network.core.GenericWrapper
import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleService {
    @POST("/service/googleplus/Login")
    suspend fun login(@Body request: GoogleLoginRequest): GenericWrapper<Int>
}
