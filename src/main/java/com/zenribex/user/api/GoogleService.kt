package com.zenribex.user.api

import com.zenribex.network.core.GenericWrapper
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleService {
    @POST("/service/googleplus/Login")
    suspend fun login(@Body request: GoogleLoginRequest): Flow<GenericWrapper<Int>>
}
