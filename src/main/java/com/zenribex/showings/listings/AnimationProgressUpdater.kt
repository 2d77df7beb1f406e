/*
 * Callback that stores its first argument, totalDy, in the shared Compose state; totalScroll is
 * ignored.
 */
package com.zenribex.showings.listings

import androidx.compose.runtime.MutableState

class AnimationProgressUpdater(
    private val animationProgress: MutableState<Float>
) : Function2<Float, Float, Unit> {
    override fun invoke(totalDy: Float, totalScroll: Float) {
        animationProgress.value = totalDy
    }
}
