/*
 * Adapts a Lottie failure callback to a coroutine, so the suspended loader throws the delivered
 * error to its caller.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Listener that resumes a coroutine with an exception.
 */
internal class ErrorResumer(
    private val continuation: Continuation<LottieComposition>
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        // The error is rethrown at the suspension point, and a second resume would throw.
        continuation.resumeWithException(result)
    }

}
