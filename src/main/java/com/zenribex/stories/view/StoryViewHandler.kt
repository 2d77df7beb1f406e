/*
 * Turns touches on the story player into pause, resume and tap navigation. When a touch ends after
 * playback is done, it restarts the whole sequence from the first story.
 */
package com.zenribex.stories.view

import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel

class StoryViewHandler(private val storiesViewModel: ListingMediaStoriesViewModel,
                       private val player: Player, private val bounds: Pair<View, View>) : View.OnTouchListener, View.OnClickListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            player.playWhenReady = false
        }
        if (event.action == MotionEvent.ACTION_UP) {
            if (storiesViewModel.isDone.value == true) {
                view.performClick()
            } else {
                player.playWhenReady = true
                // A hold under 400 ms counts as a tap; a longer press only pauses and resumes. A
                // tap between the x positions of the two bound views does not seek.
                val deltaT = event.eventTime - event.downTime
                if (deltaT < 400) {
                    if (event.x < bounds.first.x) {
                        // Within the first second, a left tap goes to the previous story if there
                        // is one; otherwise it restarts the current story. At 600 ms into window 3
                        // it goes to window 2; at 1500 ms it restarts window 3.
                        if (player.currentPosition < 1000 && player.previousWindowIndex != C.INDEX_UNSET) {
                            player.seekToDefaultPosition(player.previousWindowIndex)
                        } else {
                            player.seekToDefaultPosition()
                        }
                    } else if (event.x > bounds.second.x) {
                        // go to the next window. If there's not next then time
                        // out the player
                        if (player.nextWindowIndex == C.INDEX_UNSET) {
                            player.seekTo(player.duration)
                        } else {
                            player.seekToDefaultPosition(player.nextWindowIndex)
                        }
                    }
                }
            }

        }
        // Every touch event is consumed.
        return true
    }

    override fun onClick(v: View) {
        player.run {
            this.seekToDefaultPosition(0)
            this.playWhenReady = true
        }
    }
}
