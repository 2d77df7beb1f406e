package com.zenribex.user.api

import com.zenribex.user.adapter.HasUserDetails
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Declares the same clients list endpoint twice: once returning a Retrofit Call and once as a
 * suspend function.
 */
interface ClientsService {
    @POST("/service/clients/List")
    fun list(@Body request: ListClientsRequest): Call<HasUserDetails>

    /**
     * Suspends until the response arrives; failures surface as exceptions.
     */
    @POST("/service/clients/List")
    suspend fun getAgentClientList(@Body request: ListClientsRequest): HasUserDetails
}
