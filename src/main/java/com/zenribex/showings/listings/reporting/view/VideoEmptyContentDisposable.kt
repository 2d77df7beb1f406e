/*
 * Releases the wrapped ExoPlayer when Compose disposes the effect that returned this object.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class VideoEmptyContentDisposable(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {

    override fun dispose() {
        exoPlayer.release()
    }
}
