/*
 * Makes a full-screen video player this fragment's entire view, with on-screen controls, and
 * starts the single fixed remote video automatically once it has loaded.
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
    "https://player.vimeo.com/external/587907055.hd.mp4?s=9349e60440ebb71f8f23c5289b7117f281061b91&profile_id=175"

/**
 * Plays this screen's hint video.
 */
@AndroidEntryPoint
class ShowingsAddToSellerContactFragment : Hilt_ShowingsAddToSellerContactFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        VideoView(requireContext()).apply {
            setMediaController(MediaController(requireContext()).also { it.setAnchorView(this) })
            setVideoURI(Uri.parse(VIDEO_URL))
            // Playback starts only after preparation completes, because calling start earlier
            // would find nothing loaded to play.
            setOnPreparedListener { start() }
        }
}
