/*
 * Parcelable snapshot of playback settings passed between the inline player and the fullscreen
 * activity.
 */
package com.zenribex.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExoPlayerState(
    val playWhenReady: Boolean = false,
    val isMuted: Boolean = false,
    val contentPosition: Long? = null
) : Parcelable
