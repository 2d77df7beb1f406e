/*
 * Fetches an HsIpLocation from IpLocationService either as an Rx Single or by suspending. The
 * suspend path uses RepoHelper to run the call on the IO dispatcher and catch failures.
 */
package com.zenribex.network.iplocation

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class IpLocationRepository @Inject constructor(
    private val service: IpLocationService,
    private val repoHelper: RepoHelper,
    @Named("BackgroundThread")
    private val ioScheduler: Scheduler,
    @Named("MainThread")
    private val mainThread: Scheduler
) {

    @Deprecated("Use coroutine implementation")
    fun getBoundingBoxFromIpAddressRx(): Single<HsIpLocation> {
        // Subscribes on the background scheduler and delivers on the main thread. Any result that
        // is not Success fails the cast, which makes the Single emit an error.
        return service.getLocationFromIPAddressRx()
            .subscribeOn(ioScheduler)
            .map { response ->
                val result: ApiResult<HsIpLocation> = response.result
                (result as ApiResult.Success<HsIpLocation>).data
            }
            .observeOn(mainThread)
    }

    suspend fun getBoundingBoxFromIpAddress(): HsIpLocation? {
        return repoHelper.responseApiCall {
            service.getLocationFromIPAddress()
        }.mapToValue { hsIpLocation ->
            hsIpLocation
        }
    }
}
