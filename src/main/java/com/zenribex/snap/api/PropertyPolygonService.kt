/*
 * Fetches polygon data from a per-call URL as an undecoded raw body.
 */
package com.zenribex.snap.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface PropertyPolygonService {
    @GET
    fun getPropertyPolygon(@Url polygonUrl: String): Call<ResponseBody>
}
