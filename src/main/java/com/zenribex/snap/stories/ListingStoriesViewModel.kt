/*
 * Runs the story-creation screen as a state machine over StoryState, going from NotRecording to
 * Recording, then VideoRecorded, then VideoEditingDone. Each view action is a method call that
 * either moves `_currentState` or posts an Event on a LiveData the view observes. State reads go
 * through currentStateOrDefault, so an unset state counts as NotRecording. The confirm flow loops
 * through storyConfirmed: the music and voice-over callbacks rewrite the stored StoryVideo and
 * call it again until no sound needs recording, then the post screen opens. Every update assigns
 * `value`, so all calls must come on the main thread.
 */
package com.zenribex.snap.stories

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.zenribex.ads.gmb.model.HsStoryTrackUserEventTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.ImageSize
import com.zenribex.core.event.Event
import com.zenribex.listingmedia.model.HsStoryTrackUserEventParams
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.stories.model.StoryVideo
import com.zenribex.snap.stories.views.RecordType
import com.zenribex.snap.stories.views.addtext.StoryTextData
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.util.nonExhaustive
import java.io.File
import javax.inject.Inject

/**
 * The logger is used only by the init block and is not kept as a field.
 */
class ListingStoriesViewModel @Inject constructor(
    private val storiesRepository: StoriesRepository,
    appEventsLogger: AppEventsLogger
) : ViewModel() {

    val startRecord: LiveData<Event<Unit>>
        get() = _startRecord
    private val _startRecord = MutableLiveData<Event<Unit>>()

    val stopRecord: LiveData<Event<Unit>>
        get() = _stopRecord
    private val _stopRecord = MutableLiveData<Event<Unit>>()

    val currentState: LiveData<StoryState>
        get() = _currentState
    private val _currentState = MutableLiveData<StoryState>()

    /**
     * False only while Recording; like any mapped LiveData it emits nothing until `_currentState`
     * gets its first value.
     */
    val showToolbar: LiveData<Boolean> = _currentState.map {
        when (it) {
            StoryState.Recording -> false
            else -> true
        }
    }

    /**
     * True only in NotRecording, so the camera cannot be switched while recording or while media
     * is shown.
     */
    val showCameraSwitch: LiveData<Boolean> = _currentState.map {
        when (it) {
            StoryState.NotRecording -> true
            else -> false
        }
    }

    val close: LiveData<Event<Unit>>
        get() = _close
    private val _close = MutableLiveData<Event<Unit>>()

    val flipCamera: LiveData<Event<Unit>>
        get() = _flipCamera
    private val _flipCamera = MutableLiveData<Event<Unit>>()

    val stickerAdded: LiveData<Event<Int>>
        get() = _stickerAdded
    private val _stickerAdded = MutableLiveData<Event<Int>>()

    val stickerEmojiAdded: LiveData<Event<Sticker.Text>>
        get() = _stickerEmojiAdded
    private val _stickerEmojiAdded = MutableLiveData<Event<Sticker.Text>>()

    val storyTextAdded: LiveData<Event<StoryTextData>>
        get() = _storyTextAdded
    private val _storyTextAdded = MutableLiveData<Event<StoryTextData>>()

    val updateStoryText: LiveData<Event<StoryTextData>>
        get() = _updateStoryText
    private val _updateStoryText = MutableLiveData<Event<StoryTextData>>()

    val showAddText: LiveData<Event<Boolean>>
        get() = _showAddText
    private val _showAddText = MutableLiveData<Event<Boolean>>()

    val showAddVoiceOver: LiveData<Event<StoryVideo>>
        get() = _showAddVoiceOver
    private val _showAddVoiceOver = MutableLiveData<Event<StoryVideo>>()

    val showAddMusic: LiveData<Event<StoryVideo>>
        get() = _showAddMusic
    private val _showAddMusic = MutableLiveData<Event<StoryVideo>>()

    val goToPostScreen: LiveData<Event<StoryVideo>>
        get() = _goToPostScreen
    private val _goToPostScreen = MutableLiveData<Event<StoryVideo>>()

    val openListingImagesScreen: LiveData<Event<ArrayList<String>>>
        get() = _openListingImagesScreen
    private val _openListingImagesScreen = MutableLiveData<Event<ArrayList<String>>>()

    val openDevicePhotos: LiveData<Event<Unit>>
        get() = _openDevicePhotos
    private val _openDevicePhotos = MutableLiveData<Event<Unit>>()

    val showImageOptions: LiveData<Event<Unit>>
        get() = _showImageOptions
    private val _showImageOptions = MutableLiveData<Event<Unit>>()

    val editStoryText: LiveData<Event<StoryTextData>>
        get() = _editStoryText
    private val _editStoryText = MutableLiveData<Event<StoryTextData>>()

    val restoreStickerText: LiveData<Event<Unit>>
        get() = _restoreStickerText
    private val _restoreStickerText = MutableLiveData<Event<Unit>>()

    val showVideoUi: LiveData<Event<Boolean>>
        get() = _showVideoUi
    private val _showVideoUi = MutableLiveData<Event<Boolean>>()

    /**
     * Logs one viewed-content app event each time this ViewModel is created.
     */
    init {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "Zenribex Stories")
        appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params)
    }

    fun makeTrackUserEvents(trackUserEvent: HsStoryTrackUserEventTypeEnum, promo: HsPromoParams?) {
        val params = HsStoryTrackUserEventParams(userEventType = trackUserEvent, promo = promo)
        storiesRepository.trackEvent(userEventParams = params)
    }

    /**
     * Stopping only posts stopRecord; the state stays Recording until the view hands over the file
     * through mediaRecorded.
     */
    fun recordButtonClicked() {
        when (currentStateOrDefault()) {
            StoryState.NotRecording -> {
                _startRecord.value = Event(Unit)
                _currentState.value = StoryState.Recording
            }
            StoryState.Recording -> {
                _stopRecord.value = Event(Unit)
            }
            is StoryState.VideoRecorded -> {
                // do nothing
            }
            else -> nonExhaustive()
        }
    }

    fun addImageButtonClicked() {
        _showImageOptions.value = Event(Unit)
    }

    fun showListingImages(listing: HasListingHeaderInfo) {
        // The large image goes first. For example, pictures [a, b] and large image c give [c, a,
        // b], and null for both gives an empty list.
        val images = ArrayList(listing.getPicturesURL() ?: listOf())

        val defaultImage = listing.getImageUrl(ImageSize.LARGE)
        if (defaultImage != null) {
            images.add(0, defaultImage)
        }

        _openListingImagesScreen.value = Event(images)
    }

    fun showPhoneImages() {
        _openDevicePhotos.value = Event(Unit)
    }

    /**
     * A chosen listing image URL, or a gallery file in the overload below, skips recording and
     * goes straight to VideoRecorded.
     */
    fun imageSelected(imageUrl: String) {
        _currentState.value = StoryState.VideoRecorded(media = StoryMedia.ListingPhoto(imageUrl))
    }

    fun imageSelected(image: File) {
        _currentState.value = StoryState.VideoRecorded(media = StoryMedia.GalleryPhoto(image))
    }

    /**
     * The record type alone decides whether the captured file is kept as a Photo or a Video.
     */
    fun mediaRecorded(file: File, recordType: RecordType) {
        _currentState.value = StoryState.VideoRecorded(
            media = when (recordType) {
                RecordType.Picture -> StoryMedia.Photo(file)
                RecordType.Video -> StoryMedia.Video(file)
            }
        )
    }

    fun onResume() {
        val currentState = currentStateOrDefault()
        when (currentState) {
            is StoryState.VideoEditingDone -> {
                // Returns from the editing-done state to VideoRecorded with the same media; the
                // video's music and voice-over choices are not carried into the new state.
                _currentState.value = StoryState.VideoRecorded(currentState.video.media)
            }
            else -> nonExhaustive()
        }
    }

    /**
     * Back is handled in layers. An open add-text panel is restored and closed first, and the
     * state is left alone. Otherwise the current state decides whether to leave the preview, close
     * the screen or discard the edit.
     */
    fun onBackPressed(addTextVisible: Boolean) {
        if (addTextVisible) {
            _restoreStickerText.value = Event(Unit)
            _showAddText.value = Event(false)

            return
        }

        when (currentStateOrDefault()) {
            is StoryState.VideoRecorded -> {
                // Leaves the preview and returns to the camera without closing the screen.
                _currentState.value = StoryState.NotRecording
            }
            StoryState.NotRecording,
            StoryState.Recording -> {
                // Back while recording closes the screen directly; no stopRecord is posted.
                _close.value = Event(Unit)
            }
            is StoryState.VideoEditingDone -> {
                (currentState.value as? StoryState.VideoEditingDone)?.video?.voiceOver?.let {
                    (it as? Sound.Recorded)?.sound?.delete()
                }

                // A Recorded voice-over file has just been deleted from disk before this reset to
                // the camera.
                _currentState.value = StoryState.NotRecording
            }
        }
    }

    fun flipCamera() {
        _flipCamera.value = Event(Unit)
    }

    /**
     * Image stickers are posted as their resource id, while text stickers are posted as the whole
     * Sticker.Text.
     */
    fun addSticker(sticker: Sticker) {
        when (sticker) {
            is Sticker.Image -> _stickerAdded.value = Event(sticker.stickerId)
            is Sticker.Text -> _stickerEmojiAdded.value = Event(sticker)
        }
    }

    fun addTextStoryText(storyText: StoryTextData) {
        // Empty text is dropped, but the add-text panel is hidden either way.
        if (storyText.text.isNotEmpty()) {
            _storyTextAdded.value = Event(storyText)
        }

        _showAddText.value = Event(false)
    }

    fun updateTextStoryText(storyText: StoryTextData) {
        // Uses the same empty-text rule as addTextStoryText, but posts to updateStoryText.
        if (storyText.text.isNotEmpty()) {
            _updateStoryText.value = Event(storyText)
        }

        _showAddText.value = Event(false)
    }

    fun showAddTextScreen() {
        _showAddText.value = Event(true)
    }

    /**
     * Picks the next step, with music checked before voice-over. For example, with both
     * NeedsRecord the music screen opens. selectedMusic then calls back here with music Recorded,
     * so the voice-over screen opens. declinedVoiceOver then calls back with DeclinedRecord, and
     * the post screen opens.
     */
    fun storyConfirmed(storyVideo: StoryVideo) {
        // The state must be set before posting, because the sound callbacks below read the video
        // back from VideoEditingDone.
        _currentState.value = StoryState.VideoEditingDone(storyVideo)

        if (storyVideo.music is Sound.NeedsRecord) {
            _showAddMusic.value = Event(storyVideo)
        } else if (storyVideo.voiceOver is Sound.NeedsRecord) {
            _showAddVoiceOver.value = Event(storyVideo)
        } else {
            _goToPostScreen.value = Event(storyVideo)
        }
    }

    fun voiceOverRecorded(voiceOver: File) {
        // Each sound callback copies the stored video with the new sound and reruns
        // storyConfirmed; in any other state it calls nonExhaustive().
        when (val currentState = currentStateOrDefault()) {
            is StoryState.VideoEditingDone -> {
                storyConfirmed(currentState.video.copy(voiceOver = Sound.Recorded(voiceOver)))
            }
            else -> nonExhaustive()
        }
    }

    fun declinedVoiceOver() {
        when (val currentState = currentStateOrDefault()) {
            is StoryState.VideoEditingDone -> {
                storyConfirmed(currentState.video.copy(voiceOver = Sound.DeclinedRecord))
            }
            else -> nonExhaustive()
        }
    }

    fun selectedMusic(musicData: File) {
        when (val currentState = currentStateOrDefault()) {
            is StoryState.VideoEditingDone -> {
                storyConfirmed(currentState.video.copy(music = Sound.Recorded(musicData)))
            }
            else -> nonExhaustive()
        }
    }

    fun declinedMusic() {
        when (val currentState = currentStateOrDefault()) {
            is StoryState.VideoEditingDone -> {
                storyConfirmed(currentState.video.copy(music = Sound.DeclinedRecord))
            }
            else -> nonExhaustive()
        }
    }

    /**
     * Opens the add-text panel first, then posts the text to edit into it.
     */
    fun editStickerText(stickerText: StoryTextData) {
        _showAddText.value = Event(true)
        _editStoryText.value = Event(stickerText)
    }

    fun showVideoUi(show: Boolean) {
        _showVideoUi.value = Event(show)
    }

    /**
     * `_currentState` starts with no value, so null is read as NotRecording.
     */
    private fun currentStateOrDefault() = currentState.value ?: StoryState.NotRecording
}
