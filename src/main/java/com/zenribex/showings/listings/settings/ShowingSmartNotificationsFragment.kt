/*
 * Makes a full-screen video player the fragment's entire view, streaming one fixed remote video
 * with playback controls and starting playback as soon as it is ready.
 */
package com.zenribex.showings.listings.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import dagger.hilt.android.AndroidEntryPoint

private const val VIDEO_URL =
    "https://player.vimeo.com/external/586882822.hd.mp4?s=e5b67e5d3a444e7e686cfc1cce25c5f3203e2571&profile_id=175"

/**
 * Plays this screen's hint video.
 */
@AndroidEntryPoint
class ShowingSmartNotificationsFragment : Hilt_ShowingSmartNotificationsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        VideoView(requireContext()).apply {
            // Anchoring the controller to the video view itself makes its play, pause and seek
            // overlay appear over that view.
            setMediaController(MediaController(requireContext()).also { it.setAnchorView(this) })
            setVideoURI(Uri.parse(VIDEO_URL))
            setOnPreparedListener { start() }
        }
}
