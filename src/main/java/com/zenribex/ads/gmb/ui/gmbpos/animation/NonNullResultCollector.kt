/*
 * Passes on only successful, non-null preview data from each upstream ApiResult; failed results
 * and null data emit nothing.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult
import com.zenribex.network.core.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector which unwraps result from ApiResult and not emitting nulls [HsGmbAssetGooglePreviewResult].
 */
class NonNullResultCollector<T>(
    private val collector: FlowCollector<HsGmbAssetGooglePreviewResult>
) : FlowCollector<T> {
    /**
     * Precondition: every value is an ApiResult, and its success data is a preview result, or the
     * cast throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        (value as ApiResult<*>).let {
            (it as? ApiResult.Success<*>)?.data as HsGmbAssetGooglePreviewResult?
        }?.let { preview ->
            collector.emit(preview)
        }
    }

}
