/*
 * Sealed screen states; the countdown emits GetReady.Show for seconds 3, 2, 1, then Hide at zero.
 */
package com.zenribex.snap.stories.voiceover

sealed class StoryAddVoiceViewState {

	object RecordingAudio : StoryAddVoiceViewState()

	sealed class GetReady : StoryAddVoiceViewState() {

		object Hide : GetReady()

		data class Show(val time: Int, val message: String) : GetReady()
	}
}
