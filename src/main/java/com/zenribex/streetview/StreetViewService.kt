/*
 * Retrofit endpoint that fetches panorama metadata from a complete URL supplied by each caller.
 */
package com.zenribex.streetview

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface StreetViewService {

    @GET
    fun getStreetViewLocationMetadata(@Url url: String): Single<PanoramaResult>
}
