/*
 * Retrofit service that posts a Facebook login request and gets an integer wrapped in
 * GenericWrapper.
 */
package com.zenribex.core.api

import com.zenribex.network.core.GenericWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FacebookService {
    @POST("/service/facebook/Login")
    fun login(@Body request: FacebookLoginRequest): Call<GenericWrapper<Int>>
}
