/*
 * Retrofit API that posts request bodies; list yields ad units through an RxJava Single inside
 * GenericWrapper.
 */
package com.zenribex.ads.adunits.service

import com.zenribex.ads.adunits.HsAdUnit
import com.zenribex.network.core.GenericWrapper
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AdUnitsService {
    @POST("/service/AdUnits/List")
    fun list(@Body request: AdUnitListRequest): Single<GenericWrapper<List<HsAdUnit>>>

    /**
     * Returns a Call that sends nothing until it is executed or enqueued.
     */
    @POST("/service/AdUnits/TrackUserEvent")
    fun trackUserEvent(@Body request: TrackUserEventRequest): Call<Unit>
}
