/*
 * Plays one video URL in an embedded ExoPlayer with mute and fullscreen buttons and a loading
 * spinner, and keeps playback settings in an ExoPlayerState. XML attributes seed that state.
 * setup() builds the media source and binds the player and the buttons. Lifecycle callbacks push
 * the state into the player on resume and read it back on pause. The fullscreen button sends a
 * state snapshot through the host callback, and onActivityResult takes the returned state back.
 */
package com.zenribex.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.R

class EnlargeableVideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Receives the fullscreen intent and request code; while this is null, the fullscreen button
     * does nothing.
     */
    var openFullScreenListener: ((Intent, Int) -> Unit)? = null
    /**
     * Reads and writes go through exoPlayerState, so setting this changes only the stored value
     * and the mute icon; the player sees it on the next resume, or in setup with readyNow.
     */
    var playWhenReady: Boolean
        get() = exoPlayerState.playWhenReady
        set(value) {
            exoPlayerState = exoPlayerState.copy(
                playWhenReady = value
            )
        }
    var isMuted: Boolean
        get() = exoPlayerState.isMuted
        set(value) {
            exoPlayerState = exoPlayerState.copy(
                isMuted = value
            )
        }
    private val exoPlayer by lazy { ExoPlayer.Builder(context).build() }
    /**
     * The initializer writes the field directly, but every later assignment runs the setter, which
     * refreshes the mute icon and so needs muteButton to be set already.
     */
    private var exoPlayerState: ExoPlayerState = ExoPlayerState()
        set(value) {
            field = value
            updateMuteButton(isMuted)
        }
    /**
     * Wraps an HTTP source that allows redirects between http and https, with a user agent built
     * from the app name.
     */
    private val dataSourceFactory: DefaultDataSource.Factory by lazy {
        DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, "zenribex"))
                .setAllowCrossProtocolRedirects(true)
        )
    }
    private lateinit var muteButton: ImageView
    /**
     * Set only by setup(); the fullscreen click listener that reads it is attached only in
     * setup(), so it is set by then.
     */
    private lateinit var url: String
    private var viewId: Int? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.enlargeable_video_player, this, true)

        // This must come before the state assignment below, because the exoPlayerState setter
        // touches this lateinit button.
        muteButton = findViewById(R.id.mute_button)

        context.obtainStyledAttributes(
            attrs,
            com.zenribex.shared_res.R.styleable.EnlargeableVideoPlayerView,
            defStyleAttr,
            0
        ).apply {
            exoPlayerState = ExoPlayerState(
                getBoolean(com.zenribex.shared_res.R.styleable.EnlargeableVideoPlayerView_play_when_ready, true),
                getBoolean(com.zenribex.shared_res.R.styleable.EnlargeableVideoPlayerView_is_muted, true)
            )
            recycle()
        }
    }

    fun setup(url: String, readyNow: Boolean = true, viewId: Int? = null) {
        this.url = url
        this.viewId = viewId
        // Any URL that contains .m3u8, even with a query string after it, is treated as HLS; every
        // other URL is played as a progressive stream.
        val factory = if (url.contains(HLS_MEDIA_FORMAT)) {
            HlsMediaSource.Factory(dataSourceFactory)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
        }.createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        val videoPlayerView = findViewById<StyledPlayerView>(R.id.video_player_view)

        exoPlayer.apply {
            setMediaSource(factory)
            prepare()
            // With readyNow false, the stored state is first applied on the next ON_RESUME.
            if (readyNow) exoPlayer.setState(exoPlayerState)
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                            // Here this is the listener itself, so the spinner is hidden once, at
                            // the first ready state.
                            removeListener(this)
                        }
                    }
                }
            })
            videoPlayerView.player = this

            // The icon follows the result of toggleMute; the stored state is not changed here and
            // is refreshed from the player in onPause.
            muteButton.setOnClickListener { updateMuteButton(isMuted = toggleMute()) }
            findViewById<ImageView>(R.id.fullscreen_button).setOnClickListener {
                openVideoActivity()
            }
        }
    }

    private fun openVideoActivity() {
        openFullScreenListener?.invoke(
            FullscreenVideoActivity.getIntent(context, url, viewId, exoPlayer.getState()), FullscreenVideoActivity.REQUEST_CODE
        )
    }

    private fun updateMuteButton(isMuted: Boolean) {
        muteButton.setImageResource(
            if (isMuted) com.zenribex.shared_res.R.drawable.ic_volume_off_black_24dp
            else com.zenribex.shared_res.R.drawable.ic_volume_up_black_24dp
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        exoPlayer.setState(exoPlayerState)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Stops playback first, then stores the player's state for the next onResume.
        exoPlayer.playWhenReady = false
        exoPlayerState = exoPlayer.getState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After release the player can't be reused, so this view can't play again.
        exoPlayer.release()
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        // Only results for the fullscreen request that carry data are used. A missing state extra
        // leaves the stored state unchanged, and the new state reaches the player on the next
        // resume.
        if (requestCode == FullscreenVideoActivity.REQUEST_CODE && data != null) {
            data.getParcelableExtra<ExoPlayerState>(FullscreenVideoActivity.STATE)?.let {
                exoPlayerState = it
            }
        }
    }
}
