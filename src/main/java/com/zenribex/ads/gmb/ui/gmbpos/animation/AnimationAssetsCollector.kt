package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult
import com.zenribex.ads.gmb.model.HsLottieAnimationAsset
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that selects the correct asset set to be loaded into the animation.
 * Urls from google api result (second item) or default ones from config will be selected.
 * Emitting selected assets with custom FlowCollector
 */
class AnimationAssetsCollector(
    private val collector: FlowCollector<List<HsLottieAnimationAsset>>,
    private val viewModel: GmbAnimationComingViewModel,
    private val config: HsSubscriptionProPlusConfig
) : FlowCollector<Pair<HsGmbAssetGooglePreviewResult, HsGmbAssetGooglePreviewResult>> {

    override suspend fun emit(value: Pair<HsGmbAssetGooglePreviewResult, HsGmbAssetGooglePreviewResult>) {
        val (configResult, googleResult) = value
        val useGooglePreview = configResult.isSuccess() && googleResult.isSuccess()
        if (useGooglePreview) {
            viewModel.isPusherUpdated = true
        }

        val animationUrls = if (useGooglePreview) {
            googleResult.assets
        } else {
            config.animations?.assets
                ?: throw IllegalStateException("Theres no animation assets")
        }
        collector.emit(animationUrls)
    }

}
