package com.zenribex.core.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/** Callback for calls whose answer nobody reads: a failure is only logged. */
class IgnoreCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {}

    override fun onFailure(call: Call<T>, t: Throwable) {
        Timber.w(t, "Ignored call failed")
    }
}
