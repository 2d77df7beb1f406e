/*
 * Runs a foreground service that turns a StoryData, passed in the start Intent as a Serializable
 * extra, into an uploaded story, and reports progress through one notification per entity. An
 * image background with no sounds is overlaid, scaled to 1080x1920 and uploaded as a bitmap. Any
 * other story goes through a longer RxJava pipeline on the io scheduler: build the base media, mix
 * in sounds, extract a key frame, then upload a video. Both paths save processing and upload
 * status to the DAO at each stage. A counter and the last startId, shared under
 * synchronized(this), decide when the service may stop: each story counted in onStartCommand is
 * released by one finishStory call.
 */
package com.zenribex.snap.stories

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat

import com.zenribex.core.Injector
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.overlay
import com.zenribex.entitycontent.HsEntityContentTypeEnum
import com.zenribex.network.core.ApiResult
import com.zenribex.snap.stories.model.cache.StoryDataDao
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.video.VideoEditor
import com.zenribex.video.model.HsEntityId

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable

import javax.inject.Inject

import timber.log.Timber

class VideoProcessingService : Service() {

    /**
     * These are lateinit, so they are usable only after onCreate has run the injector; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var videoEditor: VideoEditor
    @Inject lateinit var storyDataDao: StoryDataDao
    @Inject lateinit var storiesRepository: StoriesRepository

    /**
     * Holds every pipeline subscription. Both paths replace it with a new instance if it has been
     * disposed, because a disposed CompositeDisposable disposes anything added to it at once.
     */
    private var disposables = CompositeDisposable()
    /**
     * Number of stories counted in onStartCommand and not yet finished; it is read and written
     * only inside synchronized(this).
     */
    private var runningStories = 0
    /**
     * Passed to stopSelf(int), which stops the service only if no later start has been delivered
     * since this id.
     */
    private var lastStartId = 0

    /**
     * Returns null when the intent is null or has no extra under the key; an extra of another type
     * would throw ClassCastException from the cast.
     */
    private fun getData(intent: Intent?) = intent
        ?.getSerializableExtra(PROCESSING_DATA_KEY)
        as StoryData?

    private fun finishStory(keepNotification: Boolean) {
        // Locked because pipeline callbacks call this on io threads, while onStartCommand runs on
        // the main thread.
        synchronized(this) {
            runningStories--
            if (runningStories == 0) {
                // With two stories running, the first finish only drops the count to 1; the second
                // drops it to 0 and stops the service. Detaching first keeps the final Done or
                // Upload Failed notification visible after the service stops.
                if (keepNotification) {
                    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
                }
                stopSelf(lastStartId)
            }
        }
    }

    /**
     * Writes the edited video under filesDir using the story uuid, with the overlay bitmap applied
     * when it is not null.
     */
    private fun processVideo(
        uuid: String,
        video: File,
        overlay: Bitmap? = null
    ) = videoEditor
        .edit(video, applicationContext.filesDir, uuid)
        .overlay(overlay)
        .process(true)

    /**
     * Only the first voiceover and the first music track are used, with gains fixed at 1 for
     * voiceover and 0.3 for music. With neither present, the input file is emitted unchanged and
     * the editor is not called.
     */
    private fun processSound(uuid: String, file: File, sounds: List<Sound>): Observable<File> {
        val voiceOver = sounds.firstOrNull { it.type == SoundType.Voiceover }
        val music = sounds.firstOrNull { it.type == SoundType.Music }

        return if (voiceOver == null && music == null) {
            // No sounds to mix in, pass the video through unchanged
            Observable.just(file)
        } else {
            videoEditor
                .editSound(uuid = uuid)
                .voiceover(voiceOver?.file, 1f)
                .music(music?.file, 0.3f)
                .process(file)
        }
    }

    /**
     * Unlike the File overload, this has no pass-through: the editor is called even when both
     * sounds are null, so a still image still produces a File.
     */
    @Throws(FileNotFoundException::class)
    private fun processSound(uuid: String, image: Bitmap, sounds: List<Sound>): Observable<File> {
        val voiceOver = sounds.firstOrNull { it.type == SoundType.Voiceover }
        val music = sounds.firstOrNull { it.type == SoundType.Music }

        return videoEditor
            .editSound(uuid = uuid)
            .voiceover(voiceOver?.file, 1f)
            .music(music?.file, 0.3f)
            .process(image)
    }

