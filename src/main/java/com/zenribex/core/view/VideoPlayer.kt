/*
 * Shows a video from a URL in a 16:9 box with ExoPlayer, either using a player passed in by the
 * caller or building its own. A keyed effect picks an HLS or progressive media source from the
 * URL, prepares the player, and ties play and pause to the host lifecycle. An optional overlay
 * covers the video until it is tapped, which starts playback. When controls are shown, a button
 * hands the URL and the player's state to a fullscreen activity.
 */
package com.zenribex.core.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.zenribex.R
import com.zenribex.common.ExoPlayerState
import com.zenribex.common.FullscreenVideoActivity
import com.zenribex.common.getState
import com.zenribex.util.nonExhaustive
import timber.log.Timber

@Composable
fun VideoPlayer(
    videoUrl: String,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = false,
    showControls: Boolean = true,
    player: ExoPlayer? = null,
    initialOverlay: @Composable (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Built once while this call stays in composition, so a different player passed in later is
    // not picked up; playWhenReady starts as autoPlay.
    val videoPlayer = remember {
        (player ?: ExoPlayer.Builder(context).build()).apply {
            playWhenReady = autoPlay
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Used as the effect key so that a new lifecycle owner moves the observer to the new
    // lifecycle.
    val currentOnDispose by rememberUpdatedState(lifecycleOwner)

    // Cover the player with the overlay until the thumbnail is clicked
    var thumbnailClicked by remember { mutableStateOf(false) }

    // Observe lifecycle to handle when the app enters the background
    DisposableEffect(currentOnDispose, videoUrl) {

        val dataSourceFactory = DefaultDataSource.Factory(context)
        // A plain substring test: "clips/a.m3u8" and "a.m3u8?x=1" go to HLS, while "clips/a.mp4"
        // goes to the progressive factory.
        val mediaSourceFactory: MediaSourceFactory = if (videoUrl.contains(".m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
        }

        val videoSource: MediaSource =
            mediaSourceFactory.createMediaSource(
                MediaItem.fromUri(Uri.parse(videoUrl))
            )

        // The effect runs again when videoUrl changes, so the source is swapped and prepare is
        // called again on the same player.
        videoPlayer.setMediaSource(videoSource)
        videoPlayer.prepare()

        // A newly added observer is first sent the events that bring it up to the lifecycle's
        // current state, so ON_RESUME can arrive at once.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Playback resumes on its own only for autoplaying videos without controls;
                    // otherwise the user restarts it.
                    if (autoPlay && !showControls) {
                        videoPlayer.playWhenReady = true
                    }
                }

                // Pausing keeps the prepared media and position, so a later resume continues from
                // the same point.
                Lifecycle.Event.ON_PAUSE -> {
                    videoPlayer.playWhenReady = false
                }

                // Runs for both a created and a caller-supplied player.
                Lifecycle.Event.ON_DESTROY -> {
                    videoPlayer.stop()
                    // Release the player when lifecycle destroys
                    videoPlayer.release()
                }

                else -> nonExhaustive()
            }
            Timber.d("Well what's happening? " + event.name)
        }

        currentOnDispose.lifecycle.addObserver(observer)

        onDispose {
            // Remove the observer
            currentOnDispose.lifecycle.removeObserver(observer)
        }
    }

    // Release the player created here when it leaves composition
    DisposableEffect(videoPlayer) {
        onDispose {
            // Only a player built here is released; one passed in by the caller stays the caller's
            // to manage.
            if (player == null) videoPlayer.release()
        }
    }

    // 1.7777778 is 16 divided by 9, so a box 360 units wide gets a height of about 202.5.
    Box(modifier.aspectRatio(1.7777778f)) {
        AndroidView(
            factory = { context ->
                StyledPlayerView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    this.player = videoPlayer
                    // The controller never pops up by itself; update also hides it on each
                    // recomposition.
                    controllerAutoShow = false
                    useController = showControls
                }
            },
            update = {
                it.hideController()
            },
        )

        // Once tapped, the flag stays true, so the overlay does not come back while this call
        // stays in composition.
        if (!thumbnailClicked) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .composed {
                        // Passing null as the indication removes any visual press feedback, so the
                        // overlay looks like a still thumbnail.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            thumbnailClicked = true
                            videoPlayer.playWhenReady = true
                        }
                    }
            ) {
                initialOverlay?.invoke()
            }
        }
        if (showControls) {
            // The player's state is read at tap time, so the fullscreen screen can take over from
            // the current point.
            IconButton(
                onClick = {
                    val state = videoPlayer.getState()
                    openVideoActivity(context, videoUrl, state)
                },
                modifier = Modifier
                    .align(Alignment.TopStart),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_full_screen),
                        contentDescription = "Fullscreen",
                    )
                }
            )
        }

    }

}

/**
 * An Activity context starts the fullscreen screen with REQUEST_CODE so the result is delivered
 * back to that activity; any other context starts it with no result.
 */
private fun openVideoActivity(context: Context, url: String, state: ExoPlayerState) {
    when (context) {
        is Activity -> {

            context.startActivityForResult(
                FullscreenVideoActivity.getIntent(
                    context, url, state = state
                ), FullscreenVideoActivity.REQUEST_CODE
            )
        }

        else -> {
            context.startActivity(
                FullscreenVideoActivity.getIntent(
                    context, url, state = state
                )
            )
        }
    }
}
