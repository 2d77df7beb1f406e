/*
 * Turns a picked video or still image into an MP4 story file named with the uuid, by building
 * FFmpeg argument lists and running them when the returned Observable is subscribed. Options are
 * gathered first through the chainable trim, mute and overlay calls, which store small holder
 * objects in fields. processVideo reads those fields when process is called, so they must be set
 * beforehand. Still images ignore every option and become a fixed 15-second clip.
 */
package com.zenribex.video

import android.graphics.Bitmap

import com.arthenica.ffmpegkit.FFmpegKit

import io.reactivex.Observable

import java.io.File

import timber.log.Timber

class Processor(
    private val video: File,
    private val outputDirectory: File,
    private val internalFilesDir: File,
    private val uuid: String,
) {
    private var trim: Trim? = null
    private var mute: Mute? = null
    private var loop: Loop? = null
    private var overlay: Overlay? = null

    /**
     * isVideo only picks the pipeline; both pipelines write to the same uuid-based path, so a
     * later call for the same uuid replaces the earlier file.
     */
    fun process(isVideo: Boolean): Observable<File> {
        return if (isVideo) {
            processVideo()
        } else {
            processImage()
        }
    }

    private fun processVideo(): Observable<File> {
        val output = File(outputDirectory, "zenribex_story_$uuid.mp4")
        val bitmapOverlay = File(internalFilesDir, "overlay_bitmap.jpg")

        val cmds = mutableListOf<String>()
        val inputs = mutableListOf<String>()
        val trimStart = mutableListOf<String>()
        val trimEnd = mutableListOf<String>()
        val filters = mutableListOf<String>()
        val audioCmds = mutableListOf<String>()
        val outputCmds = mutableListOf<String>()

        /**
         * Input
         */

        inputs.addAll(listOf("-i", video.absolutePath))

        /**
         * Trimming
         */

        trim?.let {
            // Placed before -i, -ss and -t act on the input: startMs 2000 and endMs 7000 give -ss
            // 2.0 -t 5.0, a five-second cut.
            trimStart.addAll(listOf("-ss", (it.startMs / 1000.0).toString()))
            trimEnd.addAll(listOf("-t", ((it.endMs - it.startMs) / 1000.0).toString()))
        }

        /**
         * Filters
         */

        val overlayF = overlay?.let {
            // The overlay bitmap is written as a PNG into internalFilesDir and fed to FFmpeg as a
            // second input, which is why it follows the video input in the command.
            bitmapOverlay.outputStream().use { out ->
                it.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            filters.addAll(listOf("-i", bitmapOverlay.absolutePath))
            "overlay=(W-w)/2:(H-h)/2"
        } ?: ""

        // Burning in an overlay needs decoded frames, so the video is re-encoded with libx264;
        // without an overlay the video stream is copied unchanged. The overlay expression centres
        // the image, e.g. a 540-wide image on a 1080-wide video sits at x=270.
        val filterFilter = if (overlayF.isNotEmpty()) {
            filters.addAll(listOf("-filter_complex", overlayF))
            "libx264"
        } else {
            "copy"
        }

        /**
         * Audio
         */

        if (mute?.mute == true) {
            audioCmds.addAll(listOf("-an"))
        }

        /**
         * Output
         */

        if (output.exists()) {
            output.deleteRecursively()
        }

        outputCmds.addAll(listOf("-c:v", filterFilter, "-preset", "ultrafast", "-b:v", "6M", "-bufsize", "3M"))
        outputCmds.addAll(listOf("-c:a", "copy"))
        outputCmds.add(output.absolutePath)

        /**
         * Build
         */

        cmds.add("-y")
        // Order matters: the trim options must precede the first -i so they apply to the source
        // video, and the codec options must come last, just before the output path.
        cmds.addAll(trimStart)
        cmds.addAll(trimEnd)
        cmds.addAll(inputs)
        cmds.addAll(filters)
        cmds.addAll(audioCmds)
        cmds.addAll(outputCmds)

        return Observable.create { subscribe ->
            val session = FFmpegKit.execute(cmds.joinToString(" "))
            if (session.returnCode.isValueSuccess) {
                // The overlay temp file is removed only after a successful run.
                bitmapOverlay.delete()
                subscribe.onNext(output)
            } else {
                Timber.d("watwat state ${session.state} rc: ${session.returnCode} stack trace: ${session.failStackTrace}")
                subscribe.onError(Exception("Error processing video"))
            }
            subscribe.onComplete()
        }
    }

    private fun processImage(): Observable<File> {
        val cmds = mutableListOf<String>()
        val output = File(outputDirectory, "zenribex_story_$uuid.mp4")

        if (output.exists()) {
            output.deleteRecursively()
        }

        // -r and -s before -loop and -i describe the looped still input; -t 15 bounds the
        // otherwise endless loop, and yuv420p keeps the H.264 output in a widely playable pixel
        // format.
        cmds.addAll(
            listOf(
                "-y",
                "-r", "60",
                "-s", "1920x1080",
                "-loop", "1",
                "-i", video.absolutePath,
                "-c:v", "libx264",
                "-preset", "ultrafast",
                "-b:v", "6M",
                "-bufsize", "3M",
                "-t", "15",
                "-pix_fmt", "yuv420p",
                output.absolutePath,
            )
        )

        return Observable.create { subscribe ->
            val session = FFmpegKit.execute(cmds.joinToString(" "))
            if (session.returnCode.isValueSuccess) {
                subscribe.onNext(output)
            } else {
                subscribe.onError(Exception("Error processing image"))
            }
            subscribe.onComplete()
        }
    }

    /**
     * [startMs] Milliseconds where to start trimming
     * [endMs] Milliseconds where to end trimming
     */
    fun trim(startMs: Int, endMs: Int) = apply {
        trim = Trim(startMs, endMs)
    }

    /**
     * [mute] boolean to mute the audio stream
     */
    fun mute(mute: Boolean) = apply {
        this.mute = Mute(mute)
    }

    fun overlay(bitmap: Bitmap?) = apply {
        bitmap?.let { overlay = Overlay(it) }
    }

    fun loop(times: Int) = apply {
        // Non-positive counts are ignored, leaving any earlier value in place.
        if (times > 0) {
            loop = Loop(times)
        }
    }

    class Trim(
        val startMs: Int = 0, // ms where to start
        val endMs: Int = 0, // ms where to end
    )

    class Mute(val mute: Boolean = false)
    class Overlay(val bitmap: Bitmap)
    class Loop(val times: Int)
}
