package com.selvevan.auth.core

import com.selvevan.auth.model.UserTokenResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserJwtTokenCallback(private val client: OIDClient, private val continuation: Continuation<String?>) :
    Callback<UserTokenResponse> {
    override fun onResponse(call: Call<UserTokenResponse>, response: Response<UserTokenResponse>) {
        if (response.isSuccessful) {
            client.authStateManager.setJwtToken(response.body()?.token)
            client.authStateManager.setUserTokenExpirationTime(OIDClient.getFutureTimeInMillis(120))
            continuation.resume(response.body()?.token)
        } else {
            client.authStateManager.setJwtToken(null)
            client.authStateManager.setUserTokenExpirationTime(null)
            continuation.resume("Error: ${response.code()}")
        }
    }

    override fun onFailure(call: Call<UserTokenResponse>, t: Throwable) {
        client.authStateManager.setJwtToken(null)
        client.authStateManager.setUserTokenExpirationTime(null)
        continuation.resume("Error: ${t.localizedMessage}")
    }
}
