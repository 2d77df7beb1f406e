/*
 * Bundles an edited story: media, placed stickers, mute flag, voice-over and music.
 */
package com.zenribex.snap.stories.model

import com.zenribex.snap.stories.Sound
import com.zenribex.snap.stories.StoryMedia
import java.io.Serializable

data class StoryVideo(
    val media: StoryMedia,
    val stickers: ArrayList<ViewData>,
    val mute: Boolean,
    val voiceOver: Sound,
    val music: Sound
) : Serializable {
    /**
     * True if either sound is recorded; the mute flag is not considered.
     */
    val hasExtraAudio
        get() = voiceOver is Sound.Recorded || music is Sound.Recorded
}
