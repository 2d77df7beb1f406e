/*
 * Loads schools that lie inside a map's visible rectangle by sending the rectangle's corner
 * coordinates to the school service.
 */
package com.zenribex.snap

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.snap.api.model.HsSchoolItem
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/*use case to load school */
class SchoolUseCase @Inject constructor(private val schoolService: SchoolService,
                                        @Named("BackgroundThread") private val background: Scheduler) {

    /*fun to get schools from server*/
    fun getSchoolByBoundingBox(boundingBox: LatLngBounds): Single<List<HsSchoolItem>> {
        // Minimum latitude and longitude come from the southwest corner and maximums from the
        // northeast corner. A box crossing the antimeridian gives a longitudeMin above
        // longitudeMax, and that is passed through unchanged. The request is subscribed on the
        // background scheduler, and its result goes through ZenribexApi.unwrapObjectSingle to
        // yield the list.
        return schoolService.listByBoundingBox(
                SchoolListByBoundingBoxRequest(
                        latitudeMin = boundingBox.southwest.latitude,
                        latitudeMax = boundingBox.northeast.latitude,
                        longitudeMin = boundingBox.southwest.longitude,
                        longitudeMax = boundingBox.northeast.longitude)
        )
                .subscribeOn(background)
                .compose(ZenribexApi.unwrapObjectSingle())
    }

}
