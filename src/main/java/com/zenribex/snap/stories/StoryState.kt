/*
 * Tracks story capture progress: idle, recording, media captured, then the edited StoryVideo.
 */
package com.zenribex.snap.stories

import com.zenribex.snap.stories.model.StoryVideo

sealed class StoryState() {
    object NotRecording : StoryState()
    object Recording : StoryState()
    data class VideoRecorded(val media: StoryMedia) : StoryState()
    data class VideoEditingDone(val video: StoryVideo) : StoryState()
}
