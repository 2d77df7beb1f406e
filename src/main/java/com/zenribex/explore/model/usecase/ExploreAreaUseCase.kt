/*
 * Wraps the areas service so that a bounding-box area lookup runs on the injected background
 * scheduler.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.AreasGetPrimaryByBoundingBoxRequest
import com.zenribex.explore.api.AreasGetPrimaryByBoundingBoxResponse
import com.zenribex.explore.api.AreasService

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class ExploreAreaUseCase @Inject constructor(
    private val areasService: AreasService,
    @Named("BackgroundThread") private val background: Scheduler
) {

    fun getAreaByBoundingBox(request: AreasGetPrimaryByBoundingBoxRequest): Single<AreasGetPrimaryByBoundingBoxResponse> {
        // subscribeOn moves the subscription to the service call onto the background scheduler.
        // Errors reach the caller unchanged.
        return areasService.getPrimaryByBoundingBox(request)
            .subscribeOn(background)
    }

}
