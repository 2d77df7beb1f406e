package com.zenribex.common

import com.google.android.exoplayer2.ExoPlayer

fun ExoPlayer.mute(mute: Boolean) {
    volume = if (mute) 0f else 1f
}

fun ExoPlayer.toggleMute(): Boolean {
    val isMuting = volume != 0f
    mute(isMuting)
    return isMuting
}

var ExoPlayer.state: ExoPlayerState
    get() {
        return ExoPlayerState(
            isMuted = volume == 0f,
            playWhenReady = playWhenReady,
            contentPosition = contentPosition
        )
    }
    set(value) {
        value.contentPosition?.let(this::seekTo)
        mute(value.isMuted)
        playWhenReady = value.playWhenReady
    }

private const val SHOW_X = "SHOW_X"
