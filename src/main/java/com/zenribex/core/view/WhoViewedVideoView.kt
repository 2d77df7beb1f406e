/*
 * Plays a muted, looping video inside a constraint layout and ties the player's lifetime to the
 * host's lifecycle. Construction builds the player and registers the view as an observer of its
 * context's lifecycle. Inflation binds the child views. setupState then builds an HTTP-backed
 * media source, prepares the player and attaches it to the bound player view. Playback pauses on
 * stop or when the window loses focus, and the player is released on destroy.
 */
package com.zenribex.core.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zenribex.databinding.WhoViewedVideoLayoutBinding

/**
 * A Who Viewed My Listing video view that performs video playback
 */
class WhoViewedVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), DefaultLifecycleObserver {
    private lateinit var binding: WhoViewedVideoLayoutBinding

    private val userAgent = Util.getUserAgent(context, "zenribex")
    private val exoPlayer = ExoPlayer.Builder(context).build()

    /**
     * The context itself must be a LifecycleOwner; any other context fails the cast and throws a
     * ClassCastException during construction.
     */
    init {
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    /**
     * Call only after onFinishInflate, because reading the lateinit binding before it is set
     * throws.
     */
    fun setupState() {
        val url =
            "https://player.vimeo.com/external/366348786.hd.mp4?s=67491eaab8312ec61dd217476742c0c61391d30c&profile_id=175"

        // Cross-protocol redirects let a request follow a redirect between https and http, which
        // the HTTP source otherwise refuses.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setAllowCrossProtocolRedirects(true)
        val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
        // This is the MediaSource representing the media to be played.
        val videoSource: MediaSource =
            DefaultMediaSourceFactory(context).setDataSourceFactory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        // Prepare the player with the source.
        exoPlayer.setMediaSource(videoSource)
        exoPlayer.prepare()
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        // Starts 750 ms into the video; with REPEAT_MODE_ALL, each later loop restarts from the
        // beginning.
        exoPlayer.seekTo(750)
        exoPlayer.volume = 0f

        binding.videoView.setShutterBackgroundColor(0)
        binding.videoView.player = exoPlayer
        binding.videoView.visibility = View.VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WhoViewedVideoLayoutBinding.bind(this)

        if (isInEditMode) return
    }

    override fun onStop(owner: LifecycleOwner) {
        // Pauses without releasing, so the prepared media and position stay until onDestroy.
        exoPlayer.playWhenReady = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A released player cannot be reused, so setupState must not run after this.
        exoPlayer.release()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!hasWindowFocus) exoPlayer.playWhenReady = false
    }
}
