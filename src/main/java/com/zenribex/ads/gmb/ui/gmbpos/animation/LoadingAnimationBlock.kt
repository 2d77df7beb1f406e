/*
 * Loads the bundled raw Lottie animation through the view model, shaped as a suspend block that
 * can be passed to a coroutine builder taking a scope.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.zenribex.shared_res.R
import kotlinx.coroutines.CoroutineScope

/**
 * Simple coroutine block that loads animation.
 */
internal class LoadingAnimationBlock(
    private val viewModel: GmbAnimationComingViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> LottieComposition {
    override suspend fun invoke(scope: CoroutineScope): LottieComposition =
        viewModel.fromRawRes(context, R.raw.gmb_pos_animation1)
}
