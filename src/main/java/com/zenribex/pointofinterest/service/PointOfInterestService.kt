/*
 * Retrofit description of the point-of-interest endpoints, whose paths are built from a shared
 * service prefix. Calls return a single wrapped list that callers unwrap themselves.
 */
package com.zenribex.pointofinterest.service

import com.zenribex.network.core.GenericWrapper
import com.zenribex.pointofinterest.model.HsPointOfInterest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

private const val POINT_OF_INTEREST_SERVICE = "/service/PointOfInterest/"
private const val POINT_OF_INTEREST_LIST_BY_BOUNDING_BOX = POINT_OF_INTEREST_SERVICE + "ListByBoundingBox"
private const val POINT_OF_INTEREST_LIST_PROPERTY_ADDRESS = POINT_OF_INTEREST_SERVICE + "ListByPropertyAddress"

interface PointOfInterestService {

    /**
     * Posts the request as the JSON body and emits one wrapped list.
     */
    @POST(POINT_OF_INTEREST_LIST_PROPERTY_ADDRESS)
    fun listByPropertyAddress(@Body request: PointOfInterestRequest): Single<GenericWrapper<List<HsPointOfInterest>>>
}
