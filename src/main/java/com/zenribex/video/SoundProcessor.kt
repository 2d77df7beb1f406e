/*
 * Puts an optional voice-over and optional music track under either a still image or a video,
 * producing an MP4 named with the uuid. The voiceover and music setters fill two fields, and both
 * process overloads read them to build FFmpeg arguments. When both sounds are set, a first FFmpeg
 * run mixes them into a temporary audio file in internalFilesDir, and a second run combines that
 * file with the picture. With one sound, the picture and that sound go straight into a single run.
 * Nothing executes until the returned Observable is subscribed, and the runs happen in sequence on
 * the subscribing thread.
 */
package com.zenribex.video

import android.graphics.Bitmap

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit

import io.reactivex.Observable

import java.io.File
import java.io.FileNotFoundException

class SoundProcessor(
    private val outputDirectory: File,
    private val internalFilesDir: File,
    private val uuid: String,
) {
    private var voiceOver: Sound? = null
    private var music: Sound? = null

    /**
     * Mixing happens only when both sounds are set; a lone sound is used directly as the second
     * input.
     */
    private fun needsMixing() = voiceOver != null && music != null

    /**
     * Picks how the output is cut. Any voice-over ends the output with the shortest stream. With
     * only music, the file is probed: 30 s of music gives -t 15, 10 s gives -shortest, and a
     * failed probe or missing duration counts as 0.0, so it also gives -shortest. No sound gives
     * an empty list.
     */
    private fun getTrimCommands() = when {
        voiceOver != null && music != null -> listOf("-shortest")

        voiceOver != null -> listOf("-shortest")

        music != null -> {
            val duration = FFprobeKit.getMediaInformation(music!!.file.absolutePath)
            if ((duration.mediaInformation?.duration?.toDoubleOrNull() ?: 0.0) >= 15.0) {
                listOf("-t", "15")
            } else {
                listOf("-shortest")
            }
        }

        else -> emptyList()
    }

    @Throws(FileNotFoundException::class)
    fun process(image: Bitmap): Observable<File> {
        val mixCommands = mutableListOf<String>()

        val outputParams = mutableListOf<String>()
        val outputFile = File(internalFilesDir, "zenribex_story_image.jpg")
        // The bitmap is written as a PNG into internalFilesDir so FFmpeg can read it as the looped
        // picture input.
        outputFile.outputStream().use { out ->
            image.compress(Bitmap.CompressFormat.PNG, 100, out)
        }

        /**
         * Voice Over
         */
        voiceOver?.let { sound ->
            with(outputParams) {
                // Voice-over is added before music, so in the mix filter [0:a] is the voice and
                // [1:a] the music.
                add("-i")
                add(sound.file.absolutePath)
            }
        }

        /**
         * Music
         */

        music?.let { sound ->
            with(outputParams) {
                add("-i")
                add(sound.file.absolutePath)
            }
        }

        /**
         * Mix Audio
         */

        val mixParams = mutableListOf<String>()
        val mixOutput = File(internalFilesDir, "story_audio_mix.mp4")

        // The filter lowers the music to 15% volume, mixes it with the voice, and stops at the
        // shorter of the two; the result is written to mixOutput.
        if (needsMixing()) {
            with(mixParams) {
                add("-y")
                addAll(outputParams)
                addAll(
                    listOf(
                        "-filter_complex",
                        "[1:a]volume=volume=0.15[a1];[0:a][a1]amix=inputs=2:duration=shortest[out]",
                        "-map", "[out]",
                        mixOutput.absolutePath
                    )
                )
            }
        }

        val output = File(outputDirectory, "zenribex_story_$uuid.mp4")

        if (output.exists()) {
            output.deleteRecursively()
        }

        mixCommands.add("-y")
        mixCommands.addAll(listOf("-loop", "1"))
        mixCommands.addAll(listOf("-i", outputFile.absolutePath))

        // mixParams is non-empty only when needsMixing() held, so the picture gets either the
        // single mixed file or the raw sound inputs, and nothing at all without sounds.
        if (mixParams.isNotEmpty()) {
            mixCommands.add("-i")
            mixCommands.add(mixOutput.absolutePath)
        } else {
            mixCommands.addAll(outputParams)
        }

        mixCommands.addAll(
            listOf(
                "-c:v", "libx264",
                "-preset", "ultrafast",
                "-b:v", "6M",
                "-bufsize", "3M",
                "-tune", "stillimage",
                "-c:a", "aac",
                "-b:a", "192k",
                "-pix_fmt", "yuv420p",
            )
        )

        // A looped still image never ends on its own, so when getTrimCommands offers nothing (no
        // sounds) a 15-second limit is used instead.
        mixCommands.addAll(getTrimCommands().ifEmpty { listOf("-t", "15") })
        mixCommands.add(output.absolutePath)

        return Observable.create { subscribe ->
            if (mixParams.isNotEmpty()) {
                // The mix must succeed before the picture run starts, because that run reads
                // mixOutput as its input.
                val session = FFmpegKit.execute(mixParams.joinToString(" "))
                if (session.returnCode.isValueSuccess) {
                    val mixVideoSession = FFmpegKit.execute(mixCommands.joinToString(" "))
                    if (mixVideoSession.returnCode.isValueSuccess) {
                        subscribe.onNext(output)
                        subscribe.onComplete()
                    } else {
                        subscribe.onError(Exception("Error processing bitmap"))
                    }
                } else {
                    subscribe.onError(Exception("Could not mix bitmap audio"))
                }
            } else {
                val session = FFmpegKit.execute(mixCommands.joinToString(" "))
                if (session.returnCode.isValueSuccess) {
                    subscribe.onNext(output)
                    subscribe.onComplete()
                } else {
                    subscribe.onError(Exception("Error mixing image with audio"))
                }
            }
            subscribe.onComplete()
        }
    }

    fun process(video: File): Observable<File> {
        val mixCommands = mutableListOf<String>()
        val outputParams = mutableListOf<List<String>>()

        /**
         * Voice Over
         */
        voiceOver?.let { sound ->
            outputParams.add(listOf("-i", sound.file.absolutePath))
        }

        /**
         * Music
         */

        music?.let { sound ->
            outputParams.add(listOf("-i", sound.file.absolutePath))
        }

        /**
         * Mix Audio
         */

        val mixParams = mutableListOf<String>()
        val mixOutput = File(internalFilesDir, "story_audio_mix.mp4")

        if (needsMixing()) {
            with(mixParams) {
                add("-y")
                addAll(outputParams.flatten())
                addAll(
                    listOf(
                        "-filter_complex",
                        "[1:a]volume=volume=0.15[a1];[0:a][a1]amix=inputs=2:duration=shortest[out]",
                        "-map", "[out]",
                        mixOutput.absolutePath
                    )
                )
            }
        }

        /**
         * Mix Video
         */

        val output = File(outputDirectory, "zenribex_story_$uuid.mp4")

        if (output.exists()) {
            output.deleteRecursively()
        }

        mixCommands.add("-y")
        // -stream_loop -1 repeats the video endlessly so it can cover longer audio; the cut from
        // getTrimCommands ends it.
        mixCommands.addAll(listOf("-stream_loop", "-1", "-i", video.absolutePath))

        if (needsMixing()) {
            mixCommands.addAll(listOf("-i", mixOutput.absolutePath))
        } else {
            mixCommands.addAll(outputParams.flatten())
        }

        // Video is taken from input 0 and audio from the first audio stream of input 1, which is
        // either the mixed file or the single sound.
        mixCommands.addAll(
            listOf(
                "-c:v", "libx264",
                "-preset", "ultrafast",
                "-b:v", "6M",
                "-bufsize", "3M",
                "-map", "0:v:0",
                "-map", "1:a:0"
            )
        )

        mixCommands.addAll(getTrimCommands())
        mixCommands.add(output.absolutePath)

        return Observable.create { subscribe ->
            if (mixParams.isNotEmpty()) {
                val session = FFmpegKit.execute(mixParams.joinToString(" "))
                if (session.returnCode.isValueSuccess) {
                    val mixVideoSession = FFmpegKit.execute(mixCommands.joinToString(" "))
                    if (mixVideoSession.returnCode.isValueSuccess) {
                        subscribe.onNext(output)
                        subscribe.onComplete()
                    } else {
                        subscribe.onError(Exception("Error mixing video audio"))
                    }
                } else {
                    subscribe.onError(Exception("Error mixing audio"))
                }
            } else {
                val session = FFmpegKit.execute(mixCommands.joinToString(" "))
                if (session.returnCode.isValueSuccess) {
                    subscribe.onNext(output)
                    subscribe.onComplete()
                } else {
                    subscribe.onError(Exception("Error mixing video audio"))
                }
            }
        }
    }

    /**
     * [file] File to be processed
     * [volume] Value to control the volume on the file, 1f equals 100%, 0f equals 0%
     */
    fun voiceover(file: File?, volume: Float = 1f) = apply {
        // A null file leaves any earlier voice-over in place; volume is stored in Sound alongside
        // the file.
        file?.let { voiceOver = Sound(it, volume) }
    }

    /**
     * [file] File to be processed
     * [volume] Value to control the volume on the file, 1f equals 100%, 0f equals 0%
     */
    fun music(file: File?, volume: Float = 1f) = apply {
        file?.let { music = Sound(it, volume) }
    }

    class Sound(
        val file: File,
        val volume: Float = 1f
    )
}
