package com.zenribex.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zenribex.R

/**
 * Hosts an [EnlargeableVideoPlayerView] tied to the fragment's lifecycle; its full screen button opens
 * [FullscreenVideoActivity], whose playback state comes back to the view.
 */
class EnlargeableVideoPlayerFragment : Fragment() {

    private var playerView: EnlargeableVideoPlayerView? = null
    private var pendingUrl: String? = null

    private val fullscreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            playerView?.onActivityResult(FullscreenVideoActivity.REQUEST_CODE, result.data)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EnlargeableVideoPlayerView(inflater.context).also { view ->
            playerView = view
            view.openFullScreenListener = { intent, _ -> fullscreenLauncher.launch(intent) }
            viewLifecycleOwner.lifecycle.addObserver(view)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.fullscreen_button).isVisible =
            arguments?.getBoolean(IS_ENLARGEABLE, true) ?: true
        (pendingUrl ?: arguments?.getString(URL))?.let { url ->
            setup(url, arguments?.getInt(VIEW_ID)?.takeIf { arguments?.containsKey(VIEW_ID) == true })
        }
    }

    override fun onDestroyView() {
        playerView = null
        super.onDestroyView()
    }

    /** Plays [url] in the hosted player, once its view exists. */
    fun setup(url: String, viewId: Int? = null) {
        pendingUrl = url
        playerView?.setup(url, viewId = viewId)
    }

    /** Pauses the hosted player's playback, keeping the player. */
    fun pause() {
        playerView?.onPause()
    }

    companion object {
        private const val URL = "URL"
        private const val IS_ENLARGEABLE = "IS_ENLARGEABLE"
        private const val VIEW_ID = "VIEW_ID"

        @JvmStatic
        fun newInstance(url: String, isEnlargeable: Boolean = true, viewId: Int? = null) =
            EnlargeableVideoPlayerFragment().apply {
                arguments = bundleOf(URL to url, IS_ENLARGEABLE to isEnlargeable).apply {
                    viewId?.let { putInt(VIEW_ID, it) }
                }
            }
    }
}
