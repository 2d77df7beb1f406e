/*
 * Pairs two preview results in argument order, matching a zip or combine transform.
 * AnimationAssetsCollector reads the first as the config result and the second as the Google one.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult

/**
 * Simple function to pair got preview.
 */
internal class PreviewResultPairer :
    suspend (HsGmbAssetGooglePreviewResult, HsGmbAssetGooglePreviewResult) -> Pair<HsGmbAssetGooglePreviewResult, HsGmbAssetGooglePreviewResult> {
    override suspend fun invoke(
        p1: HsGmbAssetGooglePreviewResult,
        p2: HsGmbAssetGooglePreviewResult
    ): Pair<HsGmbAssetGooglePreviewResult, HsGmbAssetGooglePreviewResult> = Pair(p1, p2)
}
