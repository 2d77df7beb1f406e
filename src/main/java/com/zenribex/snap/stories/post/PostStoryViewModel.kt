/*
 * Backs the screen that previews a finished story and posts it. setStoryData feeds one StoryVideo
 * into _storyData, and the stickers, mute, media, sounds and video-length streams are all derived
 * from it by map. Posting moves the chosen sounds and background into the internal files directory
 * under one random suffix and writes supplied bitmaps as PNGs. It then hands everything to
 * VideoProcessingService and emits a close event. Previewed, Created and Updated user events go
 * through storiesRepository, with flags read from the current story.
 */
package com.zenribex.snap.stories.post

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.zenribex.ads.gmb.model.HsStoryTrackUserEventTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.event.Event
import com.zenribex.entitycontent.HsEntityContentTypeEnum
import com.zenribex.listingmedia.model.HsStoryTrackUserEventParams
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.stories.Sound
import com.zenribex.snap.stories.StoryData
import com.zenribex.snap.stories.StoryMedia
import com.zenribex.snap.stories.VideoProcessingService
import com.zenribex.snap.stories.model.StoryVideo
import com.zenribex.snap.stories.model.ViewData
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.video.model.HsEntityId

import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class PostStoryViewModel(
    private val storiesRepository: StoriesRepository,
    private val listing: HasListingHeaderInfo?,
    private val hsEntityId: HsEntityId,
    appEventsLogger: AppEventsLogger,
    private val internalFilesDir: File,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Stays empty until setStoryData runs, so the derived streams have no value before then.
     */
    private val _storyData = MutableLiveData<StoryVideo>()
    val stickers: LiveData<ArrayList<ViewData>> = _storyData.map { it.stickers }
    val mute: LiveData<Boolean> = _storyData.map { it.mute }
    val video: LiveData<StoryMedia> = _storyData.map { it.media }
    /**
     * Pairs each recorded track with a preview volume, music first. Example: music plus voiceover
     * gives [(music, 0.15), (voiceOver, 1.0)], and music alone gives [(music, 1.0)].
     */
    val sounds: LiveData<List<Pair<Sound.Recorded, Float>>> = _storyData.map { video ->
        buildList {
            (video.music as? Sound.Recorded)?.also {
                // in case of voiceOver, set 15% of volume on music
                val musicVolume = if (video.voiceOver is Sound.Recorded) 0.15f else 1f
                add(it to musicVolume)
            }
            (video.voiceOver as? Sound.Recorded)?.also { add(it to 1f) }
        }
    }

    /**
     * This no-op observer keeps videoLength active. A map LiveData only computes while observed,
     * so without it videoLength.value would stay null when the tracking calls read it.
     */
    private val videoLengthObserver = Observer<Int?> { }

    /**
     * Gives the duration of a video background in whole seconds. It is null for photos or when the
     * duration metadata is missing.
     */
    private val videoLength = _storyData.map {
        when (val media = it.media) {
            is StoryMedia.Video -> {
                getFileLength(media.file)
            }
            else -> null
        }
    }.also { it.observeForever(videoLengthObserver) }

    /**
     * The only value emitted is false, just before closing after a post.
     */
    private val _playVideo = MutableLiveData<Event<Boolean>>()
    val playVideo: LiveData<Event<Boolean>> = _playVideo

    /**
     * close() picks OnCloseFromListing when a listing was supplied, and otherwise OnCloseFromMeTab
     * with the entity id.
     */
    sealed class OnCloseAction {
        data class OnCloseFromListing(val hasListingHeaderInfo: HasListingHeaderInfo) : OnCloseAction()
        data class OnCloseFromMeTab(val hsEntityId: HsEntityId) : OnCloseAction()
    }

    private val _close = MutableLiveData<Event<OnCloseAction>>()
    val close: LiveData<Event<OnCloseAction>> = _close

    private val _showError = MutableLiveData<Event<String>>()
    val showError: LiveData<Event<String>> = _showError

    private val _editStory = MutableLiveData<Event<Unit>>()
    val editStory: LiveData<Event<Unit>> = _editStory

    init {
        // Logs a standard add-to-cart app event once per view-model instance, at creation.
        appEventsLogger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            Bundle().apply { putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "Zenribex Stories") }
        )
    }

    private var promo: HsPromoParams? = null

    /**
     * Order matters here. The story is set first so that the actively observed videoLength
     * recomputes synchronously before its value is read for the Previewed event.
     */
    fun setStoryData(storyData: StoryVideo, promo: HsPromoParams?) {
        _storyData.value = storyData
        this.promo = promo
        makeTrackUserEvents(
            trackUserEvent = HsStoryTrackUserEventTypeEnum.Previewed,
            promo = promo,
            videoDuration = videoLength.value
        )
    }

    /**
     * Reads the duration metadata in milliseconds and truncates it to seconds; for example,
     * "15800" gives 15. The retriever is released in finally, but an exception from setDataSource
     * still propagates.
     */
    private fun getFileLength(file: File): Int? {
        val metadataRetriever = MediaMetadataRetriever()
        return try {
            metadataRetriever.setDataSource(file.absolutePath)
            val timeString = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (timeString != null) TimeUnit.MILLISECONDS.toSeconds(timeString.toLong()).toInt() else null
        } finally {
            metadataRetriever.release()
        }
    }

    private fun makeTrackUserEvents(
        trackUserEvent: HsStoryTrackUserEventTypeEnum,
        promo: HsPromoParams?,
        videoDuration: Int?
    ) {
        // All flags come from the current story. With no story set they are false and the content
        // type falls back to GenericImage.
        val hasStickers = !_storyData.value?.stickers.isNullOrEmpty()
        val hasMusic = _storyData.value?.music is Sound.Recorded
        val hasVoiceOver = _storyData.value?.voiceOver is Sound.Recorded
        val contentType = when (_storyData.value?.media) {
            is StoryMedia.Video -> HsEntityContentTypeEnum.GenericVideo
            else -> HsEntityContentTypeEnum.GenericImage
        }

        storiesRepository.trackEvent(
            HsStoryTrackUserEventParams(
                userEventType = trackUserEvent,
                videoDuration = videoDuration,
                contentSource = when (_storyData.value?.media) {
                    is StoryMedia.Photo, is StoryMedia.Video -> "camera"
                    is StoryMedia.GalleryPhoto -> "upload"
                    is StoryMedia.ListingPhoto -> "listing photos"
                    null -> null
                },
                contentType = contentType,
                hasMusic = hasMusic,
                hasVoiceOver = hasVoiceOver,
                hasSticker = hasStickers,
                promo = promo
            )
        )
    }

    /**
     * Does nothing if no story has been set. photoBitmap is only used for listing and gallery
     * photos, and overlayBitmap becomes the overlay image when present.
     */
    fun postStoryClicked(
        overlayBitmap: Bitmap?,
        photoBitmap: Bitmap?
    ) {
        _storyData.value?.also {
            // One suffix is shared by every file of this post, so their names match each other and
            // differ from earlier posts. The StoryData uuid is a separate random value.
            val suffix = UUID.randomUUID().toString()

            val sounds: MutableList<VideoProcessingService.Sound> = mutableListOf()
            (it.voiceOver as? Sound.Recorded)?.also {
                val extension = it.sound.extension
                // The recording is moved rather than copied, so its original path no longer exists
                // after posting.
                val sound = it.sound.renameAndDelete(internalFilesDir, "story_voiceOver_$suffix.$extension")
                sounds.add(
                    VideoProcessingService.Sound(
                        file = sound,
                        volume = 0.85f,
                        type = VideoProcessingService.SoundType.Voiceover
                    )
                )
            }
            (it.music as? Sound.Recorded)?.also {
                val extension = it.sound.extension
                val sound = it.sound.renameAndDelete(internalFilesDir, "story_music_$suffix.$extension")
                // Posting volumes are fixed, unlike the preview mix. Voiceover is 0.85 and music
                // is 0.15 even when there is no voiceover, whereas the preview plays lone music at
                // 1.0.
                sounds.add(
                    VideoProcessingService.Sound(
                        file = sound,
                        volume = 0.15f,
                        type = VideoProcessingService.SoundType.Music
                    )
                )
            }

            // background stays null for a listing or gallery photo when no photoBitmap is given.
            var background: VideoProcessingService.Media? = when (it.media) {
                is StoryMedia.Video -> {
                    val extension = it.media.file.extension
                    val backgroundVideo = it.media.file.renameAndDelete(internalFilesDir, "background_$suffix.$extension")
                    VideoProcessingService.Media(
                        file = backgroundVideo,
                        type = VideoProcessingService.Media.Type.Video
                    )
                }
                is StoryMedia.Photo -> {
                    val extension = it.media.file.extension
                    val backgroundPicture = it.media.file.renameAndDelete(internalFilesDir, "background_$suffix.$extension")
                    VideoProcessingService.Media(
                        file = backgroundPicture,
                        type = VideoProcessingService.Media.Type.Image
                    )
                }
                is StoryMedia.ListingPhoto, is StoryMedia.GalleryPhoto -> {
                    // Listing and gallery photos are not moved. The rendered bitmap is saved as a
                    // lossless PNG instead, and the quality value of 100 has no effect for PNG.
                    photoBitmap?.let {
                        val backgroundPicture = File(internalFilesDir, "background_$suffix.png")
                        FileOutputStream(backgroundPicture).use { stream ->
                            it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        }
                        VideoProcessingService.Media(
                            file = backgroundPicture,
                            type = VideoProcessingService.Media.Type.Image
                        )
                    }
                }
            }

            val overlay = overlayBitmap?.let {
                val overlayPicture = File(internalFilesDir, "overlay_$suffix.png")
                FileOutputStream(overlayPicture).use { stream ->
                    it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                VideoProcessingService.Media(
                    file = overlayPicture,
                    type = VideoProcessingService.Media.Type.Image
                )
            }

            val subjectType = hsEntityId.entityType
            val subjectId = hsEntityId.entityId

            // Passes the entity id and type together with the prepared background, overlay and
            // sound files to the processing service.
            startVideoProcessService(
                StoryData(
                    uuid = UUID.randomUUID().toString(),
                    entityId = subjectId,
                    entityType = subjectType,
                    background = background,
                    overlay = overlay,
                    sounds = sounds
                )
            )

            // videoLength.value was computed from the background before it was moved; the moved
            // file is not measured again.
            makeTrackUserEvents(
                trackUserEvent = HsStoryTrackUserEventTypeEnum.Created,
                promo = promo,
                videoDuration = videoLength.value
            )

            _playVideo.value = Event(false)

            close()
        }
    }

    /**
     * Moves a file by copying with overwrite and then deleting the source. copyTo throws if the
     * source is missing, which aborts postStoryClicked before the service starts.
     */
    private fun File.renameAndDelete(targetDir: File, name: String): File {
        val targetFile = File(targetDir, name)
        this.copyTo(target = targetFile, overwrite = true)
        this.delete()
        return targetFile
    }

    private fun startVideoProcessService(data: StoryData) {
        val intent = VideoProcessingService.getIntent(getApplication<Application>(), data)
        // From Android O on, a service started while the app may be in the background must use
        // startForegroundService and then call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplication<Application>().startForegroundService(intent)
        } else {
            getApplication<Application>().startService(intent)
        }
    }

    /**
     * Also called at the end of postStoryClicked, so a successful post always ends with a close
     * event.
     */
    fun close() {
        if (listing != null) {
            _close.value = Event(OnCloseAction.OnCloseFromListing(listing))
        } else {
            _close.value = Event(OnCloseAction.OnCloseFromMeTab(hsEntityId))
        }
    }

    /**
     * Reports an Updated event first, then signals the view to return to editing.
     */
    fun editStory() {
        makeTrackUserEvents(
            trackUserEvent = HsStoryTrackUserEventTypeEnum.Updated,
            promo = promo,
            videoDuration = videoLength.value
        )
        _editStory.value = Event(Unit)
    }

    /**
     * Removes the forever observer from videoLength, since observeForever is not tied to any
     * lifecycle and would otherwise keep the observer attached after the view model is cleared.
     */
    override fun onCleared() {
        videoLength.removeObserver(videoLengthObserver)
        super.onCleared()
    }
}
