/*
 * Effect cleanup that releases the held ExoPlayer when Compose disposes the effect, after which
 * the player cannot play.
 */
package com.zenribex.showings.listings

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class EmptyListScreenDisposableEffect(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
