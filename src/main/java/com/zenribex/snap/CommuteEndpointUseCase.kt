/*
 * Builds commute times in two dependent network calls: it fetches saved places, then asks for
 * commute times from the given location to those places. Each response is unwrapped with
 * ZenribexApi.unwrapObjectSingle before use.
 */
package com.zenribex.snap

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.api.retrofit.SkipTakeRequest
import com.zenribex.searchbycommute.CommuteTimesService
import com.zenribex.searchbycommute.HsCommuteTime
import com.zenribex.searchbycommute.HsLocation
import com.zenribex.searchbycommute.ListCommuteTimesRequest
import io.reactivex.Single
import javax.inject.Inject

class CommuteEndpointUseCase @Inject constructor(
    private val commuteTimesService: CommuteTimesService,
) {
    fun listCommuteTimes(
        location: HsLocation,
    ): Single<List<HsCommuteTime>> {
        // SkipTakeRequest(0, 20) takes only the first 20 places, so later places get no commute
        // time.
        return commuteTimesService.listPlaces(SkipTakeRequest(0, 20))
            .compose(ZenribexApi.unwrapObjectSingle())
            .flatMap { places ->
                commuteTimesService.listCommuteTimes(ListCommuteTimesRequest(location, places))
            }.compose(ZenribexApi.unwrapObjectSingle())
    }
}
