package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.zenribex.ads.gmb.model.HsLottieAnimationAsset
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with a viewModel and config which loads the given animation assets into lottie.
 */
internal class LottieAssetCollector(
    private val viewModel: GmbAnimationComingViewModel,
    private val config: HsSubscriptionProPlusConfig
) : FlowCollector<List<HsLottieAnimationAsset>> {
    override suspend fun emit(value: List<HsLottieAnimationAsset>) {
        viewModel.loadAnimationsForLottie(value, config)
    }
}
