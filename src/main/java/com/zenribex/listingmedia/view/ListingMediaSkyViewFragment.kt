/*
 * Renders a listing's sky cam and hosts it in a fragment. SkyCam shows a spinner while the state
 * has no URLs. Otherwise it plays the stream in a looping ExoPlayer and lays the still image over
 * it until the player first reports ready. With a click handler it hides the player controls and
 * covers everything with a tappable box. The fragment keeps the state in a Compose mutable state
 * and replaces it whenever the activity-scoped view model publishes header info, which recomposes
 * SkyCam.
 */
package com.zenribex.listingmedia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import coil.compose.rememberAsyncImagePainter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.zenribex.core.view.VideoPlayer
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

@Composable
fun SkyCam(
    state: SkyCamViewState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Surface(modifier = modifier.height(IntrinsicSize.Min)) {
        val context = LocalContext.current
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Remembered so the flag survives recomposition; the player listener below sets it to
            // false.
            val showLoading = remember { mutableStateOf(true) }
            // The player is built once and reused on every recomposition, so a new state only
            // changes the URL handed to VideoPlayer.
            val player = remember {
                ExoPlayer.Builder(context).build().apply {
                    addListener(
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                // Only the first STATE_READY clears the flag, and nothing sets it
                                // back, so later buffering does not bring the still image back.
                                if (playbackState == Player.STATE_READY) {
                                    showLoading.value = false
                                }
                            }
                        }
                    )
                    // Loops the stream indefinitely instead of stopping at its end.
                    repeatMode = Player.REPEAT_MODE_ALL
                }
            }
            // Controls appear only when there is no click handler, since the clickable box drawn
            // below would otherwise sit over them.
            VideoPlayer(
                videoUrl = state.streamUrl ?: "",
                autoPlay = true,
                showControls = onClick == null,
                player = player,
                initialOverlay = {
                    CircularProgressIndicator()
                }
            )
            // Still image shown over the stream until playback is ready
            if (showLoading.value) {
                Image(
                    painter = rememberAsyncImagePainter(state.imageUrl),
                    contentDescription = "skyview image",
                    modifier = Modifier.fillMaxSize()
                )
            }
            // Drawn last, so it lies above the player and image and takes taps on the whole area.
            if (onClick != null) Box(modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick))
        }
    }
}

/** Full-size sky cam of the property: its live stream over the still image. */
@AndroidEntryPoint
class ListingMediaSkyViewFragment : Hilt_ListingMediaSkyViewFragment() {

    private val viewModel: ListingMediaNavigationViewModel by activityViewModels()
    /**
     * Both URLs start as null, so isLoading is true and a spinner shows until the view model
     * delivers header info.
     */
    private val state = mutableStateOf(SkyCamViewState(null, null))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { SkyCam(state = state.value) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the view is destroyed. A null skyView
        // yields two nulls and brings the spinner back.
        viewModel.hasListingHeaderInfo.observe(viewLifecycleOwner) { info ->
            state.value = SkyCamViewState(info.skyView?.imageUrl, info.skyView?.streamUrl)
        }
    }

    companion object {
        /**
         * The arguments stay empty because the fragment gets all of its data from the shared view
         * model.
         */
        fun newInstance() = ListingMediaSkyViewFragment().apply { arguments = Bundle() }
    }
}
