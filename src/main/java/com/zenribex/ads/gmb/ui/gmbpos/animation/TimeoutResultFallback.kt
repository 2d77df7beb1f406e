/*
 * Replaces any upstream failure with one pair of empty results marked "Timeout", shaped as a catch
 * handler, so downstream still gets one emission.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fallback that emits a pair of empty timeout results.
 */
internal class TimeoutResultFallback :
    suspend (FlowCollector<Pair<HsGmbAssetGooglePreviewResult, HsGmbAssetGooglePreviewResult>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Pair<HsGmbAssetGooglePreviewResult, HsGmbAssetGooglePreviewResult>>,
        error: Throwable
    ) {
        // The error itself is discarded, so every throwable yields this same pair, whatever its
        // cause.
        val empty = Pair(HsGmbAssetGooglePreviewResult(emptyList(), 1, "Timeout"), HsGmbAssetGooglePreviewResult(emptyList(), 1, "Timeout"))
        collector.emit(empty)
    }
}
