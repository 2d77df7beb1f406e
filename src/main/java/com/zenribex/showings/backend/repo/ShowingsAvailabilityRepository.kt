/*
 * Requests a listing's showing availability from the current moment with a limit of 14, in both
 * coroutine and RxJava form. The suspend methods wrap the service call in
 * repoHelper.responseApiCall. The Rx methods call the service's Rx endpoint directly and unwrap
 * each response's result field. Every method builds the same request from only the listing id.
 */
package com.zenribex.showings.backend.repo

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.showings.backend.models.availability.ShowingAvailabilityRequest
import com.zenribex.showings.backend.models.availability.ShowingInfoModel
import com.zenribex.showings.backend.service.ShowingAvailabilityService
import com.zenribex.showings.mapping.toDateInput
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class ShowingsAvailabilityRepository @Inject constructor(
    private val service: ShowingAvailabilityService,
    private val repoHelper: RepoHelper
) {


    /**
     * The start is read from DateTime.now() on each call, so two calls made at different times can
     * ask for different windows.
     */
    suspend fun getAvailability(listingId: Int): ApiResult<ShowingInfoModel> {
        return repoHelper.responseApiCall {
            service.getAvailability(
                ShowingAvailabilityRequest(
                    listingId = listingId,
                    start = DateTime.now().toDateInput(),
                    limit = 14
                )
            )
        }
    }

    /**
     * repoHelper is not involved here; the Single emits whatever ApiResult the response carries in
     * its result field.
     */
    fun getAvailabilityRx(listingId: Int): Single<ApiResult<ShowingInfoModel>> {
        return service
            .getAvailabilityRx(
                ShowingAvailabilityRequest(
                    listingId = listingId,
                    start = DateTime.now().toDateInput(),
                    limit = 14
                )
            )
            .map { it.result }
    }

    /**
     * Sends the same request as getAvailability but hands the ApiResult to modelMapper, which
     * decides the returned type T.
     */
    suspend fun <T> getShowingInfo(
        listingId: Int,
        modelMapper: (
            ApiResult<ShowingInfoModel>
        ) -> T
    ): T {
        val result: ApiResult<ShowingInfoModel> = repoHelper.responseApiCall {
            service.getAvailability(
                ShowingAvailabilityRequest(
                    listingId = listingId,
                    start = DateTime.now().toDateInput(),
                    limit = 14
                )
            )
        }
        return modelMapper(result)

    }
    /**
     * Builds the same request as getAvailabilityRx and unwraps the response's result field the
     * same way.
     */
    fun getShowingInfoRx(listingId: Int): Single<ApiResult<ShowingInfoModel>> {
        return service
            .getAvailabilityRx(
                ShowingAvailabilityRequest(
                    listingId = listingId,
                    start = DateTime.now().toDateInput(),
                    limit = 14
                )
            )
            .map { it.result }
    }
}
