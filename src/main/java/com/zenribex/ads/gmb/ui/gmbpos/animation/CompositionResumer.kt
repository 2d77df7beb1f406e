/*
 * Adapts a Lottie success callback to a coroutine, so a suspended loader returns the delivered
 * composition.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Listener that resumes a coroutine on completion.
 */
internal class CompositionResumer(
    private val continuation: Continuation<LottieComposition>
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        // A continuation can be resumed only once, so a second callback here would throw
        // IllegalStateException.
        continuation.resume(result)
    }

}