    /**
     * The overlay is drawn at the image's own size, and the result is then stretched to 1080x1920
     * with filtering off, so the aspect ratio is not kept. For example, a 1000x1000 image is
     * widened 1.08 times and heightened 1.92 times.
     */
    private fun processBitmap(image: Bitmap, overlayBitmap: Bitmap?) = image
        .let { base -> overlayBitmap?.let { base.overlay(it) } ?: base }
        .let {
            Bitmap.createScaledBitmap(
                it,
                1080,
                1920,
                false
            )
        }
        .let { Observable.just(it) }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Recreating a channel that already exists is a no-op, so doing this on every start is
        // harmless.
        val channelId = "Video_Processing_01"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(
                    NotificationChannel(
                        channelId,
                        "Video Processing Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
        }

        // This builder is shared by the whole pipeline, which changes its progress, icon and text
        // in place before each notify.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle("Creating Story")
            .setContentText("In progress")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setOnlyAlertOnce(true)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // With no story data, only the startId is recorded, and the service stops only if no other
        // story is still running.
        val data = getData(intent) ?: run {
            synchronized(this) {
                lastStartId = startId
                if (runningStories == 0) stopSelf(startId)
            }
            return START_STICKY
        }

        // The count goes up before any work starts, so a story finishing on another thread cannot
        // stop the service under this new start.
        synchronized(this) {
            runningStories++
            lastStartId = startId
        }

        // The notification id is entityId truncated to Int. For example, 4294967297L becomes 1, so
        // entities whose low 32 bits match share a notification.
        startForeground(data.entityId.toInt(), notificationBuilder.build())

        // A null background also goes to processData, where it fails with "Nothing to process" and
        // reaches the error callback.
        if (data.sounds.isEmpty() && data.background?.type == Media.Type.Image) {
            processAndUploadImage(data, notificationBuilder)
        } else {
            processData(data, notificationBuilder)
        }

        return START_STICKY
    }

