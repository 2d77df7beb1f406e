/*
 * Plays a video URL full screen with ExoPlayer and hands the playback state back to the caller.
 * getIntent packs the URL, starting state, view id and display options into extras. onCreate
 * builds an HLS or progressive source, restores state from the saved bundle or the intent, and
 * wires the mute and exit buttons. Pausing stops playback and records whether it was playing,
 * finish returns the current state and view id as the result, and onDestroy releases the player.
 */
package com.zenribex.common

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.core.extensions.intentBoolean
import com.zenribex.core.extensions.intentInt
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.databinding.ActivityFullscreenVideoBinding
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullscreenVideoActivity : Hilt_FullscreenVideoActivity() {

    /**
     * Written in onPause before playback is stopped, so a later state save can still tell whether
     * the video was playing.
     */
    private var wasPlayingWhenPaused = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onPause has already cleared playWhenReady by the time state is usually saved, so the
        // flag captured there is passed to copy instead of the live value.
        outState.putParcelable(STATE, exoPlayer.getState().copy(wasPlayingWhenPaused))
    }

    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    private val dataSourceFactory: DefaultDataSource.Factory by lazy {
        DefaultDataSource.Factory(
            this,
            DefaultHttpDataSource.Factory()
                .setUserAgent(
                    Util
                        .getUserAgent(this, getString(R.string.application_name))
                )
                .setAllowCrossProtocolRedirects(true)
        )
    }

    /**
     * Starting state from the intent, used only when there is no saved bundle.
     */
    private val initialState: ExoPlayerState by requireIntentParcelable(STATE)
    private val viewId: Int? by intentInt(VIEW_ID)
    private val shouldUseXForCloseIcon: Boolean? by intentBoolean("SHOW_X")
    private val binding: ActivityFullscreenVideoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFullscreenVideoBinding.inflate(layoutInflater)
    }
    private lateinit var exitButton: ImageView
    private lateinit var muteButton: ImageView

    /**
     * Reads the state before clearing playWhenReady, so the result carries whether the video was
     * actually playing when the user left.
     */
    override fun finish() {
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(STATE, exoPlayer.getState())
                .putExtra(VIEW_ID, viewId)
        )
        exoPlayer.playWhenReady = false
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(FORCE_LANDSCAPE, false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        setContentView(binding.root)
        exoPlayer.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The listener removes itself on the first READY, so the spinner is hidden
                    // once and later buffering does not touch it.
                    if (playbackState == ExoPlayer.STATE_READY) {
                        binding.progressBar.isVisible = false
                        exoPlayer.removeListener(this)
                    }
                }
            }
        )
        exitButton = findViewById(com.zenribex.R.id.exit_fullscreen_button)
        muteButton = findViewById(com.zenribex.R.id.mute_button)
        // toggleMute returns the new muted state, which picks the icon shown.
        muteButton.setOnClickListener { updateMuteButton(exoPlayer.toggleMute()) }
        exitButton.setOnClickListener { finish() }
        if (shouldUseXForCloseIcon == true) {
            exitButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_x_black_24dp
                )
            )
        }
        // A missing URL extra ends in the IllegalStateException below, since the activity cannot
        // play without it.
        intent?.extras?.getString(URL)?.also { url ->
            setupMedia(url)
            savedInstanceState?.getParcelable<ExoPlayerState>(STATE).apply {
                // A saved bundle, from recreation such as rotation, wins over the intent's
                // starting state; on first launch the bundle is null and initialState is used.
                val playerState = this ?: initialState
                exoPlayer.setState(playerState)
                binding.videoPlayer.setControllerAutoShow(playerState.playWhenReady)
                updateMuteButton(playerState.isMuted)
            }
        } ?: throw IllegalStateException("url required")
    }

    private fun setupMedia(url: String) {
        // Any URL containing .m3u8, for example a path ending in index.m3u8 with a query string,
        // goes to the HLS factory; all others are played as progressive media.
        val mediaSource = if (url.contains(".m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
        }.createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        exoPlayer.apply {
            prepare(mediaSource)
            binding.videoPlayer.player = exoPlayer
        }
    }

    override fun onPause() {
        super.onPause()
        wasPlayingWhenPaused = exoPlayer.playWhenReady
        exoPlayer.playWhenReady = false
    }

    private fun updateMuteButton(isMuted: Boolean) = muteButton.submitImageResource(isMuted)

    private fun ImageView.submitImageResource(muted: Boolean) {
        setImageResource(
            if (muted) {
                R.drawable.ic_volume_off_black_24dp
            } else {
                R.drawable.ic_volume_up_black_24dp
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
    }

    companion object {
        const val REQUEST_CODE = 999
        /**
         * Keys are prefixed with the class's string form, so they do not clash with other extras
         * in the same intent.
         */
        private val URL = "${FullscreenVideoActivity::class.java}.URL"

        @JvmStatic
        val STATE = "${FullscreenVideoActivity::class.java}.STATE"

        @JvmStatic
        val VIEW_ID = "${FullscreenVideoActivity::class.java}.VIEW_ID"

        @Suppress("ktlint:standard:max-line-length")
        @JvmStatic
        @JvmOverloads
        fun getIntent(
            context: Context,
            url: String,
            viewId: Int? = null,
            state: ExoPlayerState = ExoPlayerState(),
            shouldUseXForCloseIcon: Boolean = false,
            forceLandscape: Boolean = false
        ) = Intent(context, FullscreenVideoActivity::class.java)
            .putExtra(URL, url)
            .putExtra(STATE, state)
            .putExtra(VIEW_ID, viewId)
            .putExtra("SHOW_X", shouldUseXForCloseIcon)
            .putExtra(FORCE_LANDSCAPE, forceLandscape)
    }
}

/**
 * Muting is modelled only as volume 0 versus full volume 1, with no level in between.
 */
fun ExoPlayer.mute(mute: Boolean) {
    volume = if (mute) 0f else 1f
}

/**
 * Any nonzero volume counts as audible, so volume 1f leads to isMuting true, volume 0f, and a
 * return of true meaning now muted.
 */
fun ExoPlayer.toggleMute(): Boolean {
    val isMuting = volume != 0f
    mute(isMuting)
    return isMuting
}

/**
 * isMuted is derived from volume being exactly 0, matching what mute writes.
 */
fun ExoPlayer.getState(): ExoPlayerState {
        return ExoPlayerState(
            isMuted = volume == 0f,
            playWhenReady = playWhenReady,
            contentPosition = contentPosition
        )
    }

/**
 * A null contentPosition skips the seek; playWhenReady is set last, after position and volume are
 * applied.
 */
fun ExoPlayer.setState(value: ExoPlayerState) {
        value.contentPosition?.let(this::seekTo)
        mute(value.isMuted)
        playWhenReady = value.playWhenReady
    }

private const val SHOW_X = "SHOW_X"
private const val FORCE_LANDSCAPE = "FORCE_LANDSCAPE"
