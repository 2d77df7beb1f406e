/*
 * Retrofit interface that posts to the same IP location path in both Rx and suspend forms, each
 * wrapped in a BaseResponse.
 */
package com.zenribex.network.iplocation

import com.zenribex.network.core.BaseResponse
import io.reactivex.Single
import retrofit2.http.POST

private const val IP_LOCATIONS_GET = "/service/IPLocations/Get"

interface IpLocationService {
    @POST(IP_LOCATIONS_GET)
    fun getLocationFromIPAddressRx(): Single<BaseResponse<HsIpLocation>>

    @POST(IP_LOCATIONS_GET)
    suspend fun getLocationFromIPAddress(): BaseResponse<HsIpLocation>
}
