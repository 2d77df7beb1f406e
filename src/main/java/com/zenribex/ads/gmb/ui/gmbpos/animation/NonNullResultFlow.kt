/*
 * Exposes an ApiResult flow as a flow of preview results, filtering each collection through
 * NonNullResultCollector.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult
import com.zenribex.network.core.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow which unwraps result from ApiResult and not emitting nulls [HsGmbAssetGooglePreviewResult].
 */
class NonNullResultFlow(
    private val upstream: Flow<ApiResult<*>>
) : Flow<HsGmbAssetGooglePreviewResult> {
    override suspend fun collect(collector: FlowCollector<HsGmbAssetGooglePreviewResult>) {
        // Each collect call starts its own collection of upstream, so if every result fails, the
        // collector receives nothing.
        upstream.collect(NonNullResultCollector(collector))
    }
}
