/*
 * Keeps the stories view model in step with ExoPlayer. A failed item is swapped for a placeholder,
 * the end of playback drives isDone, and window changes update storyIndex.
 */
package com.zenribex.stories.view

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel

class StoryPlayerListener(
    private val viewModel: ListingMediaStoriesViewModel,
    private val player: ExoPlayer,
    private val mediaSource: ConcatenatingMediaSource?,
    private val placeholderSource: MediaSource
) :
    Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        val currentWindowIndex = player.currentWindowIndex
        viewModel.flagStoryAtIndex(currentWindowIndex)
        mediaSource?.apply {
            // The failed item is replaced in place by the placeholder so that later indices still
            // match their stories; then the player is given the list again and prepared again.
            removeMediaSource(currentWindowIndex)
            addMediaSource(currentWindowIndex, placeholderSource)
            player.setMediaSource(this)
            player.prepare()
        }
        viewModel.storyIndex.value = viewModel.storyIndex.value // re-post the same index so observers refresh
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Writes only when playback has ended or isDone is not already false, which avoids repeat
        // posts. With isDone true, BUFFERING sets it to false; with isDone false, READY writes
        // nothing.
        if (playbackState == Player.STATE_ENDED || viewModel.isDone.value != false) {
            viewModel.isDone.value = playbackState == Player.STATE_ENDED
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        if (viewModel.storyIndex.value != player.currentWindowIndex) {
            viewModel.storyIndex.value = player.currentWindowIndex
        }
    }
}
