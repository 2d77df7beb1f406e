/*
 * Draws one progress bar segment per story. attachStoryAtIndex ties the segment to the player and
 * to the activity-scoped stories view model, and update sets its own fill.
 */
package com.zenribex.stories.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ui.PlayerView
import com.zenribex.R
import com.zenribex.core.Injector
import com.zenribex.core.fragment.HsFragment
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel

class StoryProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var progressBar: ProgressBar? = null
    var index = 0
    override fun onFinishInflate() {
        super.onFinishInflate()
        (context.applicationContext as Injector).component.inject(this)
        progressBar = findViewById(R.id.progressBar)
    }

    fun attachStoryAtIndex(fragment: HsFragment, playerView: PlayerView, initialIndex: Int) {
        this.index = initialIndex
        val viewModel =
            ViewModelProvider(fragment.requireActivity())[ListingMediaStoriesViewModel::class.java]
        viewModel.storyIndex.observe(fragment.viewLifecycleOwner) {
            // For index 2, a storyIndex of 4 fills the bar to 100 and a storyIndex of 1 empties
            // it, while 2 leaves it for update to fill.
            if (it != index) progressBar?.progress = if (it > index) 100 else 0
        }
        setOnClickListener {
            playerView.player?.seekToDefaultPosition(index)
        }
    }

    fun update(progress: Int) {
        progressBar?.progress = progress
    }
}