    private fun processData(processingData: StoryData, notificationBuilder: NotificationCompat.Builder) {
        if (disposables.isDisposed){
            disposables = CompositeDisposable()
        }

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        val notificationId = processingData.entityId.toInt()
        // Progress is shown as steps 0 to 4 out of 5, and the bar is cleared when the upload
        // result arrives.
        val totalSteps = 5

        notificationBuilder.setProgress(totalSteps, 0, false)
        notificationManager.notify(notificationId, notificationBuilder.build())

        // Only an image overlay is decoded, synchronously on the calling thread; a video overlay
        // is ignored here.
        val overlay = processingData.overlay
            ?.takeIf { it.type == Media.Type.Image }
            ?.let { BitmapFactory.decodeFile(it.file.absolutePath) }

        notificationBuilder.setProgress(totalSteps, 1, false)
        notificationManager.notify(notificationId, notificationBuilder.build())

        // For an Image background, decoding and scaling happen now, on the calling thread, and the
        // result is wrapped in Observable.just. For a Video background, only the editor observable
        // is built here. Either one is subscribed inside the flatMap below.
        val processImage = when (processingData.background?.type) {
            Media.Type.Image -> {
                processingData.background!!.file.absolutePath
                    .let(BitmapFactory::decodeFile)
                    .let { processBitmap(it, overlay) }
            }
            Media.Type.Video -> {
                processVideo(processingData.uuid, processingData.background!!.file
                    , overlay
                )
            }
            else -> Observable.error<File>(Throwable("Nothing to process"))
        }

        // The first DAO insert runs on the io scheduler, before the base media observable is
        // subscribed.
        disposables += Observable.just(processingData)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { storyDataDao.insert(it) }
            .flatMap { processImage }
            .doOnNext {
                notificationBuilder.setProgress(totalSteps, 2, false)
                notificationManager.notify(notificationId, notificationBuilder.build())
                storyDataDao.insert(processingData) }
            .flatMap {
                // The status update is a side effect inside flatMap, so it is written before sound
                // mixing starts.
                storyDataDao.update(processingData.copy(
                    processStatus = ProcessStatus.Processing,
                    uploadStatus = UploadStatus.NeedsUpload
                ))

                // The runtime type picks the overload: the Image branch emits a Bitmap and the
                // Video branch is expected to emit a File.
                when (it) {
                    is Bitmap -> processSound(processingData.uuid, it, processingData.sounds)
                    is File -> processSound(processingData.uuid, it, processingData.sounds)
                    else -> Observable.error<File>(IllegalStateException("$it not supported"))
                }
            }
            .doOnNext {
                // Reached once the mixed video file is emitted; upload is still pending.
                notificationBuilder.setProgress(totalSteps, 3, false)
                notificationManager.notify(notificationId, notificationBuilder.build())
                storyDataDao.update(processingData.copy(
                    processStatus = ProcessStatus.Completed,
                    uploadStatus = UploadStatus.NeedsUpload
                )) }
            .flatMap { file ->
                videoEditor
                    .getKeyFrame(file)
                    .process()
                    .map { file to it } }
            .doOnNext {
                // At this point each item pairs the final video file with its key frame bitmap.
                notificationBuilder.setProgress(totalSteps, 4, false)
                notificationManager.notify(notificationId, notificationBuilder.build()) }
            .flatMapSingle { (file, bitmap) ->
                storyDataDao.update(processingData.copy(
                    processStatus = ProcessStatus.Completed,
                    uploadStatus = UploadStatus.Uploading
                ))
                // The status is set to Uploading just before this request. The file and its key
                // frame are sent as GenericVideo under the entity's type and id.
                storiesRepository.uploadStory(
                    file,
                    bitmap,
                    HsEntityContentTypeEnum.GenericVideo,
                HsEntityId(
                    processingData.entityType,
                    processingData.entityId
                )) }
            .subscribe(
                {
                    // An Error result marks the upload Failed and a Success marks it Completed; in
                    // both cases the progress bar is removed and the notification made
                    // dismissible.
                    when (it) {
                        is ApiResult.Error -> {
                            notificationBuilder
                                .setSmallIcon(android.R.drawable.stat_sys_warning)
                                .setContentText("Upload Failed")
                                .setOngoing(false)
                                .setAutoCancel(true)
                                .setProgress(0, 0, false)
                            storyDataDao.update(processingData.copy(
                                processStatus = ProcessStatus.Completed,
                                uploadStatus = UploadStatus.Failed
                            ))
                        }
                        is ApiResult.Success -> {
                            notificationBuilder
                                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                                .setContentText("Done")
                                .setOngoing(false)
                                .setAutoCancel(true)
                                .setProgress(0, 0, false)
                            storyDataDao.update(processingData.copy(
                                processStatus = ProcessStatus.Completed,
                                uploadStatus = UploadStatus.Completed
                            ))
                        }
                    }

                    // The final notification is posted before finishStory, so detaching keeps this
                    // version on screen.
                    notificationManager.notify(notificationId, notificationBuilder.build())
                    finishStory(true)
                }, {
                    // Any throwable from decoding, editing, the DAO or the upload ends here. The
                    // notification text is left unchanged and is dropped together with the
                    // foreground state when this is the last story.
                    Timber.d(it)
                    storyDataDao.update(processingData.copy(
                        processStatus = ProcessStatus.Failed,
                        uploadStatus = UploadStatus.NeedsUpload
                    ))
                    finishStory(false)
                }
            )
    }

