package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult
import com.zenribex.ads.gmb.model.HsLottieAnimationAsset
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow which selects the correct asset set to be loaded into the animation.
 * Urls from google api result (second item) or default ones from config will be selected.
 */
class AnimationAssetsFlow(
    private val upstream: Flow<Pair<HsGmbAssetGooglePreviewResult, HsGmbAssetGooglePreviewResult>>,
    private val viewModel: GmbAnimationComingViewModel,
    private val config: HsSubscriptionProPlusConfig
) : Flow<List<HsLottieAnimationAsset>> {
    override suspend fun collect(collector: FlowCollector<List<HsLottieAnimationAsset>>) {
        upstream.collect(AnimationAssetsCollector(collector, viewModel, config))
    }
}
