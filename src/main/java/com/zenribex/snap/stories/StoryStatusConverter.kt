/*
 * Lets Room store VideoProcessingService upload status, process status and media as JSON text
 * columns. Each value is written with the Gson from GsonManager and read back into the same class.
 */
package com.zenribex.snap.stories

import androidx.room.TypeConverter
import com.zenribex.core.data.GsonManager

class StoryStatusConverter {

    @TypeConverter
    fun fromStatus(status: VideoProcessingService.UploadStatus): String =
        GsonManager.getInstance().toJson(status)

    @TypeConverter
    fun toStatus(json: String): VideoProcessingService.UploadStatus =
        GsonManager.getInstance()
            .fromJson(json, VideoProcessingService.UploadStatus::class.java)

    @TypeConverter
    fun fromProcessStatus(status: VideoProcessingService.ProcessStatus): String =
        GsonManager.getInstance().toJson(status)

    @TypeConverter
    fun toProcessStatus(json: String): VideoProcessingService.ProcessStatus =
        GsonManager.getInstance()
            .fromJson(json, VideoProcessingService.ProcessStatus::class.java)

    /**
     * A null media becomes a null column, and a null column reads back as null media, so Gson
     * never handles null here.
     */
    @TypeConverter
    fun fromMedia(media: VideoProcessingService.Media?): String? =
        media?.let { GsonManager.getInstance().toJson(it) }

    @TypeConverter
    fun toMedia(json: String?): VideoProcessingService.Media? =
        json?.let {
            GsonManager.getInstance()
                .fromJson(it, VideoProcessingService.Media::class.java)
        }
}