    /**
     * Handles image-only stories: the overlaid bitmap is uploaded directly, without passing
     * through the video editor.
     */
    private fun processAndUploadImage(processingData: StoryData, notificationBuilder: NotificationCompat.Builder) {
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        // The overlay is scaled to the same 1080x1920 size as the background, so the two line up
        // when one is drawn over the other.
        val overlay = processingData.overlay
            ?.takeIf { it.type == Media.Type.Image }
            ?.let { BitmapFactory.decodeFile(it.file.absolutePath)
                .let { Bitmap.createScaledBitmap(
                    it,
                    1080,
                    1920,
                    false
                ) } }

        processingData.background
            ?.takeIf { it.type == Media.Type.Image }
            ?.let { BitmapFactory.decodeFile(it.file.absolutePath)
                .let { Bitmap.createScaledBitmap(
                    it,
                    1080,
                    1920,
                    false
                ) } }
            ?.let { it.overlay(overlay) }
            ?.let {
                val notificationId = processingData.entityId.toInt()
                // Uses an indeterminate bar, because this path has no step count.
                notificationBuilder.setProgress(0, 0, true)

                val scaledBitmap = Bitmap.createScaledBitmap(
                    it,
                    1080,
                    1920,
                    false
                )

                NotificationManagerCompat
                    .from(applicationContext)
                    .notify(
                        notificationId,
                        notificationBuilder.build()
                    )

                // The DAO insert runs inside fromCallable on the io scheduler and must finish
                // before the upload begins.
                disposables += Single
                    .fromCallable {
                        storyDataDao.insert(processingData)
                        processingData
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap {
                        // The same scaled bitmap is passed for both bitmap parameters.
                        storiesRepository.uploadImageStory(
                            scaledBitmap,
                            scaledBitmap,
                        HsEntityId(
                            processingData.entityType,
                            processingData.entityId
                        )
                    ) }
                    .subscribe(
                        {
                            // Result handling matches the video path: Error marks the upload
                            // Failed, Success marks it Completed.
                            when (it) {
                                is ApiResult.Error -> {
                                    notificationBuilder
                                        .setSmallIcon(android.R.drawable.stat_sys_warning)
                                        .setContentText("Upload Failed")
                                        .setOngoing(false)
                                        .setAutoCancel(true)
                                        .setProgress(0, 0, false)
                                    storyDataDao.update(processingData.copy(
                                        processStatus = ProcessStatus.Completed,
                                        uploadStatus = UploadStatus.Failed
                                    ))
                                }
                                is ApiResult.Success -> {
                            notificationBuilder
                                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                                .setContentText("Done")
                                .setOngoing(false)
                                .setAutoCancel(true)
                                .setProgress(0, 0, false)
                                    storyDataDao.update(processingData.copy(
                                        processStatus = ProcessStatus.Completed,
                                        uploadStatus = UploadStatus.Completed
                                    ))
                                }
                            }

                            NotificationManagerCompat
                                .from(applicationContext)
                                .notify(notificationId, notificationBuilder.build())
                            finishStory(true)
                        }, {
                            // Errors reset the upload status to NeedsUpload and mark processing
                            // Failed, without updating the notification text.
                            Timber.d(it)
                            storyDataDao.update(processingData.copy(
                                processStatus = ProcessStatus.Failed,
                                uploadStatus = UploadStatus.NeedsUpload
                            ))
                            finishStory(false)
                        }
                    )
            }
    }

    /**
     * The framework calls onCreate before the first onStartCommand, so injection is done before
     * any pipeline runs. The Application must implement Injector, or the cast throws.
     */
    override fun onCreate() {
        super.onCreate()
        (applicationContext as Injector).component.inject(this)
    }

    /**
     * Binding is not supported; the service is used only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Disposing stops pending pipelines from delivering their callbacks, so a story keeps whatever
     * DAO status was last written for it.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Falls back to 0 when the root intent carries no story data, which cancels notification
        // id 0. Only the notification is cancelled; running pipelines continue.
        val entityId = getData(rootIntent)?.entityId ?: 0L

        NotificationManagerCompat
            .from(applicationContext)
            .cancel(entityId.toInt())
    }

    /**
     * Serializable so that it can travel inside StoryData in the Intent extra. processSound uses
     * fixed gains instead of volume.
     */
    data class Sound(
        val file: File,
        val volume: Float,
        val type: SoundType
    ) : Serializable

    data class Media(
        val file: File,
        val type: Type
    ) : Serializable {
        enum class Type : Serializable { Image, Video }
    }

    /**
     * This service writes Processing after the base media step, Completed after sound mixing and
     * Failed on any pipeline error; it never writes NeedsProcess.
     */
    enum class ProcessStatus(val code: Int) {
        Failed(-1),
        NeedsProcess(0),
        Processing(1),
        Completed(2),
    }

    /**
     * NeedsUpload holds until just before the request, when Uploading is written. Completed or
     * Failed comes from the ApiResult, and any thrown error resets the value to NeedsUpload.
     */
    enum class UploadStatus(val code: Int) {
        Failed(-1),
        NeedsUpload(0),
        Uploading(1),
        Completed(2)
    }

    enum class SoundType(val code: Int) : Serializable {
        Voiceover(1),
        Music(2)
    }

    companion object {

        private const val PROCESSING_DATA_KEY = "PROCESSING_DATA_KEY"

        /**
         * Builds the start Intent whose extra getData reads back. The service calls
         * startForeground as soon as it receives this with valid data.
         */
        @JvmStatic
        fun getIntent(context: Context, data: StoryData) =
            Intent(context, VideoProcessingService::class.java)
                .putExtra(PROCESSING_DATA_KEY, data)
    }
}
