package com.zenribex.video

import android.content.Context
import java.io.File
import javax.inject.Inject

/** Starts the edits of a story: video trims and overlays, sound mixing, and key frame extraction. */
class VideoEditor @Inject constructor(
    private val internalStorage: File,
    private val context: Context
) {
    fun edit(video: File, outputDirectory: File, uuid: String) =
        Processor(video, outputDirectory, internalStorage, uuid)

    fun editSound(outputDirectory: File = context.filesDir, uuid: String) =
        SoundProcessor(outputDirectory, internalStorage, uuid)

    fun getKeyFrame(video: File) = KeyFrameExtractor(video, context.cacheDir)
}
