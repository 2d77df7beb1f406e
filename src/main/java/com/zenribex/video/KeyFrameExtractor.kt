/*
 * Grabs one frame of a video as a Bitmap by running an FFmpeg command that writes a single JPEG
 * into the output directory, decoding that file, and then deleting it. The command is built when
 * process() is called, but FFmpeg runs only when the returned Observable is subscribed,
 * synchronously on the subscribing thread.
 */
package com.zenribex.video

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.arthenica.ffmpegkit.FFmpegKit

import io.reactivex.Observable

import java.io.File

class KeyFrameExtractor(
    private val video: File,
    private val outputDirectory: File,
) {
    fun process(): Observable<Bitmap> {
        val output = File(outputDirectory, "zenribex_story_keyframe.jpg")

        if (output.exists()) {
            output.deleteRecursively()
        }

        val cmds = arrayOf(
            "-y", // Overwrite output file
            "-i", video.absolutePath, // Input video file
            "-vframes", "1", // Extract only one frame
            "-q:v", "2", // Quality setting (1-31, lower is better)
            output.absolutePath, // Output file
        )

        return Observable.create { subscribe ->
            val session = FFmpegKit.execute(cmds.joinToString(" "))
            if (session.returnCode.isValueSuccess) {
                val bMap: Bitmap? = BitmapFactory.decodeFile(
                    output.absolutePath,
                    BitmapFactory.Options().apply {
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                    }
                )
                output.delete()
                // A failed decode leaves bMap null; the throw here is caught by Observable.create
                // and delivered as onError.
                subscribe.onNext(bMap!!)
            } else {
                subscribe.onError(Exception("Error extracting keyframe"))
            }
            subscribe.onComplete()
        }
    }
}
